/*
 * Government screen that fetches the NPC list with getNpcList, and again on every resume. Its two
 * header buttons share one click listener. The list view, adapter and empty data list are created
 * in initViews; GovernmentDataCallback handles the reply.
 */
package com.tencent.qixiongapp;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import com.tencent.qixiongapp.network.GameRequests;

import java.util.ArrayList;
import java.util.List;

public class GovernmentActivity extends LoginRequiredActivity {

	List dataList;
	GovernmentAdapter listAdapter;
	ListView listView;
	View.OnClickListener clickListener = new GovernmentClickListener(this);

	/**
	 * 初始化子控件
	 */
	private void initViews() {
		this.listView = ((ListView)findViewById(R.id.gov_list));
		this.listAdapter = new GovernmentAdapter(this);
		this.dataList = new ArrayList();
	}

	@Override
	public void loadData() {
		showLoading();
		GameRequests.getNpcList(this, new GovernmentDataCallback(this));
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		if (!isFinishing()) {
			requestWindowFeature(1);
			setContentView(R.layout.page_government);
			TextView tv = (TextView)findViewById(R.id.title_text);
			tv.setText("官府");
			// challenge_btn and chage_hero_btn get the same listener, which must tell them apart
			// by view.
			Button b1 = (Button)findViewById(R.id.challenge_btn);
			Button b2 = (Button)findViewById(R.id.chage_hero_btn);
			b1.setOnClickListener(this.clickListener);
			b2.setOnClickListener(this.clickListener);
			initViews();
			loadData();
		}
	}

	@Override
	public void onResume() {
		super.onResume();
		// Runs after onCreate as well, so the first display also sends the request from here.
		loadData();
	}
}
