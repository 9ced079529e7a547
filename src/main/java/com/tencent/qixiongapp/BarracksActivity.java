/*
 * Drives the barracks screen where troops are recruited. One grid holds army types, another holds
 * castle casualties, and a quantity input shows its copper, food and population cost against what
 * the player owns. loadData sends three requests (barrack info, barracks list, castle army list)
 * whose callbacks hold this activity, and refreshRecruitData asks for the recruit view of one
 * level. Button clicks, edits in the amount field and grid taps go to listener objects that take
 * this activity and work on its package-visible fields. The army type, level and both lists
 * survive recreation through the saved state bundle.
 */
package com.tencent.qixiongapp;

import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import com.tencent.qixiongapp.adapter.ArmyAdapter;
import com.tencent.qixiongapp.adapter.ArmyListAdapter;
import com.tencent.qixiongapp.network.GameRequests;
import com.tencent.qixiongapp.model.Army;
import com.tencent.qixiongapp.model.ArmyConsume;
import com.tencent.qixiongapp.model.CasArmy;

import java.util.ArrayList;
import java.util.List;

public class BarracksActivity extends LoginRequiredActivity {

	TextView titleText;
	TextView subtitleText;

	GridView armyTypeGrid;
	ArmyAdapter armyTypeAdapter;

	TextView troopCountText;
	TextView troopMaxText;
	TextView troopLevelText;
	TextView troopStatusText;

	TextView troopCountTextX;
	TextView troopMaxTextY;
	TextView troopLevelTextZ;

	private TextView copperCountText;
	private TextView copperDiffText;
	private TextView foodCountText;
	private TextView foodDiffText;
	private TextView populationCountText;
	private TextView populationDiffText;

	private Button addButton;
	private Button removeButton;
	private Button maxButton;

	EditText amountInput;

	GridView casualtyGrid;
	ArmyListAdapter casualtyAdapter;

	ArrayList<Army> armyTypeList;
	ArrayList<CasArmy> casArmyList;

	/**
	 * armyLevel -1 means no level has been chosen yet. It is also the fallback value when state is
	 * restored.
	 */
	String armyType = "";
	int armyLevel = -1;
	int armyTotal;
	int casualtyTotal;
	

	/**
	 * These listeners are built during field setup, before onCreate, and receive this activity so
	 * they can reach its fields.
	 */
	private View.OnClickListener clickListener = new BarracksCloseListener(this);
	private AdapterView.OnItemClickListener itemClickListener = new ArmyTypeItemListener(this);
	private TextWatcher textWatcher = new CountTextWatcher(this);
	int copperAmount = 0;
	int foodAmount = 0;
	int copperCost = 0;
	int foodCost = 0;
	int populationCost = 0;

	/**
	 * Holds ArmyConsume entries, and updateCosts casts each element to that type.
	 */
	List costList = new ArrayList();

	private View.OnClickListener amountClickListener = new RecruitClickListener(this);

