/*
 * Keeps the tab bar in step with swipes: when the ViewPager settles on a page, the radio button
 * for that page is checked.
 */
package com.tencent.qixiongapp;

import android.support.v4.view.ViewPager;

import com.tencent.qixiongapp.util.AppLog;

// 该监听器监听页面选中逻辑
class PageSelectListener implements ViewPager.OnPageChangeListener
{
    final BaseTabActivity activity;

    PageSelectListener(BaseTabActivity activity)
    {
        this.activity = activity;
    }

    /**
     * Scroll progress and scroll state are not used.
     */
    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels)
    {
    }

    @Override
    public void onPageSelected(int position)
    {
        AppLog.info("BaseTabActivity", "PageChangeListener.onPageSelected " + position);

        // Pages 0 to 5 map in order to six tab ids, and any other page checks nothing, so the tab
        // order in the layout has to match this mapping.
        switch (position)
        {
            case 0:
                activity.tabGroup.check(R.id.tab_mapmenu);
                return;
            case 1:
                activity.tabGroup.check(R.id.tab_battlemenu);
                return;
            case 2:
                activity.tabGroup.check(R.id.tab_buildmenu);
                return;
            case 3:
                activity.tabGroup.check(R.id.tab_collectmenu);
                return;
            case 4:
                activity.tabGroup.check(R.id.tab_messagemenu);
                return;
            case 5:
                activity.tabGroup.check(R.id.tab_otheritems);
                return;
            default:
                return;
        }
    }

    @Override
    public void onPageScrollStateChanged(int state)
    {
    }

}
