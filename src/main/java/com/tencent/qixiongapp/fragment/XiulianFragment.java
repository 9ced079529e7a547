/*
 * Hero practice screen: it lists heroes, lets the user pick them, and opens a cost dialog and an
 * enhance-mode dialog. loadData sends the hero-list request and the VIP request together, and
 * their callbacks fill the fragment's fields. HeroPracticeAdapter binds heroes and records running
 * ones in countdowns, which XiulianRefreshTask advances every second while the fragment is
 * resumed. costItems, costAdapter and countInput belong to the cost dialog built by
 * showCostDialog, and the enhance dialog edits the same costItems.
 */
package com.tencent.qixiongapp.fragment;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.tencent.qixiongapp.R;
import com.tencent.qixiongapp.network.GameRequests;
import com.tencent.qixiongapp.util.DialogBuilder;
import com.tencent.qixiongapp.util.ToastUtil;
import com.tencent.qixiongapp.model.HeroExpInfo;
import com.tencent.qixiongapp.model.PracticeHeroInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

public class XiulianFragment extends BaseFragment {
	EditText countInput;
	/**
	 * Rows of the cost dialog; replaced by showCostDialog and read by costAdapter and
	 * EnhanceDialogClickListener.
	 */
	List costItems;
	ListView listView;
	BaseAdapter costAdapter;
	BaseAdapter heroAdapter;
	/**
	 * The code last passed to startPractice.
	 */
	int practiceCode;
	/**
	 * Minutes read from countInput; it falls back to 1 when the field is empty.
	 */
	int inputMinutes = 1;
	@SuppressLint({ "UseSparseArrays" })
	Map countdowns = new HashMap();
	/**
	 * This field has no initializer, so every method that walks it needs it assigned first.
	 */
	List heroes;
	/**
	 * Shown in the enhance dialog's text.
	 */
	int efficiencyPercent;
	/**
	 * Shown in the enhance dialog and added to or removed from an item's money when its mode
	 * changes.
	 */
	int extraCost;
	/**
	 * One listener instance serves every row and button, so the listener tells them apart by view
	 * or tag.
	 */
	CompoundButton.OnCheckedChangeListener checkListener = new HeroCheckListener(this);
	View.OnClickListener clickListener = new PracticeClickListener(this);
	private Timer timer;
	private TimerTask timerTask;
	private TextWatcher countWatcher = new PracticeInputWatcher(this);
	Dialog dialog;
	private Button firstTabButton;
	private Button secondTabButton;
	private Button thirdTabButton;
	private Button fourthTabButton;
	Button vipLevel3Button;
	Button vipLevel5Button;
	private Button lastButton;
	private Button dialogOkButton;
	private Button dialogCancelButton;

	public XiulianFragment() {
		// costItems starts empty, so costAdapter has a list before any dialog opens.
		this.costItems = new ArrayList();
		this.costAdapter = new PracticeAdapter(this);
		this.heroAdapter = new HeroPracticeAdapter(this);
	}

	/**
	 * Joins the ids of selected heroes with a trailing comma; for example, selected heroes 11 and
	 * 12 give "11,12,", and no selection gives an empty string.
	 */
	final String selectedHeroIds() {
		String result = "";
		int i = 0;
		while (i < this.heroes.size()) {
			PracticeHeroInfo heroInfo = (PracticeHeroInfo) this.heroes.get(i);
			if (heroInfo.selected) {
				result = result + heroInfo.heroId + ",";
			}
			i += 1;
		}
		return result;
	}

	/**
	 * Joins the modelId of each selected hero in the same way; for example, modes 0 and 1 give
	 * "0,1,".
	 */
	final String selectedHeroNames() {
		String result = "";
		int i = 0;
		while (i < this.heroes.size()) {
			PracticeHeroInfo heroInfo = (PracticeHeroInfo) this.heroes.get(i);
			if (heroInfo.selected) {
				result = result + heroInfo.modelId + ",";
			}
			i += 1;
		}
		return result;
	}

	/**
	 * On empty input inputMinutes resets to 1 and the cost list is not redrawn; for example, "30"
	 * sets 30 and redraws the list.
	 */
	final void updateInputMinutes() {
		this.inputMinutes = parseInputMinutes();
		if (this.inputMinutes == -1) {
			this.inputMinutes = 1;
			return;
		}
		if (this.costAdapter != null) {
			this.costAdapter.notifyDataSetChanged();
		}
	}

	final int parseInputMinutes() {
		String input1 = this.countInput.getText().toString();
		int returnValue = -1;
		if ("".equals(input1)) {
			ToastUtil.showToast(getActivity(), "请输入时间");
		} else {
			// parseInt accepts only an optional sign and digits; any other text throws
			// NumberFormatException out of this method.
			returnValue = Integer.parseInt(input1);
		}
		return returnValue;
	}

	/**
	 * Shows a toast and a two-choice dialog with the item's current mode preselected. The item's
	 * modelId at open time goes to the OK listener, so it can tell whether the choice changed.
	 */
	void showEnhanceDialog(int position) {
		ToastUtil.showToast(this.getActivity(), "如果增强模式修炼不足十五分钟，返还全部元宝");
		int i = ((HeroExpInfo) this.costItems.get(position)).modelId;
		CharSequence[] items = new CharSequence[] {
				"普通模式(无增强效果)",
				"增强模式(效率" + this.efficiencyPercent + "%，每小时额外消耗"
						+ this.extraCost + "元宝)" };
		// Any modelId other than 0 preselects the enhanced choice.
		new AlertDialog.Builder(this.getActivity())
				.setSingleChoiceItems(items,
						i == 0 ? 0 : 1, null)
				.setPositiveButton("确定",
						new EnhanceDialogClickListener(this, position, i))
				.setNegativeButton("取消", new DismissListener(this)).show();
	}

