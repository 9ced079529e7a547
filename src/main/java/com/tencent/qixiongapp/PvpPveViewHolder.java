/*
 * Holds the name, info, button and icon views of one item_pvppve_entry row so PvpPveAdapter can
 * refill recycled rows.
 */
package com.tencent.qixiongapp;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

class PvpPveViewHolder {
	final PvpPveAdapter adapter;

	public TextView nameView, infoView;
	public Button button;
	public ImageView iconView;

	PvpPveViewHolder(PvpPveAdapter ia) {
		adapter = ia;
	}

}
