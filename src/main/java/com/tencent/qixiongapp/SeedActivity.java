/*
 * Runs the seed-planting screen. initViews binds the seed grid to a SeedListAdapter, the count box
 * to a SeedInputWatcher and the buttons to one SeedClickListener. loadData requests planting data
 * through GameRequests.plantFarmByType with a FarmPlantCallback. These helpers receive this
 * activity and share its package-visible state: seedLimit, currentPopulation, seedCounts,
 * selectedSeed, unitCost and the count box. updateCostText turns that state into a highlighted
 * cost line, getInputCount reads the count box, and getDrawableId maps an icon name to a drawable
 * resource.
 */
package com.tencent.qixiongapp;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import com.tencent.qixiongapp.network.GameRequests;
import com.tencent.qixiongapp.util.SpanUtil;

import java.util.HashMap;
import java.util.Map;

public class SeedActivity extends LoginRequiredActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_seed);
		initViews();
		loadData();
	}

	int seedLimit;
	int currentPopulation;

	GridView seedGrid;
	EditText countInput;

	private Button plantButton;
	private Button minusButton;
	TextView resultView;

	Map seedCounts = new HashMap();
	int selectedSeed = 0;
	int unitCost = 0;

	private AdapterView.OnItemClickListener itemClickListener = new SeedItemClickListener(this);

	private TextWatcher inputWatcher = new SeedInputWatcher(this);

	private View.OnClickListener clickListener = new SeedClickListener(this);

	/**
	 * Looks the drawable up by name at run time; Resources.getIdentifier returns 0 when no
	 * drawable has that name.
	 */
	final int getDrawableId(String iconName) {
		return getResources().getIdentifier(iconName, "drawable",
				getPackageName());
	}

	private TextView hintView;

	private Button fillButton;

	private void initViews() {
		TextView titleView = (TextView) findViewById(R.id.textView_title);
		titleView.setText("播种");
		Button leftButton = (Button) findViewById(R.id.button1);
		Button rightButton = (Button) findViewById(R.id.button_right);
		leftButton.setOnClickListener(clickListener);
		rightButton.setOnClickListener(clickListener);
		seedGrid = (GridView) findViewById(R.id.grid_seeds);
		seedGrid.setAdapter(seedAdapter);
		seedGrid.setOnItemClickListener(itemClickListener);
		plantButton = (Button) findViewById(R.id.subtract);
		minusButton = (Button) findViewById(R.id.plus);
		countInput = (EditText) findViewById(R.id.editText1);
		hintView = (TextView) findViewById(R.id.textView3);
		resultView = (TextView) findViewById(R.id.textView4);
		fillButton = (Button) findViewById(R.id.button3);

		plantButton.setOnClickListener(clickListener);
		minusButton.setOnClickListener(clickListener);
		fillButton.setOnClickListener(clickListener);

		countInput.addTextChangedListener(inputWatcher);
		countInput.setOnClickListener(clickListener);
	}

	/**
	 * Created at construction, before onCreate, so initViews can hand it to the grid.
	 */
	BaseAdapter seedAdapter = new SeedListAdapter(this);

	/**
	 * Does nothing when the box is empty; text that is not a valid int, including a number too
	 * large for int, makes Integer.parseInt throw NumberFormatException.
	 */
	final void updateCostText() {
		Editable inputData = countInput.getText();
		if ((inputData != null) && (inputData.length() > 0)) {
			int count = Integer.parseInt(inputData.toString());

			// Example: unitCost 5, count 12 and currentPopulation 150 give "空闲人口：所需60/已有150".
			String requireDesc = "空闲人口：所需" + unitCost * count + "/已有" + currentPopulation;
			int requireBatchNumLen = String.valueOf(unitCost * count).length();
			// 7 characters of prefix before the required count, 3 of "/已有" before the available one
			int totalNumOffset = 3 + 7 + requireBatchNumLen;
			int totalNumLen = String.valueOf(currentPopulation).length();
			// For that example the required number spans 7 to 9, totalNumOffset is 3 + 7 + 2 = 12,
			// and the available number spans 12 to 15, so exactly the two numbers get the
			// green_white color.
			CharSequence colorDesc = SpanUtil.colorSpans(this,
					R.color.green_white, requireDesc, 7, 7 + requireBatchNumLen, totalNumOffset, totalNumOffset + totalNumLen);

			hintView.setText(colorDesc);
		}
	}

	/**
	 * Returns 0 when the box is missing or empty; otherwise it parses the text, so non-numeric
	 * text throws just as it does in updateCostText.
	 */
	final int getInputCount() {
		if (countInput != null) {
			Editable inputData = countInput.getText();
			if ((inputData != null) && (inputData.length() > 0)) {
				return Integer.parseInt(inputData.toString());
			}
		}
		return 0;
	}

	@Override
	public void loadData() {
		showLoading();
		GameRequests.plantFarmByType(this, 0, new FarmPlantCallback(
				this));
	}
}
