/*
 * Lists activity registrations. onCreate binds both header buttons to one shared click listener,
 * and initViews creates an empty registrations list. loadData shows the loading indicator, sends
 * getMainView with an EventListCallback and attaches a new EventListAdapter over that list.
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

public class EventRegistrationActivity extends LoginRequiredActivity {
	int registrationCount;
	ListView eventListView;
	List registrations;
	private View.OnClickListener clickListener = new EventRegistrationClickListener(
			this);

	private void initViews() {
		this.eventListView = ((ListView) findViewById(R.id.event_list_view));
		this.registrations = new ArrayList();
	}

	@Override
	public void loadData() {
		showLoading();
		GameRequests.getMainView(this, new EventListCallback(this));
		// The adapter receives the registrations list right after the request is sent. Each
		// loadData call sets a new adapter on the ListView.
		EventListAdapter adapter = new EventListAdapter(this, this.registrations,
				this);
		this.eventListView.setAdapter(adapter);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		if (isFinishing()) {
			return;
		}
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.war_event_list);
		TextView titleText = (TextView) findViewById(R.id.header_title);
		titleText.setText("活动报名");
		Button backButton = (Button) findViewById(R.id.header_refresh_button);
		Button refreshButton = (Button) findViewById(R.id.header_back_button);
		backButton.setOnClickListener(this.clickListener);
		refreshButton.setOnClickListener(this.clickListener);
		initViews();
		loadData();
	}
}
