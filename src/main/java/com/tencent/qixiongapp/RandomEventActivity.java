/*
 * Shows the random-event screen. onCreate inflates the layout and wires both title-bar buttons and
 * the action button to one shared RandomEventClickListener. loadData shows the loading state and
 * asks GameRequests.getLuckPerson for data, handing the reply to RandomEventListCallback. The
 * callback and the click listener receive this activity and work on its package-visible fields
 * (events, adapter, descView, actionButton, count, choiceOne, choiceTwo), so initViews must run
 * before loadData to set them. createChoiceView builds one two-option radio row from the choice
 * layout.
 */
package com.tencent.qixiongapp;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.TextView;

import com.tencent.qixiongapp.network.GameRequests;

import java.util.ArrayList;
import java.util.List;

public class RandomEventActivity extends LoginRequiredActivity {
	ListView eventListView;

	String typeCodeC = "1";
	String typeCodeB = "3";
	String typeCodeA = "4";

	RandomEventAdapter adapter;

	List events;

	Button actionButton;

	int count;
	TextView descView;

	String choiceOne;
	String choiceTwo;

	/**
	 * Runs before loadData, so the list view, the adapter and an empty events list exist before
	 * the request is made.
	 */
	private void initViews() {
		actionButton = (Button) findViewById(R.id.btn_lucky);
		descView = (TextView) findViewById(R.id.textView2);
		eventListView = (ListView) findViewById(R.id.list_event);
		adapter = new RandomEventAdapter(this);

		events = new ArrayList();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		if (isFinishing()) {
			return;
		}
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_randomevent);
		TextView titleView = (TextView) findViewById(R.id.textView_title);
		titleView.setText("随机事件");
		Button leftButton = (Button) findViewById(R.id.button1);
		Button rightButton = (Button) findViewById(R.id.button_right);
		leftButton.setOnClickListener(clickListener);
		rightButton.setOnClickListener(clickListener);
		initViews();
		loadData();
		actionButton.setOnClickListener(clickListener);
	}

	/**
	 * The row is inflated without a parent, so it comes back detached and the caller must add it
	 * to a container; the first radio button shows code and the second shows value.
	 */
	public View createChoiceView(String code, String value) {
		View choiceView = LayoutInflater.from(this).inflate(
				R.layout.view_random_choice, null);
		RadioButton buttonOne = (RadioButton) choiceView
				.findViewById(R.id.fast_cash);
		RadioButton buttonTwo = (RadioButton) choiceView
				.findViewById(R.id.fast_pay_point);
		buttonOne.setText(code);
		buttonTwo.setText(value);
		return choiceView;
	}

	@Override
	public void loadData() {
		showLoading();
		GameRequests.getLuckPerson(this, new RandomEventListCallback(this));
	}

	/**
	 * Field initializers run when the object is constructed, so this listener already exists when
	 * onCreate attaches it, even though it is declared last.
	 */
	private View.OnClickListener clickListener = new RandomEventClickListener(this);
}
