/*
 * Base background task: it picks a URL, downloads it through HttpUtil with the subclass's stored
 * timestamp and charset, and turns the DownloadResult into the task result via resolveResult.
 */
package com.tencent.qixiongapp.task;

import android.os.AsyncTask;

import com.tencent.qixiongapp.util.DownloadResult;
import com.tencent.qixiongapp.util.HttpUtil;

public abstract class LoadTask extends AsyncTask {

	protected Object load(String... params) {
		String url = getUrl();
		// A getUrl override wins; otherwise the first execute argument is used, and with neither
		// the task yields null without any network call.
		if (url == null && params.length >= 1) {
			url = params[0];
		}

		Object result = null;
		if (url != null) {
			DownloadResult download = HttpUtil.download(url, getCacheTimestamp(), getCharset());
			result = resolveResult(download);
		}
		return result;
	}

	protected String getUrl() {
		return null;
	}

	protected abstract long getCacheTimestamp();

	protected abstract Object resolveResult(DownloadResult download);

	protected String getCharset() {
		return "UTF-8";
	}

	@Override
	protected Object doInBackground(Object... params) {
		// execute must be given a String array, or this cast fails.
		return load((String[]) params);
	}

}
