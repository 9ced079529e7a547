/*
 * Handles the reply to the world boss main view request. It builds a new BossInfo from the data
 * and fills the activity's counters, daily award button, panel and grid from it. On a server error
 * it shows the message and calls refreshPanel with -1.
 */
package com.tencent.qixiongapp;

import com.tencent.qixiongapp.network.ResponseCallback;
import com.tencent.qixiongapp.util.AppLog;
import com.tencent.qixiongapp.util.ToastUtil;
import com.tencent.qixiongapp.model.BossInfo;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

class BossMainCallback implements ResponseCallback {
    final BossActivity activity;

    BossMainCallback(BossActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onResult(int ret, HashMap resultData)
    {
        BaseActivity.dismissLoadingDialog();
        AppLog.info("BossActivity", " aGetWBossMainView " + ret + ", " + resultData);
        if (ret == 0) {
            try
            {
                JSONObject response = (JSONObject)resultData.get("response");
                int serverRet = response.getInt("ret");
                if (serverRet == 0)
                {
                    JSONObject data = response.getJSONObject("data");
                    // Replacing bossInfo changes what BossListAdapter returns, since that adapter
                    // reads the activity's bossInfo on each call.
                    activity.bossInfo = new BossInfo(data);
                    this.activity.countText.setText("今日剩余挑战次数 " + this.activity.bossInfo.remainAtkNum + "次");
                    this.activity.armyText.setText(this.activity.bossInfo.dshangLv + "/" + this.activity.bossInfo.dsLimitNum);
                    // Each dshangLv step is 20 percent, so level 3 shows "60%".
                    this.activity.winText.setText(20 * this.activity.bossInfo.dshangLv + "%");
                    // The daily award button is enabled, black and labelled 每日奖励 only while
                    // dAwardStatus is 0; any other value greys it out and shows 奖励已领.
                    this.activity.upgradeButton.setEnabled(this.activity.bossInfo.dAwardStatus == 0);
                    this.activity.upgradeButton.setTextColor(this.activity.getResources().getColor(this.activity.bossInfo.dAwardStatus == 0 ? R.color.black1 : R.color.whitegray1));
                    this.activity.upgradeButton.setText(this.activity.bossInfo.dAwardStatus == 0 ? "每日奖励" : "奖励已领");
                    this.activity.refreshPanel(this.activity.bossInfo.bType);
                    // The adapter is set again and then notified so the grid redraws from the new
                    // bossInfo.
                    this.activity.itemGrid.setAdapter(this.activity.gridAdapter);
                    this.activity.gridAdapter.notifyDataSetChanged();
                    return;
                }
                String msg = response.getString("msg");
                ToastUtil.showToast(this.activity, msg);
                this.activity.refreshPanel(-1);
                return;
            }
            catch (JSONException e)
            {
                e.printStackTrace();
            }
        }
    }
}
