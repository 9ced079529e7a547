package com.tencent.b;

import android.content.Context;
import android.util.Log;

import java.util.Arrays;

/**
 * Stand-in for the analytics SDK's reporting class, under the short name the app calls. It only
 * logs what would have been reported.
 */
public class g {
    private static final String TAG = "Analytics";

    /** Reports an event with its arguments. */
    public static void a(Context context, String event, String[] args) {
        Log.i(TAG, "event " + event + " " + Arrays.toString(args));
    }

    /** Reports the account that signed in. */
    public static void c(Context context, String account) {
        Log.i(TAG, "account " + account);
    }

    /** Reports that a screen resumed. */
    public static void e(Context context) {
        Log.i(TAG, "resume " + context.getClass().getSimpleName());
    }

    /** Reports that a screen paused. */
    public static void f(Context context) {
        Log.i(TAG, "pause " + context.getClass().getSimpleName());
    }
}
