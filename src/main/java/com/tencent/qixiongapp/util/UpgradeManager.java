/*
 * Static state for the upgrade check. checkUpgrade saves the listener and starts an
 * UpgradeCheckTask, which stores its result here and then calls that listener.
 */
package com.tencent.qixiongapp.util;

import com.tencent.qixiongapp.task.UpgradeInfo;

public class UpgradeManager {

	static UpgradeInfo upgradeInfo = new UpgradeInfo();
	static boolean ready = false;
	private static boolean ignoreUpdate = false;
	static UpgradeListener listener;

	public static UpgradeInfo getUpgradeInfo() {
		return upgradeInfo;
	}

	public static void checkUpgrade(final UpgradeListener listener) {
		AppLog.debug("AppUpgradeUtil", "checkAppVersion");
		// 若 UpgradeManager 已经标记为 ready，则直接回调一个空的升级信息
		if (ready) {
			// After the first completed check, the listener gets a fresh empty UpgradeInfo; the
			// real result stays available through getUpgradeInfo.
			listener.onUpgradeChecked(new UpgradeInfo());
		} else {// 否则，启动线程检查更新
			UpgradeManager.listener = listener;
			// An empty String array makes LoadTask use the task's own config URL.
			SystemUtil.executeTask(new UpgradeCheckTask(), new String[0]);
		}
	}

	public static void setIgnoreUpdate(boolean ignore) {
		ignoreUpdate = ignore;
	}

	/**
	 * A forced update always counts; otherwise a new version counts unless it is ignored. Example:
	 * new and ignored gives false, but new, forced and ignored gives true.
	 */
	public static boolean shouldUpgrade() {
		return (upgradeInfo.hasNewVersion && upgradeInfo.forceUpdate)
				|| (upgradeInfo.hasNewVersion && !ignoreUpdate);
	}
}
