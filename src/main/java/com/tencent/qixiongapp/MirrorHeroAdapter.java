/*
 * Fills heroGrid from the activity's items list of ArmyInfo entries, one hero_shadow row per
 * entry. Each row keeps a MirrorHeroViewHolder in its tag, so a recycled row skips the
 * findViewById lookups. Every method reads activity.items afresh, so a list replaced by
 * JingXiangMirrorCallback appears after notifyDataSetChanged.
 */
package com.tencent.qixiongapp;

import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.tencent.qixiongapp.util.PrefsUtil;
import com.tencent.qixiongapp.model.ArmyInfo;

class MirrorHeroAdapter extends BaseAdapter {
	final SelectJingXiangActivity activity;
	MirrorHeroAdapter(SelectJingXiangActivity activity) {
		this.activity = activity;
	}

	@Override
	public int getCount() {
		return activity.items.size();
	}

	@Override
	public Object getItem(int arg0) {
		return activity.items.get(arg0);
	}

	@Override
	public long getItemId(int arg0) {
		// The position doubles as the id, so ids shift when items is rebuilt.
		return arg0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		MirrorHeroViewHolder holder;
		if (convertView == null) {
			convertView = LayoutInflater.from(activity).inflate(
					R.layout.hero_shadow, null);
			holder = new MirrorHeroViewHolder(this);
			holder.icon = (ImageView) convertView.findViewById(R.id.guard_icon);
			holder.name = (TextView) convertView.findViewById(R.id.hero_name);
			holder.detail = (TextView) convertView.findViewById(R.id.hero_detail);
			holder.level = (TextView) convertView.findViewById(R.id.hero_level);
			holder.count = (TextView) convertView.findViewById(R.id.hero_count);
			convertView.setTag(holder);
		} else {
			holder = (MirrorHeroViewHolder) convertView.getTag();
		}
		ArmyInfo army = (ArmyInfo) activity.items.get(position);
		// Drops the last four characters of picPath before looking up the drawable by name, so
		// picPath must be at least four characters long.
		int id = PrefsUtil.getDrawableId(activity, army.picPath.substring(0, army.picPath.length() - 4) );
		holder.icon.setImageResource(id);
		// The name is parsed as HTML, so its markup is rendered rather than shown as text.
		holder.name.setText(Html.fromHtml(army.name));
		holder.detail.setText(army.armyName);
		// Appending an empty string makes the numbers text; an int passed alone to setText would
		// be read as a resource id.
		holder.level.setText(army.showLevel+"");
		holder.count.setText(army.armyNum+"");
		return convertView;
	}
}
