/*
 * Turns the activity's heroMap into list rows, one per entry, in the map's index order, and reuses
 * row views through ArmyViewHolder. Each bind fills in the name, type, level, a spinner of army
 * choices built by buildArmyList, the troop count and the finalLead cap. It attaches a spinner
 * listener, a count listener that opens the number dialog, and the activity's shared click handler
 * on the action button. Each bind also resets the spinner's spn_karma tag to false, so that
 * ArmySpinnerListener ignores the selection event that binding itself fires.
 */
package com.tencent.qixiongapp;

import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.Spinner;
import android.widget.TextView;

import com.tencent.qixiongapp.model.HeroArmyInfo;

import java.util.List;

class ArmyListAdapter extends BaseAdapter {
	public HeroArmyInfo getArmyAt(int position) {
		// Maps a position to a key with keyAt, so list positions follow heroMap's index order
		// rather than the hero id.
		return (HeroArmyInfo) activity.heroMap.get(activity.heroMap.keyAt(position));
	}

	@Override
	public int getCount() {
		return activity.heroMap.size();
	}

	@Override
	public Object getItem(int position) {
		return getArmyAt(position);
	}

	@Override
	public long getItemId(int position) {
		// The hero id serves as the row's item id.
		return getArmyAt(position).heroId;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View rowView = convertView;
		ArmyViewHolder holder;
		// Inflates and looks up child views only when there is no recycled row to reuse.
		if (rowView == null) {
			LayoutInflater inflater = LayoutInflater.from(activity);
			rowView = inflater.inflate(R.layout.fm_cfg_army_item, null);
			holder = new ArmyViewHolder(activity);
			holder.nameView = (TextView) rowView
					.findViewById(R.id.txt_army_item_head);
			holder.descView = (TextView) rowView
					.findViewById(R.id.txt_army_item_inf);
			holder.countView = (TextView) rowView
					.findViewById(R.id.txt_army_item_type);
			holder.spinner = (Spinner) rowView
					.findViewById(R.id.spn_army_item_army);
			holder.numberView = (TextView) rowView
					.findViewById(R.id.txt_army_item_num);
			holder.maxView = (TextView) rowView
					.findViewById(R.id.txt_army_item_max);
			holder.actionButton = (Button) rowView
					.findViewById(R.id.txtbtn_army_item_act);

			// Keep the holder of views, so next time we can retrieve them
			// without looking them up again.
			rowView.setTag(holder);
		} else {
			holder = (ArmyViewHolder) rowView.getTag();
		}
		final HeroArmyInfo ai = getArmyAt(position);
		holder.nameView.setText(Html.fromHtml(ai.heroName));
		holder.descView.setText(ai.heroType);
		holder.countView.setText("" + ai.showLevel);

		// Builds a new spinner adapter on every bind from the choices the activity gives for this
		// hero.
		List<HeroArmyInfo> ls = activity.buildArmyList(ai);
		ArrayAdapter<HeroArmyInfo> adapter = new ArrayAdapter<HeroArmyInfo>(
				parent.getContext(), R.layout.spn_item, ls);
		adapter.setDropDownViewResource(R.layout.spn_drop_item);
		holder.spinner.setAdapter(adapter);
		// The spinner's plain tag points to the holder, so ArmySpinnerListener can reach
		// numberView.
		holder.spinner.setTag(holder);
		holder.spinner.setSelection(0);
		// Selects item 0 and then clears the flag, so the first onItemSelected after binding only
		// sets the flag and submits nothing.
		holder.spinner.setTag(R.id.spn_karma, false);
		holder.spinner.setOnItemSelectedListener(new ArmySpinnerListener(
				activity));

		holder.numberView.setText("" + ai.armyNum);
		// Creates a new listener on each bind so a recycled row never keeps the previous hero's
		// id.
		holder.numberView.setOnClickListener(new ArmyNumClickListener(activity,
				ai.heroId));
		holder.maxView.setText("" + ai.finalLead);
		// ArmyClickListener reads this heroId tag back to find the hero to submit.
		holder.actionButton.setTag(ai.heroId);
		holder.actionButton.setOnClickListener(activity.clickHandler);
		return rowView;
	}

	final ConfigArmyActivity activity;

	ArmyListAdapter(ConfigArmyActivity activity) {
		this.activity = activity;
	}
}
