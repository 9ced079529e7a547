/*
 * Caches one hall row's image and text views so that BaizhanHallAdapter can rebind recycled rows
 * without looking the views up again.
 */
package com.tencent.qixiongapp;

import android.widget.ImageView;
import android.widget.TextView;

class HallItemHolder {
	final BaizhanHallActivity hallActivity;

	HallItemHolder(BaizhanHallActivity activity) {
		hallActivity = activity;
	}

	public ImageView iconView;
	public TextView titleView, countView, scoreView, extraView;
}
