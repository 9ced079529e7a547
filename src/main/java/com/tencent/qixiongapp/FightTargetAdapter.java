/*
 * Binds each ranked opponent in SelectTargetActivity.targets to a list row, reading the list
 * straight from the activity rather than holding its own. Rows use a view holder: views are
 * inflated once, cached in a FightTargetHolder stored as the view tag, and reused on recycling.
 * Each of the five text lines is a SpannableString whose label prefix is tinted pale blue and
 * whose value is white. The row's challenge button carries the player's userId as its tag for
 * SelectTargetClickListener.
 */
package com.tencent.qixiongapp;

import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.TextView;

import com.tencent.qixiongapp.model.RankedPlayer;

class FightTargetAdapter extends BaseAdapter {
	FightTargetAdapter(SelectTargetActivity activity) {
		super();
		this.activity = activity;
	}

	public int getCount() {
		return activity.targets.size();
	}

	public Object getItem(int position) {
		return activity.targets.get(position);
	}

	public long getItemId(int position) {
		return position;
	}

	public View getView(int position, View convertView, ViewGroup parent) {
		View v = convertView;
		FightTargetHolder holder;
		// A null convertView means there is no recyclable row, so the layout is inflated and its
		// children looked up once. The shared click listener is attached only here, because
		// recycled buttons keep it.
		if (v == null) {
			LayoutInflater vi = LayoutInflater.from(activity);
			v = vi.inflate(R.layout.fight_target_item, null);
			holder = new FightTargetHolder(this);
			holder.rankText = (TextView) v.findViewById(R.id.txtRank);
			holder.masterText = (TextView) v.findViewById(R.id.txtMaster);
			holder.scoreText = (TextView) v.findViewById(R.id.txtScore);
			holder.recordText = (TextView) v.findViewById(R.id.txtRecord);
			holder.challengeScoreText = (TextView) v
					.findViewById(R.id.txtChallengeScore);
			holder.challengeButton = (Button) v.findViewById(R.id.btnChallenge);
			holder.challengeButton.setOnClickListener(activity.clickListener);
			v.setTag(holder);
		} else {
			holder = (FightTargetHolder) v.getTag();
		}

		RankedPlayer target = (RankedPlayer) activity.targets.get(position);
		// Binding the row whose rank equals curRanking records that player's userId as
		// selectedTarget. The click listener compares against it to refuse a challenge of that
		// entry.
		if (target.rank == activity.curRanking)
			activity.selectedTarget = target.userId;
		SpannableString ss = new SpannableString("排名：" + target.rank);
		ForegroundColorSpan blueSpan = new ForegroundColorSpan(Color.rgb(174,
				190, 239));
		ForegroundColorSpan whiteSpan = new ForegroundColorSpan(Color.WHITE);
		// The label prefix here is three characters, so for rank 7 the text has length 4: blue
		// covers 0–3 and white covers 3–4. SPAN_EXCLUSIVE_INCLUSIVE lets text appended at the end
		// take the white colour.
		ss.setSpan(blueSpan, 0, 3, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
		ss.setSpan(whiteSpan, 3, ss.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
		holder.rankText.setText(ss);

		ss = new SpannableString("君主名：" + target.userName);
		blueSpan = new ForegroundColorSpan(Color.rgb(174, 190, 239));
		whiteSpan = new ForegroundColorSpan(Color.WHITE);
		// This prefix is four characters long, so the split moves to index 4; each split point
		// must match its own label's length.
		ss.setSpan(blueSpan, 0, 4, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
		ss.setSpan(whiteSpan, 4, ss.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
		holder.masterText.setText(ss);

		ss = new SpannableString("积分：" + target.integral);
		blueSpan = new ForegroundColorSpan(Color.rgb(174, 190, 239));
		whiteSpan = new ForegroundColorSpan(Color.WHITE);
		ss.setSpan(blueSpan, 0, 3, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
		ss.setSpan(whiteSpan, 3, ss.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
		holder.scoreText.setText(ss);

		ss = new SpannableString("战绩：" + target.winCount + "胜/"
				+ target.loseCount + "负");
		blueSpan = new ForegroundColorSpan(Color.rgb(174, 190, 239));
		whiteSpan = new ForegroundColorSpan(Color.WHITE);
		ss.setSpan(blueSpan, 0, 3, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
		ss.setSpan(whiteSpan, 3, ss.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
		holder.recordText.setText(ss);

		ss = new SpannableString("挑战得分：" + target.earnIntegral);
		blueSpan = new ForegroundColorSpan(Color.rgb(174, 190, 239));
		whiteSpan = new ForegroundColorSpan(Color.WHITE);
		// The label has five characters, so both spans split at index 5.
		ss.setSpan(blueSpan, 0, 5, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
		ss.setSpan(whiteSpan, 5, ss.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
		holder.challengeScoreText.setText(ss);
		// Rebound on every call, because a recycled button would otherwise still carry the
		// previous row's userId.
		holder.challengeButton.setTag(target.userId);
		// Only isFight equal to 2 enables the button and paints it red; any other value disables
		// it and greys it out.
		holder.challengeButton.setEnabled((target.isFight == 2) ? true : false);
		holder.challengeButton.setTextColor((target.isFight == 2) ? activity
				.getResources().getColor(R.color.red) : activity
				.getResources().getColor(R.color.deep_grey));
		return v;
	}

	final SelectTargetActivity activity;

}
