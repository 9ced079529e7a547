/*
 * Backs a hero selection list and keeps the selection in two places: in each SelectHero's checked
 * and position fields, and in the ordered selectedHeroes list. getView draws rows from the fields.
 * The listeners change this state on taps, while selectIdleHeroes, selectSingle and clearSelection
 * change it from code. Mode 2 allows one unnumbered hero, and other modes allow up to five,
 * numbered in order of selection.
 */
package com.tencent.qixiongapp.adapter;

import android.app.Activity;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.tencent.qixiongapp.R;
import com.tencent.qixiongapp.model.SelectHero;
import com.tencent.qixiongapp.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class SelectHeroAdapter extends BaseAdapter {
	
	List heroes;
	ArrayList selectedHeroes = new ArrayList();
	/**
	 * Only ever 1 or 5, as set by the constructor. CheckChangeListener and selectIdleHeroes branch
	 * on it.
	 */
	int maxSelect = 5;
	
	private Activity activity;
	
	private int mode = 0;
	
	
	public SelectHeroAdapter(List heroes, Activity activity, int mode) {
		this.heroes = heroes;
		this.activity = activity;
		this.mode = mode;
		
		// mode 2 allows only a single hero to be selected
		if(mode == 2) {
			maxSelect = 1;
		} else {
			maxSelect = 5;
		}
	}
	
	public void clearSelection() {
		if(selectedHeroes != null) {
			for(int i=0;i<selectedHeroes.size();i++) {
				SelectHero sh = (SelectHero)selectedHeroes.get(i);
				sh.checked = false;
				sh.position = -1;
			}
			selectedHeroes.clear();
			
			notifyDataSetChanged();
		}
	}
	
	/**
	 * Marks only the hero with the given id as checked and clears every hero's position number. It
	 * does not touch selectedHeroes, so the caller must add the hero itself, as
	 * CheckChangeListener does.
	 */
	public void selectSingle(int heroId) {
		for(int i=0;i<heroes.size();i++) {
			if(((SelectHero)heroes.get(i)).heroId == heroId) {
				((SelectHero)heroes.get(i)).checked = true;
			} else {
				((SelectHero)heroes.get(i)).checked = false;
			}
			((SelectHero)heroes.get(i)).position = -1;
		}
		notifyDataSetChanged();
	}
	
	public void selectIdleHeroes() {
		String status = "空闲";
		// Starts from an empty selection, so heroes chosen earlier are dropped even when none
		// qualify.
		clearSelection();
		
		int count = 0;
		for(int i=0;i<heroes.size();i++) {
			SelectHero sh = (SelectHero)heroes.get(i);
			if(status.equals(sh.actionStatusChn)){
				// Single mode takes the first hero with the matching status whatever its armyNum.
				// Multi mode takes only heroes with armyNum above 0, up to five, numbered 1 to 5.
				// For example, matching heroes with armyNum 0, 3, 5 give the second and third
				// heroes positions 1 and 2.
				if(maxSelect==1) {
					if(count<1) {
						sh.checked = true;
						sh.position = -1;
						selectedHeroes.add(sh);
						count++;
					}
				} else {
					if(count>=5) {
						break;
					}
					if(sh.armyNum > 0){
						count++;
						sh.checked = true;
						sh.position = count;
						selectedHeroes.add(sh);
					}
				}
			}
		}
		
		if(maxSelect==5 && count==0) {
			ToastUtil.showToast(activity, "没有符合条件的武将可选择");
		} else if(maxSelect==1 && count==0) {
			ToastUtil.showToast(activity, "没有空闲的武将!");
		} else {
			notifyDataSetChanged();
		}
	}
	
	/**
	 * Joins the selected ids in selection order with commas and no trailing comma; for example,
	 * ids 12 and 40 give "12,40".
	 */
	public String getSelectedIds() {
		StringBuilder sb = new StringBuilder();
		for(int i=0;i<selectedHeroes.size();i++) {
			sb.append(((SelectHero)selectedHeroes.get(i)).heroId)
			.append(i == (selectedHeroes.size()-1) ? "" : ",");
		}
		return sb.toString();
	}
	
	/**
	 * Returns the adapter's own list rather than a copy, so changes made by the caller alter the
	 * selection.
	 */
	public ArrayList getSelectedList() {
		return selectedHeroes;
	}
	
	private View.OnClickListener rowClickListener = new RowClickListener(this);
	
	private CompoundButton.OnCheckedChangeListener checkChangeListener = new CheckChangeListener(this);
	
	@Override
	public int getCount() {
		return heroes.size();
	}

	@Override
	public Object getItem(int pos) {
		return heroes.get(pos);
	}

	@Override
	public long getItemId(int pos) {
		return pos;
	}

	@Override
	public View getView(int pos, View convertView, ViewGroup parent) {
		SelectHeroViewHolder holder;
		View view;
		if(convertView == null) {
			view = LayoutInflater.from(parent.getContext()).inflate(R.layout.select_hero_item, null);
			holder = new SelectHeroViewHolder(this);
			holder.checkBox = (CheckBox)view.findViewById(R.id.ckb_select);
			holder.nameText = (TextView)view.findViewById(R.id.txt_hero_name);
			holder.hpStatusText = (TextView)view.findViewById(R.id.txt_hp_status);
			holder.careerText = (TextView)view.findViewById(R.id.txt_career_name);
			holder.levelText = (TextView)view.findViewById(R.id.txt_level);
			holder.armyNameText = (TextView)view.findViewById(R.id.txt_army_name);
			holder.armyNumText = (TextView)view.findViewById(R.id.txt_army_num);
			holder.actionStatusText = (TextView)view.findViewById(R.id.txt_action_status);
			view.setTag(holder);
		} else {
			view = convertView;
			holder = (SelectHeroViewHolder)view.getTag();
		}
		
		// Listeners are removed before the recycled row is filled, so setChecked below cannot run
		// CheckChangeListener and change the selection. They are attached again at the end.
		holder.checkBox.setOnCheckedChangeListener(null);
		view.setOnClickListener(null);
		holder.checkBox.setTag(Integer.valueOf(pos));
		SelectHero hero = (SelectHero)heroes.get(pos);
		
		holder.checkBox.setChecked(hero.checked);
		holder.checkBox.setText(hero.position==-1 ? "" : (""+hero.position));
		
		holder.nameText.setText(Html.fromHtml(hero.showName));
		holder.hpStatusText.setText(""+hero.hpStatus);
		holder.careerText.setText(hero.careerName);
		holder.levelText.setText(""+hero.level);
		holder.armyNameText.setText(hero.armyName);
		holder.armyNumText.setText(""+hero.armyNum);
		
		holder.actionStatusText.setText(hero.actionStatusChn);
		
		holder.checkBox.setOnCheckedChangeListener(checkChangeListener);
		view.setOnClickListener(rowClickListener);
		
		return view;
	}

	
	
}
