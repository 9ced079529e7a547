/*
 * Binds a fixed set of text, image, button and row views from the caoyaopractice_detail layout and
 * requests its data through GameRequests each time it resumes. All seven buttons share one
 * FarmClickListener, and loadData sends the enterFarm request with an EnterFarmCallback; both are
 * given this fragment. The view fields are package-private, so those classes can reach them
 * through the fragment.
 */
package com.tencent.qixiongapp.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tencent.qixiongapp.R;
import com.tencent.qixiongapp.network.GameRequests;
import com.tencent.qixiongapp.model.FarmInfo;

public class PracticeDetailFragment extends BaseFragment {
	/**
	 * Nothing in this class assigns or reads this field.
	 */
	FarmInfo heroInfo;	
	TextView attrOneText;
	TextView attrTwoText;
	TextView attrThreeText;
	TextView attrFourText;
	TextView attrFiveText;
	TextView attrSixText;
	TextView attrSevenText;
	TextView attrEightText;
	
	TextView heroNameText;
	TextView heroLevelText;
	TextView heroPowerText;
	TextView heroStateText;
	TextView remainTimeText;
	TextView chickenLevelText;
	TextView eggStateText;
	/**
	 * The field is a plain View, so no particular widget type is required in the layout.
	 */
	View feedTipView;
	ImageView heroIconImage;
	ImageView heroStarImage;
	
	
	Button upgradeButton;
	Button enlightenButton;
	Button breakthroughButton;
	Button startButton;
	Button stopButton;
	Button rewardButton;
	Button detailButton;
	
	/**
	 * These three rows are only bound, and no listener is attached to them here.
	 */
	LinearLayout topRowLayout;
	LinearLayout middleRowLayout;
	LinearLayout bottomRowLayout;
	
	/**
	 * The listener is created with the fragment, so it exists by the time bindViews attaches it to
	 * the buttons.
	 */
	private View.OnClickListener clickListener=new FarmClickListener(this);

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		// Nothing is requested here. Data is loaded from onResume() instead.
		View view = inflater.inflate(R.layout.caoyaopractice_detail, null);
		bindViews(view);
		return view;
	}

	private void bindViews(View v) {
		// Every lookup relies on the id existing in caoyaopractice_detail, and for a button a
		// missing id makes the following setOnClickListener throw.
		attrOneText=(TextView)v.findViewById(R.id.herb_fly_info);
		attrTwoText = (TextView) v.findViewById(R.id.xiulian_info);
		attrThreeText=(TextView) v.findViewById(R.id.huoshang_info);
		attrFourText=(TextView) v.findViewById(R.id.leiqi_info);
		attrFiveText=(TextView) v.findViewById(R.id.shuiqi_info);
		attrSixText=(TextView) v.findViewById(R.id.huoqi_info);
		attrSevenText=(TextView) v.findViewById(R.id.qi_info);
		attrEightText=(TextView) v.findViewById(R.id.shengming_info);
		
		heroNameText=(TextView) v.findViewById(R.id.herb_name);
		heroLevelText=(TextView) v.findViewById(R.id.herb_lvl);
		heroPowerText=(TextView) v.findViewById(R.id.herb_power);
		heroStateText=(TextView) v.findViewById(R.id.herb_state);
		remainTimeText=(TextView) v.findViewById(R.id.isCanUse);
		heroIconImage=(ImageView) v.findViewById(R.id.herb_headimg);
		heroStarImage=(ImageView) v.findViewById(R.id.herb_star);
		chickenLevelText=(TextView) v.findViewById(R.id.chicken_level);
		eggStateText=(TextView) v.findViewById(R.id.feed_num);
		feedTipView=v.findViewById(R.id.give_award_tx);
		
		
		// Every button gets the same listener, so FarmClickListener has to tell them apart by view
		// id.
		upgradeButton=(Button) v.findViewById(R.id.seed);
		upgradeButton.setOnClickListener(clickListener);
		enlightenButton=(Button)v.findViewById(R.id.harvest_res);
		enlightenButton.setOnClickListener(clickListener);
		breakthroughButton=(Button) v.findViewById(R.id.water_btn);
		breakthroughButton.setOnClickListener(clickListener);
		startButton=(Button) v.findViewById(R.id.feed_chicken);
		startButton.setOnClickListener(clickListener);
		stopButton=(Button) v.findViewById(R.id.feed_pet);
		stopButton.setOnClickListener(clickListener);
		rewardButton=(Button) v.findViewById(R.id.feed_pet_full);
		rewardButton.setOnClickListener(clickListener);
		detailButton=(Button) v.findViewById(R.id.give_award);
		detailButton.setOnClickListener(clickListener);
		
		topRowLayout=(LinearLayout) v.findViewById(R.id.top_level);
		middleRowLayout=(LinearLayout) v.findViewById(R.id.middle_level);
		bottomRowLayout=(LinearLayout) v.findViewById(R.id.bottom_level);
	}


	@Override
	public void loadData() {
		// The progress indicator is shown before the request goes out, and because onResume calls
		// this each time, every return to the page shows it again.
		showProgress();
		GameRequests.enterFarm(getActivity(), new EnterFarmCallback(this));
	}
	
	@Override
	public void onResume() {
		// The base class runs first, then the data is requested again on every onResume() call, so the
		// page refreshes each time.
		super.onResume();
		loadData();
	}
		
}
