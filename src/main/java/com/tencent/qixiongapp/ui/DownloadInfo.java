/*
 * Mutable snapshot of one download: status holds DownloadManager STATUS_ values and progress a
 * percentage.
 */
package com.tencent.qixiongapp.ui;

import android.net.Uri;

public class DownloadInfo {
    
    public long downloadId;
    public int versionCode;
    public int status;
    public int progress;
    public Uri uri;
    
}
