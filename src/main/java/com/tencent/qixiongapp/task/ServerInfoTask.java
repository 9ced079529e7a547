/*
 * Fetches the server list file, decodes it as GB18030 and feeds it to the app's DbHelper through
 * loadServers. It uses CachedLoadTask, so an unchanged or failed download falls back to the last
 * saved copy.
 */
package com.tencent.qixiongapp.task;

import com.tencent.qixiongapp.BaseApplication;
import com.tencent.qixiongapp.util.AppLog;

public class ServerInfoTask extends CachedLoadTask {

	@Override
	protected Object parse(String json) {
		// Boolean.TRUE marks success; null tells CachedLoadTask to skip saving and reparse the
		// cached text instead.
		return BaseApplication.getInstance().getDbHelper().loadServers(json) ? Boolean.TRUE : null;
	}

	@Override
	protected String getTimestampKey() {
		return "serversLastModified";
	}

	@Override
	protected String getInfoKey() {
		return "serversInfo";
	}

	@Override
	protected String getUrl() {
		return "http://servers.example/server/7x_area.js";
	}

	@Override
	protected String getCharset() {
		return "GB18030";
	}

	/**
	 * Fills the list from the saved text alone, without any download.
	 */
	public void loadCachedServers() {
		BaseApplication.getInstance().getDbHelper().loadServers(getCachedJson());
	}

	@Override
	protected void onPostExecute(Object result) {
		super.onPostExecute(result);
		AppLog.debug("LoadServerInfoTask", "load server info: " + result);
	}

	@Override
	protected void onPreExecute() {
		super.onPreExecute();
		AppLog.debug("LoadServerInfoTask", "start load server info");
	}

}
