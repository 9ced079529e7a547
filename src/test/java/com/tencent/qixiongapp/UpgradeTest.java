/*
 * Checks the upgrade offer. Because the config names a newer version, LoginActivity shows a dialog
 * fragment tagged AppUpgradeDialog. Its positive button enqueues one download and records the
 * download id and the version code in the "download" preferences. Its negative button dismisses
 * the dialog.
 */
package com.tencent.qixiongapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.DownloadManager;
import android.content.Context;
import android.support.v4.app.DialogFragment;

import com.tencent.qixiongapp.wtlogin.LoginActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDownloadManager;

public class UpgradeTest extends AppTestBase {

    /** The config names a newer version, so the first screen offers it; 下载 enqueues it. */
    @Test
    public void newerVersionIsOfferedAndDownloaded() {
        launch();
        runStartService();
        LoginActivity login = next(LoginActivity.class);
        DialogFragment offer = (DialogFragment) login.getSupportFragmentManager().findFragmentByTag("AppUpgradeDialog");
        assertNotNull("the upgrade is offered", offer);
        AlertDialog dialog = (AlertDialog) offer.getDialog();

        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        DownloadManager downloads = (DownloadManager) app().getSystemService(Context.DOWNLOAD_SERVICE);
        ShadowDownloadManager shadow = shadowOf(downloads);
        assertEquals(1, shadow.getRequestCount());
        // The stored id is how the enqueued request is found again. It reads 0 if nothing was
        // saved.
        long id = app().getSharedPreferences("download", Context.MODE_PRIVATE).getLong("downloadId", 0);
        assertEquals("http://downloads.example/qixiongapp/apk/qixiong-official.apk",
                shadowOf(shadow.getRequest(id)).getUri().toString());
        assertEquals(2, app().getSharedPreferences("download", Context.MODE_PRIVATE).getInt("versionCode", 0));

        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        // The dismissal runs through the main looper, so the looper is run before the check.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
    }
}
