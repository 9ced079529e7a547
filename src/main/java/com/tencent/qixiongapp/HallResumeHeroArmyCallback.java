/*
 * Reply handler for the leave-hall request sent from HallClickListener. It always closes the
 * loading dialog first, then logs the reply.
 */
package com.tencent.qixiongapp;

import com.tencent.qixiongapp.network.ResponseCallback;
import com.tencent.qixiongapp.util.AppLog;
import com.tencent.qixiongapp.util.ToastUtil;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Handles leaving the hall. On ret 0 it reloads the hall data, and otherwise it toasts the server
 * message.
 */
class HallResumeHeroArmyCallback implements ResponseCallback {
final HallClickListener owner;

HallResumeHeroArmyCallback( HallClickListener owner ) {
	this.owner = owner;}

 @Override
 public void onResult( final int resultCode, final HashMap resultData ) {
 	// Closes the dialog shown for out_hall on every outcome, including JSON errors.
 	BaseActivity.dismissLoadingDialog();

 	// Logged whatever the outcome, before any checks.
 	AppLog.info("BaizhanHallActivity aLeagueResumeHeroArmy ", resultCode+", "+resultData );

 	// A non-zero resultCode shows nothing; only the dialog dismissal has happened.
 	if ( resultCode == 0 ) {
         int ret;

         try {
             final JSONObject jo = (JSONObject)resultData.get( "response" );

             ret = jo.getInt("ret");
             if ( ret == 0 ) {

                 // The reload shows the hall without the withdrawn army; no toast is shown for
                 // success.
                 owner.activity.loadHallData();
             } else {
                 final String msg = jo.getString("msg");
                 ToastUtil.showToast( owner.activity, msg );
             }
         } catch ( JSONException e ) { e.printStackTrace(); }
     }
 }
}
