/*
 * First step of a two-request building load: on a successful reply it collects every casBuiId from
 * the response and asks for those buildings, passing itself to BuildingsCallback so the second
 * step can reach the same BuildingListFragment.
 */
package com.tencent.qixiongapp.fragment;

import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import com.tencent.qixiongapp.network.GameRequests;
import com.tencent.qixiongapp.network.ResponseCallback;
import com.tencent.qixiongapp.util.AppLog;

/**
 * 取得建筑ID
 */
class BuildingIdsCallback implements ResponseCallback {
    final BuildingListFragment fragment;

    BuildingIdsCallback(BuildingListFragment castlesFragment) {
        fragment = castlesFragment;
    }

	@Override
	public void onResult(int code, HashMap json) {
		AppLog.info("BuildingFragmentaListCastleBuiIds ", code + ", " + json);
		if (code == 0) {
			try {
				JSONObject obj = (JSONObject) json.get("response");
				JSONObject data = obj.getJSONObject("data");
				JSONArray array = data.getJSONArray("casBuiIds");
				// The array is sized from the reply, so an empty casBuiIds list still sends the
				// second request, with zero ids.
				int ids[] = new int[array.length()];
				for (int i = 0; i < ids.length; i++) {
					obj = array.getJSONObject(i);
					ids[i] = obj.getInt("casBuiId");
				}
				GameRequests.listCastleBuildingsByIds(fragment.getActivity(), fragment.buildingType, ids, new BuildingsCallback(this));
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
	}
}
