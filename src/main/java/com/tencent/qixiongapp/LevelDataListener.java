package com.tencent.qixiongapp;

import com.tencent.qixiongapp.network.ResponseCallback;
import com.tencent.qixiongapp.util.AppLog;
import com.tencent.qixiongapp.model.StageInfo;
import com.tencent.qixiongapp.model.StageItem;

import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Refreshes the single stage entry at index "level" from the "moonList" of the reply.
 */
class LevelDataListener implements ResponseCallback {
  final FrostValleyActivity activity;
  
  final int level;
  
  LevelDataListener(FrostValleyActivity paramFrostValleyActivity, int paramInt) {
    this.activity = paramFrostValleyActivity;
    this.level = paramInt;
  }
  
  @Override
  public void onResult(int paramInt, HashMap paramHashMap) {
    AppLog.info("FrostValleyActivity", "updateSingleLevelData.aEntryDup " + paramInt + ", " + paramHashMap);
    BaseActivity.dismissLoadingDialog();
    if (!this.activity.isFinishing() && paramInt == 0)
      try {
        JSONObject responseObject = (JSONObject)paramHashMap.get("response");
        if (responseObject.getInt("ret") == 0) {
          JSONObject dataObject = responseObject.getJSONObject("data");
          JSONArray jSONArray = dataObject.getJSONArray("moonList");
          // paramInt is reused as the loop index because the transport code is no longer needed.
          paramInt = 0;
          while (true) {
            if (paramInt < jSONArray.length()) {
              JSONObject jSONObject = jSONArray.getJSONObject(paramInt);
              StageInfo stageInfo = new StageInfo(jSONObject);
              // Every array element writes into the same item at "level", so the last element's
              // values remain. An empty moonList leaves the item untouched.
              StageItem stageItem = (StageItem)this.activity.stageStatusList.get(this.level);
              stageItem.setAwardExp(stageInfo.awardExp);
              stageItem.setCombatPower(stageInfo.combatPower);
              stageItem.setAwardText(stageInfo.awardText.toString());
              stageItem.setSubStageId(stageInfo.subStageId);
              stageItem.setZhenxing(stageInfo.zhenxing);
              boolean bool;
              // Stages at or below rewardCursor count as selected. For example, rewardCursor 3
              // marks stage ids 1 to 3.
              if (stageInfo.stageId <= this.activity.rewardCursor) {
                bool = true;
              } else {
                bool = false;
              } 
              stageItem.setSelected(bool);
              // Called after all fields are set so the view reflects the new values.
              this.activity.updateStageType(stageItem, this.level);
              paramInt++;
              continue;
            } 
            break;
          } 
          return;
        } 
        this.activity.showToast(responseObject.getString("msg"));
      } catch (JSONException jSONException) {
        jSONException.printStackTrace();
      }  
  }
}
