/*
 * Callback told the outcome of an upgrade check, on the main thread.
 */
package com.tencent.qixiongapp.util;

import com.tencent.qixiongapp.task.UpgradeInfo;

public interface UpgradeListener {

	void onUpgradeChecked(UpgradeInfo info);

}
