/*
 * Runnable posted to the main handler that starts UpgradeManager.checkUpgrade, passing a callback
 * that reaches InitService through this object's owner field.
 */
package com.tencent.qixiongapp.service;

import com.tencent.qixiongapp.util.UpgradeManager;

class VersionCheckRunnable implements Runnable {

    final InitService owner;

    VersionCheckRunnable(InitService service) {
        owner = service;
    }

    @Override
    public void run() {
        UpgradeManager.checkUpgrade(new VersionCheckCallback(this));
    }
}
