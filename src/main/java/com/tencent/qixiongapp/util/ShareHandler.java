/*
 * Declares the one callback that shares a ShareTarget from a Context.
 */
package com.tencent.qixiongapp.util;

import android.content.Context;

public interface ShareHandler {
    public void share(Context context, ShareTarget shareTarget);
}
