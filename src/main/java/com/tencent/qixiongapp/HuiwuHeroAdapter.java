/*
 * Supplies one grid cell per entry of HuiwuActivity.participants, which HuiwuHeroesCallback
 * replaces before calling notifyDataSetChanged. Each new cell is inflated once and its views are
 * cached in a HuiwuHeroViewHolder stored as the view tag, so a recycled cell only has its content
 * rewritten. The icon is found by drawable name through PrefsUtil.
 */
package com.tencent.qixiongapp;

import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.tencent.qixiongapp.model.ArmyInfo;
import com.tencent.qixiongapp.util.PrefsUtil;

class HuiwuHeroAdapter extends BaseAdapter {

	final HuiwuActivity activity;
	
	HuiwuHeroAdapter(HuiwuActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public int getCount() {
		// Reads the list live, so participants must be non-null before the grid asks for a count;
		// HuiwuHeroesCallback sets it just before setAdapter.
		return activity.participants.size();
	}

	@Override
	public Object getItem(int position) {
		return activity.participants.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		HuiwuHeroViewHolder holder;
		// A null convertView means there is no cell to recycle; otherwise the tag set below gives
		// back the cached holder.
		if (convertView == null) {
			convertView = LayoutInflater.from(activity).inflate(
					R.layout.item_huiwu_hero, null);
			holder = new HuiwuHeroViewHolder(this);
			holder.icon = (ImageView) convertView.findViewById(R.id.icon);
			holder.title = (TextView) convertView.findViewById(R.id.name_text);
			holder.subtitle = (TextView) convertView
					.findViewById(R.id.subtitle);
			holder.scoreText = (TextView) convertView
					.findViewById(R.id.score_text);
			holder.rankText = (TextView) convertView
					.findViewById(R.id.army_num_text);
			convertView.setTag(holder);
		} else {
			holder = (HuiwuHeroViewHolder) convertView.getTag();
		}
		ArmyInfo entry = (ArmyInfo) activity.participants.get(position);
		// drop the 4-character file extension to get the drawable name
		int drawableId = PrefsUtil.getDrawableId(activity, entry.picPath.substring(0, entry.picPath.length()-4));
		holder.icon.setImageResource(drawableId);
		// name is parsed as HTML, so any markup in it is rendered rather than shown as text.
		holder.title.setText(Html.fromHtml(entry.name));
		holder.subtitle.setText(entry.armyName);
		// The numbers are concatenated with "" to become strings, because a bare int passed to
		// setText is taken as a resource id.
		holder.scoreText.setText(entry.showLevel+"");
		holder.rankText.setText(entry.armyNum+"");
		return convertView;
	}
}
