/*
 * Holds the views of one list row: name, level, cost, time, two state texts and the selection
 * check box, plus the XiulianFragment it belongs to.
 */
package com.tencent.qixiongapp.fragment;

import android.widget.CheckBox;
import android.widget.TextView;

/**
 * View holder for list rows with a check box
 * 
 *
 */
class ItemHolder {
    public TextView nameView;
    public TextView levelView;
    public TextView costView;
    public TextView timeView;
    public TextView stateView;
    public TextView statusView;
    public CheckBox checkBox;
    final XiulianFragment fragment;
    ItemHolder(XiulianFragment xiulianFragment) {
        fragment = xiulianFragment;
    }
}
