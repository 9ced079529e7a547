package oicq.wlogin_sdk.request;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Handler;
import android.os.Looper;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import oicq.wlogin_sdk.devicelock.DevlockInfo;
import oicq.wlogin_sdk.sharemem.WloginLoginInfo;
import oicq.wlogin_sdk.sharemem.WloginSimpleInfo;
import oicq.wlogin_sdk.tools.ErrMsg;

/**
 * Stand-in for the QQ sign-in SDK (no QQ sign-in server is reachable here). It keeps the
 * service's rules on the device, in the app's preferences "wlogin_standin":
 * <ul>
 * <li>An account is a QQ number: 5 to 11 digits. The first sign-in of a number sets its
 * password, as opening the account would; later password sign-ins must give that password.</li>
 * <li>A password sign-in asks for a picture code when the number is not remembered on this
 * device (it never signed in here, or its data was cleared); a remembered number signs in
 * directly. The code is the number's last four digits, drawn on the picture. A wrong code is
 * refused and a new picture is asked for.</li>
 * <li>A sign-in remembers the number with its A1 and its tickets (sig type 128: st, 4096: skey).
 * While the A1 is held, the number signs in without its password.</li>
 * <li>No account has a device lock, and no QQ app is here for quick sign-in.</li>
 * </ul>
 * Each GetSt*, CheckPictureAndGetSt and RefreshPictureData call returns RET_PENDING and answers
 * the listener on the main thread.
 */
public class WtloginHelper {
    public static final int RET_OK = 0;
    public static final int RET_WRONG_PASSWORD = 1;
    public static final int RET_NEED_PICTURE = 2;
    public static final int RET_NO_ACCOUNT = 3;
    public static final int RET_NO_A1 = 15;
    public static final int RET_PENDING = -1001;

    public static final int SIG_ST = 128;
    public static final int SIG_SKEY = 4096;

    private static final String PREFS = "wlogin_standin";

    private final SharedPreferences prefs;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final SecureRandom random = new SecureRandom();
    /** Password sign-ins waiting for their picture code, by account. */
    private final Map<String, String> pendingPasswords = new HashMap<String, String>();
    private WtloginListener listener = new WtloginListener();

