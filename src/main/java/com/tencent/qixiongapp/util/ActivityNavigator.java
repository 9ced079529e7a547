/*
 * Switches the app between its top-level screens: login, server selection, main city and splash.
 * Each public method builds an explicit intent with NEW_TASK and CLEAR_TASK. The target therefore
 * starts in a fresh task, and the earlier back stack is removed. The method finishes whatever
 * BaseActivity.currentActivity() returns, then starts the intent. Login, server selection and a
 * finishing main-city start then apply a slide transition to the current activity; splash never
 * does.
 */
package com.tencent.qixiongapp.util;

import android.content.Context;
import android.content.Intent;

import com.tencent.qixiongapp.MainCityActivity;
import com.tencent.qixiongapp.R;
import com.tencent.qixiongapp.SelectServerActivity;
import com.tencent.qixiongapp.SplashActivity;
import com.tencent.qixiongapp.BaseActivity;
import com.tencent.qixiongapp.wtlogin.LoginActivity;

public class ActivityNavigator {

    /**
     * Finishes the activity that BaseActivity reports as current, and does nothing when that is
     * null.
     */
    private static void finishCurrent() {
        if (BaseActivity.currentActivity() != null) {
            BaseActivity.currentActivity().finish();
        }
    }

    public static void restartMainCity(Context context) {
        startMainCity(context, true);
    }

    /**
     * clearPassword reaches the login screen as the boolean extra clearPasswordFlag.
     */
    public static void startLogin(Context context, boolean clearPassword) {
        Intent intent = new Intent(context, LoginActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.putExtra("clearPasswordFlag", clearPassword);
        finishCurrent();
        context.startActivity(intent);
        finishWithTransition();
    }

    private static void finishWithTransition() {
        if (BaseActivity.currentActivity() != null) {
            BaseActivity.currentActivity().overridePendingTransition(R.anim.slide_right_in, R.anim.slide_left_out);
            BaseActivity.currentActivity().finish();
        }
    }

    public static void startServerSelect(Context context) {
        Intent intent = new Intent(context,
                SelectServerActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        finishCurrent();
        context.startActivity(intent);
        finishWithTransition();
    }

    /**
     * With isFinish false the slide-transition step is skipped; restartMainCity always passes
     * true.
     */
    public static void startMainCity(Context context, boolean isFinish) {
        Intent intent = new Intent(context, MainCityActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        finishCurrent();
        context.startActivity(intent);
        if (isFinish) {
            finishWithTransition();
        }
    }

    public static void startSplash(Context context) {
        Intent intent = new Intent(context, SplashActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        finishCurrent();
        context.startActivity(intent);
    }


}
