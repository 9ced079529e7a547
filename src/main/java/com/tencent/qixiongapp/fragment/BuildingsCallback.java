/*
 * Second step of the building load: turns the buildings array in the reply into BuildingInfo
 * objects, stores them as the fragment's buildings list and hands that same list to the adapter
 * before redrawing. A nonzero ret shows the server's msg as a toast, and a nonzero code shows a
 * fixed error toast.
 */
package com.tencent.qixiongapp.fragment;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import com.tencent.qixiongapp.model.BuildingInfo;
import com.tencent.qixiongapp.network.ResponseCallback;
import com.tencent.qixiongapp.util.AppLog;
import com.tencent.qixiongapp.util.ToastUtil;

/**
 * 取得建筑
 */
class BuildingsCallback implements ResponseCallback {
    final BuildingIdsCallback parent;

    BuildingsCallback(BuildingIdsCallback castleIdsCallback) {
        parent = castleIdsCallback;
    }

	@Override
	public void onResult(int code, HashMap info) {
        AppLog.info("BuildingFragmentaListCastleBuiByIds ", code + ", " + info);
		if (code == 0) {
			try {
				JSONObject json = (JSONObject) info.get("response");
				if (json.getInt("ret") == 0) {
                    JSONObject data = json.getJSONObject("data");
                    // A new list replaces the old one, so each successful reply swaps the whole
                    // contents instead of appending to them.
                    parent.fragment.buildings = new ArrayList();

                    JSONArray buildings = data.getJSONArray("buildings");

                    for (int i = 0; i < buildings.length(); i++) {
                        JSONObject obj = buildings.getJSONObject(i);
                        final BuildingInfo building = new BuildingInfo(obj);
                        building.setCurrentTime(parent.fragment.buildingType);
                        parent.fragment.buildings.add( building);
                    }
			        parent.fragment.adapter.setItems(parent.fragment.buildings);
					parent.fragment.adapter.notifyDataSetChanged();
				} else {
					ToastUtil.showToast(parent.fragment.getActivity(), json.getString("msg"));
				}
			} catch (JSONException e) {
				// If a key is missing or has the wrong type, parsing stops here. buildings may
				// then be partly filled and not yet handed to the adapter.
				e.printStackTrace();
			}
		} else {
			ToastUtil.showToast(parent.fragment.getActivity(), "获取数据异常");
		}
	}
}
