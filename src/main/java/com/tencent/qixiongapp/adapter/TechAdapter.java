/*
 * Draws one row per TechInfo item: its icon, its level and name, requirements and costs colored by
 * whether they are met, and either an upgrade button or a running countdown. All row buttons share
 * one TechClickListener, whose requests' callbacks reload the list through the SeowonFragment
 * callback. The VIP flag is fetched when the adapter is built and stays false until
 * VipStatusCallback sets it.
 */
package com.tencent.qixiongapp.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import com.tencent.qixiongapp.R;
import com.tencent.qixiongapp.fragment.BaseFragment;
import com.tencent.qixiongapp.fragment.SeowonFragment;
import com.tencent.qixiongapp.model.TechConsume;
import com.tencent.qixiongapp.model.TechInfo;
import com.tencent.qixiongapp.model.TechLimit;
import com.tencent.qixiongapp.network.GameRequests;
import com.tencent.qixiongapp.ui.BaseTimerTextView;
import com.tencent.qixiongapp.ui.ColoredTextViews;
import com.tencent.qixiongapp.ui.LabelCount;
import com.tencent.qixiongapp.util.PrefsUtil;
import com.tencent.qixiongapp.util.TimeUtil;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class TechAdapter extends BaseOptionAdapter {

	static final String TAG = TechAdapter.class.getSimpleName();
	
	/**
	 * Written by VipStatusCallback. TechClickListener reads it to choose between a direct fast
	 * request and the option dialog.
	 */
	boolean vip = false;
	
	public TechAdapter(Context context, BaseFragment callback) {
		super(context, callback);
		loadVipStatus();
	}
	
	private View.OnClickListener itemClickListener = new TechClickListener(this);
	
	/**
	 * Serves both fast paths. A VIP click sends option -1 and isUpper 0, while the dialog sends
	 * the chosen index and 1 or 2. The reply goes to FastSelectCallback.
	 */
	final void fastSelect(int techId, int optionId, int isUpper) {
		requestData();
		GameRequests.fastSelectQuery(context, 
				""+techId,
				""+optionId, 
				""+isUpper, 
				"2",
				new FastSelectCallback(this));
	}
	
	private void loadVipStatus() {
		GameRequests.getVip(context, new VipStatusCallback(this));
	}
	
	/**
	 * Counts one row's stored seconds down by one and shows the new value in headerText when
	 * headerText is set; for example, 120 becomes 119, formatted by TimeUtil. Only positions from
	 * 0 to size-1 change anything. A missing list, -1, or a position at or past the size returns
	 * early.
	 */
	@Override
	public void onOptionSelected(int position) {
		if(items == null || items.size() == 0 || items.size() <= position || position == -1) {
			return;
		}
		int techLevel = ((TechInfo)items.get(position)).techLevel;
		
		((TechInfo)items.get(position)).techLevel = techLevel - 1;
		if(headerText != null) {
			headerText.setText(TimeUtil.formatSeconds(((TechInfo)items.get(position)).techLevel));
		}
	}
	
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		
		View view;
		ArmyItemHolder holder;
		if(convertView == null) {
			view = LayoutInflater.from(context).inflate(R.layout.city_wall_item, null);
			holder = new ArmyItemHolder(this);
			holder.image = (ImageView)view.findViewById(R.id.img_hero);
			holder.titleText = (TextView)view.findViewById(R.id.txt_title);
			holder.subtitleText = (TextView)view.findViewById(R.id.txt_sub_title);
			holder.detailText = (TextView)view.findViewById(R.id.txt_detail);
			holder.firstValue = (ColoredTextViews)view.findViewById(R.id.army_troop_1);
			holder.secondValue = (ColoredTextViews)view.findViewById(R.id.army_troop_2);
			holder.timer = (BaseTimerTextView)view.findViewById(R.id.send_hp);
			holder.button1 = (Button)view.findViewById(R.id.army_selected);
			holder.button2 = (Button)view.findViewById(R.id.fast_selected);
			holder.button3 = (Button)view.findViewById(R.id.reset_selected);
			holder.switcher = (ViewSwitcher)view.findViewById(R.id.view_switcher);
			view.setTag(holder);
		} else {
			view = convertView;
			holder = (ArmyItemHolder)view.getTag();
		}
		
		
		String iconName = ((TechInfo)items.get(position)).iconPath;
		// Drops the last four characters of iconPath to get the drawable resource name, so a path
		// shorter than four characters throws.
		iconName = iconName.substring(0, iconName.length() - 4);
		int iconId = PrefsUtil.getDrawableId(context, iconName);
		holder.image.setImageResource(iconId);
		holder.titleText.setText(((TechInfo)items.get(position)).userLevel + "级" + ((TechInfo)items.get(position)).techName);
		
		//设置科技等级是否到达最高等级
		if(((TechInfo)items.get(position)).maxTechLevel == ((TechInfo)items.get(position)).userLevel) {
			holder.subtitleText.setText("已到达最高等级");
			holder.detailText.setText("无");
			holder.firstValue.setText("无");
			holder.secondValue.setText("无");
			
			holder.timer.setText("无");
			holder.switcher.setDisplayedChild(0);
			holder.button1.setVisibility(View.GONE);
			return view;
		} else {
			holder.button1.setVisibility(View.VISIBLE);
		}
		holder.subtitleText.setText(((TechInfo)items.get(position)).nextLevelName);
		holder.detailText.setText(((TechInfo)items.get(position)).techDesc);
				
		//设置达到条件是否已经满足
		List limits = ((TechInfo)items.get(position)).limits;
		List lst = new ArrayList();
		// Stays true only when every limit and every non-time cost is met, and it decides whether
		// the upgrade button is enabled.
		boolean isenough = true; //建造是否已满足条件
		
		for(Iterator it = limits.iterator();it.hasNext();) {
			TechLimit limit = (TechLimit)it.next();
			LabelCount c = new LabelCount();
			c.label = limit.needEntName + "(等级"+limit.needLevel+")";
			
			// LabelCount.count holds a color here: dark gray for an unmet need and light gray for
			// a met one.
			if(limit.needLevel > limit.actualLevel) {
				c.count = context.getResources().getColor(R.color.gray_dark);
				isenough = false;
			} else {
				c.count = context.getResources().getColor(R.color.gray_light);
			}
			
			lst.add(c);
		}
		holder.firstValue.setText(lst);
		
		
		List constumes = ((TechInfo)items.get(position)).consumes;
		lst.clear();
		
		for(Iterator it=constumes.iterator();it.hasNext();) {
			TechConsume co = (TechConsume)it.next();
			
			if("时间".equals(co.needEntName)) {
				// Only a techLevel of -1 is overwritten. The time is therefore copied once, and
				// later binds keep the value that onOptionSelected has counted down.
				if(((TechInfo)items.get(position)).techLevel == -1) {
					((TechInfo)items.get(position)).techLevel = co.needEntNum; //把科技需要的时间存入techLevel，技术的级别用建造时间代替
				}
			} else {	
				//设置消耗资源是否足够
				LabelCount c = new LabelCount();
				c.label = co.needEntName+co.needEntNum;
				
				if(co.needEntNum > co.actualNum) { //actualNum表示当前所拥有的
					c.count = context.getResources().getColor(R.color.gray_dark);
					isenough = false;
				} else {
					c.count = context.getResources().getColor(R.color.gray_light);
				}			
				lst.add(c);
			}
		}
		holder.secondValue.setText(lst);
		
		boolean enabled = ((TechInfo)items.get(position)).enabled; 
		
		// Switcher child 1 shows while the tech is in progress. Child 0 holds the upgrade button,
		// which the isenough check enables and colors.
		if(enabled) {
			holder.switcher.setDisplayedChild(1);
		} else {
			holder.switcher.setDisplayedChild(0);
			if(isenough) {
				holder.button1.setEnabled(true);
				holder.button1.setTextColor(context.getResources().getColor(R.color.green_dark));
			} else {
				holder.button1.setEnabled(false);
				holder.button1.setTextColor(context.getResources().getColor(R.color.gray_dark2));
			}
		}
		
		holder.timer.setCurrTime(((TechInfo)items.get(position)).techLevel);
		// In-progress rows register their remaining time with the fragment by row position, and
		// the entries of other rows are removed.
		if(enabled) {
			((SeowonFragment)callback).putCountdown(position, ((TechInfo)items.get(position)).techLevel);
		} else {
			((SeowonFragment)callback).removeCountdown(position);
		}
		
		// TechClickListener reads this entId as the tech id. button3 needs no tag because the
		// cancel request takes no id.
		holder.button1.setTag(Integer.valueOf(((TechInfo)items.get(position)).entId));
		holder.button2.setTag(Integer.valueOf(((TechInfo)items.get(position)).entId));
		holder.button1.setOnClickListener(itemClickListener);
		holder.button2.setOnClickListener(itemClickListener);
		holder.button3.setOnClickListener(itemClickListener);
		
		return view;
		
	}
	
}
