/*
 * Adds a database history entry for the login uin and the given server id. The work runs in
 * doInBackground, off the main thread, and returns nothing, so callers only need to execute the
 * task.
 */
package com.tencent.qixiongapp;

import android.os.AsyncTask;

final class ServerSelectTask extends AsyncTask<Void, Void, Void> {
	final int serverId;
	ServerSelectTask(int sid) {
		serverId = sid;
	}
	
	   @Override
		protected Void doInBackground(Void... params)
	    {
	        BaseApplication.getInstance().getDbHelper().addHistory( BaseApplication.getInstance().getLoginUin(), serverId);
	        return null;
	    }
}
