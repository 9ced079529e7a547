/*
 * Applies the dungeon entry reply to FrostValleyActivity. On ret 0 it parses the data into a
 * DupInfo, copies its fields into activity state and the title and info views, and greys out the
 * reward button when itemBuffer is non-zero. It then may refresh the hero adapter, rebuilds the
 * selected hero ids and sets the hint view from the pass and receive flags. Server errors show
 * msg, and transport errors show a network-error toast.
 */
package com.tencent.qixiongapp;

import android.view.View;
import com.tencent.qixiongapp.network.ResponseCallback;
import com.tencent.qixiongapp.util.AppLog;
import com.tencent.qixiongapp.model.DupInfo;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

class FrostValleyEntryListener implements ResponseCallback {
  final FrostValleyActivity activity;
  
  FrostValleyEntryListener(FrostValleyActivity activity) {
    this.activity = activity;
  }
  
  @Override
  public void onResult(int resultCode, HashMap result) {
    BaseActivity.dismissLoadingDialog();
    AppLog.info("FrostValleyActivity", "aEntryDuplicate " + resultCode + ", " + result);
    if (resultCode == 0)
      try {
        JSONObject response = (JSONObject)result.get("response");
        if (response.getInt("ret") == 0) {
          JSONObject dataObject = response.getJSONObject("data");
          this.activity.dupInfo = new DupInfo(dataObject);
          this.activity.dupName = this.activity.dupInfo.dupName;
          // Names differ between the two sides. dailyLeft takes eliteFightNum, sweepCount takes
          // isPass, stageCursor takes hasReceive and rewardCursor takes showStageId. ticketCount
          // takes itemCount, refreshCount takes heroCombat and pageIndex takes itemBuffer; later
          // checks read the activity names.
          this.activity.dailyLeft = this.activity.dupInfo.eliteFightNum;
          this.activity.sweepCount = this.activity.dupInfo.isPass;
          this.activity.stageCursor = this.activity.dupInfo.hasReceive;
          this.activity.rewardCursor = this.activity.dupInfo.showStageId;
          this.activity.ticketCount = this.activity.dupInfo.itemCount;
          this.activity.refreshCount = this.activity.dupInfo.heroCombat;
          this.activity.pageIndex = this.activity.dupInfo.itemBuffer;
          this.activity.titleView.setText(this.activity.dupName);
          this.activity.infoView.setText("" + this.activity.refreshCount);
          // Reset to 1 on every successful reply; FrostValleyActionClickListener passes it to
          // challengeStage.
          this.activity.maxRounds = 1;
          this.activity.sweepStageList = this.activity.dupInfo.battles;
          // A non-zero itemBuffer gives the same used state that ItemUseResponseListener sets
          // after a successful item use.
          if (this.activity.pageIndex != 0) {
            this.activity.rewardButton.setText("已使用");
            this.activity.rewardButton.setEnabled(false);
            this.activity.rewardButton.setTextColor(this.activity.getResources().getColor(R.color.gray));
          } 
          // The sweep list and hero list go to the adapter only when isFirstLoad is already true.
          // A reply that finds it false only sets it, so replacement starts with the next reply.
          if (this.activity.isFirstLoad) {
            this.activity.submitSweepList(this.activity.sweepStageList);
            this.activity.heroList = this.activity.dupInfo.heroes;
            // Padding runs before the list reaches the adapter, so the adapter gets the padded
            // list.
            this.activity.padHeroList(this.activity.heroList);
            this.activity.heroAdapter.heroes = this.activity.heroList;
            this.activity.heroAdapter.notifyDataSetChanged();
          } else {
            this.activity.isFirstLoad = true;
          } 
          // Runs on every successful reply, whether or not the hero list was replaced above.
          this.activity.buildSelectedIds();
          this.activity.refreshCounters();
          // The hint shows only when sweepCount and stageCursor are both 1. For example, isPass 1
          // with hasReceive 0 hides it.
          if (this.activity.sweepCount == 1) {
            if (this.activity.stageCursor == 1) {
              this.activity.hintView.setVisibility(View.VISIBLE);
              this.activity.hintView.setText("已领取");
            } else {
              this.activity.hintView.setVisibility(View.GONE);
            }  
          } else {
            this.activity.hintView.setVisibility(View.GONE);
          } 
          return;
        } 
        this.activity.showToast(response.getString("msg"));
      } catch (JSONException e) {
        e.printStackTrace();
      }  
    else
      this.activity.showToast("网络异常");
  }
}
