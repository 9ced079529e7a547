/*
 * Lets a tap anywhere on a hero row toggle its checkbox, which in turn runs CheckChangeListener.
 */
package com.tencent.qixiongapp.adapter;

import android.view.View;

class RowClickListener implements View.OnClickListener {
	
	final SelectHeroAdapter adapter;
	
	RowClickListener(SelectHeroAdapter adapter){
		this.adapter = adapter;
	}

	@Override
	public void onClick(View v) {
		SelectHeroViewHolder holder = (SelectHeroViewHolder)v.getTag();
		holder.checkBox.toggle();
	}
	
}
