/*
 * Lists BattleRecord rows as a single-choice list. setItems supplies the records, getView shows
 * each row's NPC name, two win states, a formatted time and a radio button, and selectItem sets
 * the flags that drive those radio buttons. setItems must run before the list asks for rows, since
 * getCount reads items directly.
 */
package com.tencent.qixiongapp;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RadioButton;
import android.widget.TextView;

import com.tencent.qixiongapp.util.TimeUtil;
import com.tencent.qixiongapp.model.BattleRecord;

import java.util.List;

public class PveAdapter extends BaseAdapter {

	private List items;

	final PowerInfoActivity activity;

	BattleRecord selectedItem;

	public PveAdapter(PowerInfoActivity p) {
		activity = p;
	}

	/**
	 * Selecting a record sets its flag and clears every other flag; selecting the record that is
	 * already flagged changes nothing but still refreshes the list. Example: flags
	 * true,false,false with position 2 become false,false,true.
	 */
	public void selectItem(int position) {

		if (((BattleRecord) items.get(position)).isFlag() == false) {

			((BattleRecord) items.get(position)).setFlag(true);

			for (int i = 0; i < items.size(); i++) {
				if (i != position) {
					((BattleRecord) items.get(i)).setFlag(false);
				}
			}
		}
		this.notifyDataSetChanged();
	}

	public void setItems(List items) {
		this.items = items;
	}

	@Override
	public int getCount() {
		return items.size();
	}

	@Override
	public Object getItem(int position) {
		return items.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View view = convertView;
		PveViewHolder holder;

		// A new row inflates record_item and caches its views in a PveViewHolder tag; a recycled
		// row reads that tag instead.
		if (view == null) {
			view = LayoutInflater.from(activity)
					.inflate(R.layout.record_item, null);
			holder = new PveViewHolder(this);

			holder.nameView = (TextView) view.findViewById(R.id.text_1);
			holder.firstStatusView = (TextView) view.findViewById(R.id.text_2);
			holder.secondStatusView = (TextView) view.findViewById(R.id.text_3);

			holder.timeView = (TextView) view.findViewById(R.id.text_4);
			holder.radioButton = (RadioButton) view.findViewById(R.id.radio);
			// The radio button cannot be clicked, so its checked state comes from the record's
			// flag below.
			holder.radioButton.setClickable(false);
			
			view.setTag(holder);
		} else {
			holder = (PveViewHolder) view.getTag();
		}

		holder.nameView.setText(((BattleRecord) items.get(position)).npcName);


		

		// Both combatFlag and figthFlag are compared with the activity's noneValue and
		// defaultValue. A value that matches neither leaves the text the view already had.
		if (((BattleRecord) items.get(position)).combatFlag
				.equals(activity.noneValue)) {
			holder.firstStatusView.setText("未战胜");
		} else if (((BattleRecord) items.get(position)).combatFlag
				.equals(activity.defaultValue)) {
			holder.firstStatusView.setText("已战胜");
		}

		if (((BattleRecord) items.get(position)).figthFlag
				.equals(activity.noneValue)) {
			holder.secondStatusView.setText("未战胜");
		} else if (((BattleRecord) items.get(position)).figthFlag
				.equals(activity.defaultValue)) {
			holder.secondStatusView.setText("已战胜");
		}

		// time is a count of seconds in a string, so it goes to TimeUtil.formatTime.
		holder.timeView.setText(TimeUtil
				.formatTime(((BattleRecord) items.get(position)).time));

		selectedItem = (BattleRecord) getItem(position);
		holder.radioButton.setChecked(selectedItem.isFlag());
		return view;
	}

}
