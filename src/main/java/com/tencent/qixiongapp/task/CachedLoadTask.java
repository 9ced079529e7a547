/*
 * Adds a fallback cache in the app's shared preferences on top of LoadTask. Each subclass names
 * one key for the raw downloaded text and one for the server timestamp of that text. resolveResult
 * either parses and saves a fresh download or reparses the saved text. The saved timestamp is what
 * LoadTask passes to HttpUtil, so an unchanged file is not downloaded again.
 */
package com.tencent.qixiongapp.task;

import android.content.SharedPreferences;

import com.tencent.qixiongapp.BaseApplication;
import com.tencent.qixiongapp.util.DownloadResult;
import com.tencent.qixiongapp.util.PrefsUtil;

public abstract class CachedLoadTask extends LoadTask {

	private Object parseCached() {
		return parse(getCachedJson());
	}

	@Override
	protected long getCacheTimestamp() {
		// A missing key yields 0, which makes HttpUtil download unconditionally.
		SharedPreferences prefs = PrefsUtil.getPrefs(BaseApplication.getInstance().getApplicationContext());
		return prefs.getLong(getTimestampKey(), 0l);
	}

	@Override
	protected Object resolveResult(DownloadResult result) {
		Object parseResult = null;
		if (result != null) {
			if (null == result.content) {
				// 没有更新，从缓存读取内容
				parseResult = parseCached();
			} else {
				// 新内容
				parseResult = parse(result.content);
				// Text and timestamp are saved together, and only after a successful parse, so
				// unparseable content never replaces the cache and is fetched again next time.
				if (parseResult != null) {
					SharedPreferences.Editor editor = PrefsUtil.getPrefsEditor(BaseApplication.getInstance().getApplicationContext());
					editor.putLong(getTimestampKey(), result.lastModified);
					editor.putString(getInfoKey(), result.content);
					editor.commit();
				} else {
					// 如果新内容无法解析，尝试从缓存读取
					parseResult = parseCached();
				}
			}
		} else {
			// 下载失败，从缓存读取内容
			parseResult = parseCached();
		}
		return parseResult;
	}

	protected abstract Object parse(String json);

	protected String getCachedJson() {
		SharedPreferences prefs = PrefsUtil.getPrefs(BaseApplication.getInstance().getApplicationContext());
		return prefs.getString(getInfoKey(), null);
	}

	protected abstract String getTimestampKey();

	protected abstract String getInfoKey();

}
