/*
 * Feeds a ViewPager from a list of BaseFragment pages held by reference. The page count is the
 * list size, and page n is element n.
 */
package com.tencent.qixiongapp.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import java.util.List;

import com.tencent.qixiongapp.fragment.BaseFragment;

public class CastleFragmentPagerAdapter
        extends android.support.v4.app.FragmentPagerAdapter {
    private List<BaseFragment> fragments;

    public CastleFragmentPagerAdapter(FragmentManager fm, List<BaseFragment> fragments) {
        super(fm);
        this.fragments = fragments;
    }

    /**
     * Keeps the base result, which reports pages unchanged, so existing fragments are reused after
     * notifyDataSetChanged.
     */
    @Override
    public int getItemPosition(Object object) {
        // 该函数用来判定指定的页面是否需要更新
        // POSITION_NONE：会更新
        // POSITION_UNCHANGED：不会
        return super.getItemPosition(object);
    }

    @Override
    public Fragment getItem(int position) {
        return getFragment(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    public BaseFragment getFragment(int key) {
        return (BaseFragment) fragments.get(key);
    }
}
