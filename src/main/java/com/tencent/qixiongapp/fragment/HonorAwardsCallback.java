/*
 * Handles the getHonorAwards reply that loadData sends under a progress indicator. On success it
 * rebuilds fragment.awards as a title entry followed by one entry per honorAwards element. It then
 * chains a getMainMission request for QTYPE_HONOR, whose MissionCallback fills the missions and
 * refreshes the list, so new awards appear only once that reply arrives. On a nonzero ret it shows
 * the server's msg and sends no mission request.
 */
package com.tencent.qixiongapp.fragment;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import com.tencent.qixiongapp.network.GameRequests;
import com.tencent.qixiongapp.network.ResponseCallback;
import com.tencent.qixiongapp.util.AppLog;
import com.tencent.qixiongapp.util.ToastUtil;

class HonorAwardsCallback implements ResponseCallback {
	final HonorFragment fragment;

	HonorAwardsCallback(HonorFragment f) {
		fragment = f;
	}

	@Override
	public void onResult(int statusCode, HashMap response) {
		fragment.hideProgress();
		AppLog.info("HonorFragment", "aGetHonorAwards " + response);
		if (statusCode == 0) {
			try {
				JSONObject jObj = (JSONObject) response.get("response");
				if (jObj.getInt("ret") == 0) {
					JSONObject data = jObj.getJSONObject("data");
					// A fresh list replaces the old one so a reload does not append duplicates;
					// the title must sit at index 0 for the adapter's position prefixes.
					fragment.awards = new ArrayList();
					HonorAward title = new HonorAward(fragment, 0);
					fragment.awards.add(title);
					JSONArray array = data.getJSONArray("honorAwards");
					for (int i = 0; i < array.length(); i++) {
						HonorAward award = new HonorAward(fragment,
								array.getJSONObject(i));
						award.type = 1;
						fragment.awards.add(award);
					}

					GameRequests.getMainMission(fragment.getActivity(),
							"QTYPE_HONOR", new MissionCallback(this));
				} else {
					ToastUtil.showToast(fragment.getActivity(),
							jObj.getString("msg"));
				}
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
	}
}
