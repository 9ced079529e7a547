/*
 * Login screen built on an SDK login service: it fills the account and password fields from saved
 * data, sends login requests, and reacts to each outcome the service reports. A click goes through
 * LoginClickListener to fetchSignature; results return through the LoginListener callbacks, which
 * dismiss the loading indicator and show a dialog, a toast, or launch CodePage for picture
 * verification. Results from CodePage and from quick login come back in onActivityResult. The
 * static loginService and the usePassword flag are shared with the helper listener classes, and
 * usePassword decides whether the next login forces a password.
 */
package com.tencent.qixiongapp.wtlogin;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.tencent.qixiongapp.BaseActivity;
import com.tencent.qixiongapp.BaseApplication;
import com.tencent.qixiongapp.R;
import com.tencent.qixiongapp.SelectServerActivity;
import com.tencent.qixiongapp.ui.LoginWidget;
import com.tencent.qixiongapp.util.ActivityNavigator;
import com.tencent.qixiongapp.util.SystemUtil;

import java.util.ArrayList;
import java.util.List;

import oicq.wlogin_sdk.devicelock.DevlockInfo;
import oicq.wlogin_sdk.request.WUserSigInfo;
import oicq.wlogin_sdk.request.WloginLastLoginInfo;
import oicq.wlogin_sdk.sharemem.WloginLoginInfo;
import oicq.wlogin_sdk.sharemem.WloginSimpleInfo;
import oicq.wlogin_sdk.tools.ErrMsg;
import oicq.wlogin_sdk.tools.util;

public class LoginActivity extends BaseActivity implements LoginListener {
	/**
	 * Request code matched in onActivityResult for the quick-login result.
	 */
	public final int quickLoginRequestCode = 256;
	/**
	 * Static so the helper listeners reach it as LoginActivity.loginService; null until onCreate
	 * assigns it.
	 */
	static LoginService loginService = null;
	public EditText uinEdit;
	public EditText passwordEdit;
	/**
	 * Request code for CodePage, started from onPictureRequired.
	 */
	public final int pictureRequestCode = 2;
	public Button loginButton;
	private LoginWidget loginWidget;
	/**
	 * Passed to every ticket, clear and A1 call below, together with subAppId where the call takes
	 * one.
	 */
	public static long appId = 39000301L;
	
	CheckBox testServerOneBox;
	CheckBox testServerTwoBox;
	public static int subAppId = 4288;
	/**
	 * True while the password field holds the fixed fill text rather than typed input;
	 * LoginClickListener passes its negation as forceLoginWithPassword.
	 */
	boolean usePassword = false;
	private View.OnClickListener loginClickListener = new LoginClickListener(this);

	/**
	 * Picks the login path: when forced, or when the service reports the account needs a password,
	 * it requests a ticket with the password; otherwise it requests one without a password from
	 * stored data. The service's return code goes back unchanged to LoginClickListener.
	 */
	static int fetchSignature(boolean forceLoginWithPassword, String uin,
			String password) {
		WUserSigInfo userSigInfo = new WUserSigInfo();
		LoginService service = LoginManager.getInstance();
		if (forceLoginWithPassword
				|| service.IsNeedLoginWithPasswd(uin, appId).booleanValue())
			return service.GetStWithPasswd(uin, appId, 1L, subAppId, password,
					userSigInfo);
		return service.GetStWithoutPasswd(uin, appId, appId, 1L, subAppId,
				userSigInfo);
	}

	/**
	 * Reads a buffer of a 4-byte record count followed by records of a 1-byte key length, the key,
	 * a 4-byte value length and the value, and returns the value of the first key "pic_reason", or
	 * null. Example: count 1, key length 10, "pic_reason", value length 3, "abc" is 22 bytes; the
	 * key spans offsets 5 to 14, the value length is read at 15, the value spans 19 to 21, and
	 * "abc" is returned.
	 */
	public static String parsePictureReason(byte[] pictureReason) {
		String picReason = null;
		// Fewer than four bytes cannot hold the record count.
		if ((pictureReason == null) || (pictureReason.length <= 3)) {
			return picReason;
		}
		int recordCount = util.buf_to_int32(pictureReason, 0);
		int offset = 4;
		for (int i = 0; i < recordCount; ++i) {
			// Each field is length-checked before it is read; a truncated buffer returns null
			// rather than reading past the end.
			if (pictureReason.length < offset + 1) {
				return picReason;
			}
			int keyLen = util.buf_to_int8(pictureReason, offset);
			offset++;
			if (pictureReason.length < offset + keyLen) {
				return picReason;
			}
			// Key and value bytes are decoded with the platform default charset.
			String keyName = new String(pictureReason, offset, keyLen);
			offset += keyLen;
			if (pictureReason.length < offset + 2) {
				return picReason;
			}
			int valueLen = util.buf_to_int32(pictureReason, offset);
			offset += 4;
			if (pictureReason.length < offset + valueLen) {
				return picReason;
			}
			String value = new String(pictureReason, offset, valueLen);
			offset += valueLen;
			util.LOGI("key_data:" + keyName + " value:" + value);
			// Other keys are only logged and skipped; after the count runs out without a match the
			// result is null.
			if (keyName.equals("pic_reason")) {
				return value;
			}
		}
		return picReason;
	}

