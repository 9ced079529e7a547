package com.tencent.qixiongapp.adapter;

import android.support.v4.app.Fragment;

import com.tencent.qixiongapp.fragment.HeroCardFragment;

import java.util.List;

/**
 * Every element of items must be a HeroCardFragment, or getFragment throws ClassCastException.
 */
public class ArmyPagerAdapter extends android.support.v4.app.v {

    public List items;

    public ArmyPagerAdapter( android.support.v4.app.o fm, List items ) {

        super(fm);
        this.items = items;
    }

    @Override
    public int a( Object object ) {
        return super.a( object );
    }

    @Override
    public int b() { return items.size(); }

    @Override
    public Fragment a( int p ) { return getFragment( p ); }

    public HeroCardFragment getFragment( int p ) {

        return (HeroCardFragment)items.get( p );
    }

    /**
     * Keeps the caller's list by reference, so later changes to that list affect the pager.
     */
    public void setItems( List items ) { this.items = items; c(); }
}
