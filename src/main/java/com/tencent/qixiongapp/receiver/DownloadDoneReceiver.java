/*
 * Handles the system's download-complete broadcast by matching the finished download against the
 * saved upgrade record and installing the APK when it is newer and succeeded.
 */
package com.tencent.qixiongapp.receiver;

import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.tencent.qixiongapp.ui.AppUpgradeDialog;
import com.tencent.qixiongapp.ui.DownloadInfo;
import com.tencent.qixiongapp.util.AppLog;
import com.tencent.qixiongapp.util.SystemUtil;

public class DownloadDoneReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        // Defaults to 0 when the extra is absent, which cannot match a real saved download id.
        long downloadId = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, 0);
        DownloadInfo info = AppUpgradeDialog.loadDownloadInfo(context);

        // Ignores broadcasts when there is no saved record, no file, or the id belongs to another
        // download.
        if (info == null || info.uri == null || info.downloadId != downloadId) {
            return;
        }

        int currentVersionCode = SystemUtil.getVersionCode(context);
        // Uses the saved status, not a fresh query. Example: saved 12, installed 11, successful →
        // install; installed 12 → nothing.
        if (info.versionCode > currentVersionCode && info.status == DownloadManager.STATUS_SUCCESSFUL) {
            AppLog.debug("DownloadDoneReceiver", info.uri.getPath());
            SystemUtil.installApkFromUri(context, info.uri);
        }
    }

}
