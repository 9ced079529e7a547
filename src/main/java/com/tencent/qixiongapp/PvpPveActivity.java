/*
 * Shows a fixed three-row menu of PVP or PVE entries, chosen by a mode string from the launching
 * intent, without any network call. onCreate reads the mode and level extras under
 * MainCityActivity's keys, sets the title to "PVP" or "PVE", and gives both header buttons one
 * PvpCloseClickListener. initViews then creates the adapter and an empty row list, and loadData
 * fills the list and attaches the adapter.
 */
package com.tencent.qixiongapp;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import com.tencent.qixiongapp.model.StringPair;

import java.util.ArrayList;
import java.util.List;

public class PvpPveActivity extends LoginRequiredActivity {
	private ListView listView;
	private PvpPveAdapter adapter;
	List items;
	int level;
	/**
	 * Only the exact string "PVP" selects the PVP rows and title; any other value, such as "pvp",
	 * gives PVE.
	 */
	String mode;

	private View.OnClickListener clickListener = new PvpCloseClickListener(this);

	/**
	 * Forwards this activity, the message and an empty String array to a static helper.
	 */
	final void showMessage(String message) {
		com.tencent.b.g.a(this, message, new String[0]);
	}

	private void initViews() {
		listView = (ListView)findViewById(R.id.list_view);

		adapter = new PvpPveAdapter(this);
		// loadData appends without clearing, so each extra call adds three more rows; two calls
		// leave six.
		items = new ArrayList();
	}

	@Override
	public void loadData() {
		//添加对象信息
		if(mode.equals("PVP"))
		{
			// Each StringPair holds an entry name and its requirement text; the third PVP row
			// holds an event name instead of a level rule.
			items.add(new StringPair("轩辕会武", "君主≥45级可挑战"));
			items.add(new StringPair("百战千军", "君主≥20级可挑战"));
			items.add(new StringPair("活动报名", "古迹争夺战"));
		}
		else
		{
			items.add(new StringPair("世界BOSS", "君主≥30级可挑战"));
			items.add(new StringPair("霜月迷谷", "君主≥45级可挑战"));
			items.add(new StringPair("过关斩将", "君主≥12级可挑战"));
		}

		listView.setAdapter(adapter);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		if (!isFinishing()) 
		{
			/* 去掉Activity顶部默认的Title */
			requestWindowFeature(Window.FEATURE_NO_TITLE);

			setContentView(R.layout.government_activity);

			Intent intent = getIntent();
			mode = intent.getStringExtra(MainCityActivity.pvpOrPveKey);
			// level is -1 when the extra is absent.
			level = intent.getIntExtra(MainCityActivity.userLevelKey, -1);

			TextView title = (TextView) findViewById(R.id.header_title);

			if(mode.equals("PVP"))
			{
				title.setText("PVP");
			}
			else
			{
				title.setText("PVE");
			}
			
			/* 绑定顶部事件处理器 */
			Button closeButton = (Button) findViewById(R.id.btn_close);
			Button refreshButton = (Button) findViewById(R.id.btn_refresh);

			closeButton.setOnClickListener(clickListener);
			refreshButton.setOnClickListener(clickListener);

			// initViews must come before loadData, which appends to the items list created there.
			initViews();
			loadData();
		}
	}
}
