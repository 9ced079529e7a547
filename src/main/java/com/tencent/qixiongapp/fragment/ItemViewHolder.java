/*
 * Holds the status text, action button, title and description views of one HeroListAdapter row.
 */
package com.tencent.qixiongapp.fragment;

import android.widget.Button;
import android.widget.TextView;

class ItemViewHolder {
	public TextView statusView;
	public Button actionButton;
	public TextView titleView;
	public TextView descView;
	final HeroListAdapter owner;

	ItemViewHolder(HeroListAdapter o) {
		owner = o;
	}
}
