package com.tencent.stats;

import android.content.Context;

/**
 * Stand-in for the analytics SDK's event tracker. It only logs, through the stand-in reporter.
 */
public class ActivityTracker {
    public static void trackEvent(Context context, String event, String[] args) {
        com.tencent.b.g.a(context, event, args);
    }
}
