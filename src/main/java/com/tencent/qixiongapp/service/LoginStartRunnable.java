/*
 * Runnable posted to the main handler that starts the interactive login, handing LoginManager the
 * InitService, whose LoginListener callbacks release its login latch.
 */
package com.tencent.qixiongapp.service;

import com.tencent.qixiongapp.wtlogin.LoginManager;

class LoginStartRunnable implements Runnable {

    final InitService owner;

    LoginStartRunnable(InitService owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        LoginManager.startLogin(owner);
    }
}
