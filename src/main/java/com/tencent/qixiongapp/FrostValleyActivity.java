/*
 * Runs one dungeon screen, chosen by section number, dungeon id and name from the launching
 * intent. Each time the screen resumes it reloads the dungeon with enterDuplicateByType. Stage
 * pages are shown in a ViewPager, the hero team in a five-cell grid, and a status bar shows
 * whether the current stage is passed. Most actions call showLoading and then send one
 * GameRequests call, passing this activity inside a callback object that handles the reply.
 * Several lists are shared between these methods, and a stage index chooses the entry in
 * stageStatusList. Many buttons share one click listener.
 */
package com.tencent.qixiongapp;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.tencent.qixiongapp.adapter.ArmyPagerAdapter;
import com.tencent.qixiongapp.network.GameRequests;
import com.tencent.qixiongapp.util.AppLog;
import com.tencent.qixiongapp.model.BattleSetting;
import com.tencent.qixiongapp.model.DupInfo;
import com.tencent.qixiongapp.model.ItemInfo;
import com.tencent.qixiongapp.model.SelectHero;
import com.tencent.qixiongapp.model.StageItem;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class FrostValleyActivity extends LoginRequiredActivity {

	protected ArmyPagerAdapter pagerAdapter;
	/**
	 * Handed to ArmyPagerAdapter in initViews as the data behind the stage pages.
	 */
	protected List stageList = new ArrayList();

	int stageCursor = 0;
	TextView infoView;

	/**
	 * Sets the offset in countAwards: reward counts are matched from 10 - completedCount upward.
	 */
	int completedCount = 0;

	int clearedStages = 0;

	TextView titleView;
	String dupName;
	EditText searchInput;
	Dialog rewardDialog;
	private GridView heroGrid;
	FrostValleyHeroAdapter heroAdapter;
	/**
	 * Hero team for the grid, padded to at least five entries by padHeroList. A heroId of -1 marks
	 * an empty slot for buildSelectedIds and isNoHeroSelected.
	 */
	List heroList = new ArrayList();
	Map heroSelectMap;
	/**
	 * Comma-separated hero ids, built by buildSelectedIds or taken from the picker result, then
	 * sent with changeMoonBattleHeroes.
	 */
	String selectedIds = "";
	private RadioGroup choiceGroup;
	private TextView statusView;
	/**
	 * Shown with a "次" suffix by refreshCounters, next to ticketCount.
	 */
	int dailyLeft = 0;

	TextView resetView;
	int ticketCount = 1;
	private TextView timesView;
	private TextView ticketView;
	TextView heroCountView;
	TextView hintView;
	DupInfo dupInfo;

	int maxRounds = 1;

	/**
	 * StageItem per stage index, read by claimStage, challengeStage and refreshStageStatus; an
	 * index past its size throws there, except in refreshStageStatus, which checks it.
	 */
	List stageStatusList = new ArrayList();

	private ImageView prevImage;
	/**
	 * Page titles indexed by pager position and read by showStageTitle.
	 */
	List rewardList = new ArrayList();
	private ImageView nextImage;
	Dialog errorDialog;
	/**
	 * CashReward entries whose count and cashNum are summed by countAwards.
	 */
	List awardCountList = new ArrayList();

	int selectedIndex;
	/**
	 * ItemInfo entries where status 1 marks the chosen one; selectDifficulty writes it and
	 * findSelectedIndex reads it.
	 */
	List difficultyList;
	private BaseAdapter difficultyAdapter = new RewardIconAdapter(this);
	BaseAdapter levelAdapter = new TitleListAdapter(this);
	Dialog tipDialog;
	TextWatcher searchWatcher = new FrostValleyCountTextWatcher(this);

	List sweepList = new ArrayList();
	List sweepStageList = new ArrayList();
	int rewardCursor = 0;
	int sweepCount = 0;
	int refreshCount = 0;
	int maxTries = 0;
	View.OnClickListener generalClickListener = new ChallengeDialogClickListener(this);

	private Button challengeGroup1;
	private Button challengeGroup2;
	private Button challengeGroup3;
	private Button challengeGroup4;
	private Button challengeGroup5;
	private Button helpButton;
	private RadioGroup.OnCheckedChangeListener choiceChangeListener = new FrostValleyTabListener(this);
	ViewPager viewPager;
	public ViewPager.OnPageChangeListener pageChangeListener = new FrostValleyPageListener(this);
	int currentTier;
	Button normalButton;
	Button challengeButton;
	Button rewardButton;
	int sectionNum = 1;
	boolean isFirstLoad = true;
	/**
	 * -1 until challengeStage stores the pager position that was current when a batch combat was
	 * sent.
	 */
	int currentPageItem = -1;
	int pageIndex = 0;
	View.OnClickListener stageClickListener = new FrostValleyActionClickListener(this);
	/**
	 * Index i holds the number i + 1 written as a Chinese numeral, for 1 to 50.
	 */
	String chineseNumerals[] = {"一", "二", "三", "四", "五", "六", "七", "八", "九",
			"十", "十一", "十二", "十三", "十四", "十五", "十六", "十七", "十八", "十九",
			"二十", "二十一", "二十二", "二十三", "二十四", "二十五", "二十六", "二十七", "二十八", "二十九",
			"三十", "三十一", "三十二", "三十三", "三十四", "三十五", "三十六", "三十七", "三十八", "三十九",
			"四十", "四十一", "四十二", "四十三", "四十四", "四十五", "四十六", "四十七", "四十八", "四十九",
			"五十"
	};

	/**
	 * Takes both ids from stageStatusList[stageIndex] and starts a moon battle combat. stageIndex
	 * is passed on to FightResultListener so the reply is tied to the same stage.
	 */
	final void claimStage(int stageIndex) {
		int stageId = ((StageItem)this.stageStatusList.get(stageIndex)).getStageId();
		int subStageId = ((StageItem)this.stageStatusList.get(stageIndex)).getSubStageId();
		showLoading();
		GameRequests.startMoonBattleCombat(this, this.dupId, stageId, subStageId, new FightResultListener(this, stageIndex));
	}

	final void resetDuplicate() {
		showLoading();
		GameRequests.resetMoonBattle(this, this.dupId, new ResetCallback(this));
	}

	/**
	 * Call after dailyLeft or ticketCount changes, because the two labels are not updated anywhere
	 * else here. ticketCount starts at 1.
	 */
	final void refreshCounters() {
		this.timesView.setText(this.dailyLeft + "次");
		this.ticketView.setText(this.ticketCount + "");
	}

	/**
	 * Sends getDuplicateAward for dupId. The reply opens the passed-level award dialog
	 * (FormationInfoCallback).
	 */
	final void loadFrostState() {
		showLoading();
		GameRequests.getDuplicateAward(this, this.dupId, new FormationInfoCallback(this));
	}

	/**
	 * Sends receiveMoonBattleAward for dupId; ClaimRewardCallback handles the reply.
	 */
	final void loadCurrentDungeon() {
		showLoading();
		GameRequests.receiveMoonBattleAward(this, this.dupId, new ClaimRewardCallback(this));
	}

	/**
	 * 累计前 finished 个序号对应的奖励数量
	 */
	int countAwards(int finished) {
		int result = 0;
		// Counts are matched starting just after 10 - completedCount. For example, completedCount 3
		// gives startIndex 7, so finished 2 adds cashNum of entries with count 8 and 9. Entries
		// sharing a count are all added. finished <= 0 returns 0.
		int startIndex = 10 - this.completedCount;
		// Each step i looks for count i + 1 + startIndex across the whole list, so the cost is
		// finished times the list size.
		for (int i = 0; i < finished; i++) {
			for (int j = 0; j < this.awardCountList.size(); j++) {
				if (((CashReward)this.awardCountList.get(j)).count == i + 1 + startIndex)
					result += ((CashReward)this.awardCountList.get(j)).cashNum;
			}
		}
		return result;
	}

	/**
	 * Static forwarder to countAwards, with the activity passed as the first argument, so listener
	 * classes can reach the method.
	 */
	static int access$8100(FrostValleyActivity activity, int finished) {
		return activity.countAwards(finished);
	}

	/**
	 * typeIndex is used both as the fragment position in pagerAdapter and as the index into
	 * stageStatusList for the status refresh.
	 */
	void updateStageType(StageItem item, int typeIndex) {
		AppLog.info("FrostValleyActivity", "updateFrostValleyTypeFragment " + item.getStageName() + ", " + typeIndex);
		this.pagerAdapter.getFragment(typeIndex).updateCard(item);
		refreshStageStatus(typeIndex);
	}

	static void access$3700(FrostValleyActivity activity, StageItem item, int typeIndex) {
		activity.updateStageType(item, typeIndex);
	}

	/**
	 * Sends a one-element array built from sweepStageList[sweepIndex]. If a put throws, the
	 * exception is printed and the request still goes out with the array as it stands.
	 */
	final void sendDungeonRequest(int sweepIndex) {
		JSONArray array = new JSONArray();
		try {
			JSONObject o = new JSONObject();
			o.put("dupId", ((BattleSetting)this.sweepStageList.get(sweepIndex)).dupId);
			o.put("stageId", ((BattleSetting)this.sweepStageList.get(sweepIndex)).stageId);
			o.put("subStageId", ((BattleSetting)this.sweepStageList.get(sweepIndex)).subStageId);
			array.put(o);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		showLoading();
		// LevelDataListener gets sweepIndex so the reply can be matched to the same sweepStageList
		// entry.
		GameRequests.enterDuplicateWithParams(this, array, new LevelDataListener(this, sweepIndex));
	}

	/**
	 * Requests the full hero list with getAllHero. Unlike the other requests it calls no
	 * showLoading first.
	 */
	final void loadMonthlyInfo() {
		GameRequests.getAllHero(this, new HeroListCallback(this));
	}

	/**
	 * Builds one JSON object per BattleSetting, in list order, and sends them in one
	 * enterDuplicateWithParams call; an empty list sends an empty array.
	 */
	void submitSweepList(List sweepData) {
		JSONArray array = new JSONArray();
		try {
			for (int i = 0; i < sweepData.size(); i++) {
				JSONObject o = new JSONObject();
				o.put("dupId", ((BattleSetting)sweepData.get(i)).dupId);
				o.put("stageId", ((BattleSetting)sweepData.get(i)).stageId);
				o.put("subStageId", ((BattleSetting)sweepData.get(i)).subStageId);
				array.put(o);
			}
		} catch (JSONException e1) {
			e1.printStackTrace();
		}
		showLoading();
		GameRequests.enterDuplicateWithParams(this, array, new DuplicateDetailCallback(this));
	}

	static void access$4600(FrostValleyActivity activity, List sweepData) {
		activity.submitSweepList(sweepData);
	}

	/**
	 * Shows the title of this page's stage. A page past the titles (see chineseNumerals) keeps
	 * the label it has.
	 */
	void showStageTitle(int page) {
		// Reads the title from rewardList by pager position.
		if (page < this.rewardList.size()) {
			this.resetView.setText((CharSequence)this.rewardList.get(page));
		}
	}

	/**
	 * 刷新单个关卡状态
	 */
	void refreshStageStatus(int index) {
		if (index < this.stageStatusList.size()) {
			StageItem cs = (StageItem)this.stageStatusList.get(index);
			this.statusView.setText(cs.isSelected() ? "已通过" : "未通过");
			int enabledColor = getResources().getColor(R.color.yellow);
			int disabledColor = getResources().getColor(R.color.gray5);
			// Monster type 2 shows the choice group and enables both buttons, whether or not the
			// stage is passed. Otherwise a passed stage disables both buttons, and an unpassed one
			// enables only normalButton.
			if (cs.getMonsterType() == 2) {
				this.choiceGroup.setVisibility(View.VISIBLE);
				this.challengeButton.setEnabled(true);
				this.normalButton.setEnabled(true);
				this.normalButton.setTextColor(enabledColor);
				this.challengeButton.setTextColor(enabledColor);
			} else {
				if (cs.isSelected()) {
					this.choiceGroup.setVisibility(View.GONE);
					this.challengeButton.setEnabled(false);
					this.normalButton.setEnabled(false);
					this.normalButton.setTextColor(disabledColor);
					this.challengeButton.setTextColor(disabledColor);
				} else {
					this.choiceGroup.setVisibility(View.GONE);
					this.challengeButton.setEnabled(false);
					this.normalButton.setEnabled(true);
					this.normalButton.setTextColor(enabledColor);
					this.challengeButton.setTextColor(disabledColor);
				}
			}
		}
	}

	static void access$6800(FrostValleyActivity activity, int index) {
		activity.refreshStageStatus(index);
	}

	View inflateView(int resId) {
		// With a null parent the root view is not attached, and the root's layout_ attributes are
		// not applied.
		return LayoutInflater.from(this).inflate(resId, null);
	}

	static View access$7100(FrostValleyActivity activity, int resId) {
		return activity.inflateView(resId);
	}

	/**
	 * 只将 position 处的条目标记为选中
	 */
	final void selectDifficulty(int position) {
		// For example, position 2 in a four-entry list sets statuses 0,0,1,0. A position outside
		// the list clears every entry, so findSelectedIndex then returns -1.
		for (int i = 0; i < this.difficultyList.size(); i++) {
			if (position == i)
				((ItemInfo)this.difficultyList.get(i)).status = 1;
			else ((ItemInfo)this.difficultyList.get(i)).status = 0;
		}
		this.difficultyAdapter.notifyDataSetChanged();
	}

	void challengeStage(int stageIndex, int count) {
		// Stores the page shown when the request is sent, before the reply changes anything.
		this.currentPageItem = this.viewPager.getCurrentItem();
		showLoading();
		GameRequests.startBatchCombat(this, this.dupId, ((StageItem)this.stageStatusList.get(stageIndex)).getStageId(), ((StageItem)this.stageStatusList.get(stageIndex)).getSubStageId(), count, new ResultDialogListener(this));
	}

	static void access$3500(FrostValleyActivity activity, int stageIndex, int count) {
		activity.challengeStage(stageIndex, count);
	}

	/**
	 * stageIndex goes to getBatchCombatInfo as given. Both buttons are re-enabled right after
	 * sending, without waiting for the reply.
	 */
	void sweepStage(int stageIndex, int roundTimes, int selectedType) {
		showLoading();
		GameRequests.getBatchCombatInfo(this, stageIndex, new ChallengeInfoCallback(this, selectedType, roundTimes));
		this.normalButton.setEnabled(true);
		this.challengeButton.setEnabled(true);
	}

	static void access$3600(FrostValleyActivity activity, int stageIndex, int roundTimes, int selectedType) {
		activity.sweepStage(stageIndex, roundTimes, selectedType);
	}

	private void initViews() {
		// Padding comes before the adapter is built, so the grid opens with at least five cells.
		padHeroList(this.heroList);
		this.heroGrid = ((GridView)findViewById(R.id.hero_grid));
		this.heroAdapter = new FrostValleyHeroAdapter(this, this.heroList);
		this.heroGrid.setAdapter(this.heroAdapter);
		this.prevImage = ((ImageView)findViewById(R.id.prev_image));
		this.nextImage = ((ImageView)findViewById(R.id.next_image));
		this.infoView = ((TextView)findViewById(R.id.info_text));
		this.statusView = ((TextView)findViewById(R.id.status_text));
		this.ticketView = ((TextView)findViewById(R.id.ticket_text));
		this.hintView = ((TextView)findViewById(R.id.hint_text));
		this.titleView = ((TextView)findViewById(R.id.title_text));
		this.timesView = ((TextView)findViewById(R.id.times_text));
		this.challengeGroup2 = ((Button)findViewById(R.id.chage_hero_btn));
		this.challengeGroup1 = ((Button)findViewById(R.id.challenge_btn));
		this.challengeGroup3 = ((Button)findViewById(R.id.normal_btn));
		this.challengeGroup4 = ((Button)findViewById(R.id.challenge_team_btn));
		this.normalButton = ((Button)findViewById(R.id.continue_both_btn));
		this.challengeGroup5 = ((Button)findViewById(R.id.module_back));
		this.helpButton = ((Button)findViewById(R.id.module_logo));
		this.challengeButton = ((Button)findViewById(R.id.challenge_stage_btn));
		this.rewardButton = ((Button)findViewById(R.id.receive_award_btn));
		this.resetView = ((TextView)findViewById(R.id.reset_dark_btn));
		// buttonClickListener is a field initializer and has already run by onCreate, even though
		// it is declared further down the class.
		this.challengeGroup1.setOnClickListener(this.buttonClickListener);
		this.challengeGroup2.setOnClickListener(this.buttonClickListener);
		this.challengeGroup3.setOnClickListener(this.buttonClickListener);
		this.challengeGroup4.setOnClickListener(this.buttonClickListener);
		this.challengeGroup5.setOnClickListener(this.buttonClickListener);
		this.prevImage.setOnClickListener(this.buttonClickListener);
		this.nextImage.setOnClickListener(this.buttonClickListener);
		this.helpButton.setOnClickListener(this.buttonClickListener);
		this.normalButton.setOnClickListener(this.buttonClickListener);
		this.challengeButton.setOnClickListener(this.buttonClickListener);
		this.rewardButton.setOnClickListener(this.buttonClickListener);
		this.resetView.setOnClickListener(this.buttonClickListener);
		findViewById(R.id.reset_btn).setOnClickListener(this.buttonClickListener);
		this.titleView.setText(this.dupName);
		this.hintView.setVisibility(View.GONE);
		this.choiceGroup = ((RadioGroup)findViewById(R.id.challenge_group));
		this.choiceGroup.setVisibility(View.GONE);
		this.choiceGroup.setOnCheckedChangeListener(this.choiceChangeListener);
		this.viewPager = ((ViewPager)findViewById(R.id.detailPager));
		this.pagerAdapter = new ArmyPagerAdapter(getSupportFragmentManager(), this.stageList);
		this.viewPager.setAdapter(this.pagerAdapter);
		this.viewPager.setOnPageChangeListener(this.pageChangeListener);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Skips the layout work when the superclass's onCreate has already finished the activity.
		if (!isFinishing()) {
			// 1 is Window.FEATURE_NO_TITLE, and it must be requested before setContentView.
			requestWindowFeature(1);
			setContentView(R.layout.page_frost_valley);
			Intent intent = getIntent();
			if (intent != null) {
				// Each extra falls back to 1 when it is absent. dupName stays null when its extra
				// is absent.
				this.sectionNum = intent.getIntExtra("KEY_SECTION_NUM", 1);
				this.dupId = intent.getIntExtra("KEY_DUP_ID", 1);
				this.dupName = intent.getStringExtra("KEY_DUP_NAME");
			}

			initViews();
		}
	}

	@Override
	public void loadData() {
		// Called from onResume, so every return to this screen fetches the dungeon again.
		showLoading();
		GameRequests.enterDuplicateByType(this, this.sectionNum, this.dupId, new FrostValleyEntryListener(this));
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// 120 is this screen's request code.
		if ((requestCode == 120) && (resultCode == Activity.RESULT_OK)) {
			// Expects a non-null result intent whenever the result is RESULT_OK.
			Bundle extras = data.getExtras();
			this.selectedIds = extras.getString("ids");
			// The picker's list replaces heroList and is padded back to five. The adapter's heroes
			// field is pointed at the new list before the refresh, then the server is told the new
			// ids.
			this.heroList = extras.getParcelableArrayList("heros");
			padHeroList(this.heroList);
			this.heroAdapter.heroes = this.heroList;
			this.heroAdapter.notifyDataSetChanged();
			GameRequests.changeMoonBattleHeroes(this, this.sectionNum, this.selectedIds, new RefreshCallback(this));
		}
	}

	/**
	 * For example, heroIds 12,-1,7,-1,-1 give selectedIds "12,7" and a map {12:0, 7:0}. A null
	 * heroList leaves selectedIds unchanged, but the map is still replaced with an empty one.
	 */
	final void buildSelectedIds() {
		this.heroSelectMap = new HashMap();
		StringBuilder sb = new StringBuilder();
		if (this.heroList != null) {
			for (int i = 0; i < this.heroList.size(); i++) {
				if (((SelectHero)this.heroList.get(i)).heroId != -1) {
					this.heroSelectMap.put(Integer.valueOf(((SelectHero)this.heroList.get(i)).heroId), Integer.valueOf(0));
					sb.append((sb.length() == 0 ? "" : ",") + ((SelectHero)this.heroList.get(i)).heroId);
				}
			}
			this.selectedIds = sb.toString();
		}
	}

	/**
	 * For example, a two-entry list gets three new SelectHero objects. Lists of five or more are
	 * left unchanged.
	 */
	void padHeroList(List list) {
		for (int i = list.size(); i < 5; i++) {
			SelectHero h = new SelectHero();
			list.add(h);
		}
	}

	static void access$5300(FrostValleyActivity activity, List list) {
		activity.padHeroList(list);
	}

	/**
	 * Opens a cancelable dialog whose grid uses difficultyAdapter. Tapping a cell goes to
	 * FrostValleyPositionClickListener, the yes button (relabelled "使用") to ItemUseListener, and
	 * the no button dismisses the dialog.
	 */
	final void showHeroDialog() {
		LayoutInflater li = LayoutInflater.from(this);
		View difficultyView = li.inflate(R.layout.choose_layout, null);
		AlertDialog dialog = new AlertDialog.Builder(this).setCancelable(true).setView(difficultyView).show();
		GridView difficultyGrid = (GridView)difficultyView.findViewById(R.id.choose_grid);
		difficultyGrid.setAdapter(this.difficultyAdapter);
		difficultyGrid.setOnItemClickListener(new FrostValleyPositionClickListener(this));
		Button yesButton = (Button)difficultyView.findViewById(R.id.yes_btn);
		Button noButton = (Button)difficultyView.findViewById(R.id.no_btn);
		yesButton.setText("使用");
		yesButton.setOnClickListener(new ItemUseListener(this, dialog));
		noButton.setOnClickListener(new DismissDialogListener(this, dialog));
	}

	/**
	 * Returns the treasuryId of the first entry with status 1, not its position, or -1 when no
	 * entry has status 1.
	 */
	final int findSelectedIndex() {
		for (int i = 0; i < this.difficultyList.size(); i++) {
			if (((ItemInfo)this.difficultyList.get(i)).status != 1)
				continue;
			return ((ItemInfo)this.difficultyList.get(i)).treasuryId;
		}
		return -1;
	}

	/**
	 * Checks only the first slot, so the list must not be empty.
	 */
	boolean isNoHeroSelected(List hero) {
		return ((SelectHero)hero.get(0)).heroId == -1;
	}

	static boolean access$5900(FrostValleyActivity activity, List hero) {
		return activity.isNoHeroSelected(hero);
	}

	final void showResultToast(int type, int stageId) {
		// Type 0 shows failure, 1 success, 2 not enough currency, and 3 paid tries used up for
		// today. Any other type shows nothing.
		switch (type) {
		case 0:
			showToast("挑战失败");
			break;
		case 1:
			showToast("挑战成功");
			break;
		case 2:
			showToast("元宝不足");
			break;
		case 3:
			showToast("今天付费次数已经用完");
		}
	}

	int sectionId = 1;
	/**
	 * Replaced in onCreate by the intent's KEY_DUP_ID. Every dungeon request reads it.
	 */
	int dupId = 1;
	private View.OnClickListener buttonClickListener = new FrostValleyClickListener(this);

	@Override
	protected void onResume() {
		super.onResume();
		// Runs after onCreate on first display and again on every return to the screen.
		loadData();
	}

}
