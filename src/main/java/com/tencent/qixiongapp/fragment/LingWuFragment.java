/*
 * Shows the practice page: a list of heroes with selectable rows, a per-second countdown, and a
 * dialog giving the cost of practising the selected heroes for a chosen count. The fragment holds
 * the shared state (heroList, remainingTimes, consumeList, multiplier and the dialog views), which
 * the helper classes in this package read and write directly. loadData leads to HeroListCallback
 * filling heroList. The start button calls requestConsumeList, whose callback calls
 * showConsumeDialog, and confirming the dialog sends the start request. A Timer running between
 * onResume and onStop advances the elapsed seconds through PracticeRefreshTask and
 * PracticeTickRunnable.
 */
package com.tencent.qixiongapp.fragment;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.os.Bundle;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.tencent.qixiongapp.R;
import com.tencent.qixiongapp.network.GameRequests;
import com.tencent.qixiongapp.util.ToastUtil;
import com.tencent.qixiongapp.model.HeroExpInfo;
import com.tencent.qixiongapp.model.HeroActionInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

public class LingWuFragment extends BaseFragment{
	private Timer refreshTimer;
	private TimerTask refreshTask;
	ListView heroListView;
	//英雄列表
	List heroList;
	private Button selectIdleButton;
	private Button deselectAllButton;
	private Button practiceButton;
	private Button stopPracticeButton;
	//存放英雄位置和已修行秒数的映射
	@SuppressLint("UseSparseArrays")
	Map remainingTimes=new HashMap<Integer,Integer>();
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.lingwu, null);
		bindViews(view);
		// The list is requested once per view creation, and the adapter is attached only when the
		// response arrives.
		loadData();
		return view;
	}
	
	/**
	 * clickListener already exists when this runs, because field initializers run when the
	 * fragment is constructed, before onCreateView.
	 */
	private void bindViews(View v) {
		heroListView = (ListView) v.findViewById(R.id.lingwu_list);
		
		selectIdleButton=(Button)v.findViewById(R.id.add_xianshoudao_lingwu);
		selectIdleButton.setOnClickListener(clickListener);
		deselectAllButton=(Button)v.findViewById(R.id.cancel_xianshoudao_lingwu);
		deselectAllButton.setOnClickListener(clickListener);
		practiceButton=(Button)v.findViewById(R.id.start_xianshoudao_lingwu);
		practiceButton.setOnClickListener(clickListener);
		stopPracticeButton=(Button)v.findViewById(R.id.stop_xianshoudao_lingwu);
		stopPracticeButton.setOnClickListener(clickListener);
	}
	
	CompoundButton.OnCheckedChangeListener checkedListener=new HeroCheckChangeListener(this);
	/**
	 * 记录选中的英雄
	 */
	final String getSelectedNames(){
		// Builds a comma-separated string of the heroId of each selected hero, ending with a
		// comma. Example: heroes 5 and 9 give "5,9,", and with nothing selected the result is
		// empty.
		String result="";
		for (int i = 0; i < heroList.size(); i++) {
			HeroActionInfo tmpHero=(HeroActionInfo) heroList.get(i);
			if(tmpHero.selected){
				result+=tmpHero.heroId+",";
			}
		}
		return result;
	}
	/**
	 * Walks the list the same way as getSelectedNames but collects modelId, so both strings list
	 * the selected heroes in the same heroList order.
	 */
	final String getSelectedIds(){
		String result="";
		for (int i = 0; i < heroList.size(); i++) {
			HeroActionInfo tmpHero=(HeroActionInfo) heroList.get(i);
			if(tmpHero.selected){
				result+=tmpHero.modelId+",";
			}
		}
		return result;
	}
	
	@Override
	public void loadData(){
		showProgress();
		// HeroListCallback hides the progress indicator and refills heroList when the response
		// arrives.
		GameRequests.getHeroPracticeList(getActivity(), 2, new HeroListCallback(this));
	}
	
	public void startTimer(){
		// Stopping first means repeated onResume calls never leave two timers running.
		stopTimer();
		refreshTimer = new Timer();
		refreshTask = new PracticeRefreshTask(this);	
		// The first tick comes one second after scheduling, then one each second on the Timer's
		// own thread.
		refreshTimer.schedule(refreshTask, 1000, 1000);
	}
	
	public void stopTimer(){
		if (refreshTimer != null) {
			refreshTimer.cancel();
			refreshTimer = null;
		}
		if(refreshTask!=null){
			refreshTask.cancel();
			refreshTask=null;
		}
	}
	
	@Override
	public void onStop() {
		// The timer is stopped here and started again in onResume(), so it does not tick between the two.
		stopTimer();
		super.onStop();
	}

	@Override
	public void onResume() {
		startTimer();
		super.onResume();
	}
	
	
	
	void requestConsumeList(String selectedNames,int heroIndex){
		showProgress();
		GameRequests.getHeroPracticeConsumeList(getActivity(), selectedNames, heroIndex, new ConsumeListCallback(this,heroIndex));
	}
	
	/**
	 * 记录英雄位置及其已修行秒数，供计时器累加
	 */
	public void putRemainingTime(int index,int seconds){
		// The key is the hero's position in heroList and the value is seconds already practised.
		// Putting the same position again replaces its count. Because each tick also writes the
		// count into HeroActionInfo.seconds, re-putting from getView keeps the same value.
		remainingTimes.put(index,seconds);
	}
	
	/**
	 * Holds the open consume dialog, or null. LingWuClickListener and HeroPracticeCallback cancel
	 * it and set it back to null.
	 */
	Dialog consumeDialog;
	View.OnClickListener clickListener=new LingWuClickListener(this);
	List consumeList=new ArrayList<HeroExpInfo>();
	private TextView consumeText;
	EditText countInput;
	private TextWatcher countWatcher=new CountTextWatcher(this);
	private BaseAdapter consumeAdapter=new ConsumeAdapter(this);
	private Button minusButton;
	private Button plusButton;
	/**
	 * 显示消耗信息的对话框
	 * @param consumeList 消耗列表
	 * @param heroIdIndex
	 */
	public void showConsumeDialog(List consumeList,int heroIdIndex){
		// The list is assigned before the adapter is attached, so the dialog list shows the new
		// entries.
		this.consumeList=consumeList;
		LayoutInflater inflater = LayoutInflater.from(getActivity());
        View layout = inflater.inflate(R.layout.dengji_info, null);

        ListView lingwuDialogList=(ListView)layout.findViewById(R.id.finfo_list);
        lingwuDialogList.setAdapter(consumeAdapter);
        //设置确定和取消按钮
        Button consumeSure = (Button) layout.findViewById(R.id.finfo_sure);
        consumeSure.setOnClickListener(clickListener);
        Button consumeCancel = (Button) layout.findViewById(R.id.finfo_cancel);
        consumeCancel.setOnClickListener(clickListener);
        consumeText=(TextView)layout.findViewById(R.id.finfo_price);
        countInput=(EditText)layout.findViewById(R.id.finfo_hour);
        // The watcher is added before the initial setText below, so setting the text to 1 already
        // runs refreshConsumeTotal, with consumeText bound.
        countInput.addTextChangedListener(countWatcher);
        minusButton=(Button)layout.findViewById(R.id.fish_lvl_finfo_avstructionate);
        minusButton.setOnClickListener(clickListener);
        plusButton=(Button)layout.findViewById(R.id.fish_lvl_finfo_astructionate);
        plusButton.setOnClickListener(clickListener);

        countInput.setText("1");
        consumeDialog = new Dialog(getActivity(), R.style.Dialog);
        consumeDialog.setContentView(layout);
        consumeDialog.show();
        refreshConsumeTotal();
	}
	/**
	 * Holds the count read from the dialog, by which ConsumeAdapter multiplies each row's exp and
	 * money. It falls back to 1 whenever the field cannot be parsed.
	 */
	int multiplier=1;
	/**
	 * 解析输入框中的数字，如果输入内容不可用，提示并返回-1，否则返回数字
	 */
	final int parseCountInput(){
		// -1 means the field is empty or not a usable int, and the toast has already been shown.
		// Any other text goes to Integer.parseInt as it is.
		int result=-1;
		String input=countInput.getText().toString();
		if("".equals(input)){
			ToastUtil.showToast(getActivity(), "请输入时间");
		}else{
			try{
				result=Integer.parseInt(input);
			}catch(NumberFormatException e){
				ToastUtil.showToast(getActivity(), "请输入时间");
			}
		}
		return result;
	}
	
	//英雄列表的适配器
	BaseAdapter heroAdapter=new HeroAdapter(this);
	
	//按次数重新计算消耗的铜币总数
	final void refreshConsumeTotal(){
		multiplier=parseCountInput();
		// An unusable field leaves the total text and the rows as they are, although
		// ConsumeAdapter will use 1 on its next redraw.
		if(multiplier==-1){
			multiplier=1;
		}else{
			int total=0;
			for (int i=0; i < consumeList.size(); i++) {
				HeroExpInfo tmpHero=(HeroExpInfo) consumeList.get(i);
				// Only money is summed. Example: rows with money 100 and 50 and a count of 3 show
				// 450.
				total+=tmpHero.money;;
			}
			consumeText.setText("消耗"+ total*multiplier + "铜币");
			if(consumeAdapter!=null){
				consumeAdapter.notifyDataSetChanged();
			}
		}
	}
	
	
}
