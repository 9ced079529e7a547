/*
 * Timer task that, on each tick, moves the countdown work onto the UI thread, since the Timer's
 * own thread should not touch views.
 */
package com.tencent.qixiongapp.fragment;

import java.util.TimerTask;

class SeowonRefreshTask extends TimerTask
{
final SeowonFragment fragment;

SeowonRefreshTask(SeowonFragment fragment)
{
this.fragment = fragment;
}

@Override
public void run()
{
fragment.getActivity().runOnUiThread(new SeowonRefreshRunnable(this));
}
}
