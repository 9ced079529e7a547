/*
 * Caches the four text views and the radio button of one record_item row for PveAdapter.getView.
 */
package com.tencent.qixiongapp;

import android.widget.RadioButton;
import android.widget.TextView;

class PveViewHolder {
	final PveAdapter adapter;

	public TextView nameView, firstStatusView, secondStatusView, timeView;
	public RadioButton radioButton;

	PveViewHolder(PveAdapter ia) {
		adapter = ia;
	}

}
