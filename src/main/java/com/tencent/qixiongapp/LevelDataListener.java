/*
 * Applies the single-level data reply to the stage entry at the level index given at construction.
 * On ret 0 each element of data.moonList is parsed as a StageInfo and copied into that one
 * StageItem: award, power, sub-stage and formation values, the selected flag and the stage type.
 * Server errors show msg; transport errors and a finishing activity are ignored after the loading
 * dialog closes.
 */
package com.tencent.qixiongapp;

import com.tencent.qixiongapp.network.ResponseCallback;
import com.tencent.qixiongapp.util.AppLog;
import com.tencent.qixiongapp.model.StageInfo;
import com.tencent.qixiongapp.model.StageItem;

import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class LevelDataListener implements ResponseCallback {
  final FrostValleyActivity activity;
  
  final int level;
  
  LevelDataListener(FrostValleyActivity activity, int level) {
    this.activity = activity;
    this.level = level;
  }
  
  @Override
  public void onResult(int resultCode, HashMap resultData) {
    AppLog.info("FrostValleyActivity", "updateSingleLevelData.aEntryDup " + resultCode + ", " + resultData);
    BaseActivity.dismissLoadingDialog();
    if (!this.activity.isFinishing() && resultCode == 0)
      try {
        JSONObject responseObject = (JSONObject)resultData.get("response");
        if (responseObject.getInt("ret") == 0) {
          JSONObject dataObject = responseObject.getJSONObject("data");
          JSONArray moonList = dataObject.getJSONArray("moonList");
          int index = 0;
          while (true) {
            if (index < moonList.length()) {
              JSONObject stageJson = moonList.getJSONObject(index);
              StageInfo stageInfo = new StageInfo(stageJson);
              // Every pass writes to the same item at level, so with several moonList entries the
              // last one wins. An empty moonList leaves the item unchanged.
              StageItem stageItem = (StageItem)this.activity.stageStatusList.get(this.level);
              stageItem.setAwardExp(stageInfo.awardExp);
              stageItem.setCombatPower(stageInfo.combatPower);
              stageItem.setAwardText(stageInfo.awardText.toString());
              stageItem.setSubStageId(stageInfo.subStageId);
              stageItem.setZhenxing(stageInfo.zhenxing);
              boolean selected;
              // Selected when the stage id does not exceed rewardCursor, which
              // FrostValleyEntryListener fills from showStageId. Example: cursor 5 selects ids up
              // to 5, and id 6 is not selected.
              if (stageInfo.stageId <= this.activity.rewardCursor) {
                selected = true;
              } else {
                selected = false;
              } 
              stageItem.setSelected(selected);
              // Called on every pass, after the selected flag is set, so the type reflects that
              // flag.
              this.activity.updateStageType(stageItem, this.level);
              index++;
              continue;
            } 
            break;
          } 
          return;
        } 
        this.activity.showToast(responseObject.getString("msg"));
      } catch (JSONException e) {
        e.printStackTrace();
      }  
  }
}
