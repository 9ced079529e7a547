/*
 * Runs the upgrade config check for UpgradeManager and publishes the result on the main thread.
 */
package com.tencent.qixiongapp.util;

import com.tencent.qixiongapp.task.UpgradeConfigTask;
import com.tencent.qixiongapp.task.UpgradeInfo;

final class UpgradeCheckTask extends UpgradeConfigTask {

	@Override
	protected void onPostExecute(Object result) {
		// Null comes back when there is no usable config, neither downloaded nor cached; an empty
		// UpgradeInfo then stands for no upgrade.
		if (result == null) {
			result = new UpgradeInfo();
		}
		UpgradeInfo ui = (UpgradeInfo) result;
		AppLog.debug("AppUpgradeUtil", "hasNewVersion:" + ui.hasNewVersion + " forceUpdate:"
				+ ui.forceUpdate + " versionCode:" + ui.versionCode);
		UpgradeManager.upgradeInfo = ui;
		UpgradeListener listener = UpgradeManager.listener;
		// ready is set only once a listener has been told; after that, checkUpgrade answers at
		// once without another download.
		if (listener != null) {
			listener.onUpgradeChecked(ui);
			UpgradeManager.ready = true;
		}
	}
}