    public WtloginHelper(Context context) {
        prefs = context.getApplicationContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    public void SetListener(WtloginListener listener) {
        this.listener = listener;
    }

    public Boolean IsNeedLoginWithPasswd(String account, long appId) {
        return !IsUserHaveA1(account, appId);
    }

    public boolean IsUserHaveA1(String account, long appId) {
        return remembered().contains(account);
    }

    public int GetStWithPasswd(final String account, long appId, long sigMap, int subAppId, String password,
            final WUserSigInfo userSigInfo) {
        final int ret;
        final ErrMsg errMsg;
        String registered = prefs.getString("pwd_" + account, null);
        if (!isAccount(account)) {
            ret = RET_NO_ACCOUNT;
            errMsg = new ErrMsg("登录失败", "帐号不存在，请检查后重新输入。");
        } else if (password.length() == 0 && IsUserHaveA1(account, appId)) {
            ret = signIn(account, null, userSigInfo);
            errMsg = null;
        } else if (registered != null && !registered.equals(digest(password))) {
            ret = RET_WRONG_PASSWORD;
            errMsg = new ErrMsg("登录失败", "密码错误，请重新输入。");
        } else if (!IsUserHaveA1(account, appId)) {
            pendingPasswords.put(account, password);
            ret = RET_NEED_PICTURE;
            errMsg = null;
        } else {
            ret = signIn(account, password, userSigInfo);
            errMsg = null;
        }
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                listener.OnGetStWithPasswd(account, userSigInfo, ret, errMsg);
            }
        });
        return RET_PENDING;
    }

    public int GetStWithoutPasswd(final String account, long appId, long dstAppId, long sigMap, int subAppId,
            final WUserSigInfo userSigInfo) {
        final boolean held = IsUserHaveA1(account, appId);
        final int ret = held ? signIn(account, null, userSigInfo) : RET_NO_A1;
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                listener.OnGetStWithoutPasswd(account, userSigInfo, ret,
                        held ? null : new ErrMsg("登录失败", "登录信息已过期，请输入密码登录。"));
            }
        });
        return RET_PENDING;
    }

    public int CheckPictureAndGetSt(final String account, byte[] code, final WUserSigInfo userSigInfo) {
        String password = pendingPasswords.get(account);
        final int ret;
        final ErrMsg errMsg;
        if (password == null) {
            ret = RET_NO_ACCOUNT;
            errMsg = new ErrMsg("登录失败", "验证码已失效，请重新登录。");
        } else if (pictureCode(account).equals(new String(code, StandardCharsets.UTF_8).trim())) {
            pendingPasswords.remove(account);
            ret = signIn(account, password, userSigInfo);
            errMsg = null;
        } else {
            ret = RET_NEED_PICTURE;
            errMsg = new ErrMsg("验证码错误", "验证码错误，请重新输入。");
        }
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                listener.OnCheckPictureAndGetSt(account, userSigInfo, ret, errMsg);
            }
        });
        return RET_PENDING;
    }

    public int RefreshPictureData(final String account, final WUserSigInfo userSigInfo) {
        final boolean pending = pendingPasswords.containsKey(account);
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                listener.OnRefreshPictureData(account, userSigInfo, pending ? RET_NEED_PICTURE : RET_NO_ACCOUNT,
                        pending ? null : new ErrMsg("登录失败", "验证码已失效，请重新登录。"));
            }
        });
        return RET_PENDING;
    }

    /** The picture of the pending sign-in's code, as PNG bytes; null when none is pending. */
    public byte[] GetPictureData(String account) {
        if (!pendingPasswords.containsKey(account)) {
            return null;
        }
        Bitmap bitmap = Bitmap.createBitmap(120, 48, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.BLACK);
        paint.setTextSize(32);
        canvas.drawText(pictureCode(account), 12, 36, paint);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        return out.toByteArray();
    }

    /** The prompt of the pending picture: one record, key "pic_reason", lengths big-endian. */
    public byte[] GetPicturePrompt(String account) {
        if (!pendingPasswords.containsKey(account)) {
            return null;
        }
        byte[] key = "pic_reason".getBytes(StandardCharsets.UTF_8);
        byte[] value = "请输入图片中的验证码".getBytes(StandardCharsets.UTF_8);
        byte[] out = new byte[4 + 1 + key.length + 4 + value.length];
        out[3] = 1;
        out[4] = (byte) key.length;
        System.arraycopy(key, 0, out, 5, key.length);
        int at = 5 + key.length;
        out[at + 2] = (byte) (value.length >> 8);
        out[at + 3] = (byte) value.length;
        System.arraycopy(value, 0, out, at + 4, value.length);
        return out;
    }

    public DevlockInfo GetDevLockInfo(String account) {
        return null;
    }

    public WUserSigInfo ResolveQloginIntent(Intent intent) {
        return null;
    }

    public boolean GetBasicUserInfo(String account, WloginSimpleInfo info) {
        if (!remembered().contains(account)) {
            return false;
        }
        info._uin = Long.parseLong(account);
        return true;
    }

    public WloginLastLoginInfo GetLastLoginInfo() {
        List<String> accounts = remembered();
        return accounts.isEmpty() ? null : new WloginLastLoginInfo(accounts.get(0));
    }

    /** The remembered accounts, the last signed-in first. */
    public List<WloginLoginInfo> GetAllLoginInfo() {
        List<WloginLoginInfo> infos = new ArrayList<WloginLoginInfo>();
        for (String account : remembered()) {
            infos.add(new WloginLoginInfo(account));
        }
        return infos;
    }

    public void ClearUserLoginData(String account, long appId) {
        List<String> accounts = remembered();
        accounts.remove(account);
        prefs.edit().putString("accounts", join(accounts)).remove("sig" + SIG_ST + "_" + account)
                .remove("sig" + SIG_SKEY + "_" + account).commit();
    }

    public Ticket GetLocalTicket(String account, long appId, int sigType) {
        String sig = remembered().contains(account) ? prefs.getString("sig" + sigType + "_" + account, null) : null;
        return sig == null ? null : new Ticket(sig.getBytes(StandardCharsets.US_ASCII));
    }

    private int signIn(String account, String password, WUserSigInfo userSigInfo) {
        List<String> accounts = remembered();
        accounts.remove(account);
        accounts.add(0, account);
        SharedPreferences.Editor editor = prefs.edit().putString("accounts", join(accounts))
                .putString("sig" + SIG_ST + "_" + account, newTicket())
                .putString("sig" + SIG_SKEY + "_" + account, newTicket().substring(0, 10));
        if (password != null && !prefs.contains("pwd_" + account)) {
            editor.putString("pwd_" + account, digest(password));
        }
        editor.commit();
        userSigInfo.uin = account;
        return RET_OK;
    }

    private List<String> remembered() {
        String stored = prefs.getString("accounts", "");
        return new ArrayList<String>(stored.length() == 0 ? new ArrayList<String>() : Arrays.asList(stored.split(",")));
    }

    private static String join(List<String> accounts) {
        StringBuilder joined = new StringBuilder();
        for (String account : accounts) {
            joined.append(joined.length() == 0 ? "" : ",").append(account);
        }
        return joined.toString();
    }

    private static boolean isAccount(String account) {
        return account != null && account.matches("[0-9]{5,11}");
    }

    private static String pictureCode(String account) {
        return account.substring(account.length() - 4);
    }

    private String newTicket() {
        byte[] bytes = new byte[16];
        random.nextBytes(bytes);
        return hex(bytes);
    }

    private static String digest(String password) {
        try {
            return hex(MessageDigest.getInstance("SHA-256").digest(password.getBytes(StandardCharsets.UTF_8)));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    private static String hex(byte[] bytes) {
        StringBuilder out = new StringBuilder();
        for (byte b : bytes) {
            out.append(String.format("%02x", b & 0xff));
        }
        return out.toString();
    }
}
