/*
 * Downloads the upgrade config, using a separate file for the "internal" channel, and turns it
 * into an UpgradeInfo. A check applies only when enableAll is true or the running channel appears
 * in enableChannels. If it applies and appVersionCode is newer than the installed version code,
 * the result reports a new version with a download link built from the channel name.
 */
package com.tencent.qixiongapp.task;

import com.tencent.qixiongapp.BaseApplication;
import com.tencent.qixiongapp.util.AppLog;
import com.tencent.qixiongapp.util.SystemUtil;
import com.tencent.stats.ChannelInfo;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class UpgradeConfigTask extends CachedLoadTask {

	@Override
	protected Object parse(String json) {

		UpgradeInfo updateInfo = null;
		if (json != null) {
			String currentChannel = ChannelInfo.getChannel(BaseApplication.getInstance().getApplicationContext());
			try {
                JSONObject resultJson = new JSONObject(json);

                // Read only to require the field: if configVersion is missing or not an int, the
                // JSONException makes parse return null, so CachedLoadTask falls back to the
                // cached copy.
                resultJson.getInt("configVersion");

                boolean enableAll = resultJson.getBoolean("enableAll");
                if (!enableAll) {
					JSONArray channels = resultJson.getJSONArray("enableChannels");
					if (channels != null && channels.length() > 0) {
						int length = channels.length();
						for (int i = 0; i < length; i++) {
							String channel = channels.getString(i);
							if (currentChannel.equals(channel)) {
								enableAll = true;
								break;
							}
						}
					}
				}

				if (!enableAll) {
					AppLog.info("AppUpgradeUtil", "Don't check new version for me.");
				} else {
					JSONObject versionInfo = resultJson.getJSONObject("appVersionInfo");
					int newVersionCode = versionInfo.getInt("appVersionCode");
					int oldVersionCode = SystemUtil.getVersionCode(BaseApplication.getInstance()
							.getApplicationContext());

					// Example: a config appVersionCode of 12 against an installed 10 reports an
					// upgrade, while 10 against 10 falls through to hasNewVersion false.
					if (newVersionCode > oldVersionCode) {
						final String apkName = "qixiong-" + currentChannel + ".apk";
						// The link is written into the config object itself, so configJson carries
						// it to whoever presents the upgrade.
						versionInfo.put("appDownloadUrl", "http://downloads.example/qixiongapp/apk/" + apkName);
						resultJson.put("appVersionInfo", versionInfo);

						UpgradeInfo info = new UpgradeInfo();
						info.hasNewVersion = true;
						// A missing forceUpdate throws before updateInfo is set, so the result is
						// null rather than a half-filled UpgradeInfo.
						info.forceUpdate = resultJson.getBoolean("forceUpdate");
						info.configJson = resultJson;
						info.versionCode = newVersionCode;
						updateInfo = info;
					}
				}
				// A disabled channel or no newer version gives an explicit no-upgrade result,
				// which, unlike null, counts as a successful parse and is saved to the cache.
				if (updateInfo == null) {
					updateInfo = new UpgradeInfo();
					updateInfo.hasNewVersion = false;
				}
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}

		return updateInfo;
	}

	@Override
	protected String getTimestampKey() {
		return "ver_timestamp";
	}

	@Override
	protected String getInfoKey() {
		return "ver_info";
	}

	@Override
	protected String getUrl() {
		String config_url;
		String currentChannel = ChannelInfo.getChannel(BaseApplication.getInstance().getApplicationContext());
		if(currentChannel.equals("internal")){
			config_url = "http://downloads.example/qixiongapp/apk/appconfig-internal.json";
		}else {
			config_url = "http://downloads.example/qixiongapp/apk/appconfig_v2.json";
		}
		AppLog.debug("AppUpgradeUtil", "config_url: " + config_url);
		return config_url;
	}

}
