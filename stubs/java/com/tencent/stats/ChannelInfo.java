package com.tencent.stats;

import android.content.Context;

/**
 * Stand-in for the analytics SDK's channel lookup: the build is the one official channel.
 */
public class ChannelInfo {
    public static String getChannel(Context context) {
        return "official";
    }
}
