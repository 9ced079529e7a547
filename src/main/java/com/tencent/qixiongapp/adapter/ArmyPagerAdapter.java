/*
 * Pager adapter that serves prebuilt HeroCardFragment instances straight from a list. The page
 * count is the list size, and page p is element p. Because of the cast in getFragment, the list
 * must hold only HeroCardFragment objects.
 */
package com.tencent.qixiongapp.adapter;

import android.support.v4.app.Fragment;

import com.tencent.qixiongapp.fragment.HeroCardFragment;

import java.util.List;

public class ArmyPagerAdapter extends android.support.v4.app.FragmentPagerAdapter {

    public List items;

    public ArmyPagerAdapter( android.support.v4.app.FragmentManager fm, List items ) {

        super(fm);
        this.items = items;
    }

    /**
     * Defers to the superclass, so pages that already exist are not repositioned when
     * notifyDataSetChanged runs.
     */
    @Override
    public int getItemPosition( Object object ) {
        return super.getItemPosition( object );
    }

    @Override
    public int getCount() { return items.size(); }

    @Override
    public Fragment getItem( int p ) { return getFragment( p ); }

    public HeroCardFragment getFragment( int p ) {

        return (HeroCardFragment)items.get( p );
    }

    /**
     * Notifies right away, unlike setItems in the list adapters here, which only store the list.
     */
    public void setItems( List items ) { this.items = items; notifyDataSetChanged(); }
}
