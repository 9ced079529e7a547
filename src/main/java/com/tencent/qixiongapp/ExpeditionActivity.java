/*
 * Prepares an expedition from two results returned by other screens: hero selection (request 120)
 * and castle selection (request 160). Those results are stored as flags and strings, and each
 * loadData then either redraws locally or calls getPveHome with the hero ids and castle id. The
 * submit button is enabled only while heroChosen, campChosen and readyFlag are all true. The camp
 * type lives in the static currentPveType, so all instances share it. A "seted" extra preloads a
 * castle, level text and type, and chuzhengType is restored from the Intent or from saved state.
 */
package com.tencent.qixiongapp;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.GridView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.tencent.qixiongapp.network.GameRequests;
import com.tencent.qixiongapp.util.TimeUtil;
import com.tencent.qixiongapp.util.ToastUtil;
import com.tencent.qixiongapp.model.SelectHero;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class ExpeditionActivity extends LoginRequiredActivity {

	private Button backButton;
	private Button confirmButton;
	private Button selectHeroButton;
	private Button cancelButton;
	private Button slot1Button;
	private Button slot2Button;
	private Button slot3Button;
	private Button submitButton;
	private RadioGroup campRadioGroup;
	private RadioButton campRadioButtonA;
	private RadioButton campRadioButtonB;
	
	private TextView infoText;
	private TextView powerValueText;
	private TextView ourLabelText;
	private TextView enemyLabelText;
	private TextView powerLabel;
	private TextView levelText;
	private TextView subLevelText;
	private TextView unitText;
	private GridView heroGrid;
	private HeroListAdapter heroAdapter;
	
	/**
	 * Static, although initViews and resetState write it through this. One value is shared by
	 * every instance and outlives any single activity.
	 */
	static int currentPveType = 0;
	
	String forceLevel = "";
	String selectedHeroIds = new String();	// 选择的武将id
	String pveCastleId = "";	// 城堡id
	String pendingCastle= "";
	String statusLog = "";
	String enemyTroopsA = "";
	String enemyTroopsB = "";
	String ourTroopsA = "";
	String ourTroopsB = "";
	private int chuzhengType = -1;
	int timeRemaining = 0;
	
	boolean heroChosen = false;
	boolean campChosen = false;
	private boolean readyFlag = false;
	
	private boolean seted = false ; // 是否已经设置好
	List heroList = new ArrayList();
	private RadioGroup.OnCheckedChangeListener campChangeListener = new ExpeditionCheckedChangeListener(
			this);
	private View.OnClickListener clickListener = new ExpeditionClickListener(
			this);
	Map heroSelections;	// 武将是否已选中

	/**
	 * Splits npcName at the first '.' and the first '级': the text before the dot goes to levelText
	 * and the text between the two goes to subLevelText. For example, "12.5级" shows "12" and "5".
	 * With no dot, indexOfPoint is -1, so the sub-level starts at index 0. unitText is shown for a
	 * non-empty name, but the time branch runs last, so a time of 0 hides it again.
	 */
	void showNpcInfo(String npcName, int time) {
		int indexOfPoint ;
		int indexOfAppend;
		if (!"".equals(npcName)) {
			indexOfPoint = npcName.indexOf(".");
			if (indexOfPoint >= 0) {
				this.levelText.setVisibility(View.VISIBLE);
				this.levelText.setText(npcName.subSequence(0, indexOfPoint));
			}
			
			indexOfAppend = npcName.indexOf("级");
			if (indexOfAppend >= 0) {
				this.subLevelText.setVisibility(View.VISIBLE);
				this.subLevelText.setText(npcName.subSequence(indexOfPoint + 1, indexOfAppend));
			}
			this.unitText.setVisibility(View.VISIBLE);
		} else {
			this.levelText.setVisibility(View.GONE);
			this.subLevelText.setVisibility(View.GONE);
			this.unitText.setVisibility(View.GONE);
			this.infoText.setVisibility(View.GONE);
		}

		if (time > 0) {
			this.powerLabel.setVisibility(View.VISIBLE);
			this.unitText.setVisibility(View.VISIBLE);
			this.powerValueText.setVisibility(View.VISIBLE);
			this.powerValueText.setText(TimeUtil.formatTime(String.valueOf(time)));
		} else {
			this.powerLabel.setVisibility(View.GONE);
			this.unitText.setVisibility(View.GONE);
			this.powerValueText.setVisibility(View.GONE);
		}
	}

	/**
	 * The parameter shadows the chuzhengType field. Types 1 and 2 check camp A or camp B, which
	 * fires campChangeListener, and set campChosen. Type 0 clears the check and the castle text
	 * but leaves campChosen unchanged. The labels are then refreshed from the static
	 * currentPveType, not from the argument. The refresh is skipped when an enemy string and an
	 * own string are both empty, e.g. enemyTroopsB "" and ourTroopsA "".
	 */
	final void applyCampChoice(int chuzhengType) {
		if (chuzhengType == 1) {
			this.campRadioGroup.check(this.campRadioButtonA.getId());
			this.campChosen = true;
		} else if (chuzhengType == 2) {
			this.campChosen = true;
			this.campRadioGroup.check(this.campRadioButtonB.getId());
		} else if (chuzhengType == 0) {
			this.campRadioGroup.clearCheck();
			this.updateEnemyLabels(0);
			showCastleHtml("");
		}

		if (("".equals(this.enemyTroopsA) || "".equals(this.enemyTroopsB))
				&& ("".equals(this.ourTroopsA) || "".equals(this.ourTroopsB))) {
			return;
		}

		this.updateEnemyLabels(ExpeditionActivity.currentPveType);
	}

	/**
	 * Any type other than 1 or 2 writes only the bare prefixes, so type 0 blanks both sides.
	 */
	void updateEnemyLabels(int chuzhengType) {
		if (chuzhengType == 1) {
			this.enemyLabelText.setText("敌方 " + this.enemyTroopsA);
			this.ourLabelText.setText("我方 " + this.ourTroopsA);
		} else if (chuzhengType == 2){
			this.enemyLabelText.setText("敌方 " + this.enemyTroopsB);
			this.ourLabelText.setText("我方 " + this.ourTroopsB);
		}else {
			this.enemyLabelText.setText("敌方  ");
			this.ourLabelText.setText("我方  ");
		}
	}

	/**
	 * An empty string hides infoText and clears it; any other string is parsed as HTML.
	 */
	void showCastleHtml(String html) {
		if (!"".equals(html)) {
			this.infoText.setVisibility(View.VISIBLE);
			this.infoText.setText(Html.fromHtml(html));
		} else {
			this.infoText.setVisibility(View.GONE);
			this.infoText.setText("");
		}
	}

	/**
	 * Completes the left camp's text in the form of the right one's, e.g. "a,b" for combatItem
	 * "a" and combatExp "b".
	 */
	void setCombatExp(String combatExp) {
		// With an empty statusLog, "b" yields ",b"; each later call appends another
		// comma-separated part.
		this.statusLog = this.statusLog + "," + combatExp;
	}

	private void initViews() {
		this.backButton = ((Button) findViewById(R.id.header_back_button));
		this.confirmButton = ((Button) findViewById(R.id.header_refresh_button));
		this.slot1Button = ((Button) findViewById(R.id.slot_button1));
		this.slot2Button = ((Button) findViewById(R.id.slot_button2));
		this.slot3Button = ((Button) findViewById(R.id.slot_button3));
		this.submitButton = ((Button) findViewById(R.id.slot_button0));
		this.cancelButton = ((Button) findViewById(R.id.near_cancel_btn));
		this.selectHeroButton = ((Button) findViewById(R.id.select_hero_button));
		this.selectHeroButton.setOnClickListener(this.clickListener);
		this.campRadioGroup = ((RadioGroup) findViewById(R.id.camp_radio_group));
		this.campRadioButtonB = ((RadioButton) findViewById(R.id.radio_camp_b));
		this.campRadioButtonA = ((RadioButton) findViewById(R.id.radio_camp_a));
		this.confirmButton.setOnClickListener(this.clickListener);
		this.backButton.setOnClickListener(this.clickListener);
		this.campRadioGroup.setOnCheckedChangeListener(this.campChangeListener);
		this.slot1Button.setOnClickListener(this.clickListener);
		this.slot2Button.setOnClickListener(this.clickListener);
		this.slot3Button.setOnClickListener(this.clickListener);
		this.submitButton.setOnClickListener(this.clickListener);
		this.cancelButton.setOnClickListener(this.clickListener);
		this.infoText = ((TextView) findViewById(R.id.castle_info_label));
		this.levelText = ((TextView) findViewById(R.id.target_level));
		this.subLevelText = ((TextView) findViewById(R.id.target_sub_level));
		this.unitText = ((TextView) findViewById(R.id.target_unit));
		this.powerLabel = ((TextView) findViewById(R.id.story_time_label));
		this.powerValueText = ((TextView) findViewById(R.id.story_time_value));
		this.ourLabelText = ((TextView) findViewById(R.id.our_camp_label));
		this.enemyLabelText = ((TextView) findViewById(R.id.enemy_camp_label));
		this.heroGrid = ((GridView) findViewById(R.id.hero_selected_gridview));
		this.levelText.setVisibility(View.GONE);
		this.subLevelText.setVisibility(View.GONE);
		this.unitText.setVisibility(View.GONE);
		this.powerLabel.setVisibility(View.GONE);
		this.powerValueText.setVisibility(View.GONE);
		this.infoText.setVisibility(View.GONE);	
		this.heroAdapter = new HeroListAdapter(this, this.heroList);
		this.heroGrid.setAdapter(this.heroAdapter);
		Intent intent = getIntent();
		// With the extra set, the castle id, level text and type come from the Intent, and
		// heroChosen and campChosen start true. readyFlag stays false and selectedHeroIds is
		// emptied, so submit stays disabled and loadData takes the local branch until heroes are
		// chosen.
		this.seted = intent.getBooleanExtra("seted", false);	// extra表示征讨时已设置
		if( this.seted ){
			this.pveCastleId = intent.getStringExtra("pveCasId");
			this.forceLevel = intent.getStringExtra("forceLevel");
			this.currentPveType = intent.getIntExtra("pveType", 0);
			showNpcInfo(this.forceLevel, 0);
			this.heroChosen = true;
			this.campChosen = true;
			this.selectedHeroIds = "" ;
		}
	}

	/**
	 * Any other combination of the three flags disables the button and greys its text.
	 */
	final void updateSubmitState() {
		if ((this.heroChosen) && (this.campChosen) && (this.readyFlag)) {
			this.submitButton.setEnabled(true);
			this.submitButton.setTextColor(getResources().getColor(
					R.color.menu_text_color));
			return;
		}

		this.submitButton.setEnabled(false);
		this.submitButton.setTextColor(getResources().getColor(
				R.color.disabled_text_color));
	}

	/**
	 * selectedHeroIds is already a String, so toString returns the same value. loadData calls this
	 * method only when both the hero ids and pveCastleId are non-empty.
	 */
	private void requestCastleData() {
		GameRequests.getPveHome(this, this.selectedHeroIds.toString(),
				this.pveCastleId, new ExpeditionInfoCallback(this));
	}

	final void fetchCampaignInfo() {
		showLoading();
		GameRequests.getAllHero(this, new ExpeditionHeroListCallback(this));
	}

	/**
	 * Builds a new map on every call, with each hero id set to 0. A null list leaves the map
	 * empty, and a repeated id keeps a single entry.
	 */
	final void buildHeroMap() {
		this.heroSelections = new HashMap();
		if (this.heroList == null) {
			return;
		}

		for (int i = 0; i < this.heroList.size(); i++) {
			SelectHero hero = (SelectHero) this.heroList.get(i);
			this.heroSelections.put(hero.heroId, Integer.valueOf(0));
		}
	}

	/**
	 * Returns every flag and troop string to its starting value, empties heroList in place and
	 * unchecks the camps. selectedHeroIds and forceLevel keep their values, but because
	 * pveCastleId becomes empty, the next loadData takes the local branch.
	 */
	final void resetState() {
		this.currentPveType  = 0;
		this.seted = false;
		this.heroChosen = false;
		this.campChosen = false;
		this.readyFlag = false;
		this.pveCastleId = "";
		this.pendingCastle = "";
		this.ourTroopsA = "";
		this.enemyTroopsA = "";
		this.statusLog = "";
		this.enemyTroopsB = "";
		this.ourTroopsB = "";
		if (this.heroList != null) {
			this.heroList.clear();
		}
		this.campRadioGroup.clearCheck();
	}

	
	/**
	 * Pads the given list in place to at least five entries with empty SelectHero objects; for
	 * example, three heroes gain two blanks. A longer list is left as it is.
	 */
	public void showHeroes(List heros) {
		int heroCount = heros.size();
		if (heroCount < 5) {
			for (int i = heroCount; i < 5; i++) {
				heros.add(new SelectHero());
			}
		}
		this.heroAdapter.setItems(heros);
		this.heroAdapter.notifyDataSetChanged();
	}

	@Override
	public void loadData() {
		if( !this.seted){	// 没有在征讨里面的话 
			this.selectHeroButton.setEnabled(true);
			this.selectHeroButton.setTextColor(getResources().getColor(R.color.button_text_color));
		}
		// Takes the local branch when either the castle id or the hero id string is empty. Only
		// when both are set does it ask the server.
		if ("".equals(this.pveCastleId) || this.selectedHeroIds.length() == 0) {
			if( !this.heroChosen && !this.campChosen && !this.readyFlag ){	// 不能再当前，以及提交状态下刷新，否则会影响之前的选择
				showNpcInfo("", 0);
				updateEnemyLabels(0);
			}

			showHeroes(this.heroList);
		} else {
			requestCastleData();
		}

		// Runs in both branches: it re-applies the static camp type first, then the submit state.
		applyCampChoice(currentPveType);
		updateSubmitState();
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent result) {
		Bundle extras;
		super.onActivityResult(requestCode, resultCode, result);
		// Request 180 clears the whole selection.
		switch (requestCode) {
		case 120: // 启动武将
			if (resultCode == Activity.RESULT_OK) {
				extras = result.getExtras();
				this.selectedHeroIds = extras.getString("ids");

				this.heroList = extras.getParcelableArrayList("heros");
				
				// For type 1, any hero with armyNum 0 rejects the selection. The while body runs
				// once, because both paths break out. On rejection the new hero ids and list are
				// still kept, and readyFlag is cleared.
				int armyNumCheck = 1;
				if( this.currentPveType == 1 ){	// 讨逆带兵检查
					boolean hasNull = true;
					while(hasNull==true){
					for (int i = 0; i < this.heroList.size(); i++)
							if( ((SelectHero)this.heroList.get(i)).armyNum ==0 ){
								hasNull = false ;
								armyNumCheck = 0;
								break;
							}
						if( hasNull==true ){
							armyNumCheck = 1;
							break;
						}
					}
				}
				if( armyNumCheck != 0 ){
					showHeroes(this.heroList);	// 当出征人数未填的时候不显示武将
					this.readyFlag = true;
					updateSubmitState();
				}else{
					this.readyFlag = false;
					updateSubmitState();
					ToastUtil.showToast(this, "讨伐的武将必须带兵！");
				}
			}
			break;
		case 160: // 选择城堡
			if (resultCode == Activity.RESULT_OK)
				try {
					String data = "";
					// Picking a castle sets heroChosen, not campChosen. Missing keys fall back to
					// "", "" and 0, so a reply without pveCastleId sends loadData down the local
					// branch.
					this.heroChosen = true;
					data = result.getStringExtra("resultdata");
					JSONObject json = new JSONObject(data);
					if( json.has("pveCastleId")) 
						this.pveCastleId =  json.getString("pveCastleId") ;
					else{
						this.pveCastleId = "";
					}
					if( json.has("npcName"))	
						this.forceLevel = json.getString("npcName");
					else{
						this.forceLevel = "";
					}
					if( json.has("time"))	
						this.timeRemaining = json.getInt("time");
					else{
						this.timeRemaining = 0;
					}
					showNpcInfo(this.forceLevel, this.timeRemaining);
					// 只有在具备提交条件的时候 刷新页面 才去提交武将的列表
					if( !this.readyFlag ){
						this.selectedHeroIds = "";		// 如果没有准备好出征的话,就去掉武将数据的提交
					}
					// loadData runs here, and because results are delivered before onResume, it
					// runs again from onResume.
					loadData();
				} catch (JSONException e1) {
					e1.printStackTrace();
				}
			break;
		case 180:
			if (resultCode == Activity.RESULT_OK) {
				 resetState();
				 updateSubmitState();
			}
			break;
		default:
			break;
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		if( isFinishing() ){
			return;
		}
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.war_expedition_main);
		// getInt yields 0 when the key is missing; with no extras at all, the field keeps -1.
		if ( savedInstanceState == null) {
			Bundle extras = getIntent().getExtras();
			if (extras != null) {
				this.chuzhengType = extras.getInt("CHUZHENG_TYPE");
			}
		} else {
			this.chuzhengType = savedInstanceState.getInt("CHUZHENG_TYPE");
		}
		
		TextView titleText = (TextView) findViewById(R.id.header_title);
		titleText.setText("出征");
		
		// initViews reads the "seted" extras. The first loadData is left to onResume, which
		// follows onCreate.
		initViews();
	}

	@Override
	public void onResume() {
		super.onResume();
		loadData();
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		// Saves chuzhengType so that onCreate can restore it from savedInstanceState after the
		// activity is recreated.
		outState.putInt("CHUZHENG_TYPE", this.chuzhengType);
	}
}
