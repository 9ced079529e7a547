/*
 * Holds the icon, name and count views of one seed row for SeedListAdapter.
 */
package com.tencent.qixiongapp;

import android.widget.ImageView;
import android.widget.TextView;

class SeedViewHolder {
	final SeedActivity activity;
	SeedViewHolder(SeedActivity ac) {
		activity = ac;
	}
	public ImageView icon;
	public TextView name;
	public TextView count;
}
