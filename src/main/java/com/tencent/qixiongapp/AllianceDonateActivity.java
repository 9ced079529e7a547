/*
 * Lets the player donate resources to the alliance. onCreate binds the views, wires seven
 * clickable views to one listener, then calls loadData for the donation home data.
 * changeDonateAmount checks a typed amount against the owned counts that DonateInfoCallback stores
 * in the package-visible fields, then sends it. The field input carries the last sent input to the
 * reply handler.
 */
package com.tencent.qixiongapp;

import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.tencent.qixiongapp.model.OfferInfo;
import com.tencent.qixiongapp.network.GameRequests;
import com.tencent.qixiongapp.util.ToastUtil;

/**
 * Alliance donation: the player's food, wood, stone, bronze and items, each with an amount to
 * give. DonateInfoCallback fills the owned counts, DonateResponseListener shows the reply and
 * reloads.
 */
public class AllianceDonateActivity extends LoginRequiredActivity {

	OfferInfo offerInfo;
	/**
	 * foodNum to itemNum are read by changeDonateAmount at index 0 to 4, in this order.
	 */
	int foodNum;
	int woodNum;
	int stoneNum;
	int bronzeNum;
	int itemNum;
	/**
	 * Set outside this class; nothing shown here reads it.
	 */
	int pointOfOffer;

	TextView pointText;
	TextView foodText;
	TextView woodText;
	TextView stoneText;
	TextView bronzeText;
	TextView itemText;

	EditText foodInput;
	EditText woodInput;
	EditText stoneInput;
	EditText bronzeInput;
	EditText itemInput;
	Button foodButton;
	Button woodButton;
	Button stoneButton;
	Button bronzeButton;
	Button itemButton;
	TextView foodLabel;
	TextView woodLabel;
	TextView stoneLabel;
	TextView bronzeLabel;
	TextView itemLabel;

	/**
	 * The input of the last donation sent; its keyboard is closed when the reply comes.
	 */
	View input;

	private View.OnClickListener clickListener = new DonateClickListener(this);

	/**
	 * Static bridge so other classes in the package can format a count the same way
	 * MainCityActivity does.
	 */
	static CharSequence access$1600(AllianceDonateActivity activity, int count) {
		// Counts above 10000 are shown in 万, as the main city shows them.
		return MainCityActivity.formatCount(count);
	}

	private void initViews() {
		// The back, logo and five donate buttons all share clickListener.
		int[] clickIds = { R.id.module_back, R.id.module_logo, R.id.donate_food_btn, R.id.donate_wood_btn,
				R.id.donate_stone_btn, R.id.donate_broze_btn, R.id.donate_copper_btn };
		for (int id : clickIds) {
			findViewById(id).setOnClickListener(clickListener);
		}
		pointText = (TextView) findViewById(R.id.donate_tvShowDonate);

		foodText = (TextView) findViewById(R.id.food_tv);
		foodInput = (EditText) findViewById(R.id.donate_food_etv);
		foodButton = (Button) findViewById(R.id.donate_food_btn);
		foodLabel = (TextView) findViewById(R.id.donate_food_tv);

		woodText = (TextView) findViewById(R.id.wood_tv);
		woodInput = (EditText) findViewById(R.id.donate_wood_etv);
		woodButton = (Button) findViewById(R.id.donate_wood_btn);
		woodLabel = (TextView) findViewById(R.id.donate_wood_tv);

		stoneText = (TextView) findViewById(R.id.stone_tv);
		stoneInput = (EditText) findViewById(R.id.donate_stone_etv);
		stoneButton = (Button) findViewById(R.id.donate_stone_btn);
		stoneLabel = (TextView) findViewById(R.id.donate_stone_tv);

		bronzeText = (TextView) findViewById(R.id.broze_tv);
		bronzeInput = (EditText) findViewById(R.id.donate_broze_etv);
		bronzeButton = (Button) findViewById(R.id.donate_broze_btn);
		bronzeLabel = (TextView) findViewById(R.id.donate_broze_tv);

		itemText = (TextView) findViewById(R.id.copper_tv);
		itemInput = (EditText) findViewById(R.id.donate_copper_etv);
		itemButton = (Button) findViewById(R.id.donate_copper_btn);
		itemLabel = (TextView) findViewById(R.id.donate_copper_tv);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		if (isFinishing()) {
			return;
		}
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.donate);
		initViews();
		// The owned counts stay 0 until the reply arrives, so any donation before then fails the
		// amount check.
		loadData();
	}

	@Override
	public void loadData() {
		GameRequests.getGuildOfferHome(this, new DonateInfoCallback(this));
	}

	/**
	 * Sends the amount typed in amountInput for one resource (key is the server's name of it, index
	 * 0 to 4 picks its owned count: food, wood, stone, bronze, items; label names it). The layout
	 * takes digits only, at most 9. An empty amount, zero, or more than is owned is refused with a
	 * toast and sends nothing.
	 */
	void changeDonateAmount(EditText amountInput, Button button, TextView label, String key, int index) {
		// Leading and trailing spaces are dropped, so an input of only spaces counts as empty.
		String text = amountInput.getText().toString().trim();
		if (text.length() == 0) {
			ToastUtil.showToast(this, "请输入" + label.getText() + "数量");
			return;
		}
		// This snapshot must follow the index order in the doc comment above. A different order
		// would check one resource's amount against another's stock.
		int[] owned = { foodNum, woodNum, stoneNum, bronzeNum, itemNum };
		int amount = Integer.parseInt(text);
		// For example, with woodNum 500 and index 1, typing 600 shows the shortage toast and sends
		// nothing. Typing 500 passes the check.
		if (amount <= 0 || amount > owned[index]) {
			ToastUtil.showToast(this, label.getText() + "数量不足");
			return;
		}
		// Set only after every check passes, so a refused amount never replaces the last sent
		// input.
		input = amountInput;
		GameRequests.guildOffer(this, key, amount, new DonateResponseListener(this));
	}
}
