/*
 * Fills a list view from the activity's selectedHeroes, one hero_shadow row per hero. Each row
 * keeps a JingXiangHeroViewHolder in its tag, so a recycled row skips the findViewById lookups.
 * Every method reads activity.selectedHeroes afresh, so when JingXiangHeroCallback replaces that
 * list and calls notifyDataSetChanged, the rows show the new list.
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
import com.tencent.qixiongapp.model.SelectHero;

class JingXiangHeroAdapter extends BaseAdapter {
	final SelectJingXiangActivity activity;
	JingXiangHeroAdapter(SelectJingXiangActivity activity) {
		this.activity = activity;
	}

	@Override
	public int getCount() {
		return activity.selectedHeroes.size();
	}

	@Override
	public Object getItem(int arg0) {
		return activity.selectedHeroes.get(arg0);
	}

	@Override
	public long getItemId(int arg0) {
		// The position doubles as the id, so ids shift whenever the list is rebuilt.
		return arg0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		JingXiangHeroViewHolder holder;
		if (convertView == null) {
			convertView = LayoutInflater.from(activity).inflate(
					R.layout.hero_shadow, null);
			holder = new JingXiangHeroViewHolder(this);
			holder.icon = (ImageView) convertView.findViewById(R.id.guard_icon);
			holder.name = (TextView) convertView.findViewById(R.id.hero_name);
			holder.detail = (TextView) convertView.findViewById(R.id.hero_detail);
			holder.level = (TextView) convertView.findViewById(R.id.hero_level);
			holder.count = (TextView) convertView.findViewById(R.id.hero_count);
			convertView.setTag(holder);
		} else {
			holder = (JingXiangHeroViewHolder) convertView.getTag();
		}
		SelectHero hero = (SelectHero) activity.selectedHeroes.get(position);
		// Drops the last four characters of picPath before looking up the drawable by name, so
		// picPath must be at least four characters long.
		int id = PrefsUtil.getDrawableId(activity, hero.picPath.substring(0, hero.picPath.length() - 4) );
		holder.icon.setImageResource(id);
		// showName is parsed as HTML, so its markup is rendered rather than shown as text.
		holder.name.setText(Html.fromHtml(hero.showName));
		holder.detail.setText(hero.armyName);
		// Appending an empty string turns the number into text; an int passed alone to setText
		// would be read as a resource id.
		holder.level.setText(hero.showLevel+"");
		holder.count.setText(hero.armyNum+"");
		return convertView;
	}
}
