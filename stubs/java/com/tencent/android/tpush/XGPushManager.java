package com.tencent.android.tpush;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.util.UUID;

/**
 * Stand-in for the push service SDK's registration. A device gets one token, kept in its
 * preferences, and registration binds it to the account given (or to none); the callback is
 * answered on the main thread, as the service would answer it.
 */
public class XGPushManager {
    private static final String PREFS = "xg_push_standin";

    public static void registerPush(Context context) {
        registerPush(context, null, null);
    }

    public static void registerPush(Context context, String account) {
        registerPush(context, account, null);
    }

    public static void registerPush(Context context, String account, final XGIOperateCallback callback) {
        SharedPreferences prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        String token = prefs.getString("token", null);
        // The token is made on the device as a random UUID; the push service issues its tokens
        // from its servers.
        if (token == null) {
            token = UUID.randomUUID().toString().replace("-", "");
        }
        prefs.edit().putString("token", token).putString("account", account).commit();
        if (XGPushConfig.debug) {
            Log.d("XGPush", "registered " + token + " for " + account);
        }
        // This stub always calls onSuccess with flag 0 and never onFail; the push service calls
        // onFail when registration fails.
        if (callback != null) {
            final String registered = token;
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    callback.onSuccess(registered, 0);
                }
            });
        }
    }
}
