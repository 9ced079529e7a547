/*
 * Click listener that finishes the ActiveDetailActivity it was built with when its back or logo
 * view is tapped.
 */
package com.tencent.qixiongapp;

import android.view.View;

class ActiveDetailCloseListener
    implements android.view.View.OnClickListener
{
    /**
     * Created during that activity's field initialisation and kept for the listener's lifetime.
     */
    final ActiveDetailActivity activity;

    ActiveDetailCloseListener(ActiveDetailActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onClick(View view)
    {
        // Both handled ids close the activity. Clicks on other views do nothing.
        switch(view.getId())
        {
        default:
          break;

        case R.id.module_back:
        case R.id.module_logo:
            activity.finish();
            return;
        }
    }
}
