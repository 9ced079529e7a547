/*
 * Base activity that lets screens share a loading dialog, track the current activity, show the
 * upgrade dialog and clean up on stop. progressDialog is static, so one loading dialog is tracked
 * across activities and any callback can close it through dismissLoadingDialog. activityRef is
 * reset in onCreate, onStart and onResume, so currentActivity() returns the latest of those. It is
 * held weakly so the static field does not keep a destroyed activity alive. onStop asks the
 * protocol to cancel this activity's requests and closes the loading dialog.
 */
package com.tencent.qixiongapp;

import android.app.Activity;
import android.os.Bundle;

import com.tencent.qixiongapp.network.QixiongProtocol;
import com.tencent.qixiongapp.ui.AppUpgradeDialog;
import com.tencent.qixiongapp.ui.LoadingDialog;
import com.tencent.qixiongapp.util.AppLog;
import com.tencent.qixiongapp.util.DialogUtil;
import com.tencent.qixiongapp.util.ToastUtil;
import com.tencent.qixiongapp.util.UpgradeManager;

import java.lang.ref.WeakReference;

public class BaseActivity extends android.support.v4.app.FragmentActivity {
    private static WeakReference activityRef;
    public static LoadingDialog progressDialog;
    private boolean paused = true;
    
    public static void showLoadingDialog(Activity activity) {
        // Any tracked dialog is dismissed first, so a second call does not leave an earlier one
        // open.
        DialogUtil.dismissSafely(progressDialog);
        progressDialog = DialogUtil.showLoadingDialog(activity, "提示", "正在操作，请稍候",false);
    }
    
    public static void dismissLoadingDialog() {
        // The field is cleared only when dismissSafely reports success.
        if (DialogUtil.dismissSafely(progressDialog)) {
            progressDialog = null;
        }
    }
    
    public static BaseActivity currentActivity() {
        return activityRef != null ? (BaseActivity)activityRef.get() : null;
    }
    
    
    @Override
	protected void onResumeFragments() {
		super.onResumeFragments();
		paused = false;
	}
    
    public void showToast(String Text) {
        ToastUtil.showToast(this, Text);
    }
    
    /**
     * Does nothing here; TavernActivity overrides it, and RecruitResultCallback calls it to reload
     * after a successful recruit.
     */
    public void loadData() {
    }
    
    public void showLoading() {
        showLoadingDialog(this);
    }
    
    public void checkAppUpgrade() {
        if (this.canUpgrade() && UpgradeManager.shouldUpgrade() && UpgradeManager.getUpgradeInfo() != null) {
            AppUpgradeDialog dialog = new AppUpgradeDialog();
            Bundle bundle = new Bundle();
            bundle.putString("app_info",UpgradeManager.getUpgradeInfo().configJson.toString());
            dialog.setArguments(bundle);
            dialog.show(this.getSupportFragmentManager(), "AppUpgradeDialog");
            UpgradeManager.setIgnoreUpdate(true);
        }
    }
    
    /**
     * Subclasses can return false to keep the upgrade dialog off their screen.
     */
    protected boolean canUpgrade() {
        return true;
    }
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activityRef = new WeakReference(this); 
        paused = true;
    }
    
    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
    
    @Override
    protected void onPause() {
        super.onPause();
        com.tencent.b.g.f(this);
        paused = true;
    }

    @Override
    protected void onResume() {
        super.onResume();
        activityRef = new WeakReference(this); 
        com.tencent.b.g.e(this);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        AppLog.debug("BaseActivity","onSaveInstanceState");
    }

    @Override
    protected void onStart() {
        super.onStart();
        activityRef = new WeakReference(this); 
        checkAppUpgrade();
    }

    @Override
    protected void onStop() {
        super.onStop();
        QixiongProtocol.getInstance().cancelRequests(this);
        dismissLoadingDialog();
    }
    
}
