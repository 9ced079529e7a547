/*
 * Reads the checked tab's index tag and moves BaseTabActivity's pager to that page.
 */
package com.tencent.qixiongapp;

import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.tencent.qixiongapp.util.AppLog;

// 该监听器使得用户点击特定的tab时，ViewPager切换到对应的页面
class TabCheckedListener implements RadioGroup.OnCheckedChangeListener
{
    final BaseTabActivity activity;

    TabCheckedListener(BaseTabActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId)
    {
        AppLog.info("BaseTabActivity", "mTabChangeListener.onCheckedChanged " + checkedId);
        // The checked button's tag is its index in the tab group, set in BaseTabActivity.onCreate,
        // so checking the third tab shows page 2.
        RadioButton tab = (RadioButton)activity.findViewById(checkedId);
        int page = ((Integer)tab.getTag()).intValue();
        activity.viewPager.setCurrentItem(page);
    }
}
