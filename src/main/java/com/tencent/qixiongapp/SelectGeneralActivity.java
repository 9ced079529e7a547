/*
 * Lets the player pick heroes for whichever screen opened this one. onCreate reads the optional
 * requestCode and pveType extras and wires the title, tab, OK and cancel buttons to one
 * SelectGeneralClickListener. loadData fetches every hero through GameRequests.getAllHero into a
 * SelectGeneralHeroCallback; generals and adapter are package-visible for those helpers.
 * handleResponse processes the server's answer to a submitted selection: on success it clears the
 * selection, reports RESULT_OK and closes, otherwise it shows the server's message.
 */
package com.tencent.qixiongapp;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import com.tencent.qixiongapp.adapter.SelectHeroAdapter;
import com.tencent.qixiongapp.network.GameRequests;
import com.tencent.qixiongapp.util.ToastUtil;

import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class SelectGeneralActivity extends LoginRequiredActivity {
	ListView generalListView;
	List generals;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		if (isFinishing()) {
			return;
		}
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_select_generals);
		// Extras are optional. Without them requestCode stays 0 and mode stays -1. If extras
		// exist but lack a key, Bundle.getInt gives 0 for that key.
		Bundle intentData = getIntent().getExtras();
		if (intentData != null) {
			requestCode = intentData.getInt("requestCode");
			mode = intentData.getInt("pveType");
		}
		initViews();

		loadData();
	}

	SelectHeroAdapter adapter;

	private Button tabOneButton;
	private Button tabTwoButton;
	private Button okButton;
	private Button cancelButton;

	private View.OnClickListener clickListener = new SelectGeneralClickListener(this);

	int requestCode;

	/**
	 * Only action 0 is handled; any other value just hides the loading dialog.
	 */
	void handleResponse(int action, HashMap dataMap) {
		dismissLoadingDialog();
		if (action == 0) {
			try {
				JSONObject resJson = (JSONObject) dataMap.get("response");
				// A ret of 0 counts as success; any other ret shows the msg string as a toast and
				// keeps the screen open.
				if (resJson.getInt("ret") == 0) {
					adapter.clearSelection();
					// Callers such as SelectJingXiangActivity only act on RESULT_OK.
					setResult(Activity.RESULT_OK);
					finish();
				} else {
					ToastUtil.showToast(this, resJson.getString("msg"));
				}
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
	}

	/**
	 * The opener's "pveType" extra: 1 checks every pick for troops and idleness, 2 allows one
	 * idle hero.
	 */
	int mode = -1;

	private void initViews() {
		TextView titleView = (TextView) findViewById(R.id.textView_title);
		titleView.setText("选择武将");
		Button leftButton = (Button) findViewById(R.id.button1);
		Button rightButton = (Button) findViewById(R.id.button_right);
		leftButton.setOnClickListener(clickListener);
		rightButton.setOnClickListener(clickListener);
		generalListView = (ListView) findViewById(R.id.select_general_list);
		tabOneButton = (Button) findViewById(R.id.auto_select);
		tabTwoButton = (Button) findViewById(R.id.button6);
		okButton = (Button) findViewById(R.id.button3);
		cancelButton = (Button) findViewById(R.id.cancel);
		tabOneButton.setOnClickListener(clickListener);
		tabTwoButton.setOnClickListener(clickListener);
		okButton.setOnClickListener(clickListener);
		cancelButton.setOnClickListener(clickListener);
	}

	@Override
	public void loadData() {
		showLoading();
		GameRequests.getAllHero(this, new SelectGeneralHeroCallback(this));
	}
}
