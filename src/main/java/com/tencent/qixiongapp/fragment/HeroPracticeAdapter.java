/*
 * Lists the heroes from XiulianFragment.heroes, one row each with a selection box, name, level,
 * action status, remaining time and gained exp. Rows reuse views through ItemHolder. Binding a row
 * that has time left records its elapsed seconds in the fragment's countdowns, so the refresh
 * timer keeps advancing it. Row clicks and checkbox changes go to the fragment's shared listeners.
 */
package com.tencent.qixiongapp.fragment;

import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.TextView;

import com.tencent.qixiongapp.R;
import com.tencent.qixiongapp.util.TimeUtil;
import com.tencent.qixiongapp.model.PracticeHeroInfo;

class HeroPracticeAdapter extends BaseAdapter {
	final XiulianFragment fragment;

	HeroPracticeAdapter(XiulianFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public int getCount() {
		return this.fragment.heroes.size();
	}

	@Override
	public Object getItem(int position) {
		return this.fragment.heroes.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View view, ViewGroup parent) {
		ItemHolder holder;
		// Views are looked up only when a row is first inflated; the click listener is set here
		// because it does not depend on position.
		if (view == null) {
			view = LayoutInflater.from(this.fragment.getActivity()).inflate(R.layout.xiulian_hero_list_item, null);
			holder = new ItemHolder(this.fragment);
			holder.checkBox = ((CheckBox) view.findViewById(R.id.hero_view_select));
			holder.nameView = ((TextView) view.findViewById(R.id.hname));
			holder.levelView = ((TextView) view.findViewById(R.id.tv_hero_level));
			holder.costView = ((TextView) view.findViewById(R.id.do_task));
			holder.timeView = ((TextView) view.findViewById(R.id.left_time));
			holder.stateView = ((TextView) view.findViewById(R.id.left_time1));
			holder.statusView = ((TextView) view.findViewById(R.id.get_exp));
			view.setTag(holder);
			view.setOnClickListener(this.fragment.clickListener);
		} else {
			holder = (ItemHolder) view.getTag();
		}
		// The listener is cleared before setChecked, so restoring a recycled row's state does not
		// fire checkListener. The tag gives that listener the row's current position.
		holder.checkBox.setOnCheckedChangeListener(null);
		holder.checkBox.setTag(Integer.valueOf(position));
		if (((PracticeHeroInfo) this.fragment.heroes.get(position)).selected) {
			holder.checkBox.setChecked(true);
		} else {
			holder.checkBox.setChecked(false);
		}
		holder.checkBox.setOnCheckedChangeListener(this.fragment.checkListener);
		// name holds HTML; fromHtml followed by toString keeps only the plain text.
		holder.nameView.setText(Html.fromHtml(((PracticeHeroInfo) this.fragment.heroes.get(position)).name).toString());
		holder.levelView.setText(((PracticeHeroInfo) this.fragment.heroes.get(position)).showLevel + "级");
		// actionStatus is stored as the tag of costView, beside its Chinese display text.
		holder.costView.setTag(Integer.valueOf(((PracticeHeroInfo) this.fragment.heroes.get(position)).actionStatus));
		holder.costView.setText(((PracticeHeroInfo) this.fragment.heroes.get(position)).actionStatusChn);
		holder.timeView.setText("");
		// Remaining time is maxSeconds minus seconds; for example, 3600 − 600 = 3000 seconds,
		// formatted by TimeUtil.formatChinese. A "领悟" status shows --:-- instead.
		int secondsLeft = ((PracticeHeroInfo) this.fragment.heroes.get(position)).maxSeconds -
				((PracticeHeroInfo) this.fragment.heroes.get(position)).seconds;
		holder.stateView.setText("剩余时间："
				+ ("领悟".equals(((PracticeHeroInfo) this.fragment.heroes.get(position)).actionStatusChn) ? "--:--" : TimeUtil
						.formatChinese(secondsLeft)));
		holder.statusView.setText("已获经验：" + ((PracticeHeroInfo) this.fragment.heroes.get(position)).getExp);
		// Every bind with time left writes the current seconds into countdowns again, so the map
		// follows what the list last drew; heroes with no time left are not added.
		if (secondsLeft > 0) {
			this.fragment.putCountdown(position, ((PracticeHeroInfo) this.fragment.heroes.get(position)).seconds);
		}
		return view;
	}
}
