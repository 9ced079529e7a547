/*
 * Handles the entry-league-info response for BaizhanActivity. It closes the loading dialog, then
 * on resultCode 0 and ret 0 stores a SeasonStatus in battleInfo. A state of 0 sends the user
 * straight on to the hall through openHall. Any other state fills the name, level, win, rank and
 * score texts from that status. A nonzero ret shows the server's msg as a toast.
 */
package com.tencent.qixiongapp;

import com.tencent.qixiongapp.network.ResponseCallback;
import com.tencent.qixiongapp.util.AppLog;
import com.tencent.qixiongapp.util.ToastUtil;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

class EntryLeagueInfoCallback implements ResponseCallback {

final BaizhanActivity activity;

EntryLeagueInfoCallback( BaizhanActivity activity ) {
	this.activity = activity; }

@Override
public void onResult(final int resultCode, final HashMap resultData ) {
    // Dismissed before anything else, so the dialog closes on every outcome, including a failed
    // request or a parse error.
    BaseActivity.dismissLoadingDialog();

    AppLog.info( "BaizhanActivity aEntryLeagueInfo ", resultCode+", "+resultData );

    // A nonzero resultCode leaves every view as it was; only the dialog is closed.
    if ( resultCode == 0 ) {
        int ret;

        // A JSONException from any missing field is printed by the catch below, and the views stay
        // as they were.
        try {
            final JSONObject jo = (JSONObject)resultData.get( "response" );

            ret = jo.getInt("ret");
            if ( ret == 0 ) {
                activity.battleInfo = new com.tencent.qixiongapp.model.SeasonStatus( jo.getJSONObject("data") );

                // not entered yet: go straight to the hall
                if ( activity.battleInfo.state == 0 )

                    activity.openHall();
                else {
					activity.nameText.setText("当前级别：" + activity.battleInfo.selfLevelName);
					activity.levelText.setText("每日" + activity.battleInfo.dailyJunGong + "军功");
					activity.winText.setText("次数：今日参加" + activity.battleInfo.joinTimes + "/" + activity.battleInfo.maxJoin + "次");
					activity.rankText.setText("军功：" + activity.battleInfo.junGong + "      金叶子：" + activity.battleInfo.goldLeaf);
					activity.scoreText.setText("排名：" + activity.battleInfo.selfRank + "      积分：" + activity.battleInfo.seasonIntegral);
                }
            } else {
                final String msg = jo.getString("msg");
                ToastUtil.showToast( activity, msg );
            }
        } catch ( JSONException e ) { e.printStackTrace(); }
    }
} }
