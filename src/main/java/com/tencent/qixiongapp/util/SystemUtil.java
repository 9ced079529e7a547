/*
 * Static helpers for Android system tasks: turning URIs into file paths, hex-encoding bytes,
 * running AsyncTasks, checking storage and network, reading the app version, installing an APK and
 * going to the home screen. resolveUri and installApkFromUri both turn a content URI into a file
 * URI through getPathFromUri, and installApk passes a File on to installApkFromUri. The enabled
 * flag stays true until loadEnabledFlag reads it from R.bool.enabled.
 */
package com.tencent.qixiongapp.util;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;

import com.tencent.qixiongapp.R;

import java.io.File;

public class SystemUtil {

    public static boolean enabled = true;

    public static boolean paused = false;

    public static int counter = 0;

    @SuppressWarnings("deprecation")
    public static String getPathFromUri(Context context, Uri uri) {
        String[] proj = {MediaStore.Video.Media.DATA};
        Cursor cursor = context.getContentResolver().query(uri, proj, null, null, null);
        cursor.moveToFirst();
        int column_index = cursor.getColumnIndex(proj[0]);
        String path = cursor.getString(column_index);
        cursor.close();
        return path;
    }

    public static String toHexString(byte[] bytes) {
        // bytes must be non-null, because its length is read before the range overload checks for
        // null.
        return toHexString(bytes, 0, bytes.length);
    }

    /**
     * Returns null when bytes is null or empty, or when off + len runs past the end.
     */
    public static String toHexString(byte[] bytes, int off, int len) {
        StringBuilder sb = new StringBuilder("");
        String hexStr = null;
        if (bytes != null && bytes.length > 0 && off + len <= bytes.length) {
            for (int i = off; i < off + len; i++) {
                // Masking with 0xFF maps negative bytes to 0..255, and the leading zero keeps two
                // digits per byte, so {0x0A, (byte) 0xFF} gives "0aff".
                String temp = Integer.toHexString(0xFF & bytes[i]);
                if (temp.length() < 2) {
                    sb.append(0);
                }
                sb.append(temp);
            }
            hexStr = sb.toString();
        }
        return hexStr;
    }

    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static void executeTask(AsyncTask task, Object... params) {
        // From Honeycomb on, execute() runs tasks one at a time, so the thread-pool executor is
        // used to let tasks run in parallel.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, params);
        } else {
            task.execute(params);
        }
    }

    public static boolean isSdCardMounted() {
        return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
    }

    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager mConnectivity = (ConnectivityManager) context
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = mConnectivity.getActiveNetworkInfo();
        // A network that is still connecting also counts as available; no active network gives
        // false.
        return info != null && info.isConnectedOrConnecting();
    }

    public static boolean installApk(Context context, File file) {
        return installApkFromUri(context, Uri.fromFile(file));
    }

    /**
     * A content URI becomes a file URI via getPathFromUri, a file URI is returned unchanged, and
     * any other scheme gives null.
     */
    public static Uri resolveUri(final Context context, final Uri uri) {
        String uriScheme = uri.getScheme();
        Uri validUri = null;
        if ("content".equals(uriScheme)) {
            String path = getPathFromUri(context, uri);
            validUri = Uri.fromFile(new File(path));
        } else if ("file".equals(uriScheme)) {
            validUri = uri;
        }
        return validUri;
    }

    public static String getVersionName(Context context) {
        String versionName = "";
        PackageManager packageManager = context.getPackageManager();

        try {
            PackageInfo packInfo = packageManager.getPackageInfo(context.getPackageName(), 0);
            versionName = packInfo.versionName;
        } catch (Exception e) {
            e.printStackTrace();
            versionName = "";
        }
        return versionName;
    }

    public static int getVersionCode(Context context) {
        int versionCode = 1;
        PackageManager packageManager = context.getPackageManager();

        try {
            PackageInfo packInfo = packageManager.getPackageInfo(context.getPackageName(), 0);
            versionCode = packInfo.versionCode;
        } catch (Exception e) {
            e.printStackTrace();
            versionCode = 1;
        }

        return versionCode;
    }

    public static boolean installApkFromUri(Context context, Uri uri) {
        String uriScheme = uri.getScheme();
        // Only content and file schemes can be installed; any other scheme returns false without
        // starting anything.
        if ("content".equals(uriScheme)) {
            String path = getPathFromUri(context, uri);
            uri = Uri.fromFile(new File(path));
        } else if (!"file".equals(uriScheme)) {
            return false;
        }
        Intent intent = new Intent(android.content.Intent.ACTION_VIEW);
        intent.setDataAndType(uri, "application/vnd.android.package-archive");
        // NEW_TASK lets this start from a non-activity context, such as the application context.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
        return true;
    }

    public static void goHome(Context context) {
        Intent intent = new Intent(Intent.ACTION_MAIN);
        intent.addCategory(Intent.CATEGORY_HOME);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    public static void loadEnabledFlag(final Context context) {
        enabled = context.getResources().getBoolean(R.bool.enabled);
    }
}
