/*
 * Screen that lists heroes fetched from the server and lets the player pick heroes, resume the
 * army or close. onCreateView binds the views, creating the adapter and attaching the shared click
 * listener. It then calls loadData, which shows progress and asks for the hotel hero list.
 * HotelHeroListCallback later hides the progress, fills heroes and attaches the adapter. Heroes
 * picked in SelectGeneralActivity come back through onActivityResult.
 */
package com.tencent.qixiongapp.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.tencent.qixiongapp.ExpeditionActivity;
import com.tencent.qixiongapp.R;
import com.tencent.qixiongapp.network.GameRequests;

import java.util.ArrayList;
import java.util.List;

public class HeroSetFragment extends BaseFragment {

	/**
	 * Replaced with a new list by HotelHeroListCallback on each successful load.
	 */
	List heroes;
	ListView listView;
	HeroListAdapter adapter;

    private TextView summaryView1;
    private TextView summaryView2;
    private TextView summaryView3;
	private TextView summaryView4; 
	private GridView heroGrid;
	private Button selectButton;
	private Button resumeButton;
	private Button closeButton;
	
	private int selectedIndex = -1;
	private List selectedHeroes = new ArrayList();
	
	private ExpeditionActivity expedition = new ExpeditionActivity();
	
	private View.OnClickListener clickListener = new HeroSetClickListener(this);
	
	private void bindViews(View v) {

		listView = (ListView) v.findViewById(R.id.missionlist);
		// The adapter must exist before loadData runs, since the list callback hands the heroes to
		// it.
		adapter = new HeroListAdapter(this);
		
        summaryView1 = (TextView) v.findViewById(R.id.hero_tip_1);
        summaryView2 = (TextView) v.findViewById(R.id.hero_tip_2);
        summaryView3 = (TextView) v.findViewById(R.id.hero_tip_3);
        summaryView4 = (TextView) v.findViewById(R.id.hero_tip_4);

		heroGrid = (GridView) v.findViewById(R.id.hero_grid);

		selectButton = (Button) v.findViewById(R.id.select_hero);
		resumeButton = (Button) v.findViewById(R.id.hero_button_resume);
		closeButton = (Button) v.findViewById(R.id.hero_button_close);

		selectButton.setOnClickListener(clickListener);
		resumeButton.setOnClickListener(clickListener);
		closeButton.setOnClickListener(clickListener);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View v = inflater.inflate(R.layout.tangssupplyfragment, null);
		bindViews(v);

		loadData();
		return v;
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		switch (requestCode) {
		case 120:
			// Only an OK result replaces selectedHeroes; a cancel keeps the previous selection.
			if (resultCode == Activity.RESULT_OK)
				selectedHeroes = data.getExtras().getParcelableArrayList(
						"heros");
			break;
		}
	}

	@Override
	public void loadData() {
		// HotelHeroListCallback hides this progress whatever the outcome of the request.
		showProgress();
		GameRequests.getHotelHeroList(getActivity(), new HotelHeroListCallback(this));
	}

	@Override
	public void onResume() {
		super.onResume();
	}
}