	/**
	 * Runs only while SystemUtil.paused is true, which LoginClickListener sets when a test-server
	 * box is checked, and throws otherwise. Index 1 or 2 selects the server id and address; any
	 * other index keeps id 1 and a null address.
	 */
	public static void openServerSelect(Activity context, long uin, int index) {
		if (!SystemUtil.paused) {
			throw new RuntimeException("This method only for TEST SERVER.");
		}
		BaseApplication.getInstance().setLoginUin(uin);

		String url = null;
		int id = 1;
		if (index == 1) {
			id = 395;
			url = "http://login1.example/game/login.ahtml";
		} else if (index == 2) {
			id = 1023;
			url = "http://login2.example/game/login.ahtml";
		}

		SelectServerActivity.loginToServer(context, id, url);
	}

	/**
	 * Resets LoginManager, then looks up the account's basic info so the numeric _uin, not the
	 * typed string, is stored as the login uin, clears the saved uin and opens server selection.
	 */
	public static void enterMainPage(Activity context, String uin) {
		LoginManager.reset();
		WloginSimpleInfo info = new WloginSimpleInfo();
		LoginManager.getInstance(context).GetBasicUserInfo(uin, info);
		BaseApplication.getInstance().setLoginUin(info._uin);
		BaseApplication.getInstance().clearSavedUin();
		ActivityNavigator.startServerSelect(context);
	}

	/**
	 * Shows a fixed-title dialog whose one button only dismisses it.
	 */
	public static void showMessageDialog(Context context, String message) {
		AlertDialog.Builder builder = new AlertDialog.Builder(context);
		builder.setTitle("登陆");
		builder.setMessage(message);
		builder.setNegativeButton("确定", new DialogDismissListener());

		builder.show();
	}

	/**
	 * A null errMsg shows nothing; an empty or null title or message falls back to fixed text.
	 */
	public static void showErrorDialog(Context context, ErrMsg errMsg) {
		AlertDialog.Builder builder = new AlertDialog.Builder(context);
		if (errMsg != null) {
			String title = errMsg.getTitle();
			String message = errMsg.getMessage();
			if (title != null && title.length() > 0) {
				builder.setTitle(title);
			} else {
				builder.setTitle("登陆失败");
			}
			if (message != null && message.length() > 0) {
				builder.setMessage(message);
			} else {
				builder.setMessage("发生未知错误，登陆失败！");
			}
			builder.setNegativeButton("确定", new ErrorDialogDismissListener());

			builder.show();
		}
	}

	/**
	 * Rebuilds the drop-down from every account the service stores, in the service's order.
	 */
	final void refreshAccountList() {
		List<WloginLoginInfo> loginInfoList = loginService.GetAllLoginInfo();
		List<String> dd = new ArrayList<String>();
		for (WloginLoginInfo info : loginInfoList) {
			dd.add(info.mAccount);
		}
		loginWidget.setDropDownListData(dd);
	}

	@Override
	public void onNetworkDisconnected() {
		Toast.makeText(getApplicationContext(), "网络已断开，请检查你的网络连接是否正常", Toast.LENGTH_LONG)
				.show();
	}

	@Override
	public void onLoginFailed(String account, ErrMsg errMsg, int loginType) {
		// Each result callback first dismisses the loading indicator that LoginClickListener shows
		// when a request is sent.
		dismissLoadingDialog();
		showErrorDialog(this, errMsg);
	}

	@Override
	public void onLoginMessage(String message) {
		dismissLoadingDialog();
		showMessageDialog(this, message);
	}

	@Override
	public void onSignatureExpired(String username) {
		dismissLoadingDialog();
		showMessageDialog(this, "保存的账号信息已过期，请重新输入密码登陆！");
		// Clearing the fill flag makes the next click force a password login.
		setPasswordFilled(false);
	}

