/*
 * Lists army entries as plain TextViews showing "name: count". It also serves as a count lookup by
 * entry id for ArmyNumClickListener. The list is raw, and each element is cast to ArmyEntryInfo
 * when read, so an element of any other type throws ClassCastException.
 */
package com.tencent.qixiongapp;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.tencent.qixiongapp.model.ArmyEntryInfo;

import java.util.List;

/**
 * Shows a raw list whose elements are all cast to ArmyEntryInfo.
 */
public class EntryListAdapter extends BaseAdapter {
	final ConfigArmyActivity activity;
	List entries;
	public EntryListAdapter(ConfigArmyActivity activity, List entries) {
		this.activity = activity;
		this.entries = entries;
	}
	/**
	 * Scans the list in order and returns the count of the first entry with a matching id, or 0 if
	 * none matches.
	 */
	public int findValueById(int id) {
		for (ArmyEntryInfo ai : (List<ArmyEntryInfo>)entries) {
			if (ai.armyEntryId == id) {
				return ai.armyNum;
			}
		}
		return 0;
	}
	public ArmyEntryInfo getEntryAt(int position) {
		return (ArmyEntryInfo)entries.get(position);
	}

	@Override
	public int getCount() {
		return entries.size();
	}

	@Override
	public Object getItem(int position) {
		return getEntryAt(position);
	}

	@Override
	public long getItemId(int position) {
		// The entry id serves as the item id.
		return getEntryAt(position).armyEntryId;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View rowView = convertView;
		TextView tvw;
		// Rows are built in code without a layout file; recycled rows are cast back to TextView.
		if (rowView == null) {
			tvw = new TextView(activity);
			// setTextSize(float) takes scaled pixels.
			tvw.setTextSize(12);
			tvw.setTextColor(activity.getResources().getColor(R.color.FrontInf));
			tvw.setGravity(Gravity.CENTER_VERTICAL);
			rowView = tvw;
		} else {
			tvw = (TextView)rowView;
		}
		final ArmyEntryInfo ai = (ArmyEntryInfo) getEntryAt(position);
		tvw.setText(ai.armyName + ": "+ai.armyNum);
		return rowView;
	}

}
