/*
 * Timer task that, on each tick, moves the practice countdown onto the UI thread, since the
 * Timer's own thread should not touch views.
 */
package com.tencent.qixiongapp.fragment;

import java.util.TimerTask;

class XiulianRefreshTask extends TimerTask
{
final XiulianFragment fragment;

XiulianRefreshTask(XiulianFragment fragment)
{
this.fragment = fragment;
}

@Override
public void run()
{
fragment.getActivity().runOnUiThread(new XiulianRefreshRunnable(this));
}
}
