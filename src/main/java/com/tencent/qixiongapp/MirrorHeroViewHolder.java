/*
 * Holds the five views of one hero_shadow row, so MirrorHeroAdapter can refill a recycled row
 * without looking them up again.
 */
package com.tencent.qixiongapp;

import android.widget.ImageView;
import android.widget.TextView;

class MirrorHeroViewHolder {
	final MirrorHeroAdapter adapter;
	MirrorHeroViewHolder(MirrorHeroAdapter parent) {
		adapter = parent;
	}
	public ImageView icon;
	public TextView name;
	public TextView detail;
	public TextView level;
	public TextView count;
}
