/*
 * Edits the mirror lineup. loadData fetches the current mirror heroes through
 * GameRequests.showInterfaceHeros into a JingXiangMirrorCallback, while refresh fetches the full
 * hero list into a JingXiangHeroCallback. Both grids, the hint view and the four action buttons
 * are shared with JingXiangClickListener and the two adapters through package-visible fields.
 * Results from screens opened here come back in onActivityResult: request 120 carries the chosen
 * ids and heroes, which feed the lower grid, and request 210 triggers refresh.
 */
package com.tencent.qixiongapp;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.GridView;
import android.widget.TextView;

import com.tencent.qixiongapp.network.GameRequests;
import com.tencent.qixiongapp.model.SelectHero;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SelectJingXiangActivity extends LoginRequiredActivity {
	GridView heroGrid;
	private GridView selectedGrid;
	private Button leftButton;
	private Button rightButton;
	TextView hintView;

	List items;

	/**
	 * Set only by a 120 result and null until then, like selectedHeroes.
	 */
	String selectedIds;
	ArrayList selectedHeroes;

	Map heroCounts;

	private Button slotThreeButton;
	private Button slotTwoButton;
	private Button slotOneButton;
	private Button slotFourButton;
	private View.OnClickListener clickListener = new JingXiangClickListener(this);

	private void initViews() {
		TextView titleView = (TextView) findViewById(R.id.textView_title);
		titleView.setText("镜像设置");
		leftButton = (Button) findViewById(R.id.general_btn_back);
		rightButton = (Button) findViewById(R.id.general_btn_cancel);
		leftButton.setOnClickListener(clickListener);
		rightButton.setOnClickListener(clickListener);
		heroGrid = (GridView) findViewById(R.id.gridView1);
		selectedGrid = (GridView) findViewById(R.id.gridView3);
		hintView = (TextView) findViewById(R.id.power);
		slotOneButton = (Button) findViewById(R.id.jingxiang_save);
		slotOneButton.setOnClickListener(clickListener);
		slotTwoButton = (Button) findViewById(R.id.jingxiang_treat);
		slotTwoButton.setOnClickListener(clickListener);
		slotThreeButton = (Button) findViewById(R.id.add_hero);
		slotThreeButton.setOnClickListener(clickListener);
		slotFourButton = (Button) findViewById(R.id.add_army);
		slotFourButton.setOnClickListener(clickListener);
	}

	BaseAdapter heroAdapter = new MirrorHeroAdapter(this);
	BaseAdapter selectedAdapter = new JingXiangHeroAdapter(this);

	private void refresh() {
		showLoading();
		GameRequests.getAllHero(this, new JingXiangHeroCallback(this));
	}

	/**
	 * Keys are the heroId of each selected hero, all mapped to 0; duplicate ids collapse into one
	 * entry, and a null selectedHeroes gives an empty map. Each call replaces the previous map.
	 */
	final void buildHeroMap() {
		heroCounts = new HashMap();
		if (selectedHeroes != null) {
			for (int i = 0; i < selectedHeroes.size(); i++) {
				heroCounts.put(((SelectHero) selectedHeroes.get(i)).heroId,
						Integer.valueOf(0));
			}
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		if (isFinishing()) {
			return;
		}
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_select_jingxiang);
		initViews();
		loadData();
	}

	@Override
	public void loadData() {
		showLoading();
		GameRequests.showInterfaceHeros(this, new JingXiangMirrorCallback(
				this));
	}

	/**
	 * Only the default state is saved, so selectedIds and selectedHeroes are null after the
	 * activity is recreated until a new 120 result arrives.
	 */
	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Both branches require RESULT_OK and read data only then; a cancelled child screen leaves
		// the current selection unchanged.
		if ((requestCode == 120) && (resultCode == Activity.RESULT_OK)) {
			selectedIds = data.getStringExtra("ids");
			selectedHeroes = data.getParcelableArrayListExtra("heros");
			// The adapter is attached here rather than in initViews, so the lower grid stays empty
			// until the first selection comes back.
			selectedGrid.setAdapter(selectedAdapter);
			selectedAdapter.notifyDataSetChanged();
		} else if ((requestCode == 210) && (resultCode == Activity.RESULT_OK)) {
			refresh();
		}
	}
}
