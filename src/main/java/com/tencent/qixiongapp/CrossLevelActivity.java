/*
 * Drives a multi-level hero challenge run. loadData fetches the run state through
 * enterHeroBabelDetail. A successful return from request 120 brings back chosen hero ids, which
 * loadLevels sends with changeBabelHero. The listener, input watcher, timer and callback helper
 * classes all receive this activity. updateTimerVisibility and updateButtons turn levelCleared,
 * countdownSeconds, state and currentLevel into countdown texts and button states, while
 * updateStars and showLevel present the current level. A long CountDownTimer built in bindViews
 * supplies one-second ticks; onResume starts it and onPause cancels it.
 */
package com.tencent.qixiongapp;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.tencent.qixiongapp.network.GameRequests;
import com.tencent.qixiongapp.ui.NumEditText;
import com.tencent.qixiongapp.util.AppLog;

import java.util.ArrayList;
import java.util.List;

@SuppressLint("ResourceAsColor")
public class CrossLevelActivity extends BaseActivity {

	ImageView heroImage;

	GridView levelGrid;
	TextView hpText;
	TextView meritText;
	TextView atkText;
	private Button challengeButton;
	private Button fightButton;
	private Button retreatButton;
	private Button stopButton;
	private Button resetButton;
	private TextView levelText;
	private TextView levelCountText;
	List levelList;
	CrossLevelAdapter pickAdapter;
	int levelCount;
	NumEditText numInput;
	String selectedIds;
	int currentLevel;

	private ImageView starImage1;
	private ImageView starImage2;
	private ImageView starImage3;
	private TextView remainText;
	private TextView resultText;
	private TextView hintText;

	/**
	 * Static, so the value set in bindViews is shared by every instance of this class.
	 */
	static int challengeMode;
	TextView titleText;

	private long countDownMillis;
	private CountDownTimer countDown;
	String battleName;
	int reliveTimes;
	String nowStageId;
	String awardInfo;
	String isContinue;
	String state;
	String isPass;
	String winResult;
	int combatFinishSeconds;
	int countdownSeconds;
	boolean showResult;
	boolean levelCleared;
	boolean levelInputValid;

	/**
	 * Twelve labels, so showLevel accepts indexes 0 to 11 and throws
	 * ArrayIndexOutOfBoundsException beyond that.
	 */
	private final String[] chineseNumbers = { "一", "二", "三", "四", "五", "六", "七",
			"八", "九", "十", "十一", "十二" };

	private View.OnClickListener clickListener = new CrossLevelClickListener(
			this);

	View createNumberDialog(int min, int max) {
		View view = LayoutInflater.from(this).inflate(R.layout.dialog_start,
				null);
		numInput = (NumEditText) view.findViewById(R.id.et_totalnun);
		// The field starts at max with all its text selected, so typing replaces it.
		// levelInputValid is reset to true for each new dialog, and the watcher receives max.
		numInput.setText("" + max);
		numInput.setMinNum(min);
		numInput.setMaxNum(max);
		numInput.setSelection(0, numInput.getText().toString().length());
		levelInputValid = true;
		numInput.addTextChangedListener(new LevelInputWatcher(this, max));
		Button addButton = (Button) view.findViewById(R.id.nim_add);
		Button subButton = (Button) view.findViewById(R.id.nim_sub);
		addButton.setOnClickListener(clickListener);
		subButton.setOnClickListener(clickListener);
		// This local shadows the remainText field; the dialog's own label shows max.
		TextView remainText = (TextView) view
				.findViewById(R.id.tv_choice_remain);
		remainText.setText("" + max);
		return view;
	}

	void showLevel(int index) {
		AppLog.verbose("22222222222222", awardInfo);

		// Index 0 shows the first label and index 11 the twelfth.
		levelText.setText(chineseNumbers[index]);
		levelCountText.setText(awardInfo);
	}

