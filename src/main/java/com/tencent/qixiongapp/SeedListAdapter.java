/*
 * Fills a list of seeds from the activity's seedCounts using the seed layout. Each row keeps a
 * SeedViewHolder in its tag, so a recycled row reuses its views. A row shows an icon looked up by
 * the name "seed_" plus the resource id, the type name, and a count only when resType is 5.
 */
package com.tencent.qixiongapp;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.tencent.qixiongapp.model.ResourceInfo;

class SeedListAdapter extends BaseAdapter {
	final SeedActivity activity;
	SeedListAdapter(SeedActivity activity) {
		this.activity = activity;
	}
	@Override
	public int getCount() {
		// The row count is the size of seedCounts, which is read on every call.
		return activity.seedCounts.size();
	}

	@Override
	public Object getItem(int arg0) {
		return activity.seedCounts.get(arg0);
	}

	@Override
	public long getItemId(int arg0) {
		return arg0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		SeedViewHolder holder;
		if (convertView == null) {
			holder = new SeedViewHolder(activity);
			convertView = LayoutInflater.from(activity).inflate(
					R.layout.seed, null);
			holder.icon = (ImageView) convertView
					.findViewById(R.id.seed_icon);
			holder.name = (TextView) convertView
					.findViewById(R.id.seed_name);
			holder.count = (TextView) convertView
					.findViewById(R.id.seed_count);
			convertView.setTag(holder);
		} else {
			holder = (SeedViewHolder) convertView.getTag();
		}
		ResourceInfo info = (ResourceInfo) activity.seedCounts.get(1 + position);
		// A resourceId of 7, for example, gives the key "seed_7", which activity.getDrawableId
		// turns into an image resource.
		String key = "seed_"+info.resourceId;
		holder.icon.setImageResource(activity.getDrawableId(key));
		holder.name.setText(info.typeName);
	    //类型为5时显示数量
	    if( info.resType == 5 ) {
	    	holder.count.setText(""+info.itemCount);
	    } else {
	    	// The text is cleared because a recycled row may still show the count of an earlier
	    	// type-5 item.
	    	holder.count.setText("");
	    }
		 
		return convertView;
	}
}