	private void bindViews(View view) {
		this.listView = ((ListView) view.findViewById(R.id.lv_hero_practice));
		this.firstTabButton = ((Button) view.findViewById(R.id.btn_xiulian1));
		this.firstTabButton.setOnClickListener(this.clickListener);
		this.secondTabButton = ((Button) view.findViewById(R.id.btn_xiulian2));
		this.secondTabButton.setOnClickListener(this.clickListener);
		this.thirdTabButton = ((Button) view.findViewById(R.id.btn_select_all));
		this.thirdTabButton.setOnClickListener(this.clickListener);
		this.fourthTabButton = ((Button) view
				.findViewById(R.id.btn_free_practice));
		this.fourthTabButton.setOnClickListener(this.clickListener);
		this.vipLevel3Button = ((Button) view.findViewById(R.id.btn_vip_level3));
		this.vipLevel3Button.setOnClickListener(this.clickListener);
		this.vipLevel5Button = ((Button) view.findViewById(R.id.btn_vip_level5));
		this.vipLevel5Button.setOnClickListener(this.clickListener);
		this.lastButton = ((Button) view.findViewById(R.id.btn_hero_quicken));
		this.lastButton.setOnClickListener(this.clickListener);
	}

	/**
	 * Maps code 5, 19 and 20 to request type 1, 2 and 3; for example, code 19 sends type 2. The
	 * code and text also go to PracQuickenCallback.
	 */
	void startPractice(String text, int code) {
		this.practiceCode = code;
		// request type for the practice code; -1 when the code is unknown
		int type = -1;
		if (code == 20)
			type = 3;
		if (code == 19)
			type = 2;
		if (code == 5)
			type = 1;
		this.showProgress();
		GameRequests.quickenHeroPractice(this.getActivity(), type,
				new PracQuickenCallback(this, text, code));
	}

	/**
	 * Returns the first hero with that id, or null when none matches.
	 */
	PracticeHeroInfo findHeroById(int heroId) {
		int i = 0;
		while (i < this.heroes.size()) {
			PracticeHeroInfo hero = (PracticeHeroInfo) this.heroes.get(i);
			if (hero.heroId == heroId)
				return hero;
			i += 1;
		}
		return null;
	}

	/**
	 * Sets modelId on every hero with that id, not only the first.
	 */
	void setEnhanceMode(int heroId, int modelId) {
		int i = 0;
		while (i < this.heroes.size()) {
			PracticeHeroInfo hero = (PracticeHeroInfo) this.heroes.get(i);
			if (hero.heroId == heroId) {
				hero.modelId = modelId;
			}
			i += 1;
		}
	}

	public void startTimer() {
		// Stopping first keeps at most one timer alive; ticks start after one second and repeat
		// every second.
		this.stopTimer();
		this.timer = new Timer();
		this.timerTask = new XiulianRefreshTask(this);
		this.timer.schedule(this.timerTask, 1000L, 1000L);
	}

	public void stopTimer() {
		if (this.timer != null) {
			this.timer.cancel();
			this.timer = null;
		}
		if (this.timerTask != null) {
			this.timerTask.cancel();
			this.timerTask = null;
		}
	}

	@Override
	public View onCreateView(LayoutInflater inflater,
			ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.fragment_xiulian, null);
		// Views are bound before loadData, so the reply callbacks find the buttons set.
		this.bindViews(view);
		this.loadData();
		return view;
	}

	public void putCountdown(int position, int seconds) {
		this.countdowns.put(Integer.valueOf(position), Integer.valueOf(seconds));
	}

	/**
	 * Builds and shows the cost dialog over the given items. type is kept on addButton's tag, and
	 * type 4 selects the first cost label.
	 */
	public void showCostDialog(List items, int type) {
		this.costItems = items;
		View view = LayoutInflater.from(this.getActivity()).inflate(
				R.layout.dialog_buy, null);
		((TextView) view.findViewById(R.id.tv_gray_level)).setText("耗费"
				+ (type == 4 ? "铜币" : "元宝"));
		((ListView) view.findViewById(R.id.lv_buy_list))
				.setAdapter(this.costAdapter);
		Button addButton = (Button) view.findViewById(R.id.dialog_add);
		addButton.setTag(Integer.valueOf(type));
		addButton.setOnClickListener(this.clickListener);
		Button practiceButton = (Button) view.findViewById(R.id.pracbtn);
		practiceButton.setOnClickListener(this.clickListener);
		this.countInput = ((EditText) view.findViewById(R.id.dialin_edt));
		this.countInput.addTextChangedListener(this.countWatcher);
		this.dialogOkButton = ((Button) view.findViewById(R.id.dialog_ok));
		this.dialogOkButton.setOnClickListener(this.clickListener);
		this.dialogCancelButton = ((Button) view.findViewById(R.id.dialog_cancel));
		this.dialogCancelButton.setOnClickListener(this.clickListener);
		// This runs after countWatcher is added, so the watcher also sees the initial value of 1.
		this.countInput.setText("1");
		this.dialog = new DialogBuilder().create(this.getActivity())
				.setContentView(view).show();
	}

	@Override
	public void loadData() {
		this.showProgress();
		// Both requests go out at once, and their replies may arrive in either order.
		GameRequests.getHeroPracticeList(this.getActivity(), 1,
				new PracticeHeroListCallback(this));
		GameRequests.chargeVip(this.getActivity(), new VipChargeCallback(this));
	}

	@Override
	public void onPause() {
		// The timer stops while the fragment is hidden, and onResume starts it again.
		this.stopTimer();
		super.onPause();
	}

	@Override
	public void onResume() {
		this.startTimer();
		super.onResume();
	}
}