	final void updateStars(int amount) {
		// All three stars are reset to shown, then hidden from the right: 2 hides the third, 1
		// hides the second and third, and 0 hides all three. -1 or any other value, such as 3,
		// leaves all three shown.
		starImage1.setImageResource(R.drawable.hero_star_show);
		starImage2.setImageResource(R.drawable.hero_star_show);
		starImage3.setImageResource(R.drawable.hero_star_show);

		if (amount == -1) {
		} else if (amount == 2) {
			starImage3.setImageResource(R.drawable.hero_star_hide);
		} else if (amount == 1) {
			starImage3.setImageResource(R.drawable.hero_star_hide);
			starImage2.setImageResource(R.drawable.hero_star_hide);
		} else if (amount == 0) {
			starImage3.setImageResource(R.drawable.hero_star_hide);
			starImage2.setImageResource(R.drawable.hero_star_hide);
			starImage1.setImageResource(R.drawable.hero_star_hide);
		}
	}

	final void loadLevels(String nums) {
		// onActivityResult passes selectedIds here; the string is handed to changeBabelHero as
		// given.
		GameRequests.changeBabelHero(this, nums, new CrossLevelHeroCallback(this));
	}

	private void bindViews() {

		starImage1 = (ImageView) findViewById(R.id.slot1);
		starImage2 = (ImageView) findViewById(R.id.slot2);
		starImage3 = (ImageView) findViewById(R.id.slot3);
		remainText = (TextView) findViewById(R.id.tv_remain_num);
		resultText = (TextView) findViewById(R.id.tv_info_hint);
		hintText = (TextView) findViewById(R.id.tv_remain_hint);
		heroImage = (ImageView) findViewById(R.id.level_image);
		hpText = (TextView) findViewById(R.id.info1);
		meritText = (TextView) findViewById(R.id.info2);
		atkText = (TextView) findViewById(R.id.info3);
		challengeButton = (Button) findViewById(R.id.challenge_button);
		fightButton = (Button) findViewById(R.id.fight);
		retreatButton = (Button) findViewById(R.id.cancel);
		stopButton = (Button) findViewById(R.id.stop);
		resetButton = (Button) findViewById(R.id.reset);
		levelText = (TextView) findViewById(R.id.level_text);
		levelCountText = (TextView) findViewById(R.id.level_count_text);
		levelGrid = (GridView) findViewById(R.id.level_grid);
		// Default selection string until request 120 returns ids.
		selectedIds = "0";
		pickAdapter = new CrossLevelAdapter(this);

		showResult = false;
		levelCleared = false;
		// The run flags and the level index are reset every time the views are bound.
		challengeMode = 2;
		currentLevel = 0;

		// 100000 times 1000 gives 100,000,000 ms, about 27.8 hours, so the timer practically never
		// finishes and serves as a one-second tick source.
		countDownMillis = 100000L;
		// Created here but not started; onResume starts it.
		countDown = new CrossLevelTimer(this, countDownMillis * 1000, 1000);
	}

	/**
	 * With countdownSeconds 3, both counters drop by one and 2 is shown, so this path never shows 0.
	 * At 1 or below the three texts are hidden, except on the last level, where they keep their
	 * previous visibility.
	 */
	final void updateTimerVisibility() {
		// levelCleared is checked first, so a finished run shows its completion message even while
		// the countdown is still above 1.
		if (levelCleared) {
			resultText.setVisibility(View.VISIBLE);
			remainText.setVisibility(View.INVISIBLE);
			hintText.setVisibility(View.INVISIBLE);
			resultText.setText("本次挑战全部成功");
		} else if (countdownSeconds > 1) {
			countdownSeconds--;
			// combatFinishSeconds drops in step with the displayed countdown.
			combatFinishSeconds--;

			remainText.setVisibility(View.VISIBLE);
			resultText.setVisibility(View.VISIBLE);
			hintText.setVisibility(View.VISIBLE);

			remainText.setText("" + countdownSeconds);
		} else {
			if (currentLevel != levelCount - 1) {
				remainText.setVisibility(View.INVISIBLE);
				resultText.setVisibility(View.INVISIBLE);
				hintText.setVisibility(View.INVISIBLE);
			}
		}

	}

