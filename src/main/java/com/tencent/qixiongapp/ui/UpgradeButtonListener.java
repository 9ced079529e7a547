/*
 * Click handler for the upgrade dialog's positive button; the button's label chooses the action.
 * On the install label, it asks getDownloadedFile for a finished, matching, same-signed APK and
 * hands it to SystemUtil.installApk. If no file is found or the install returns false, it shows a
 * toast and resets the label to download. On any other label, it starts a download through
 * beginDownload and shows the progress bar.
 */
package com.tencent.qixiongapp.ui;

import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import com.tencent.qixiongapp.BaseApplication;
import com.tencent.qixiongapp.util.AppException;
import com.tencent.qixiongapp.util.AppLog;
import com.tencent.qixiongapp.util.SystemUtil;
import com.tencent.qixiongapp.util.ToastUtil;

import java.io.File;

class UpgradeButtonListener implements View.OnClickListener {
    
    final UpgradeShowListener listener;
    final Button button;

    UpgradeButtonListener(UpgradeShowListener upgradeShowListener, Button positiveButton) {
        listener = upgradeShowListener;
        this.button = positiveButton;
    }
    
    @Override
    public void onClick(View v) {
        // Action depending on the button text

        com.tencent.b.g.a(BaseApplication.getInstance().getApplicationContext(), "confirm_upgrade", new String[]{});
        
        // This literal must match the one set by updateDownloadUi and UpgradeShowListener;
        // changing it in one place needs the others changed too.
        if (button.getText().equals("安装")) {

            File apkFile = AppUpgradeDialog.getDownloadedFile(listener.owner.getActivity(), listener.owner.appVersionCode);
            if (apkFile != null && apkFile.exists()) {
                if (SystemUtil.installApk(listener.owner.getActivity(), apkFile)) {
                    return;
                }
            }

            ToastUtil.showToast(listener.owner.getActivity(), "升级文件未找到，请重新下载！");
            
            // In case of no apk file found, reset button status
            button.setText("下载");

        } else {
            
            try {
                listener.owner.beginDownload(listener.downloadUrl, button);
                // Reached only when beginDownload did not throw, so a bad URL leaves the bar
                // hidden and the button enabled.
                listener.owner.progressBar.setVisibility(View.VISIBLE);
            } catch (AppException e) {
                // An invalid download URL ends here with a short toast and a warning log.
                Toast.makeText(listener.owner.getActivity(), "下载失败，请稍后再试", Toast.LENGTH_SHORT).show();
                AppLog.warn("AppUpgradeDialog", "Download failed: " + e.getLocalizedMessage());
            }
        }
    }
}
