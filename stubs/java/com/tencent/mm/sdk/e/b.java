package com.tencent.mm.sdk.e;

import android.content.Context;

/**
 * Stand-in for the WeChat share SDK's API factory, under the short name the app calls.
 */
public class b {
    public static a_2 a(Context context, String appId, boolean checkSignature) {
        return new a_2(appId);
    }
}
