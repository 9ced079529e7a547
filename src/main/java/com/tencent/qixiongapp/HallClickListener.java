/*
 * Dispatches taps on the BaizhanHallActivity screen. The title buttons close it, and the train
 * button opens SelectGeneralActivity for a result with request code 130. The recruit, upgrade and
 * dismiss buttons each show the loading dialog first. They then send a GameRequests call whose
 * callback is built around this listener.
 */
package com.tencent.qixiongapp;

import android.content.Intent;
import android.view.View;

import com.tencent.qixiongapp.network.GameRequests;

class HallClickListener implements View.OnClickListener {

final BaizhanHallActivity activity;

HallClickListener( BaizhanHallActivity activity ) {
	this.activity = activity; }

@Override
public void onClick( View v ) {
	switch ( v.getId() ) {
	case R.id.title_left:
	case R.id.title_right:
		activity.finish();
		 break;
	case R.id.hall_trains_btn:
        final Intent intent = new Intent();
        intent.setClass( activity, SelectGeneralActivity.class );
        // The same code, 130, goes both into the extra and into startActivityForResult, so both
        // the started activity and the result callback can see it.
        intent.putExtra( "requestCode", 130 );
        activity.startActivityForResult( intent, 130 );
		 break;
	case R.id.hall_recruits_btn:
		activity.showLoading();
        GameRequests.joinLeague( activity, new JoinLeagueCallback(this) );
		 break;
	case R.id.hall_upgrades_btn:
		activity.showLoading();
        GameRequests.leaveHall( activity, new LeaveHallCallback(this) );
		 break;
	case R.id.hall_dismiss_btn:
		activity.showLoading();
        GameRequests.resumeLeagueHeroArmy( activity, new HallResumeHeroArmyCallback(this) );
		 break;
	 } }
}
