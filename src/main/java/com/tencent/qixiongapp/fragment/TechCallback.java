/*
 * Second step of the SeowonFragment load. It turns userTechList into TechInfo items and marks the
 * one whose entId matches the college tech that CollegeCallback stored, giving that item the
 * StudyTech. It then hands the list to the adapter and the list view, reaching the fragment
 * through the parent callback.
 */
package com.tencent.qixiongapp.fragment;

import com.tencent.qixiongapp.network.ResponseCallback;
import com.tencent.qixiongapp.util.AppLog;
import com.tencent.qixiongapp.model.TechInfo;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class TechCallback implements ResponseCallback {
	final CollegeCallback parent;

	TechCallback(CollegeCallback callback) {
		this.parent = callback;
	}

	@Override
	public void onResult(int resultCode, HashMap result) {
		AppLog.info("SeowonFragment",
				"aShowTechByType " + resultCode + ", " + result);
		this.parent.fragment.hideProgress();
		if (resultCode == 0) {
			try {
				JSONObject response = ((JSONObject) result
						.get("response"));
				if (response.getInt("ret") == 0) {
					JSONObject data = response.getJSONObject("data");
					this.parent.fragment.techList = new ArrayList();
					JSONArray userTechList = data.getJSONArray("userTechList");
					int i = 0;
					while (i < userTechList.length()) {
						TechInfo techInfo = new TechInfo(
								userTechList.getJSONObject(i));
						// An item is enabled only when its entId equals college.entId. For
						// example, with college entId 7, an entry with entId 7 is enabled and gets
						// the study data, while the others stay disabled.
						techInfo.enabled = (techInfo.entId == this.parent.fragment.college.entId);
						if (techInfo.enabled) {
							techInfo.setStudyTech(this.parent.fragment.college);
						}
						this.parent.fragment.techList.add(techInfo);
						i += 1;
					}
					// Items are set before the adapter is attached and notified, so the list draws
					// the new techList at once.
					this.parent.fragment.adapter.setItems(this.parent.fragment.techList);
					this.parent.fragment.listView.setAdapter(this.parent.fragment.adapter);
					this.parent.fragment.adapter.notifyDataSetChanged();
				}
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
	}
}
