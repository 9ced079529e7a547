/*
 * Shows the relics-fight list. onCreate sets the title and binds both title-bar buttons to a
 * FinishClickListener, then initViews finds the list and the enrollment text view. loadData
 * requests all groups through GameRequests.getAllGroupView with a RelicsGroupListCallback and
 * installs a new RelicsFightAdapter over the shared items list. onResume also calls loadData, so
 * the request runs each time the screen becomes visible.
 */
package com.tencent.qixiongapp;

import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import com.tencent.qixiongapp.network.GameRequests;

import java.util.ArrayList;
import java.util.List;

public class RelicsFightActivity extends LoginRequiredActivity {
	List items = new ArrayList();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		if (isFinishing()) {
			return;
		}
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_relics_fight);
		// This local view is the title bar; the public titleView field is set in initViews to the
		// enrollment text view instead.
		TextView titleView = (TextView) findViewById(R.id.textView_title);
		titleView.setText("古迹争夺战");
		Button leftButton = (Button) findViewById(R.id.button_right);
		Button rightButton = (Button) findViewById(R.id.button1);
		leftButton.setOnClickListener(clickListener);
		rightButton.setOnClickListener(clickListener);
		initViews();
		loadData();
	}

	private View.OnClickListener clickListener = new FinishClickListener(this);
	RelicsFightAdapter adapter;

	private ListView listView;
	public TextView titleView;

	private void initViews() {
		listView = (ListView) findViewById(R.id.listview_content);
		titleView = (TextView) findViewById(R.id.activity_relics_fight_is_enrollment);
	}

	@Override
	protected void onResume() {
		loadData();
		super.onResume();
	}

	@Override
	public void loadData() {
		showLoading();
		GameRequests
				.getAllGroupView(this, new RelicsGroupListCallback(this));
		// Each call builds a new adapter over the same items list rather than clearing that list.
		adapter = new RelicsFightAdapter(this, items, this);
		listView.setAdapter(adapter);
	}
}
