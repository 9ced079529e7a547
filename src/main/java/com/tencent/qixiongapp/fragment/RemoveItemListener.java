/*
 * Removes the entry at the position captured when the listener was built from HeroListAdapter's
 * heroes, then tells the adapter to redraw.
 */
package com.tencent.qixiongapp.fragment;

import android.view.View;
import android.view.View.OnClickListener;

class RemoveItemListener implements OnClickListener {
	final int position;
	final HeroListAdapter owner;

	RemoveItemListener(HeroListAdapter o, int pos) {
		owner = o;
		position = pos;
	}

	@Override
	public void onClick(View v) {
		owner.heroes.remove(position);
		owner.notifyDataSetChanged();
	}

}
