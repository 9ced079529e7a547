/*
 * Loads the current login's recent server history off the main thread and hands it to a listener
 * that is held only weakly. A pending task therefore does not keep a finished screen alive, and if
 * the listener has already been collected the result is simply dropped.
 */
package com.tencent.qixiongapp.task;

import android.os.AsyncTask;

import com.tencent.qixiongapp.BaseApplication;
import com.tencent.qixiongapp.model.ServerInfo;

import java.lang.ref.WeakReference;
import java.util.List;

public class AreaListTask extends AsyncTask {

	WeakReference listenerRef;

	public AreaListTask(AreaListListener listener) {
		this.listenerRef = new WeakReference(listener);
	}

	protected List<ServerInfo> loadAreas(Void... arg0) {
		return BaseApplication.getInstance().getDbHelper().loadHistory(BaseApplication.getInstance().getLoginUin());
	}

	protected void deliverResult(List<ServerInfo> result) {
		// Runs in onPostExecute, so the listener is called on the main thread.
		final AreaListListener listener = (AreaListListener) this.listenerRef.get();
		if (listener != null) {
			listener.onListLoaded(result);
		}
	}

	@Override
	protected Object doInBackground(Object... arg0) {
		return loadAreas((Void[]) arg0);
	}

	@Override
	protected void onPostExecute(Object result) {
		deliverResult((List<ServerInfo>) result);
	}

}
