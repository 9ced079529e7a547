/*
 * Shows the activity's items as StringPair rows, name and info, on a PVP screen or a PVE screen
 * chosen by activity.mode. Each of the first three positions gets a fixed icon and, when
 * activity.level meets that entry's minimum, a listener that opens the entry. Any mode other than
 * "PVP" uses the PVE list.
 */
package com.tencent.qixiongapp;

import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.tencent.qixiongapp.model.StringPair;

public class PvpPveAdapter extends BaseAdapter {
	final PvpPveActivity activity;

	public PvpPveAdapter(PvpPveActivity p) {
		activity = p;
	}

	@Override
	public int getCount() {
		return activity.items.size();
	}

	@Override
	public Object getItem(int position) {
		return activity.items.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View view = convertView;
		PvpPveViewHolder h;

		// New rows inflate item_pvppve_entry and keep their views in a PvpPveViewHolder tag;
		// recycled rows read the tag instead.
		if (view == null) {
			view = LayoutInflater.from(activity).inflate(
					R.layout.item_pvppve_entry, null);
			h = new PvpPveViewHolder(this);

			h.nameView = (TextView) view.findViewById(R.id.pvppve_name);
			h.infoView = (TextView) view.findViewById(R.id.pvppve_info);
			h.button = (Button) view.findViewById(R.id.start_1);
			h.iconView = (ImageView) view.findViewById(R.id.image_view);
			view.setTag(h);
		} else {
			h = (PvpPveViewHolder) view.getTag();
		}

		h.nameView.setText(((StringPair) activity.items.get(position)).first);
		h.infoView.setText(((StringPair) activity.items.get(position)).second);

		// entries below the required level get a disabled button without a listener
		OnClickListener l = null;
		// PVP minimums: position 0 needs level 45, position 1 needs 20, and position 2 has none.
		// Example: level 30 gets a disabled first button and live second and third buttons.
		if (activity.mode.equals("PVP")) {
			switch (position) {
			case 0:
				h.iconView.setImageDrawable(activity.getResources()
						.getDrawable(R.drawable.huiwu));
				if (activity.level < 45) {
					h.button.setEnabled(false);
					h.button.setTextColor(activity.getResources().getColor(
							R.color.black));
				} else
					l = new HuiwuEntryClickListener(this);
				break;
			case 1:
				h.iconView.setImageDrawable(activity.getResources()
						.getDrawable(R.drawable.baizhan));
				if (activity.level < 20) {
					h.button.setEnabled(false);
					h.button.setTextColor(activity.getResources().getColor(
							R.color.black));
				} else
					l = new BaizhanClickListener(this);
				break;
			case 2:
				h.iconView.setImageDrawable(activity.getResources()
						.getDrawable(R.drawable.relics_fight_activity_icon));
				l = new EventClickListener(this);
				break;

			default:
				break;
			}

		} else {
			// PVE minimums: position 0 needs 30, position 1 needs 45 and position 2 needs 12, so
			// level 30 enables the first and third entries only.
			switch (position) {
			case 0:
				h.iconView.setImageDrawable(activity.getResources()
						.getDrawable(R.drawable.boss));
				if (activity.level < 30) {
					h.button.setEnabled(false);
					h.button.setTextColor(activity.getResources().getColor(
							R.color.black));
				} else
					l = new BossEntryClickListener(this);
				break;
			case 1:
				h.iconView.setImageDrawable(activity.getResources()
						.getDrawable(R.drawable.shuangyue));
				if (activity.level < 45) {
					h.button.setEnabled(false);
					h.button.setTextColor(activity.getResources().getColor(
							R.color.black));
				} else
					l = new ShuangyueClickListener(this);
				break;
			case 2:
				h.iconView.setImageDrawable(activity.getResources()
						.getDrawable(R.drawable.guoguan));
				if (activity.level < 12) {
					h.button.setEnabled(false);
					h.button.setTextColor(activity.getResources().getColor(
							R.color.black));
				} else
					l = new GuoguanClickListener(this);
				break;

			default:
				break;
			}

		}

		// Setting l even when it is null removes any listener a recycled row carried from another
		// position, so a locked entry or a position past 2 has no action.
		h.button.setOnClickListener(l);
		return view;
	}
}
