/*
 * Wraps android.util.Log so that every entry uses one shared tag and a message of the form "tag |
 * text", and nothing is logged unless SystemUtil.enabled is true. For example, debug("X", "hi")
 * logs "X | hi".
 */
package com.tencent.qixiongapp.util;

import android.util.Log;

public class AppLog {

    public static void info(String tag, String string) {
        if (SystemUtil.enabled) {
            Log.i("qixiong", tag + " | " + string);
        }
    }

    public static void debug(String tag, String string) {
        if (SystemUtil.enabled) {
            Log.d("qixiong", tag + " | " + string);
        }
    }

    public static void verbose(String tag, String string) {
        if (SystemUtil.enabled) {
            Log.v("qixiong", tag + " | " + string);
        }
    }

    public static void warn(String tag, String string) {
        if (SystemUtil.enabled) {
            Log.w("qixiong", tag + " | " + string);
        }
    }

}
