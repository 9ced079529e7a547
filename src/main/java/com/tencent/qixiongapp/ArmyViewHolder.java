/*
 * Holds one army row's child views so ArmyListAdapter looks them up only once per inflated row.
 * The row's spinner tag also points back to this holder.
 */
package com.tencent.qixiongapp;

import android.widget.Spinner;
import android.widget.TextView;

class ArmyViewHolder {
	protected TextView nameView;
	protected TextView descView;
	protected TextView countView;
	protected Spinner spinner;
	protected TextView numberView;
	protected TextView maxView;
	protected TextView actionButton;
	final ConfigArmyActivity activity; 
	ArmyViewHolder(ConfigArmyActivity activity) {
		this.activity = activity;
	}
};
