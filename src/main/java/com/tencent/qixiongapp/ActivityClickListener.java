/*
 * Routes taps on the BaizhanActivity screen: either title button closes the activity, and the
 * btn_vs button opens the hall through openHall.
 */
package com.tencent.qixiongapp;

import android.view.View;

class ActivityClickListener implements View.OnClickListener {

final BaizhanActivity activity;

ActivityClickListener( BaizhanActivity activity ) {
	this.activity = activity; }

@Override
public void onClick( View v ) {
	switch ( v.getId() ) {
	case R.id.title_left:
	case R.id.title_right:
		activity.finish();
		 break;
	case R.id.btn_vs:
		activity.openHall();
		 break;
	 } }
}
