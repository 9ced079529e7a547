package com.tencent.mm.sdk.e;

import android.util.Log;

import com.tencent.mm.sdk.modelmsg.b;

/**
 * Stand-in for the WeChat share SDK's API object, under the short names the app calls. No WeChat
 * app is on this device: it registers the app id and accepts a complete share request.
 */
public class a_2 {
    private final String appId;
    private boolean registered;

    a_2(String appId) {
        this.appId = appId;
    }

    /** Registers the app with WeChat. */
    public boolean a(String appId) {
        registered = this.appId.equals(appId);
        return registered;
    }

    /** Sends a share request; a request without a message or a transaction id is refused. */
    public boolean a(b req) {
        if (!registered || req == null || req.c_3 == null || req.a == null) {
            return false;
        }
        Log.i("WeChat", "share " + req.a + " scene " + req.d + ": " + req.c_3.title);
        return true;
    }
}
