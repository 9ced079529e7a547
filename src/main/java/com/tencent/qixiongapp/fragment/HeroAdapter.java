/*
 * Binds each HeroActionInfo in LingWuFragment.heroList to a row showing a checkbox, name, level,
 * status, growth, remaining time and gained value. All rows share the fragment's click and check
 * listeners, which find the hero again through the checkbox tag holding the row position. When a
 * row whose practice time is not used up is bound, the hero's elapsed seconds go into the
 * fragment's remainingTimes map, and PracticeTickRunnable advances that count every second.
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
import com.tencent.qixiongapp.model.HeroActionInfo;

class HeroAdapter extends BaseAdapter{
	LingWuFragment fragment;
	public HeroAdapter(LingWuFragment fragment) {
		super();
		this.fragment=fragment;
	}

	@Override
	public int getCount() {
		return fragment.heroList.size();
	}

	@Override
	public Object getItem(int arg0) {
		return fragment.heroList.get(arg0);
	}

	@Override
	public long getItemId(int arg0) {
		return arg0;
	}

	@Override
	public View getView(int position, View contentView, ViewGroup arg2) {
		HeroViewHolder holder;
		if (contentView == null) {
			contentView = LayoutInflater.from(fragment.getActivity()).inflate(R.layout.lingwu_info, null);
			holder = new HeroViewHolder(fragment);
			holder.checkBox=(CheckBox)contentView.findViewById(R.id.lingwu_select_h);
			holder.nameView = (TextView) contentView.findViewById(R.id.lingwu_name);
			holder.levelView=(TextView)contentView.findViewById(R.id.lingwu_lvl);
			holder.skillView=(TextView)contentView.findViewById(R.id.lingwu_state);
			holder.growthView =(TextView)contentView.findViewById(R.id.lingwu_cur);
			holder.remainView=(TextView)contentView.findViewById(R.id.lingwu_remtime);
			holder.rewardView=(TextView)contentView.findViewById(R.id.lingwu_havetime);
			contentView.setTag(holder);
			// The click listener is set only when a view is first inflated; recycled views keep
			// it.
			contentView.setOnClickListener(fragment.clickListener);
		} else
			holder = (HeroViewHolder) contentView.getTag();					
		 // The listener is detached before setChecked so that restoring the stored selection does
		 // not call HeroCheckChangeListener during binding. It is reattached afterwards.
		 holder.checkBox.setOnCheckedChangeListener(null);
		 // The tag must hold the current position before the listener is reattached, because both
		 // HeroCheckChangeListener and LingWuClickListener read it as the index into heroList.
		 holder.checkBox.setTag(position);
		 if(((HeroActionInfo) fragment.heroList.get(position)).selected){
			holder.checkBox.setChecked(true);
		 }else{
			holder.checkBox.setChecked(false); 
		 }			 
		 holder.checkBox.setOnCheckedChangeListener(fragment.checkedListener);
		 // The name is parsed as HTML and only its plain text is shown.
		 holder.nameView.setText(Html.fromHtml(((HeroActionInfo) fragment.heroList.get(position)).name).toString());
		 holder.levelView.setText(((HeroActionInfo) fragment.heroList.get(position)).showLevel + "级");
		 holder.skillView.setTag(((HeroActionInfo) fragment.heroList.get(position)).actionStatus);
		 holder.skillView.setText(((HeroActionInfo) fragment.heroList.get(position)).actionStatusChn);
		 holder.growthView.setText("当前成长" + ((HeroActionInfo) fragment.heroList.get(position)).upCount+ "/"+ ((HeroActionInfo) fragment.heroList.get(position)).upCountLimit);
		 //修炼状态下剩余时间显示为--:--
		 int remainSeconds = ((HeroActionInfo) fragment.heroList.get(position)).maxSeconds
					- ((HeroActionInfo) fragment.heroList.get(position)).seconds;
		 // Example: maxSeconds 3600 and seconds 600 give 3000 remaining seconds, formatted by
		 // TimeUtil.formatChinese.
		 holder.remainView.setText("剩余时间："+ (("修炼".equals(((HeroActionInfo) fragment.heroList.get(position)).actionStatusChn))? "--:--" : TimeUtil.formatChinese(remainSeconds)));
		 holder.rewardView.setText("已获领悟值：" + ((HeroActionInfo) fragment.heroList.get(position)).getExp);

		 //将当前位置和已修行时间存起来，计时器每秒累加
		if( remainSeconds>0){
			// The stored value is the elapsed seconds, not the remaining seconds, and binding the
			// same position again replaces its entry.
			fragment.putRemainingTime(position, ((HeroActionInfo) fragment.heroList.get(position)).seconds);
		}
		
		return contentView;
	}
}
