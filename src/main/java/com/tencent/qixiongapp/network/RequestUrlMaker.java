/*
 * Builds every game server URL from static state: the server id, a base derived from the login
 * URL, the cached login key and the current account number from BaseApplication. setServer stores
 * the server and base; newBaseBuilder lazily normalizes that base into baseUri and seeds each
 * builder from it, throwing UrlNotSetException until setServer has run, which the build methods
 * catch and turn into a null return. buildLoginPayload prepares the body of the login page
 * request, and reset clears the key and the cached base so both are rebuilt.
 */
package com.tencent.qixiongapp.network;

import android.content.Context;
import android.net.Uri;
import android.util.Base64;

import com.tencent.qixiongapp.BaseActivity;
import com.tencent.qixiongapp.BaseApplication;
import com.tencent.qixiongapp.util.ActivityNavigator;
import com.tencent.qixiongapp.util.AppLog;
import com.tencent.qixiongapp.util.SystemUtil;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class RequestUrlMaker
{

    /**
     * -1 means no server chosen yet; isConfigured checks for it.
     */
    private static int serverId = -1;
    private static String loginKey;
    private static String serverBaseUrl;
    /**
     * Cache of normalizeBaseUri; reset nulls it while serverBaseUrl stays, so the next build
     * recomputes it from the same base.
     */
    private static Uri baseUri;

    public RequestUrlMaker()
    {
    }

    public static String getLoginPageUrl()
    {
        return "http://m.game.example/login";
    }

    public static String buildUrl(String path, Map map)
    {
        String url = null;
        try
        {
            // Every URL carries svrId and accid; appending to an empty string turns the int and
            // long into text.
            Uri.Builder builder = newBaseBuilder().appendPath(path).appendQueryParameter("svrId", (new StringBuilder()).append("").append(getServerIdText()).toString()).appendQueryParameter("accid", (new StringBuilder()).append("").append(getUin()).toString());
            if(map != null)
            {
                java.util.Map.Entry entry;
                // Entries are cast to String, so non-String keys or values throw
                // ClassCastException; extra parameters come after svrId and accid.
                for(Iterator iterator = map.entrySet().iterator(); iterator.hasNext(); builder.appendQueryParameter((String)entry.getKey(), (String)entry.getValue()))
                    entry = (java.util.Map.Entry)iterator.next();

            }
            url = builder.toString();
        }
        catch(UrlNotSetException e)
        {
            e.printStackTrace();
        }
        // null when setServer has not run yet.
        return url;
    }

    public static void setServer(int id, String loginUrl)
    {
        serverId = id;
        serverBaseUrl = extractLoginBaseUrl(loginUrl);
        // With SystemUtil.paused set, the key is computed locally, so LoginHandler.login skips the
        // login page request.
        if (SystemUtil.paused) {
            computeLoginKey(BaseApplication.getInstance().getApplicationContext());
        }
    }

    public static void computeLoginKey(Context paramContext) {
        // The key is the hex MD5 of the account number followed by a string resource; if MD5 is
        // unavailable no key is set.
        String str1 = paramContext.getResources().getString(2131165186);
        String str2 = BaseApplication.getInstance().getLoginUin() + str1;
        try {
            MessageDigest localMessageDigest = MessageDigest.getInstance("MD5");
            localMessageDigest.update(str2.getBytes(), 0, str2.length());
            String str3 = SystemUtil.toHexString(localMessageDigest.digest());
            setLoginKey(str3);
            return;
        } catch (NoSuchAlgorithmException localNoSuchAlgorithmException) {
            localNoSuchAlgorithmException.printStackTrace();
        }
    }

    /**
     * Logging the exit and heartbeat URLs builds them, which also fills baseUri once a server is
     * set.
     */
    static void setLoginKey(String key)
    {
        loginKey = key;
        AppLog.debug("RequestUrlMaker", (new StringBuilder()).append("logout url:")
            .append(buildExitUrl()).toString());
        AppLog.debug("RequestUrlMaker", (new StringBuilder()).append("heartbeat url:")
            .append(buildHeartbeatUrl()).toString());
    }

    public static String buildLoginUrl()
    {
        String url = null;
        Uri.Builder builder;
        try
        {
            // A null loginKey passes through StringBuilder and becomes the text null in the query;
            // sFrom is always android.
            builder = newBaseBuilder().appendPath("login.ahtml").appendQueryParameter("svrId", 
                (new StringBuilder()).append("")
                .append(getServerIdText()).toString())
                .appendQueryParameter("accid", (new StringBuilder()).append("").append(getUin()).toString())
                .appendQueryParameter("loginKey", (new StringBuilder()).append("").append(loginKey).toString())
                .appendQueryParameter("sFrom", "android");
            url = builder.toString();
        }
        catch(UrlNotSetException e)
        {
            e.printStackTrace();
        }
        return url;
    }


    public static String buildPathUrl(String path)
    {
        return buildUrl(path, null);
    }

    public static String buildExitUrl()
    {
        String url = null;
        Uri.Builder builder;
        try
        {
            builder = newBaseBuilder().appendPath("exit.ahtml").appendQueryParameter("svrId", 
                (new StringBuilder()).append("")
                .append(getServerIdText()).toString())
                .appendQueryParameter("accid", (new StringBuilder()).append("").append(getUin()).toString());
            url = builder.toString();
        }
        catch(UrlNotSetException e)
        {
            e.printStackTrace();
        }
        return url;
    }

    public static String extractLoginBaseUrl(String url)
    {
        Uri uri = Uri.parse(url);
        return (new StringBuilder()).append(uri.getScheme()).append("://").append(uri.getAuthority()).append("/dynasty/login.ahtml").toString();
    }

    // Keeps scheme, authority and every path segment except the last one.
    private static Uri normalizeBaseUri(String url)
    {
        Uri uri = Uri.parse(url);
        android.net.Uri.Builder builder = new android.net.Uri.Builder();
        builder.scheme(uri.getScheme());
        builder.authority(uri.getAuthority());
        int i = 0;
        for(Iterator iterator = uri.getPathSegments().iterator(); iterator.hasNext();)
        {
            String segment = (String)iterator.next();
            int j = i + 1;
            // Stops before the last segment, so /dynasty/login.ahtml gives the base /dynasty; a
            // URL without path segments keeps only scheme and authority.
            if(i == uri.getPathSegments().size() - 1)
                break;
            AppLog.debug("RequestUrlMaker", (new StringBuilder()).append("append path: ").append(segment).toString());
            builder.appendPath(segment);
            i = j;
        }

        Uri normalized = builder.build();
        return normalized;
    }

    public static String buildHeartbeatUrl()
    {
        String url = null;
        Uri.Builder builder;
        try
        {
            builder = newBaseBuilder().appendPath("heartbeat.ahtml").appendQueryParameter("svrId", 
                (new StringBuilder()).append("")
                .append(getServerIdText()).toString())
                .appendQueryParameter("accid", (new StringBuilder()).append("").append(getUin()).toString());
            url = builder.toString();
        }
        catch(UrlNotSetException e)
        {
            e.printStackTrace();
        }
        return url;
    }

    public static JSONObject buildLoginPayload()
    {
        JSONObject payload = new JSONObject();
        try
        {
            payload.put("uin", BaseApplication.getInstance().getLoginUin());
            // In this mode st is the MD5 of a fixed prefix plus the uin, Base64 encoded with flag
            // 2 (NO_WRAP), so it has no line breaks.
            if (SystemUtil.paused) {
                try {
                    MessageDigest md5 = MessageDigest.getInstance("MD5");
                    String signPrefix = "SIGN_SECRET_PLACEHOLDER:";
                    // Reads back the uin just stored, so it goes through the JSON object as a
                    // long.
                    String uinText = Long.toString(payload.getLong("uin"));
                    md5.update((signPrefix + uinText).getBytes());
                    String signature = Base64.encodeToString(md5.digest(), 2);
                    payload.put("st", signature);
                } catch (NoSuchAlgorithmException e) {
                    e.printStackTrace();
                }
            } else if (BaseApplication.getInstance().getTicketSig() == null) {
                if (BaseActivity.currentActivity() != null && !BaseActivity.currentActivity().isFinishing()) {
                    ActivityNavigator.startLogin(BaseApplication.getInstance().getApplicationContext(), false);
                }
            } else {
                // Flag 0 is Base64.DEFAULT, which wraps long output and adds a trailing newline.
                String ticketText = Base64.encodeToString(BaseApplication.getInstance().getTicketSig(), 0);
                payload.put("st", ticketText);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return payload;
    }

    public static void reset()
    {
        loginKey = null;
        baseUri = null;
    }

    public static String getLoginKey()
    {
        return loginKey;
    }

    public static boolean isConfigured()
    {
        return serverId != -1 && serverBaseUrl != null;
    }

    private static long getUin()
    {
        return BaseApplication.getInstance().getLoginUin();
    }

    private static String getServerIdText()
    {
        return String.valueOf(serverId);
    }

    private static String getServerBaseRaw()
    {
        return serverBaseUrl;
    }

    private static android.net.Uri.Builder newBaseBuilder()
        throws UrlNotSetException
    {
        android.net.Uri.Builder builder = new android.net.Uri.Builder();
        // Checked before the cache, so a missing base always throws, even when baseUri is null
        // after reset.
        if(getServerBaseRaw() == null)
            throw new UrlNotSetException("Should set login game url first.");
        if(baseUri == null)
            baseUri = normalizeBaseUri(getServerBaseRaw());
        // Copying the encoded parts keeps escapes in the base from being encoded twice.
        builder.scheme(baseUri.getScheme());
        builder.encodedAuthority(baseUri.getEncodedAuthority());
        builder.encodedPath(baseUri.getEncodedPath());
        return builder;
    }


}
