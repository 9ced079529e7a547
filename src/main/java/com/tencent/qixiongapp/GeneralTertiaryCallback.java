/*
 * Passes the request code and response map of a network reply, unchanged, to handleResponse on the
 * activity of the SelectGeneralClickListener that built it; its listener uses it for request code
 * 140.
 */
package com.tencent.qixiongapp;

import com.tencent.qixiongapp.network.ResponseCallback;

import java.util.HashMap;

class GeneralTertiaryCallback implements ResponseCallback {
	final SelectGeneralClickListener parent;
	GeneralTertiaryCallback(SelectGeneralClickListener listener) {
		parent = listener;
	}
	@Override
	public void onResult(int requestCode, HashMap response) {
		parent.activity.handleResponse(requestCode, response);
	}

}
