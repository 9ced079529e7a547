/*
 * Plain public data for one share destination: label, icon, activity and handler.
 */
package com.tencent.qixiongapp.util;

import android.content.pm.ActivityInfo;
import android.graphics.drawable.Drawable;

public class ShareTarget {
    public String label;
    public Drawable icon;
    public ActivityInfo activityInfo;
    public ShareHandler handler;
}
