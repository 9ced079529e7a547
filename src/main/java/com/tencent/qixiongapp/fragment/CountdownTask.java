/*
 * Timer task that forwards each tick to the UI thread as a CountdownTick, because views may only
 * change on that thread.
 */
package com.tencent.qixiongapp.fragment;

import java.util.TimerTask;

class CountdownTask extends TimerTask {
    final ChongLouItemFragment fragment;

    CountdownTask (ChongLouItemFragment fr) {
        fragment = fr;
    }

    @Override
    public void run()
    {
        fragment.getActivity().runOnUiThread(new CountdownTick(this));
    }
}
