/*
 * Supplies rows for BaizhanHallActivity's list straight from the activity's itemList field, so the
 * list reflects whatever that field holds when the adapter is asked. Each row is inflated once,
 * and its child views are cached in a HallItemHolder stored as the view's tag. Recycled rows reuse
 * that holder and only have their contents rebound.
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

class BaizhanHallAdapter extends BaseAdapter {
	final BaizhanHallActivity hallActivity;

	BaizhanHallAdapter(BaizhanHallActivity activity) {
		hallActivity = activity;
	}

	@Override
	public int getCount() {
		return hallActivity.itemList.size();
	}

	@Override
	public Object getItem(int position) {
		return hallActivity.itemList.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
	    HallItemHolder holder;
	    if (convertView == null) {
	        convertView = LayoutInflater.from(hallActivity).inflate(R.layout.item_baizhan_hall, null);
	        holder = new HallItemHolder(hallActivity);
	        holder.iconView = (ImageView)convertView.findViewById(R.id.image_face);
	        holder.titleView = (TextView)convertView.findViewById(R.id.text_name);
	        holder.countView = (TextView)convertView.findViewById(R.id.text_count);
	        holder.scoreView = (TextView)convertView.findViewById(R.id.text_score);
	        holder.extraView = (TextView)convertView.findViewById(R.id.text_extra);
	        convertView.setTag(holder);
	    } else {
	        holder = (HallItemHolder)convertView.getTag();
	    }
	    String picPath = hallActivity.itemList.get(position).picPath;
	    // 去掉文件扩展名后查找图片资源
	    int res = PrefsUtil.getDrawableId(hallActivity, picPath.substring(0, picPath.length()-4));
	    holder.iconView.setImageResource(res);
	    holder.titleView.setText(Html.fromHtml(hallActivity.itemList.get(position).showName));
	    // Each number is joined with "" so setText receives text; a bare int would be taken as a
	    // string resource id.
	    holder.countView.setText(""+hallActivity.itemList.get(position).hpStatus);
	    holder.scoreView.setText(""+hallActivity.itemList.get(position).showLevel);
	    holder.extraView.setText(""+hallActivity.itemList.get(position).armyNum);
		return convertView;
	}
}
