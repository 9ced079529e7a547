/*
 * Caches the views of one PracticeAdapter cost row: hero name, exp total, money total and the
 * enhance button.
 */
package com.tencent.qixiongapp.fragment;

import android.widget.Button;
import android.widget.TextView;

/**
 * Holder for cost view
 * 
 *
 */
class HeroHolder {
    public Button actionButton;
    public TextView nameView;
    public TextView totalView;//Total Cost
    public TextView valueView;//Value

    final XiulianFragment fragment;
    HeroHolder(XiulianFragment xiulianFragment) {
        fragment = xiulianFragment;
    }
}
