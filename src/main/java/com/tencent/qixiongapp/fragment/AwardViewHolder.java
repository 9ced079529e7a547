/*
 * Holds the title text and claim button of one award row, which HonorAdapter fills in getView.
 */
package com.tencent.qixiongapp.fragment;

import android.widget.Button;
import android.widget.TextView;

class AwardViewHolder {
	public TextView titleView;
	public Button actionButton;
	final HonorFragment owner;

	AwardViewHolder(HonorFragment o) {
		owner = o;
	}
}
