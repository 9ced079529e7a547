/*
 * Shows a list screen titled "选择势力" and returns a chosen result to its caller. onCreate builds the
 * header, then initViews creates the list view and adapter, then loadData shows a loading
 * indicator and calls GameRequests.getUserNpcAnimus with a PowerChoiceCallback bound to this
 * activity. When a child started with request code 1 returns RESULT_OK, its "resultdata" string is
 * copied into this activity's own result under the same key, and this activity finishes.
 */
package com.tencent.qixiongapp;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import com.tencent.qixiongapp.network.GameRequests;
import com.tencent.qixiongapp.util.AppLog;

import java.util.List;

public class PowerChoiceActivity extends BaseActivity {
	ListView listView;
	PowerAdapter adapter;
	List items;
	/**
	 * One PowerClickListener instance serves both the close and refresh buttons.
	 */
	private View.OnClickListener clickListener = new PowerClickListener(this);

	private void initViews() {
		listView = (ListView)findViewById(R.id.list_view);

		adapter = new PowerAdapter(this);
	}

	@Override
	public void loadData() {
		showLoading();
		GameRequests.getUserNpcAnimus(this, new PowerChoiceCallback(this));
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Only request code 1 together with RESULT_OK is forwarded; every other pair falls through
		// to super, which still runs after finish().
		switch (requestCode) {
		case 1:
			switch (resultCode) {
			case RESULT_OK: {
				Bundle extras = data.getExtras();
				
				String resultData = extras.getString("resultdata");
				
				AppLog.info("------------>", resultData);
				
				Intent i = new Intent();
				i.putExtra("resultdata", resultData);
				setResult(RESULT_OK, i);
				finish();
				break;
			}
			}
			break;
		}
		super.onActivityResult(requestCode, resultCode, data);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// Skips all setup when isFinishing is already true after the base onCreate.
		if (!isFinishing()) {
			/* 去掉Activity顶部默认的Title */
			requestWindowFeature(Window.FEATURE_NO_TITLE);
			
			// The title feature is removed first because requestWindowFeature must come before
			// setContentView.
			setContentView(R.layout.power_choice_activity);

			TextView title = (TextView) findViewById(R.id.header_title);
			title.setText("选择势力");

			/* 绑定顶部事件处理器 */
			Button closeButton = (Button) findViewById(R.id.btn_close);
			Button refreshButton = (Button) findViewById(R.id.btn_refresh);

			closeButton.setOnClickListener(clickListener);
			refreshButton.setOnClickListener(clickListener);

			// initViews assigns listView and adapter before loadData sends the request.
			initViews();
			loadData();
		}
	}
	
}