	/**
	 * Three states: all passed, run in progress (countdownSeconds > 0), and idle. state must be
	 * set before the in-progress state is reached. fightButton is disabled only in the all-passed
	 * state and is not re-enabled here.
	 */
	final void updateButtons() {
		// A cleared run greys out and disables every button except resetButton, which this method
		// never touches.
		if (levelCleared) {
			challengeButton.setTextColor(getBaseContext().getResources()
					.getColor(R.color.hex6E6E6E));
			retreatButton.setTextColor(getBaseContext().getResources()
					.getColor(R.color.hex6E6E6E));
			stopButton.setTextColor(getBaseContext().getResources().getColor(
					R.color.hex6E6E6E));
			fightButton.setTextColor(getBaseContext().getResources().getColor(
					R.color.hex6E6E6E));
			challengeButton.setEnabled(false);
			retreatButton.setEnabled(false);
			stopButton.setEnabled(false);
			fightButton.setEnabled(false);
		} else if (countdownSeconds > 0) {
			challengeButton.setEnabled(false);
			retreatButton.setEnabled(false);
			challengeButton.setTextColor(getBaseContext().getResources()
					.getColor(R.color.hex6E6E6E));
			retreatButton.setTextColor(getBaseContext().getResources()
					.getColor(R.color.hex6E6E6E));
			// On a level before the last, state "1" enables the stop button with the abort label;
			// otherwise the stop button stays greyed and disabled.
			if (state.equals("1") && currentLevel != levelCount - 1) {
				stopButton.setEnabled(true);
				stopButton.setTextColor(getBaseContext().getResources()
						.getColor(R.color.normal_text_color));
				stopButton.setText("中止挑战");
			} else {
				stopButton.setEnabled(false);
				stopButton.setTextColor(getBaseContext().getResources()
						.getColor(R.color.hex6E6E6E));
			}

		} else {
			// Idle: challenge, retreat and stop become usable again, and the stop button returns
			// to its auto-challenge label.
			challengeButton.setEnabled(true);
			retreatButton.setEnabled(true);
			stopButton.setEnabled(true);
			challengeButton.setTextColor(getBaseContext().getResources()
					.getColor(R.color.normal_text_color));
			retreatButton.setTextColor(getBaseContext().getResources()
					.getColor(R.color.normal_text_color));
			stopButton.setTextColor(getBaseContext().getResources().getColor(
					R.color.normal_text_color));
			stopButton.setText("自动挑战");
		}
	}

	@Override
	public void loadData() {
		showLoading();
		GameRequests.enterHeroBabelDetail(this, new CrossLevelDataCallback(this));
	}

	public View createDialogView() {
		// Inflated with no parent; the caller decides where the view is placed.
		View view = LayoutInflater.from(this).inflate(R.layout.dialog_cl_hero,
				null);
		return view;
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		switch (requestCode) {
		case 120:
			// Only request 120 is handled. A successful return must carry extras with an "ids"
			// string, which replaces selectedIds and is sent at once through loadLevels.
			if (resultCode == RESULT_OK) {
				Bundle bundle = data.getExtras();
				new ArrayList<String>();
				new String();
				selectedIds = bundle.getString("ids");
				loadLevels(selectedIds);
			}
			break;

		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		if (!isFinishing()) {
			requestWindowFeature(Window.FEATURE_NO_TITLE);
			// The title and the left and right header buttons are wired here rather than in
			// bindViews.
			setContentView(R.layout.activity_config_hero);
			titleText = (TextView) findViewById(R.id.title);
			Button btnLeft = (Button) findViewById(R.id.left);
			Button btnRight = (Button) findViewById(R.id.right);
			btnLeft.setOnClickListener(clickListener);
			btnRight.setOnClickListener(clickListener);
			bindViews();
			loadData();
			challengeButton.setOnClickListener(clickListener);
			fightButton.setOnClickListener(clickListener);
			retreatButton.setOnClickListener(clickListener);
			stopButton.setOnClickListener(clickListener);
			resetButton.setOnClickListener(clickListener);
		}
	}

	@Override
	protected void onPause() {
		AppLog.info("CrossLevelActivity", "stop timer");
		// Cancelling stops the ticks while the screen is hidden; onResume starts the timer again.
		countDown.cancel();
		super.onPause();
	}

	@Override
	protected void onResume() {
		super.onResume();
		AppLog.info("CrossLevelActivity", "start timer");
		// start() on a CountDownTimer begins the full duration again, so each resume restarts the
		// countdown from the top.
		countDown.start();
		// A cleared run is not fetched again, so its completion state stays on screen.
		if (!levelCleared) {
			loadData();
		}
	}

}