	// 显示为 "当前值(+差值)"，差值部分为绿色
	SpannableString formatStatusText(int total, int cost) {
		// For total 30 and cost 50 this builds "30(+20)". When cost is below total the difference
		// is negative, so total 50 and cost 30 give "50(+-20)".
		String text = "" + total + "(+" + (cost - total) + ")";
		SpannableString diff = new SpannableString(text);
		// The span runs from "(+" through the closing parenthesis, so only the difference part is
		// green and the leading number keeps the default color.
		diff.setSpan(new ForegroundColorSpan(0xFF00FF00), text.indexOf("(+"), text.indexOf(")") + 1, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
		return diff;
	}

	/**
	 * Shows the loading indicator, then requests the recruit view for the given level.
	 * RecruitInfoCallback handles the answer.
	 */
	void refreshRecruitData(int level) {
		showLoading();
		GameRequests.showRecruitView(this, level, new RecruitInfoCallback(this));
	}	
	
   	private SpannableString buildColoredText(int count, int color) {
		// Colors the whole number, from index 0 to its length.
		SpannableString text = new SpannableString("" + count);
		text.setSpan(new ForegroundColorSpan(color), 0, text.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
		return text;
	}

    /**
     * costList stays empty, and nothing is updated, until a recruit view answers. For each entry,
     * needed = resNum × count, so resNum 5 and count 12 give 60. The owned amount turns red only
     * when needed exceeds it, and a tie shows green. Entries with other names are ignored.
     */
    final void updateCosts(int count) {
		for (int i = 0; i < costList.size(); ++i) {
			ArmyConsume c = (ArmyConsume) costList.get(i);

			int countNeeded = c.resNum * count;
			int countUsed = c.curResNum;

			if ("铜币".equals(c.resName)) {
				copperCountText.setText("" + countNeeded);
				copperDiffText.setText(buildColoredText(countUsed, countNeeded > countUsed ? 0xFFFF0000 : 0xFF00FF00));
				copperAmount = countNeeded;
				copperCost = countUsed;
			} else if ("粮食".equals(c.resName)) {
				foodCountText.setText("" + countNeeded);
				foodDiffText.setText(buildColoredText(countUsed, countNeeded > countUsed ? 0xFFFF0000 : 0xFF00FF00));
				foodAmount = countNeeded;
				foodCost = countUsed;
			} else if ("人口".equals(c.resName) ) {
			    populationCountText.setText("" + countNeeded);
				populationDiffText.setText(buildColoredText(countUsed, countNeeded > countUsed ? 0xFFFF0000 : 0xFF00FF00));
				// The population entry sets only populationCost. No population amount field is
				// written.
				populationCost = countUsed;
			}
		}
	}

	private void initViews() {
		((TextView) findViewById(R.id.title_title)).setText("军营");

		Button leftButton = (Button) findViewById(R.id.title_left);
		Button rightButton = (Button) findViewById(R.id.title_right);
		leftButton.setOnClickListener(clickListener);
		rightButton.setOnClickListener(clickListener);

		titleText = (TextView) findViewById(R.id.active_name);
		subtitleText = (TextView) findViewById(R.id.active_desc);

		troopCountTextX = (TextView) findViewById(R.id.troop_number_text);
		troopMaxTextY = (TextView) findViewById(R.id.max_number_text);
		troopLevelTextZ = (TextView) findViewById(R.id.des_number_text);
		troopMaxText = (TextView) findViewById(R.id.troop_castle_max);
		troopCountText = (TextView) findViewById(R.id.troop_number);
		troopLevelText = (TextView) findViewById(R.id.troop_number_des);
		troopStatusText = (TextView) findViewById(R.id.troop_status);
		copperCountText = (TextView) findViewById(R.id.troop_copper);
		copperDiffText = (TextView) findViewById(R.id.troop_copper_max);
		foodCountText = (TextView) findViewById(R.id.troop_food);
		foodDiffText = (TextView) findViewById(R.id.troop_food_max);
		populationCountText = (TextView) findViewById(R.id.troop_population);
		populationDiffText = (TextView) findViewById(R.id.troop_population_max);

		casualtyGrid = (GridView) findViewById(R.id.casualty_list);
		casualtyAdapter = new ArmyListAdapter();

		armyTypeGrid = (GridView) findViewById(R.id.army_type_list);
		armyTypeAdapter = new ArmyAdapter(this);
		armyTypeGrid.setOnItemClickListener(itemClickListener);

		addButton = (Button) findViewById(R.id.troop_add);
		removeButton = (Button) findViewById(R.id.troop_minus);
		maxButton = (Button) findViewById(R.id.troop_max);

		addButton.setOnClickListener(amountClickListener);
		removeButton.setOnClickListener(amountClickListener);
		maxButton.setOnClickListener(amountClickListener);

		amountInput = (EditText)findViewById(R.id.troop_number_input);
		// Every edit of the amount field goes to CountTextWatcher. Clicks on the field itself
		// share the listener used by the add, minus and max buttons.
		amountInput.addTextChangedListener(textWatcher);
		amountInput.setOnClickListener(amountClickListener);
	}

	@Override
	public void loadData() {
		// All three requests are sent at once, each with its own callback.
		GameRequests.showBarrackInfo(this, new BarrackInfoCallback(this));
        GameRequests.showBarracks(this, new BarracksListCallback(this));
        GameRequests.getCastleArmyList(this, new CasArmyListCallback(this));
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		if (isFinishing()) return;
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_barracks);
		// saved data
		if ( savedInstanceState != null ) {
		    // Restored values are in place before initViews and loadData run, so the first
		    // requests and listeners see the earlier army type and level. getString returns null
		    // when no type was saved.
		    armyType = savedInstanceState.getString("ArmyType");
		    armyLevel = savedInstanceState.getInt("ArmyLevel", -1);
            armyTypeList = savedInstanceState.getParcelableArrayList("ArmyTypeList");
            casArmyList = savedInstanceState.getParcelableArrayList("CasArmyList");
		}
		initViews();
		loadData();
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);		
		// These keys must match the ones read in onCreate.
		outState.putString("ArmyType", this.armyType);
		outState.putInt("ArmyLevel", this.armyLevel);
		outState.putParcelableArrayList("ArmyTypeList", armyTypeList);
		outState.putParcelableArrayList("CasArmyList", casArmyList);
	}
}
