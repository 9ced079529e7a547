/*
 * Loads the practice hero list into XiulianFragment. Progress is hidden first, and then replies
 * that arrive for a finishing or detached activity are dropped. When the code and ret are both 0,
 * fragment.heroes is replaced with PracticeHeroInfo objects built from data.heroList in server
 * order. heroAdapter is then reattached to the list view and told to refresh. A nonzero ret shows
 * the server's msg, and a nonzero code shows nothing.
 */
package com.tencent.qixiongapp.fragment;

import com.tencent.qixiongapp.network.ResponseCallback;
import com.tencent.qixiongapp.util.AppLog;
import com.tencent.qixiongapp.util.ToastUtil;
import com.tencent.qixiongapp.model.PracticeHeroInfo;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class PracticeHeroListCallback implements ResponseCallback {
	/**
	 * The fragment whose heroes, listView and heroAdapter fields this callback reads and writes.
	 */
	final XiulianFragment fragment;

	PracticeHeroListCallback(XiulianFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onResult(int resultCode, HashMap responseResult) {
		
		// Progress is hidden before the finishing check, so it never stays shown.
		fragment.hideProgress();
		
		AppLog.info("XiulianFragment aGetHeroPracticeVoList ",
				resultCode + ", " + responseResult);
		
		// A response arriving while the activity is finishing is ignored.
		if (fragment.getActivity() == null || fragment.getActivity().isFinishing()) {
			return;
		}
		if (resultCode == 0) {
			try {
				// The map must hold a JSONObject under "response", or a NullPointerException
				// escapes uncaught.
				JSONObject response = (JSONObject) responseResult.get("response");
				if (response.getInt("ret") == 0) {
					JSONObject dataObject = response.getJSONObject("data");
					JSONArray heroList = dataObject.getJSONArray("heroList");
					// Countdown keys are positions, which from now on refer to this new list.
					this.fragment.heroes = new ArrayList();
					int i = 0;
					// A JSONException partway through leaves heroes replaced but only partly
					// filled, and the adapter is then not reattached or refreshed.
					while (i < heroList.length()) {
						PracticeHeroInfo heroInfo = new PracticeHeroInfo(heroList.getJSONObject(i));
						fragment.heroes.add(heroInfo);
						i += 1;
					}
					// The adapter is reattached on every successful response.
					this.fragment.listView.setAdapter(this.fragment.heroAdapter);
					this.fragment.heroAdapter.notifyDataSetChanged();
				} else {
					ToastUtil.showToast(this.fragment.getActivity(),
							response.getString("msg"));
				}
			} catch (JSONException e) {
				// Bad JSON is only printed, and the old list stays on screen.
				e.printStackTrace();
			}
		}
	}
}
