/*
 * Lists the fragment's costItems as HeroExpInfo rows, showing each hero's name with exp and money
 * multiplied by the fragment's inputMinutes. Rows are recycled through HeroHolder. Every enhance
 * button shares the fragment's clickListener, which tells rows apart by the position stored in the
 * button's tag. The button's state is set again on each bind, from the hero found by heroId.
 */
package com.tencent.qixiongapp.fragment;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.TextView;

import com.tencent.qixiongapp.R;
import com.tencent.qixiongapp.model.HeroExpInfo;
import com.tencent.qixiongapp.model.PracticeHeroInfo;

/**
 * Adapter for hero practice page
 * 
 *
 */
class PracticeAdapter extends BaseAdapter {
    final XiulianFragment fragment;
    PracticeAdapter(XiulianFragment xiulianFragment) {
        fragment = xiulianFragment;
    }

	@Override
	public int getCount() {
		return fragment.costItems.size();
	}

	@Override
	public Object getItem(int position) {
		return fragment.costItems.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		HeroHolder holder;
		if (convertView == null) {
			convertView = LayoutInflater.from(fragment.getActivity()).inflate(R.layout.cost_list_item, null);
			holder = new HeroHolder(fragment);
			holder.nameView = (TextView) convertView.findViewById(R.id.itemName);
			holder.valueView = (TextView) convertView.findViewById(R.id.itemTime);
			holder.totalView = (TextView) convertView.findViewById(R.id.itemCost);
			holder.actionButton = (Button) convertView.findViewById(R.id.btn_enhance);
			// Set once, when the row is created; a recycled row keeps this listener and only gets
			// a new tag below.
			holder.actionButton.setOnClickListener(fragment.clickListener);
			convertView.setTag(holder);
		} else {
			holder = (HeroHolder) convertView.getTag();
		}
		//Hero info
		HeroExpInfo item = (HeroExpInfo) fragment.costItems.get(position);
		holder.nameView.setText(item.name);
		// For example, exp 30 at inputMinutes 2 shows 60, and money 5 shows 10 on the next line.
		holder.valueView.setText("" + item.exp * fragment.inputMinutes);
		holder.totalView.setText("" + item.money * fragment.inputMinutes);
		holder.actionButton.setTag(position);
		
		PracticeHeroInfo heroInfo2 = fragment.findHeroById(item.heroId);
		// This is the same rule PracticeConsumeListCallback uses for extra cost: enhance is enabled only
		// for young heroes and only outside practice code 4.
		if (heroInfo2 != null && fragment.practiceCode != 4 && heroInfo2.isYoungHero) {
			holder.actionButton.setEnabled(true);
			holder.actionButton.setTextColor(fragment.getResources().getColor(R.color.clr_red));
		} else {
			// Both branches set the enabled state and the text color, so a recycled row never
			// keeps the state of the hero it showed before, and a hero that findHeroById cannot
			// find gets a disabled button.
			holder.actionButton.setEnabled(false);
			holder.actionButton.setTextColor(fragment.getResources().getColor(R.color.clr_black));
		}
		return convertView;
	}
}
