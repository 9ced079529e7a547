/*
 * Fills the expedition screen from the campaign-info reply. It copies each data field into the
 * activity, using "" or 0 when a key is absent. It combines the fight item and experience into
 * pendingCastle, then shows the castle text for the current camp type. It then applies the camp
 * choice and shows the NPC name and time.
 */
package com.tencent.qixiongapp;

import com.tencent.qixiongapp.network.ResponseCallback;
import com.tencent.qixiongapp.util.ToastUtil;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

class ExpeditionInfoCallback implements ResponseCallback {

    final ExpeditionActivity activity;

    ExpeditionInfoCallback(ExpeditionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(int code, HashMap ret) {
        // A reply that arrives after the activity started finishing is ignored, so no views of a
        // closing screen are touched.
        if (!activity.isFinishing() && code == 0) {
            JSONObject ob = null;
            try {
                ob = (JSONObject) ret.get("response");
                int resultState = ob.getInt("ret");
                if (resultState == 0) {
                    JSONObject dataObj = ob.getJSONObject("data");
                    // Each has() check gives a default instead of a JSONException, so one missing
                    // key does not abort the whole update.
                    activity.forceLevel = dataObj.has("npcName") ? dataObj.getString("npcName") : "";
                    activity.pveCastleId = dataObj.has("pveCastleId") ? dataObj.getString("pveCastleId") : "";
                    activity.timeRemaining = dataObj.has("time") ? dataObj.getInt("time") : 0;
                    activity.enemyTroopsA = dataObj.has("combatPower") ? dataObj.getString("combatPower") : "";
                    activity.enemyTroopsB = dataObj.has("fightPower") ? dataObj.getString("fightPower") : "";
                    activity.ourTroopsA = dataObj.has("usesCombatPower") ? dataObj.getString("usesCombatPower") : "";
                    activity.ourTroopsB = dataObj.has("userFightPower") ? dataObj.getString("userFightPower") : "";
                    String fightItem = dataObj.has("fightItem") ? dataObj.getString("fightItem") : "";
                    String fightExp = dataObj.has("fightExp") ? dataObj.getString("fightExp") : "";
                    // Example: fightItem "a" and fightExp "b" give "a,b". When both keys are
                    // missing, the result is ",".
                    activity.pendingCastle = fightItem + "," + fightExp;
                    // combatExp goes through setCombatExp rather than into statusLog.
                    activity.statusLog = dataObj.has("combatItem") ? dataObj.getString("combatItem") : "";
                    activity.setCombatExp(dataObj.has("combatExp") ? dataObj.getString("combatExp") : "");

                    // Same mapping as ExpeditionCheckedChangeListener: type 1 shows statusLog,
                    // type 2 shows pendingCastle, and 0 shows empty text.
                    if (ExpeditionActivity.currentPveType == 1) {
                        activity.showCastleHtml(activity.statusLog);
                    } else if (ExpeditionActivity.currentPveType == 2) {
                        activity.showCastleHtml(activity.pendingCastle);
                    } else {
                        activity.showCastleHtml("");
                    }
                    // Runs after the fields above are set, so the camp choice and NPC info use the
                    // fresh values.
                    activity.applyCampChoice(ExpeditionActivity.currentPveType);
                    activity.showNpcInfo(activity.forceLevel, activity.timeRemaining);
                } else {
                    String msg = ob.getString("msg");
                    ToastUtil.showToast(activity, "获取信息失败，" + msg);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }
}
