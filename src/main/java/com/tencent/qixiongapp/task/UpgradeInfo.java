/*
 * Result of an upgrade check; its default field values mean that no upgrade is available.
 */
package com.tencent.qixiongapp.task;

import org.json.JSONObject;

public class UpgradeInfo {

	public boolean hasNewVersion;
	public boolean forceUpdate;
	public JSONObject configJson;
	public int versionCode;
}
