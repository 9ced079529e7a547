/*
 * Caches the five views of one hero grid cell so HuiwuHeroAdapter can rebind a recycled cell
 * without calling findViewById again.
 */
package com.tencent.qixiongapp;

import android.widget.ImageView;
import android.widget.TextView;

class HuiwuHeroViewHolder {
	public ImageView icon;
  	public TextView title;
  	public TextView subtitle;
  	public TextView scoreText;
  	public TextView rankText;
	final HuiwuHeroAdapter adapter;
	
	HuiwuHeroViewHolder(HuiwuHeroAdapter adapter) {
		this.adapter = adapter;
	}
}
