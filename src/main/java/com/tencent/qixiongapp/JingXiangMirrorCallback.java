/*
 * Handles the reply that lists the mirror heroes. It first hides the loading dialog. On success it
 * shows powerNum in hintView, rebuilds activity.items as one ArmyInfo per entry of mirrorHeroList,
 * and sets heroAdapter on heroGrid so MirrorHeroAdapter shows them. When ret is not zero the
 * server's msg is toasted, and a JSON error only prints its stack trace.
 */
package com.tencent.qixiongapp;

import com.tencent.qixiongapp.network.ResponseCallback;
import com.tencent.qixiongapp.util.AppLog;
import com.tencent.qixiongapp.util.ToastUtil;
import com.tencent.qixiongapp.model.ArmyInfo;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class JingXiangMirrorCallback implements ResponseCallback {
	final SelectJingXiangActivity activity;
	JingXiangMirrorCallback(SelectJingXiangActivity act) {
		activity = act;
	}
	@Override
	public void onResult(int requestCode, HashMap response) {
		BaseActivity.dismissLoadingDialog();
		AppLog.info("SelectJingXiangActivity aShowInterfaceHeros ", requestCode+", "+response);
		if (requestCode == 0) {
			try {
				JSONObject obj = (JSONObject)response.get("response");
				int code = obj.getInt("ret");
				if (code == 0) {
					JSONObject data = obj.getJSONObject("data");
					// powerNum is read as a string and shown as it comes, so no number parsing is
					// needed.
					String power = data.getString("powerNum");
					activity.hintView.setText("武将镜像战斗力："+power);
					
					// This assigns a new list rather than clearing the old one; MirrorHeroAdapter
					// reads activity.items on every call, so it follows the new list.
					activity.items = new ArrayList<ArmyInfo>();
					JSONArray mirrorList = data.getJSONArray("mirrorHeroList");
					for(int i=0;i<mirrorList.length();i++) {
						JSONObject heroObj = mirrorList.getJSONObject(i);
						ArmyInfo army = new ArmyInfo(heroObj);
						activity.items.add(army);
					}
					// The adapter is set on every successful reply, so heroGrid gets the adapter
					// even if it was not attached before.
					activity.heroGrid.setAdapter(activity.heroAdapter);
					activity.heroAdapter.notifyDataSetChanged();
				} else {
					String msg = obj.getString("msg");
					ToastUtil.showToast(activity, msg);
				}
			} catch(JSONException e) {
				e.printStackTrace();
			}
		}

	}

}
