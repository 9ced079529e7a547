/*
 * Shows one stage as a card. newInstance stores the StageItem, and onCreateView inflates the card
 * layout, binds its views and, when a card was given, fills them through updateCard. The icon and
 * background depend on the stage's selected state and on a type index found from substrings of the
 * stage name. A drop line appears only for monster type 2.
 */
package com.tencent.qixiongapp.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.tencent.qixiongapp.R;
import com.tencent.qixiongapp.util.AppLog;
import com.tencent.qixiongapp.model.StageItem;

public class HeroCardFragment extends Fragment {

	public StageItem card;
	private View rootView;
	private ImageView iconView;
	private TextView nameView;
	private TextView descView;
	private TextView levelView;
	private TextView statusView;
	private TextView dropView;

	/**
	 * Both arrays are indexed by typeIndex, so each needs an entry for every index from 0 to 3 in
	 * the same order of types.
	 */
	private static final int[] iconResIdsIdle = {R.drawable.com_5080, R.drawable.com_4637,
			R.drawable.com_5078, R.drawable.com_864};
	private static final int[] iconResIdsActive = {R.drawable.com_5081, R.drawable.com_4638,
			R.drawable.com_5079, R.drawable.com_864};

	public static HeroCardFragment newInstance(StageItem card) {
		HeroCardFragment page = new HeroCardFragment();
		page.card = card;
		return page;
	}

	/**
	 * Checks the three name substrings in order and returns the index of the first match, falling
	 * back to 3. A name that contains both the first and the third substring gives 0.
	 */
	private int typeIndex(StageItem card) {
		return card.getStageName().contains("枪将") ? 0 : card
				.getStageName().contains("古堡") ? 1 : card
				.getStageName().contains("刀客") ? 2 : 3;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		rootView = inflater.inflate(R.layout.suit_card_stage, null);
		bindViews(rootView);
		if (card != null) {
			updateCard(card);
		}
		return rootView;
	}

	public void bindViews(View v) {
		iconView = (ImageView) v.findViewById(R.id.stage_card_1);
		nameView = (TextView) v.findViewById(R.id.stage_name_1);
		descView = (TextView) v.findViewById(R.id.stage_num_1);
		levelView = (TextView) v.findViewById(R.id.stage_number_1);
		statusView = (TextView) v.findViewById(R.id.stage_finished_1);
		dropView = (TextView) v.findViewById(R.id.stage_numfinished_1);
	}

	public void setCard(StageItem card) {
		this.card = card;
	}

	/**
	 * Needs bindViews to have run. Selection and icon type are read from the card field, not from
	 * info, while every text comes from info.
	 */
	public void updateCard(StageItem info) {
		AppLog.info("FrostValleyFragment", "updateFragment " + info.getStageName());
		if (card.isSelected()) {
			iconView.setImageResource(iconResIdsActive[typeIndex(card)]);
			rootView.setBackgroundResource(R.drawable.com_856);
		} else {
			iconView.setImageResource(iconResIdsIdle[typeIndex(card)]);
			rootView.setBackgroundResource(R.drawable.com_855);
		}
		nameView.setText(info.getStageName());
		descView.setText(info.getZhenxing());
		levelView.setText(info.getCombatPower());
		statusView.setText(info.getAwardExp());

		if (card.getMonsterType() == 2) {
			dropView.setVisibility(View.VISIBLE);
			dropView.setText("掉落道具：" + info.getAwardText());
		} else {
			dropView.setVisibility(View.GONE);
		}
	}
}
