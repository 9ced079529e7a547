/*
 * Applies the hall-info response to BaizhanHallActivity. After it dismisses the loading dialog, on
 * ret 0 it stores a HallInfo in hallInfo. It then writes the season and round, countdown and
 * join-count texts, and starts the refresh timer when time is nonzero. It also loads the newest
 * battle messages into the web view and enables or greys the hall buttons according to inHall.
 * From then on, HallRefreshTask and CountdownTick count hallInfo.time down, and they call loadData
 * again when it reaches zero.
 */
package com.tencent.qixiongapp;

import com.tencent.qixiongapp.network.ResponseCallback;
import com.tencent.qixiongapp.util.AppLog;
import com.tencent.qixiongapp.util.TimeUtil;
import com.tencent.qixiongapp.util.ToastUtil;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

class HallInfoCallback implements ResponseCallback {

final BaizhanHallActivity activity;

HallInfoCallback( BaizhanHallActivity activity ) {
	this.activity = activity; }

@Override
public void onResult( final int resultCode, final HashMap resultData ) {
    // Closed first, so the dialog goes away even when the request fails or the JSON does not
    // parse.
    BaseActivity.dismissLoadingDialog();

    AppLog.info( "BaizhanHallActivity", "aHallInfo "+resultCode+", "+resultData );

    if ( resultCode == 0 ) {
        int ret;

        try {
            final JSONObject jo = (JSONObject)resultData.get( "response" );

            ret = jo.getInt("ret");
            if ( ret == 0 ) {
                activity.hallInfo = new com.tencent.qixiongapp.model.HallInfo( jo.getJSONObject("data") );

                activity.rankText.setText( "战报：第"+activity.hallInfo.seasonNum+"赛季 第"+activity.hallInfo.roundNum+"轮" );
                activity.levelText.setText( activity.hallInfo.timeStatus + TimeUtil.formatSeconds( activity.hallInfo.time ) );
                activity.winText.setText( activity.hallInfo.joinTimes+"/"+activity.hallInfo.maxJoin );

                // With time 0 no timer is started, so CountdownTick never runs for this load.
                if ( activity.hallInfo.time != 0 ) activity.startRefresh();

                // Starts empty, so the web view is cleared when both message lists are empty.
                String text = "";

                // Only the first entry of each list is used, and both lists are read through the
                // key otherMes.
                if ( activity.hallInfo.otherMesList.length() > 0 ) text = activity.hallInfo.otherMesList.getJSONObject(0).getString("otherMes");
                // The separator is added even when text is still empty. For example, others "A"
                // and self "B" give "A<br/>B", while self "B" alone gives "<br/>B".
                if ( activity.hallInfo.selfMesList.length() > 0 ) text = text + "<br/>" + activity.hallInfo.selfMesList.getJSONObject(0).getString("otherMes");

                activity.webView.loadData( text, "text/html; charset=UTF-8", null );

                // An inHall value of 1 disables all three buttons but greys only the upgrade and
                // recruit text; the train button keeps its colour.
                if ( activity.hallInfo.inHall == 1 ) {
                    activity.trainButton.setEnabled( false );
                    activity.upgradeButton.setEnabled( false );
                    activity.recruitButton.setEnabled( false );
                    activity.upgradeButton.setTextColor( activity.getResources().getColor(R.color.gray) );
                    activity.recruitButton.setTextColor( activity.getResources().getColor(R.color.gray) );
                } else {
                    activity.trainButton.setEnabled( true );
                    activity.upgradeButton.setEnabled( true );
                    activity.recruitButton.setEnabled( true );
                    activity.upgradeButton.setTextColor( activity.getResources().getColor(R.color.white) );
                    activity.recruitButton.setTextColor( activity.getResources().getColor(R.color.white) );
                }
            } else {
                final String msg = jo.getString("msg");
                ToastUtil.showToast( activity, msg );
            }
        } catch ( JSONException e ) { e.printStackTrace(); }
    }
}
}
