/*
 * Plain holder for one hero row's check box and seven text views, with a final link to the
 * SelectHeroAdapter that it belongs to.
 */
package com.tencent.qixiongapp.adapter;

import android.widget.CheckBox;
import android.widget.TextView;

class SelectHeroViewHolder {
	/**
	 * Views of one hero row, created once per inflated row and kept as its tag. RowClickListener
	 * reads the tag back to toggle the check box.
	 */
	CheckBox checkBox;
	TextView nameText;
	TextView hpStatusText;
	TextView careerText;
	TextView levelText;
	TextView armyNameText;
	TextView armyNumText;
	TextView actionStatusText;
	final SelectHeroAdapter adapter;

	/**
	 * The adapter is fixed here, while every view field stays null until something assigns it.
	 */
	SelectHeroViewHolder(SelectHeroAdapter adapter) {
		this.adapter = adapter;
	}
}
