/*
 * Lists the per-hero consumption rows of LingWuFragment.consumeList in the consume dialog, reusing
 * row views through ConsumeViewHolder. Each row shows the entry's name, exp and money. The exp and
 * money are scaled by the fragment's current multiplier, so refreshConsumeTotal sets multiplier
 * before calling notifyDataSetChanged, and the figures then follow the count.
 */
package com.tencent.qixiongapp.fragment;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.tencent.qixiongapp.R;
import com.tencent.qixiongapp.model.HeroExpInfo;

/**
 * 消耗适配器
 */
class ConsumeAdapter extends BaseAdapter{
	LingWuFragment fragment;
	public ConsumeAdapter(LingWuFragment fragment) {
		super();
		this.fragment=fragment;
	}

	@Override
	public int getCount() {
		// The fragment's list is read on every call, so replacing consumeList in showConsumeDialog
		// is enough and no copy is kept here.
		return fragment.consumeList.size();
	}

	@Override
	public Object getItem(int arg0) {
		return fragment.consumeList.get(arg0);
	}

	@Override
	public long getItemId(int arg0) {
		return arg0;
	}

	@Override
	public View getView(int position, View contentView, ViewGroup arg2) {
		ConsumeViewHolder holder=null;
		if (contentView == null) {
			contentView = LayoutInflater.from(fragment.getActivity()).inflate(R.layout.cunhuo_info,	null);
			holder = new ConsumeViewHolder(fragment);
			holder.nameView=(TextView)contentView.findViewById(R.id.lingwu_name);
			holder.costView=(TextView)contentView.findViewById(R.id.cunhuo_cost);
			holder.rewardView=(TextView)contentView.findViewById(R.id.cunhuo_reward);
			contentView.setTag(holder);
		}else{
			holder=(ConsumeViewHolder) contentView.getTag();
		}
		holder.nameView.setText(((HeroExpInfo)fragment.consumeList.get(position)).name);
		// Example: exp 30 with a count of 3 shows 90.
		holder.costView.setText((((HeroExpInfo)fragment.consumeList.get(position)).exp)*fragment.multiplier+ "");
		holder.rewardView.setText((((HeroExpInfo)fragment.consumeList.get(position)).money)*fragment.multiplier + "");
		return contentView;
	}

}
