/*
 * Runs app startup on the IntentService worker thread. It starts a server-list refresh, a version
 * check and, unless a quick login applies, an interactive login. These run through the main
 * handler, while the worker blocks on one CountDownLatch per job. Each latch is released by a
 * callback class in this package, and each wait has a timeout. The code then routes to server
 * select, the login screen, or a declared-war notice on the pushed server. Latches are one-shot
 * and created per service instance.
 */
package com.tencent.qixiongapp.service;

import android.app.IntentService;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;

import com.tencent.qixiongapp.BaseActivity;
import com.tencent.qixiongapp.BaseApplication;
import com.tencent.qixiongapp.DeclareWarNoticeActivity;
import com.tencent.qixiongapp.SelectServerActivity;
import com.tencent.qixiongapp.task.ServerInfoTask;
import com.tencent.qixiongapp.util.ActivityNavigator;
import com.tencent.qixiongapp.util.AppLog;
import com.tencent.qixiongapp.util.SystemUtil;
import com.tencent.qixiongapp.wtlogin.LoginActivity;
import com.tencent.qixiongapp.wtlogin.LoginListener;
import com.tencent.qixiongapp.wtlogin.LoginManager;

import java.util.Timer;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import oicq.wlogin_sdk.sharemem.WloginSimpleInfo;
import oicq.wlogin_sdk.tools.ErrMsg;

public class InitService extends IntentService implements LoginListener {

    private final IBinder binder;
    /**
     * Created when the class loads and bound to that thread's looper; posted work runs there, off
     * the worker thread that blocks below.
     */
    private static Handler mainHandler = new Handler();
    private volatile int loginState; // 1成功，2失败, 3取消, 4超时
    /**
     * Written by ServerListUpdateTask before it releases serverLatch, so it is visible once the
     * wait returns.
     */
    volatile boolean serverInfoUpdated;
    /**
     * Each latch has count 1, so a single countDown from its callback releases the waiting worker.
     */
    private CountDownLatch loginLatch;
    CountDownLatch serverLatch;
    CountDownLatch versionLatch;
    CountDownLatch timerLatch;

    public InitService() {
        super("init-service");
        loginState = 2;
        serverInfoUpdated = false;
        loginLatch = new CountDownLatch(1);
        serverLatch = new CountDownLatch(1);
        versionLatch = new CountDownLatch(1);
        timerLatch = new CountDownLatch(1);
        binder = new InitBinder(this);
    }

    private void runStartupSteps(Intent intent) {
        // Both extras default to -1, meaning no push target; they come from a tapped war
        // notification.
        int targetSvrId = intent.getIntExtra("xuanzhan_svr_id", -1);
        final int targetEventId = intent.getIntExtra("xuanzhan_event_id", -1);

        // Paired with the final timerLatch wait, this keeps startup at least about one second long
        // even when every job finishes instantly.
        new Timer().schedule(new InitTimeoutTask(this), 1000);

        final ServerInfoTask serverTask = new ServerListUpdateTask(this);
        mainHandler.post(new TaskStartRunnable(this, serverTask));
        mainHandler.post(new VersionCheckRunnable(this));

        // With a saved uin or a valid app id, no login is started; loginState stays 2, and routing
        // below uses quickLogin instead of the state.
        boolean quickLogin = SystemUtil.enabled && (BaseApplication.getInstance().getSavedUin() != -1 || BaseApplication.getInstance().isValidAppId());
        if (quickLogin) {
            loginLatch.countDown();
        } else {
            mainHandler.post(new LoginStartRunnable(this));
        }

        try {
            // Waits run one after another, so the worst case is about 10 + 6 + 10 + 1 = 27
            // seconds.
            if (!loginLatch.await(10, TimeUnit.SECONDS)) {
                AppLog.warn("InitService", "QQ Login timeout!");
                loginState = 4;
            }
        } catch (InterruptedException ex) {
            ex.printStackTrace();
            AppLog.warn("InitService", "QQ Login interrupted!");
            loginState = 2;
        }

        try {
            if (!versionLatch.await(6, TimeUnit.SECONDS)) {
                AppLog.warn("InitService", "Check new version info timeout!");
            }
        } catch (InterruptedException ex) {
            ex.printStackTrace();
            AppLog.warn("InitService", "Check new version info interrupted!");
        }

        try {
            if (!serverLatch.await(10, TimeUnit.SECONDS)) {
                AppLog.warn("InitService", "Update servers info timeout, use cached servers list");
                // On timeout the refresh may still be running, so cached servers are loaded to
                // have a list now.
                serverTask.loadCachedServers();
            } else if (!serverInfoUpdated) {
                AppLog.warn("InitService", "Update servers info failed");
            }
        } catch (InterruptedException ex) {
            ex.printStackTrace();
            AppLog.warn("InitService", "Update servers info interrupted!");
        }

        try {
            timerLatch.await(1, TimeUnit.SECONDS);
        } catch (InterruptedException ex) {
        }

        // The order of checks matters: a valid app id wins over quick login, which wins over a
        // failed or cancelled interactive login.
        if (BaseApplication.getInstance().isValidAppId()) {
            SystemUtil.paused = true;
            LoginActivity.openServerSelect(BaseActivity.currentActivity(), BaseApplication.getInstance().getAppId(), 1);
        } else if (quickLogin) {
            ActivityNavigator.startLogin(this.getApplicationContext(), false);
        } else if (loginState != 1) {
            ActivityNavigator.startLogin(this.getApplicationContext(), true);
        } else {
            String targetSvrName = null;
            if (targetSvrId != -1) {
                targetSvrName = BaseApplication.getInstance().getDbHelper().getServerName(targetSvrId);
            }

            // Only when the pushed server id resolves to a known name does it log straight into
            // that server and queue the war notice; otherwise the user picks a server.
            if (targetSvrName != null) {
                SelectServerActivity.login(BaseActivity.currentActivity(), targetSvrId, targetSvrName, DeclareWarNoticeActivity.createIntent(targetEventId));
            } else {
                ActivityNavigator.startServerSelect(this.getApplicationContext());
            }
        }
    }

    @Override
    public void onLoginCancelled() {
        loginState = 3;
        loginLatch.countDown();
    }

    @Override
    public void onLoginError(String s, ErrMsg errMsg, int i) {
        loginState = 2;
        loginLatch.countDown();
    }

    @Override
    public void onLoginSuccess(String s) {
        // The state is set before countDown so the waiting worker reads 1 once released.
        loginState = 1;
        LoginManager.clearState();
        WloginSimpleInfo info = new WloginSimpleInfo();
        // Fills info from the login SDK so the uin can be stored; the saved uin is then cleared,
        // so a later start does not quick-login from it.
        LoginManager.getWtLogin(getApplicationContext()).GetBasicUserInfo(s, info);
        BaseApplication.getInstance().setLoginUin(info._uin);
        BaseApplication.getInstance().clearSavedUin();
        loginLatch.countDown();
    }

    @Override
    public void onLoginFailed(String s) {
        loginState = 2;
        loginLatch.countDown();
    }

    @Override
    public void onTicketExpired(String s) {
        loginState = 2;
        loginLatch.countDown();
    }

    @Override
    public void onNeedVerify(String s) {
        loginState = 2;
        loginLatch.countDown();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        AppLog.debug("InitService", "onHandleIntent: " + intent);
        runStartupSteps(intent);
    }
}
