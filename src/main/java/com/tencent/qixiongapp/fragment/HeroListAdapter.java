/*
 * List adapter for HeroSetFragment's hero rows. setHeroes supplies the list, and getView recycles
 * rows through an ItemViewHolder kept in the view tag. It fills name, career and attack from each
 * HeroBrief and wires the remove button.
 */
package com.tencent.qixiongapp.fragment;

import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.TextView;

import com.tencent.qixiongapp.R;
import com.tencent.qixiongapp.model.HeroBrief;

import java.util.List;

public class HeroListAdapter extends BaseAdapter {

	List heroes;
	final HeroSetFragment fragment;

	public HeroListAdapter(HeroSetFragment fragment) {
		this.fragment = fragment;
	}

	public void setHeroes(List heroes) {
		this.heroes = heroes;
	}

	@Override
	public int getCount() {
		return heroes.size();
	}

	@Override
	public Object getItem(int position) {
		return heroes.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View v, ViewGroup parent) {
		ItemViewHolder holder;

		if (v == null) {
			v = LayoutInflater.from(parent.getContext()).inflate(
					R.layout.hero_item, null);
			holder = new ItemViewHolder(this);
			holder.titleView = (TextView) v.findViewById(R.id.hero_name);
			holder.descView = (TextView) v.findViewById(R.id.hero_career);
			holder.statusView = (TextView) v.findViewById(R.id.hero_atk);
			holder.actionButton = (Button) v.findViewById(R.id.btn_hero_remove);

			v.setTag(holder);
		} else {
			holder = (ItemViewHolder) v.getTag();
		}

		// The show name is parsed as HTML, so any markup in it renders as styled text.
		holder.titleView.setText(Html
				.fromHtml(((HeroBrief) heroes.get(position)).showName));
		holder.descView
				.setText(((HeroBrief) heroes.get(position)).careerName + "");
		holder.statusView.setText(((HeroBrief) heroes.get(position)).atk);

		// Every bind sets a fresh listener tied to this position, so a recycled row's button never
		// keeps the position of its old item.
		holder.actionButton.setOnClickListener(new RemoveItemListener(this,
				position));

		return v;
	}
}
