/*
 * Renders the damage ranking in HurtRankingActivity from activity.attackData, which
 * HurtRankingCallback refills from the server's rankList. Each row shows its rank by position, the
 * user name and the damage, and the first three rows get distinct colours. Row views are recycled
 * through a HurtRankingViewHolder kept in the view tag.
 */
package com.tencent.qixiongapp;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

class HurtRankingAdapter extends BaseAdapter {

	final HurtRankingActivity activity;
	
	HurtRankingAdapter(HurtRankingActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public int getCount() {
		return activity.attackData.size();
	}

	@Override
	public Object getItem(int position) {
		return activity.attackData.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		HurtRankingViewHolder holder;
		if (null == convertView) {
			convertView = LayoutInflater.from(activity).inflate(
					R.layout.item_hurt_view, null);
			holder = new HurtRankingViewHolder(activity);
			holder.rankText = (TextView) convertView.findViewById(R.id.rank_text);
			holder.nameText = (TextView) convertView.findViewById(R.id.name_text);
			holder.damageText = (TextView) convertView.findViewById(R.id.damage_text);
			convertView.setTag(holder);
		} else {
			holder = (HurtRankingViewHolder) convertView.getTag();
		}
		// the top three ranks get their own colours
		if (position == 0) {
			holder.rankText.setTextColor(0xFFFF9865);
			holder.nameText.setTextColor(0xFFFF9865);
			holder.damageText.setTextColor(0xFFFF9865);
		} else if (position == 1) {
			holder.rankText.setTextColor(0xFFCC00FF);
			holder.nameText.setTextColor(0xFFCC00FF);
			holder.damageText.setTextColor(0xFFCC00FF);
		} else if (position == 2) {
			holder.rankText.setTextColor(0xFF00FFFF);
			holder.nameText.setTextColor(0xFF00FFFF);
			holder.damageText.setTextColor(0xFF00FFFF);
		} else {
			holder.rankText.setTextColor(activity.getResources().getColor(R.color.weak_white));
			holder.nameText.setTextColor(activity.getResources().getColor(R.color.weak_white));
			holder.damageText.setTextColor(activity.getResources().getColor(R.color.weak_white));
		}
		// The rank shown comes from the list position, not from the entry's rankId: position 0
		// shows "1、".
		holder.rankText.setText((position + 1) + "、");
		holder.nameText.setText(activity.attackData.get(position).userName);

		// A hurtNum of 0 shows 无伤害 instead of a zero figure. Otherwise the value is shown in units
		// of 万, so 35 reads 伤害35万.
		if (activity.attackData.get(position).hurtNum != 0) {
			holder.damageText.setText("伤害" + activity.attackData.get(position).hurtNum + "万");
		} else {
			holder.damageText.setText("无伤害");
		}
		return convertView;
	}

}
