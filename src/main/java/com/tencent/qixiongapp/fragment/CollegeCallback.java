/*
 * First step of a two-request load. On a successful reply it stores the studied tech in college,
 * then requests the category's tech list with a TechCallback that reads college, so college must
 * be set before that request goes out. Progress is hidden on every reply and shown again only for
 * the second request.
 */
package com.tencent.qixiongapp.fragment;

import com.tencent.qixiongapp.network.GameRequests;
import com.tencent.qixiongapp.network.ResponseCallback;
import com.tencent.qixiongapp.util.AppLog;
import com.tencent.qixiongapp.model.StudyTech;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

class CollegeCallback implements ResponseCallback {
	final SeowonFragment fragment;

	CollegeCallback(SeowonFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onResult(int resultCode, HashMap resultMap) {
		AppLog.info("SeowonFragment aShowCollegeStudyTech ", resultCode + ", " + resultMap);
		this.fragment.hideProgress();
		if (resultCode == 0) {
			try {
				JSONObject response = ((JSONObject) resultMap.get("response"));
				if (response.getInt("ret") == 0) {
					// Progress reappears because the follow-up request is now pending;
					// TechCallback hides it when that reply arrives.
					this.fragment.showProgress();
					this.fragment.college = new StudyTech(response.getJSONObject("data"));
					GameRequests.showTechByType(this.fragment.getActivity(), this.fragment.category, new TechCallback(this));
				}
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
	}
}
