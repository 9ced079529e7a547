/*
 * Upgrade listener that releases InitService's versionLatch when the version check reports back.
 */
package com.tencent.qixiongapp.service;

import com.tencent.qixiongapp.task.UpgradeInfo;
import com.tencent.qixiongapp.util.UpgradeListener;

class VersionCheckCallback implements UpgradeListener {

    final VersionCheckRunnable parent;

    VersionCheckCallback(VersionCheckRunnable parent) {
        this.parent = parent;
    }

    @Override
    public void onUpgradeChecked(UpgradeInfo info) {
        // Counts down whatever info holds, null included, so startup waits only for completion,
        // not for a particular result.
        parent.owner.versionLatch.countDown();
    }
}
