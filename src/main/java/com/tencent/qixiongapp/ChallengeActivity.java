/*
 * Shows the challenge screen for one tower floor. floorType comes from the launching intent or
 * from saved state, and it sets both the title and the floor sent with the hero-list request.
 * loadData fires a batch of GameRequests calls, and each call's callback class receives this
 * activity. Every button bound in bindViews shares one click listener. startTimer runs a
 * one-second java.util.Timer that onPause tears down, and the status flags on entryList items
 * drive getSelectedId.
 */
package com.tencent.qixiongapp;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ViewFlipper;

import com.tencent.qixiongapp.adapter.ItemAdapter;
import com.tencent.qixiongapp.model.ItemInfo;
import com.tencent.qixiongapp.model.ChallengeStageInfo;
import com.tencent.qixiongapp.network.GameRequests;
import com.tencent.qixiongapp.util.AppLog;

import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class ChallengeActivity extends LoginRequiredActivity {
	
	private Button challengeButton;
	private Button fightButton;
	private Button retreatButton;
	private Button refreshButton;
	private Button sweepButton;
	private Button confirmButton;
	private Button cancelButton;
	private Button reviveButton;
	private Button nextButton;
	private Button prevButton;
	private Button helpButton;
	private Button itemButton;
	private Button backButton;
	private Button closeButton;
	private Button leftButton;
	private Button rightButton;
	
	ViewFlipper contentFlipper;	
	ChallengeStageInfo currentChallenge;
	/**
	 * Backs the grid inside the dialog that showArmyPicker builds; the same adapter instance is
	 * reused each time the dialog opens.
	 */
	BaseAdapter armyAdapter = new ChallengeItemAdapter(this);
	List unusedList;
	ItemAdapter listAdapter;
	/**
	 * Items are ItemInfo; status 1 marks the selected entry and 0 marks the others, as written by
	 * selectEntry and read by getSelectedId.
	 */
	List entryList;
	Dialog armyDialog;
	
	GridView	entryGrid;
	ImageView	slotImage1;
	ImageView	slotImage2;
	ImageView	slotImage3;
	TextView	statusText;
	TextView	infoText;
	TextView	levelText;
	TextView	goldText;
	TextView	foodText;
	TextView	woodText;
	TextView	ironText;
	TextView	stoneText;
	TextView	gemText;
	ImageView	heroImage;
	TextView	heroNameText;
	TextView	timerText;
	
	/**
	 * Floor kind 1, 2 or 3 picks the title in bindViews and is sent by loadProgress; it stays -1
	 * when the intent has no extras.
	 */
	private int floorType = -1;
	/**
	 * tickTimer and tickTask are both null whenever nothing is ticking, and stopTimers restores
	 * that state.
	 */
	private Timer tickTimer;
	private TimerTask tickTask;
	
	/**
	 * Shared by every button bound in bindViews, so it has to tell the buttons apart by view.
	 */
	private View.OnClickListener clickListener = new ChallengeClickListener(this);
	
	private void bindViews() {
		TextView title = (TextView)findViewById(R.id.title);
		// Any other value, including the default -1, leaves the layout's own title text in place.
		switch (floorType) {
		case 1:
			title.setText("千重楼");
			break;
		case 2:
			title.setText("云中重楼");
			break;
		case 3:
			title.setText("地底宫阙");
			break;
		default:
			break;
		}    	
		
		leftButton = (Button)findViewById(R.id.left);
		rightButton = (Button)findViewById(R.id.right);	
		leftButton.setOnClickListener(clickListener);
		rightButton.setOnClickListener(clickListener);
		
		infoText = (TextView)findViewById(R.id.info);
		levelText = (TextView)findViewById(R.id.level);
		goldText = (TextView)findViewById(R.id.gold_text);
		foodText = (TextView)findViewById(R.id.food_text);
		woodText = (TextView)findViewById(R.id.wood_text);
		ironText = (TextView)findViewById(R.id.iron_text);
		stoneText = (TextView)findViewById(R.id.stone_text);
		gemText = (TextView)findViewById(R.id.gem_text);
		heroImage = (ImageView)findViewById(R.id.hero_image);
		heroNameText = (TextView)findViewById(R.id.name); 
		
		slotImage1 = (ImageView)findViewById(R.id.slot1);
		slotImage2 = (ImageView)findViewById(R.id.slot2);
		slotImage3 = (ImageView)findViewById(R.id.slot3);
		challengeButton = (Button)findViewById(R.id.challenge);	
		statusText = (TextView)findViewById(R.id.status_text);	
		fightButton = (Button)findViewById(R.id.fight);
		retreatButton = (Button)findViewById(R.id.retreat);
		refreshButton = (Button)findViewById(R.id.refresh);
		timerText = (TextView)findViewById(R.id.timer_text);
		sweepButton = (Button)findViewById(R.id.sweep);
		confirmButton = (Button)findViewById(R.id.confirm);
		cancelButton = (Button)findViewById(R.id.cancel);
		reviveButton = (Button)findViewById(R.id.revive);
		nextButton = (Button)findViewById(R.id.next);
		prevButton = (Button)findViewById(R.id.prev);
		helpButton = (Button)findViewById(R.id.help);
		itemButton = (Button)findViewById(R.id.item1);
		backButton = (Button)findViewById(R.id.back);	
				
		entryGrid = (GridView)findViewById(R.id.grid_view);
		contentFlipper = (ViewFlipper)findViewById(R.id.flipper);
		closeButton = (Button)findViewById(R.id.close);
		closeButton.setOnClickListener(clickListener);
		challengeButton.setOnClickListener(clickListener);
		fightButton.setOnClickListener(clickListener);
		retreatButton.setOnClickListener(clickListener);
		refreshButton.setOnClickListener(clickListener);
		sweepButton.setOnClickListener(clickListener);
		confirmButton.setOnClickListener(clickListener);
		cancelButton.setOnClickListener(clickListener);
		reviveButton.setOnClickListener(clickListener);
		nextButton.setOnClickListener(clickListener);
		prevButton.setOnClickListener(clickListener);
		helpButton.setOnClickListener(clickListener);
		itemButton.setOnClickListener(clickListener);
		backButton.setOnClickListener(clickListener);
	}
	
	/**
	 * The stage goes to accelerateBabelWipe, and the callback gets this activity so it can act on
	 * the reply.
	 */
	void loadFloor(int stage) {
		GameRequests.accelerateBabelWipe(this, stage, new AccelerateBabelWipeCallback(this));
	}
	
	/**
	 * Issues two independent requests, the pre-combat detail through loadStatus and the exp,
	 * charge and VIP data, without waiting for either.
	 */
	final void refreshRecords() {
		loadStatus();
		GameRequests.getExpChargeVip(this, new ExpChargeVipCallback(this));
	}

	final void loadStatus() {    	
		showLoading();		
		GameRequests.getPreCombatDetail(this, new PreCombatDetailCallback(this));
	}
	
	private void loadProgress() {
		 GameRequests.getBabelAttackHeroList(this, floorType,
					new BabelAtkHeroCallback(this));
	}
	
	final void startTimer() {
		// Cancelling first keeps at most one timer alive, so repeated calls never stack tick
		// tasks.
		stopTimers();
		
		tickTimer =  new Timer();
		tickTask = new ChallengeTimerTask(this);
		// The first tick comes after one second and then every second. ChallengeTimerTask runs on
		// the Timer's own background thread, not the UI thread.
		tickTimer.schedule(tickTask, 1000, 1000);
	}
	
	final void loadEntryList() {    	
		GameRequests.getBabelAwardRecord(this, 0, new BabelAwardRecordCallback(this));
	}
	
	final void loadRewards() {
		showLoading();		
		GameRequests.getBabelWipeFinishSeconds(this, new BabelWipeSecondsCallback(this));
	}
		
	// Marks only the entry at the given index as selected.
	final void selectEntry(int index) {
		// An index outside 0 to size-1 leaves every entry at 0. entryList must already be set, or
		// size() throws NullPointerException.
		for (int i = 0; i < entryList.size(); i++) {
			if (index == i)
				((ItemInfo) entryList.get(i)).status = 1;
			else 
				((ItemInfo) entryList.get(i)).status = 0;
		}
	}
		
	/**
	 * Returns the treasuryId of the first entry with status 1, or -1 when none is selected; after
	 * selectEntry(2) it returns the third entry's treasuryId.
	 */
	final int getSelectedId() {
		int itemId = -1;
		for (int i = 0; i < entryList.size(); i++) {
			if (((ItemInfo) entryList.get(i)).status == 1) {
				itemId = ((ItemInfo) entryList.get(i)).treasuryId;
				break;
			}
		}
		return itemId;
	}
	
	final void showArmyPicker() {
		// Inflated with no parent because the AlertDialog hosts it. The dialog is shown before its
		// grid and buttons are wired, and the listeners only act on later taps.
		View view = LayoutInflater.from(this).inflate(R.layout.dialog_use_item, null);		
		AlertDialog dialog = new AlertDialog.Builder(ChallengeActivity.this)
		.setCancelable(true)
		.setView(view).show();		

		GridView itemGrid = (GridView) view.findViewById(R.id.item_grid);
		itemGrid.setAdapter(armyAdapter);
		itemGrid.setOnItemClickListener(new ChallengeItemClickListener(this));
		
		Button okButton = (Button) view.findViewById(R.id.ok_button);
		// This local shadows the cancelButton field; both dialog button listeners are handed the
		// dialog instance.
		Button cancelButton = (Button) view.findViewById(R.id.cancel_button);
		okButton.setOnClickListener(new UseItemClickListener(this, dialog));
		cancelButton.setOnClickListener(new DismissClickListener(this, dialog));		
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		AppLog.info("ChallengeActivity", "result " + requestCode + ", " + resultCode);
		// Only request 110 is handled: a successful return reloads the hero list for the current
		// floor, and other codes or cancelled results do nothing.
		switch (requestCode) {
		case 110:
			if (resultCode == RESULT_OK) {
				loadProgress();
			}
			break;
		}
	}
	
	@Override
	public void loadData() {
		// Four requests go out in total: pre-combat detail, exp, charge and VIP data, the floor
		// hero list and the award records.
		refreshRecords();
		loadProgress();
		loadEntryList();
	}
	
	/**
	 * Nulling both fields makes a second call a no-op. It also forces startTimer to build fresh
	 * objects, since a cancelled Timer cannot be scheduled again.
	 */
	public void stopTimers() {
		if (tickTimer != null) {
			tickTimer.cancel();
			tickTimer = null;
		}
		if (tickTask != null) {
			tickTask.cancel();
			tickTask = null;
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Skips all setup when the activity is already finishing after super.onCreate.
		if (!isFinishing()) {
			// requestWindowFeature has to run before setContentView, or Android throws.
			requestWindowFeature(Window.FEATURE_NO_TITLE);
			setContentView(R.layout.activity_challenge);

			// Saved state takes precedence over intent extras, so a recreated activity keeps its
			// floor; a missing key reads as 0 through Bundle.getInt.
			if (savedInstanceState == null) {
				Bundle bundle = getIntent().getExtras();
				if (bundle != null) {
					floorType = bundle.getInt("CHONGLOU_TYPE");
				}
			} else {
				floorType = savedInstanceState.getInt("CHONGLOU_TYPE");
			}

			// bindViews reads floorType for the title, so the floor has to be resolved first.
			bindViews();
			loadData();
		}
	}

	@Override
	public void onPause() {
		// Stops the timer thread from ticking while the screen is hidden; onResume does not
		// restart it.
		stopTimers();
		super.onPause();
	}

	@Override
	public void onResume() {
		super.onResume();
		// onResume also runs right after onCreate, so a fresh launch sends the loadData batch
		// twice.
		loadData();
	}
	
	@Override
	protected void onSaveInstanceState(Bundle outState) {
	    super.onSaveInstanceState(outState);
	    // Uses the same key as the intent extra, so onCreate reads both sources the same way.
	    outState.putInt("CHONGLOU_TYPE", floorType);
	}
}
