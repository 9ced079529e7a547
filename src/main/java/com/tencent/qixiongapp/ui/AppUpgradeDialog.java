/*
 * Shows an upgrade prompt built from a JSON string in the fragment arguments, queues the new APK
 * with the system DownloadManager, and reflects its progress in a progress bar and the positive
 * button. The download id is kept in three places: the downloadId field, the saved instance state,
 * and the "download" shared preferences together with the version code. The preferences copy lets
 * getDownloadedFile find a finished file later. While a download runs, a Timer posts
 * refreshDownloadStatus to the UI thread every 500 ms through ProgressTimerTask; onPause stops it
 * and onResume restarts it. onCreateDialog must run before startDownload, because it sets
 * downloadManager, appVersionCode and appVersionName.
 */
package com.tencent.qixiongapp.ui;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DownloadManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.Toast;

import com.tencent.qixiongapp.R;
import com.tencent.qixiongapp.util.AppException;
import com.tencent.qixiongapp.util.AppLog;
import com.tencent.qixiongapp.util.StringUtil;
import com.tencent.qixiongapp.util.SystemUtil;

import java.io.File;
import java.util.Arrays;
import java.util.Timer;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AppUpgradeDialog extends android.support.v4.app.DialogFragment {

	private String appVersionName;
	/**
	 * Inflated in onCreateDialog and hidden there; UpgradeButtonListener shows it when a download
	 * begins, and updateDownloadUi hides it again on failure.
	 */
	ProgressBar progressBar;
	/**
	 * Version code parsed from the arguments; it goes into the APK file name, is stored beside the
	 * download id, and must match for getDownloadedFile to return a file.
	 */
	int appVersionCode;
	/**
	 * Zero means no active download; it is reset to zero on failure or cancel and restored from
	 * saved state in onCreateDialog.
	 */
	volatile long downloadId = 0;
	/**
	 * Null whenever polling is stopped.
	 */
	private Timer progressTimer;
	private DownloadManager downloadManager;
	
	/**
	 * Each call creates a fresh Timer whose first tick runs at once and repeats every 500 ms.
	 */
	private void startProgressTimer() {
		AppLog.debug("AppUpgradeDialog", "start progress update timer");
		progressTimer = new Timer();
		progressTimer.schedule(new ProgressTimerTask(this), 0, 500);
	}
	
	/**
	 * Does nothing when no timer exists; nulling the field makes the next start build a new Timer,
	 * since a cancelled java.util.Timer cannot schedule again.
	 */
	final void stopProgressTimer() {
		if (progressTimer != null) {
			AppLog.debug("AppUpgradeDialog", "cancel progress update timer");
			progressTimer.cancel();
			progressTimer.purge();
			progressTimer = null;
		}
	}
	
	@SuppressLint("NewApi")
	private long startDownload(String downloadUrl) throws AppException {
		
		AppLog.info("AppUpgradeDialog", "startDownload: " + downloadUrl);
		DownloadManager downloadMgr = downloadManager;
		Uri uri = Uri.parse(downloadUrl);
		// Only http and https are accepted; a URL with no scheme or any other scheme raises
		// AppException before anything is queued.
		if (uri.getScheme() == null || !(uri.getScheme().equals("http") || uri.getScheme().equals("https"))) {
		    throw new AppException("Invalid download url");
		}
		
		DownloadManager.Request request = new DownloadManager.Request(uri);
		request.setDescription("正在下载七雄争霸  v" + appVersionName);
		request.setTitle("七雄争霸  v" + appVersionName);
		if (Build.VERSION.SDK_INT >= 11) {
		    request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
		}
		request.setMimeType("application/vnd.android.package-archive");
		
		// With the SD card mounted, the file goes to the public Downloads directory as
		// qixiong-<versionCode>-<millis>.apk (for example qixiong-120-<millis>.apk), so repeated
		// downloads of one version don't share a name; otherwise DownloadManager picks the
		// location.
		if (SystemUtil.isSdCardMounted()) {
		    String apkName = "qixiong-" + appVersionCode + "-" + System.currentTimeMillis() + ".apk";
		    request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, apkName);
		}
		
		downloadId = downloadMgr.enqueue(request);
		AppLog.debug("AppUpgradeDialog", "download id: " + downloadId);
		saveDownloadId(downloadId);
		return downloadId;
	}
	
	/**
	 * Status defaults to STATUS_FAILED, so when either stored value is zero the result reads as
	 * failed with progress 0 and a null uri; otherwise DownloadManager is asked for the live
	 * status.
	 */
	public static DownloadInfo loadDownloadInfo(Context context) {
	    
	    DownloadInfo info = new DownloadInfo();
	    info.status = DownloadManager.STATUS_FAILED;
	    
	    SharedPreferences sharedPref = context.getSharedPreferences("download", Context.MODE_PRIVATE);
	    info.downloadId = sharedPref.getLong("downloadId", 0);
	    info.versionCode = sharedPref.getInt("versionCode", 0);
	    
	    if (info.downloadId != 0 && info.versionCode != 0) {
            updateDownloadInfo(context, info.downloadId, info);
        }
	    
	    return info;
	}
	
	/**
	 * Returns a file only if the stored version equals appVersionCode, the download succeeded, a
	 * local uri exists, the file exists, and it is signed like the running app; in every other
	 * case it returns null.
	 */
	public static File getDownloadedFile(Context context, int appVersionCode) {
        
	    DownloadInfo info = loadDownloadInfo(context);
        if (info != null && appVersionCode == info.versionCode && info.status == DownloadManager.STATUS_SUCCESSFUL && info.uri != null) {
            File file = new File(info.uri.getPath());
            if (file.exists() && hasSameSigner(context, file)) {
                return file;
            }
        }
        
        return null;
	}
	
	/**
	 * Rejects an archive that can't be parsed, has no signatures, or declares another package
	 * name; otherwise it compares its signature array in order with the installed package's. A
	 * missing installed package yields false.
	 */
	private static boolean hasSameSigner(Context context, File apkFile) {
	    try {
	        PackageManager pm = context.getPackageManager();
	        PackageInfo archive = pm.getPackageArchiveInfo(apkFile.getPath(), PackageManager.GET_SIGNATURES);
	        if (archive == null || archive.signatures == null || archive.signatures.length == 0
	                || !context.getPackageName().equals(archive.packageName)) {
	            return false;
	        }
	        PackageInfo installed = pm.getPackageInfo(context.getPackageName(), PackageManager.GET_SIGNATURES);
	        return Arrays.equals(installed.signatures, archive.signatures);
	    } catch (PackageManager.NameNotFoundException e) {
	        return false;
	    }
	}
	
	/**
	 * Fills info in place and leaves it untouched for a null context, a null info or a zero id.
	 */
	private static void updateDownloadInfo(Context context, long downloadId, DownloadInfo info) {
	    
	    if (context == null || downloadId == 0 || info == null) {
	        return;
	    }
	    
	    // Setting the status to failed first means that a missing row, for example after
	    // cancelDownload removed the download, or any exception while reading leaves the status as
	    // failed.
	    info.status = DownloadManager.STATUS_FAILED;
	    DownloadManager downloadMgr = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
	    try {
	        DownloadManager.Query query = new DownloadManager.Query();
	        query.setFilterById(downloadId);
	        Cursor c = downloadMgr.query(query);
	        if (c.getCount() > 0) {
	            c.moveToFirst();
	            String uriString = c.getString(c.getColumnIndex(DownloadManager.COLUMN_LOCAL_URI));
	            AppLog.debug("AppUpgradeDialog", "localUri:" + uriString);
	            Uri uri = null;
	            // A null or empty local uri leaves info.uri null, which getDownloadedFile treats
	            // as no file.
	            if (uriString != null && uriString.length() > 0) {
	                uri = SystemUtil.resolveUri(context, Uri.parse(uriString));
	            }
	            long downloaded = c.getLong(c.getColumnIndex(DownloadManager.COLUMN_BYTES_DOWNLOADED_SO_FAR));
	            long total = c.getLong(c.getColumnIndex(DownloadManager.COLUMN_TOTAL_SIZE_BYTES));
	            int status = c.getInt(c.getColumnIndex(DownloadManager.COLUMN_STATUS));
	            // The percentage is computed in long before the cast; for example, 3,500,000 of
	            // 7,000,000 bytes gives 350,000,000 / 7,000,000 = 50.
	            int progress = (int) (downloaded * 100 / total);
	            info.status = status;
	            info.progress = progress;
	            info.uri = uri;
	        }
	        
	        c.close();
	    } catch (Exception e) {
	        e.printStackTrace();
	    }
	}
	
	/**
	 * Overwrites the single stored record with this id and the current appVersionCode; commit
	 * writes synchronously. It needs an attached activity.
	 */
	private void saveDownloadId(long downloadId) {
	    
        SharedPreferences sharedPref = getActivity().getSharedPreferences("download", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPref.edit();
	    editor.putLong("downloadId", downloadId);
	    editor.putInt("versionCode", appVersionCode);
        editor.commit();
	}
	
	/**
	 * Returns true only while the status is neither successful nor failed, that is pending,
	 * running or paused; with no id it returns false without touching the UI.
	 */
	protected boolean refreshDownloadStatus() {
	    
	    boolean downloading = false;
	    
	    if (downloadId != 0) {
            DownloadInfo info = new DownloadInfo();
            updateDownloadInfo(getActivity(), downloadId, info);
            updateDownloadUi(info.status, info.progress);
            
            // Clearing the id on failure makes later polls stop querying DownloadManager.
            if (info.status == DownloadManager.STATUS_FAILED) {
                downloadId = 0;
            }
            
            downloading = (info.status != DownloadManager.STATUS_SUCCESSFUL && info.status != DownloadManager.STATUS_FAILED); 
        }
	    
	    return downloading;
	}
	
	/**
	 * Returns early once the fragment is detached, because the views and the Toast need the
	 * activity.
	 */
	void updateDownloadUi(int status, int progress) {

        if (getActivity() == null) {
            return;
        }

        // A floor of 5 keeps a just-started download visible; for example, a reported 2 shows as
        // 5.
        if (progress < 5) {
            progress = 5;
        }
        if (status == DownloadManager.STATUS_SUCCESSFUL) {
            progress = 100;
        }
        progressBar.setProgress(progress);

        // Change the text from "Download" to "Install" when download finished
        Button positiveButton = ((AlertDialog) getDialog()).getButton(Dialog.BUTTON_POSITIVE);
        
        // On failure the button is re-enabled with the download label, so the next tap queues a
        // new download.
        if (status == DownloadManager.STATUS_FAILED) {
            Toast.makeText(getActivity(), "下载失败，请稍后再试", Toast.LENGTH_SHORT).show();
            positiveButton.setEnabled(true);
            positiveButton.setText("下载");
            progressBar.setVisibility(ProgressBar.INVISIBLE);
        } else if (positiveButton != null) {
            // The install label set here is the text that UpgradeButtonListener compares against
            // to choose the install path.
            if (status == DownloadManager.STATUS_SUCCESSFUL) {
                positiveButton.setEnabled(true);
                positiveButton.setText("安装");
            }
        }
        
        // Either terminal status ends polling, so the timer does not keep querying a finished
        // download.
        if ((status == DownloadManager.STATUS_SUCCESSFUL || status == DownloadManager.STATUS_FAILED) && progressTimer != null) {
            progressTimer.cancel();
        }
    }
	
	/**
	 * Cancels and removes the download in DownloadManager; a zero id is ignored.
	 */
	void cancelDownload(long downloadId) {
	    if (downloadId != 0) {
	        downloadManager.remove(downloadId);
	        this.downloadId = 0;
	    }
	}
	
	/**
	 * The order matters: an AppException from a bad URL leaves the button enabled and no timer
	 * running, and disabling the button afterwards stops repeat taps from queuing duplicates.
	 */
	void beginDownload(String downloadUrl, Button positiveButton) throws AppException {
	    // Start download
        downloadId = startDownload(downloadUrl);

        // Disable upgrade button
        positiveButton.setEnabled(false);

        // Start progress check timer
        startProgressTimer();
	}
	
	@Override
	public Dialog onCreateDialog(Bundle savedInstanceState) {

		Bundle args = getArguments();
		String appInfo = args.getString("app_info");

		// Restoring the id lets onResume resume polling after the fragment is recreated.
		if (savedInstanceState != null) {
		    AppLog.debug("AppUpgradeDialog", "restore savedInstanceState");
		    downloadId = savedInstanceState.getLong("downloadId");
		}
		downloadManager = (DownloadManager) getActivity().getSystemService(Context.DOWNLOAD_SERVICE);

		AlertDialog dialog = null;
		try {
    		JSONObject joApp = new JSONObject(appInfo);
    		final boolean forceUpdate = joApp.getBoolean("forceUpdate");
    		JSONObject joAppVersionInfo = joApp.getJSONObject("appVersionInfo");
    		appVersionCode = joAppVersionInfo.getInt("appVersionCode");
    		appVersionName = joAppVersionInfo.getString("appVersionName");
    		String appDownloadUrl = joAppVersionInfo.getString("appDownloadUrl");
    		JSONArray appVersionDesc = joAppVersionInfo.getJSONArray("appVersionDesc");
    		AppLog.debug("AppUpgradeDialog", "appDownloadUrl: " + appDownloadUrl);
    		
    		// Use the Builder class for convenient dialog construction
    		AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
    		LayoutInflater inflater = getActivity().getLayoutInflater();
    		
    		View view = inflater.inflate(R.layout.upgrade_layout, null);
    		progressBar = (ProgressBar) view.findViewById(R.id.sub_progress07);
    		
    		WebView webView = (WebView) view.findViewById(R.id.upgrade_wv);
    		webView.getSettings().setLoadWithOverviewMode(true);
            webView.setBackgroundColor(0);
    		// The description lines are joined by StringUtil.joinJsonArray and rendered as HTML.
    		webView.loadData(StringUtil.joinJsonArray(appVersionDesc), "text/html; charset=UTF-8", null);
    		
    		progressBar.setVisibility(ProgressBar.INVISIBLE);
    
    		// Inflate and set the layout for the dialog
    		// Pass null as the parent view because its going in the dialog layout
    		builder.setView(view)
    			   // Add action buttons
    			   .setPositiveButton("下载", null)
    		       .setNegativeButton(android.R.string.cancel, new CancelUpgradeListener(this, forceUpdate));
    		// The positive listener is left null here; UpgradeShowListener sets one on the Button
    		// itself, so tapping it does not dismiss the dialog.
    		dialog = builder.create();
    		
    		// Override some behaviour after the dialog shows up
    		dialog.setOnShowListener(new UpgradeShowListener(this, forceUpdate, appDownloadUrl));
		} catch (JSONException e) {
			e.printStackTrace();
		}
		
		return dialog;
	}
	
	@Override
	public void onSaveInstanceState(Bundle outState) {
	    AppLog.debug("AppUpgradeDialog", "onSaveInstanceState");
	    super.onSaveInstanceState(outState);
	    // Read back in onCreateDialog when the fragment is recreated.
	    outState.putLong("downloadId", downloadId);
	}
	
	@Override
	public void onResume() {
	    super.onResume();
	    // Restarts the timer only while a download is still in flight; a finished or failed
	    // download has its UI updated once by this call.
	    if (refreshDownloadStatus()) {
	        startProgressTimer();
	    }
	}
	
	@Override
	public void onPause() {
	    super.onPause();
	    stopProgressTimer();
	}
	
}