	/**
	 * Filling writes a fixed six-character text so the field is non-empty and passes
	 * LoginClickListener's empty-password check, while usePassword lets fetchSignature try the
	 * stored data first. Clearing empties the field so the user must type a password.
	 */
	protected void setPasswordFilled(boolean isFilled) {
		if (isFilled) {
			passwordEdit.setText("123456");
		} else {
			passwordEdit.setText("");
		}
		usePassword = isFilled;
	}

	@Override
	public void onPictureRequired(String username) {
		dismissLoadingDialog();
		// Without picture data nothing is launched and the user stays on this screen.
		byte[] codeBytes = loginService.GetPictureData(username);
		if (codeBytes != null) {
			byte[] picReason = loginService.GetPicturePrompt(username);
			String prompt = parsePictureReason(picReason);
			Intent getpic = new Intent();
			getpic.setClass(this, CodePage.class);
			Bundle bd = new Bundle();
			bd.putByteArray("CODE", codeBytes);
			// The prompt may be null when the buffer is short or has no pic_reason record;
			// CodePage then keeps its default prompt.
			bd.putString("PROMPT", prompt);
			bd.putString("ACCOUNT", username);
			getpic.putExtras(bd);
			startActivityForResult(getpic, pictureRequestCode);
		}
	}

	@Override
	public void onDeviceLocked(String username) {
		dismissLoadingDialog();
		// Only a non-null lock info leads to the log line and toast; otherwise the call ends
		// silently.
		DevlockInfo info = loginService.GetDevLockInfo(username);
		if (info != null) {
			util.LOGI("DevlockInfo countrycode:" + info.CountryCode + " mobile:"
					+ info.Mobile + " smscodestatus:"
					+ info.MbItemSmsCodeStatus + " availablemsgcnt:"
					+ info.AvailableMsgCount + " timelimit:" + info.TimeLimit);

			Toast.makeText(getApplicationContext(), "您已开启设备锁，暂时无法在该设备上登陆", Toast.LENGTH_LONG)
					.show();
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		switch (requestCode) {
		case quickLoginRequestCode:
			try {
				// A null Intent is only logged; no dialog is shown.
				if (data == null) {
					util.LOGI("用户异常返回");
					break;
				}
				WUserSigInfo userSigInfo = loginService
						.ResolveQloginIntent(data);
				// A null result means the Intent could not be resolved, and the user is told to
				// use normal login.
				if (userSigInfo == null) {
					showMessageDialog(this, "快速登录失败，请改用普通登录");
					break;
				}
				String uin = userSigInfo.uin;
				uinEdit.setText(uin);
				// Marks the field filled before requesting a ticket with an empty password and the
				// resolved sig info; the outcome arrives through the listener callbacks.
				setPasswordFilled(true);
				loginService.GetStWithPasswd(uin, appId, 1L, subAppId, "",
						userSigInfo);
			} catch (Exception e) {
				// Any exception from resolving or requesting is logged and not rethrown.
				util.printException(e);
			}
			break;
		case pictureRequestCode:
			if (data == null) {
				util.LOGI("data is null");
				// Missing result data clears the fill flag so the next attempt forces a password.
				setPasswordFilled(false);
			} else {
				Bundle bundle = data.getExtras();
				if (bundle == null) {
					util.LOGI("bundle is null");
					setPasswordFilled(false);
				} else {
					String account = bundle.getString("ACCOUNT");
					ErrMsg errMsg = (ErrMsg) bundle.getParcelable("ERRMSG");
					WUserSigInfo info = (WUserSigInfo) bundle
							.getParcelable("USERSIG");
					util.LOGI("userSigInfo " + info._seqence);

					// A result code of 0 shows the returned ACCOUNT string through onLoginMessage;
					// any other code shows the ERRMSG error dialog.
					if (resultCode == 0)
						this.onLoginMessage(account);
					else
						showErrorDialog(this, errMsg);
				}
			}
			break;
		default:
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.login_activity);
		// SDK log output to logcat follows SystemUtil.enabled.
		util.LOG_LEVEL = 1;
		util.LOGCAT_OUT = SystemUtil.enabled;

		// Must run before refreshAccountList and the listeners below, which all use loginService.
		loginService = LoginManager.getInstance(getApplicationContext());
		loginService.SetListener(new LoginResultListener(this));

		loginWidget = (LoginWidget) findViewById(R.id.login_widget);
		uinEdit = loginWidget.getUinEditText();
		passwordEdit = loginWidget.getPassEditText();
		loginButton = (Button) findViewById(R.id.loginButton);
		loginButton.setOnClickListener(loginClickListener);

		testServerOneBox = (CheckBox) findViewById(R.id.test_server_1);
		testServerTwoBox = (CheckBox) findViewById(R.id.test_server_2);
		boolean enabled = SystemUtil.enabled;
		// The test-server boxes are only shown and wired when enabled; paused starts false and is
		// set per click by LoginClickListener.
		if (enabled) {
			SystemUtil.paused = false;
			testServerOneBox.setVisibility(View.VISIBLE);
			testServerTwoBox.setVisibility(View.VISIBLE);
			LoginCheckedChangeListener listener = new LoginCheckedChangeListener(
					this);
			testServerOneBox.setOnCheckedChangeListener(listener);
			testServerTwoBox.setOnCheckedChangeListener(listener);
		} else {
			testServerOneBox.setVisibility(View.GONE);
			testServerTwoBox.setVisibility(View.GONE);
		}

		refreshAccountList();
		loginWidget.setOnDeleteAccountListener(new DeleteAccountListener(this));
		// Added before the field is filled below, so setText there also runs UinTextWatcher, and
		// the explicit setPasswordFilled calls that follow decide the final state.
		uinEdit.addTextChangedListener(new UinTextWatcher(this));
		loginWidget.getDropDownEditText().setOnDropDownDismiss(
				new DropDownDismissListener(this));
		uinEdit.setOnEditorActionListener(new UinEditorActionListener(this));
		uinEdit.setOnTouchListener(new UinTouchListener(this));
		passwordEdit
				.setOnEditorActionListener(new TextView.OnEditorActionListener() {
					@Override
					public boolean onEditorAction(TextView v, int actionId,
							KeyEvent event) {
						// 0 is EditorInfo.IME_NULL and 6 is IME_ACTION_DONE; any of these actions
						// moves focus to the login button, and returning false keeps the default
						// handling.
						if (actionId == 0 || actionId == 6
								|| actionId == EditorInfo.IME_ACTION_SEND
								|| actionId == EditorInfo.IME_ACTION_GO
								|| actionId == EditorInfo.IME_ACTION_NEXT) {
							loginButton.setFocusable(true);
							loginButton.requestFocus();
						}
						return false;
					}

				});
		passwordEdit.setOnTouchListener(new View.OnTouchListener() {
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				// Touching the field while it holds the fill text empties it and clears the flag,
				// so a typed password replaces stored-data login.
				if (usePassword) {
					passwordEdit.setText("");
					setPasswordFilled(false);

				}
				return false;
			}

		});
		// -1 means no saved uin; otherwise the last login recorded by the service is used.
		if (BaseApplication.getInstance().getSavedUin() != -1L) {
			uinEdit.setText(String.valueOf(BaseApplication.getInstance().getSavedUin()));
		} else {
			WloginLastLoginInfo info = loginService.GetLastLoginInfo();
			if ((info != null)) {
				uinEdit.setText(info.mAccount);
				if (info.mAccount.length() > 0) {
					// This account's stored data is cleared and the list rebuilt, while its text
					// stays in the field and the fill check below still runs for it.
					if (info.mAccount.equals("1000000001")) {
						loginService.ClearUserLoginData(info.mAccount, appId);
						refreshAccountList();
					}
					// A caller can force an empty password with the clearPasswordFlag extra;
					// otherwise the field is filled only when the service holds A1 for the
					// account.
					boolean clearPasswordFlag = getIntent().getBooleanExtra(
							"clearPasswordFlag", false);
					if (clearPasswordFlag)
						setPasswordFilled(false);
					else if (loginService.IsUserHaveA1(info.mAccount, appId))
						setPasswordFilled(true);
					else
						setPasswordFilled(false);
				}
			}
		}
		uinEdit.addTextChangedListener(new TextWatcher() {
			@Override
			public void onTextChanged(CharSequence s, int start, int before,
					int count) {
			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {
			}

			@Override
			public void afterTextChanged(Editable s) {
			}
		});
		// Puts the cursor after any text set above.
		uinEdit.setSelection(uinEdit.getText().toString().length());
	}

	@Override
	protected void onResume() {
		super.onResume();
		// CodePage sets its own listener on the LoginManager instance, so re-registering here
		// restores this activity's result handling when it comes back to the front.
		loginService.SetListener(new LoginResultListener(this));
	}

}
