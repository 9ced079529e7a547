/*
 * Lets the user pick a target (title "选择目标") from a list fetched for an item passed in by the
 * caller. initViews reads the "itemdata" string extra, and loadData shows loading and sends that
 * value unchanged to GameRequests.getPveOtherList with a PveListCallback bound to this activity.
 * Both header buttons share one CloseClickListener, and the confirm button gets a
 * SelectConfirmListener once the views exist.
 */
package com.tencent.qixiongapp;

import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import com.tencent.qixiongapp.network.GameRequests;

import java.util.List;

public class PowerInfoActivity extends BaseActivity {
	ListView listView;
	List items;
	PveAdapter adapter;
	
	private Button confirmButton;
	
	/**
	 * Set only in initViews; null when the launching intent has no "itemdata" extra.
	 */
	private String itemData;
	String targetPower = null;
	String noneValue = "0";
	String defaultValue = "1";
	
	private View.OnClickListener clickListener = new CloseClickListener(this);

	/**
	 * Must run after setContentView and before loadData, since loadData sends the itemData read
	 * here.
	 */
	private void initViews() {
		listView = (ListView)findViewById(R.id.list_view);
		adapter = new PveAdapter(this);
		
		confirmButton = (Button) findViewById(R.id.pve_confirm_button);
		itemData = getIntent().getStringExtra("itemdata");
	}

	@Override
	public void loadData() {
		showLoading();
		GameRequests.getPveOtherList(this, itemData, new PveListCallback(this));
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		if (!isFinishing()) {
			/* 去掉Activity顶部默认的Title */
			requestWindowFeature(Window.FEATURE_NO_TITLE);

			setContentView(R.layout.power_info_show);

			TextView title = (TextView) findViewById(R.id.header_title);
			title.setText("选择目标");

			/* 绑定顶部事件处理器 */
			Button closeButton = (Button) findViewById(R.id.btn_close);
			Button refreshButton = (Button) findViewById(R.id.btn_refresh);

			closeButton.setOnClickListener(clickListener);
			refreshButton.setOnClickListener(clickListener);

			initViews();
			loadData();
			
			// Bound after initViews, which is what assigns confirmButton.
			confirmButton.setOnClickListener(new SelectConfirmListener(this));
			
		}
	}
	
}
