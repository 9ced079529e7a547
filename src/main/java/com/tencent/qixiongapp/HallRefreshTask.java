/*
 * A TimerTask whose run, called on the timer's thread, posts a CountdownTick to
 * BaizhanHallActivity's UI thread, so the countdown views are changed only there.
 */
package com.tencent.qixiongapp;

import java.util.TimerTask;

class HallRefreshTask extends TimerTask {

final BaizhanHallActivity activity;

HallRefreshTask( BaizhanHallActivity activity ) {
	this.activity = activity; }

@Override
public void run() { activity.runOnUiThread(new CountdownTick(this));
}
}
