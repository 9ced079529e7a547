/*
 * Feeds the honor list view one combined sequence, read live from the fragment: every entry of
 * fragment.awards first, then every entry of fragment.missions. Each list starts with a title
 * entry (award type 0, mission index 0) that renders as a section header. Other awards render as
 * claim rows, and other missions as mission rows whose buttons all go to fragment.clickListener.
 * Button tags carry what HonorClickListener later reads: the award's levelId, the mission's
 * unionMissionId, or the mission's list index for the stage button.
 */
package com.tencent.qixiongapp.fragment;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.TextView;

import com.tencent.qixiongapp.R;
import com.tencent.qixiongapp.model.PveMission;

class HonorAdapter extends BaseAdapter {
	final HonorFragment fragment;

	HonorAdapter(HonorFragment f) {
		fragment = f;
	}

	@Override
	public int getCount() {
		// A null list counts as empty, so the count is valid before either network reply arrives;
		// for example, 4 awards and 3 missions give 7 rows.
		if (fragment.awards == null) {
			return fragment.missions == null ? 0 : fragment.missions.size();
		}

		if (fragment.missions == null) {
			return fragment.awards.size();
		}

		return fragment.awards.size() + fragment.missions.size();
	}

	@Override
	public Object getItem(int position) {
		return null;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View v = null;
		AwardViewHolder vh1 = null;
		HonorMissionViewHolder vh2 = null;
		HonorAward award = null;
		PveMission mission = null;
		// Positions below awardCount map to awards and the rest to missions; with 4 awards,
		// position 5 is missions index 1.
		int awardCount = fragment.awards == null ? 0 : fragment.awards.size();

		if (position < awardCount) {
			award = (HonorAward) fragment.awards.get(position);
		} else {
			mission = (PveMission) fragment.missions.get(position
					- awardCount);
		}

		// Title entries get the header layout and no view holder, so vh1 and vh2 stay null on that
		// path; this is why the binding step below repeats the same test.
		if ((award != null && award.type == 0)
				|| (mission != null && mission.missionIndex == 0)) {
			v = LayoutInflater.from(fragment.getActivity()).inflate(
					R.layout.hf_list_item_title, null);
		} else if (position < awardCount) {
			v = LayoutInflater.from(fragment.getActivity()).inflate(
					R.layout.hf_list_item_1, null);// award item
			vh1 = new AwardViewHolder(fragment);
			vh1.titleView = (TextView) v.findViewById(R.id.hf_text_1);
			vh1.actionButton = (Button) v.findViewById(R.id.hf_list_button);

			v.setTag(vh1);
		} else {
			v = LayoutInflater.from(fragment.getActivity()).inflate(
					R.layout.hf_list_item_2, null);// mission item
			vh2 = new HonorMissionViewHolder(fragment);
			vh2.titleView = (TextView) v.findViewById(R.id.hf_text_2);
			vh2.rightButton = (Button) v.findViewById(R.id.hf_button_2);
			vh2.descView = (TextView) v.findViewById(R.id.hf_text_3);
			vh2.leftButton = (Button) v.findViewById(R.id.hf_button_3);
			vh2.statusView = (TextView) v.findViewById(R.id.hf_text_4);
			vh2.detailView = (TextView) v.findViewById(R.id.hf_text_5);
			vh2.hiddenButton = (Button) v.findViewById(R.id.hf_button_p_1);
			// The stage button starts hidden and disabled on each inflated row and is shown only
			// for an open book mission below.
			vh2.hiddenButton.setVisibility(View.GONE);
			vh2.hiddenButton.setEnabled(false);
			vh2.rightButton.setOnClickListener(fragment.clickListener);
			vh2.leftButton.setOnClickListener(fragment.clickListener);
			v.setTag(vh2);
		}

		if ((award != null && award.type == 0)
				|| (mission != null && mission.missionIndex == 0)) {
			TextView tv = (TextView) v.findViewById(R.id.hf_list_text);
			// The header text depends on which list the title belongs to: awards get the
			// claim-rewards header, missions the mission-list header.
			tv.setText(position < awardCount ? "领取奖励" : "任务列表");
		} else if (position < awardCount) {
			String prefix = "";
			// The prefix depends on absolute position. Positions 1 to 3 are the first three awards
			// after the title at index 0, labelled friendly, allied and worship rewards; later
			// awards get no prefix.
			if(position == 1){
				prefix = "友好奖励：";
			}else if(position == 2){
				prefix = "同盟奖励：";
			}else if(position == 3){
				prefix = "崇拜奖励：";
			}
			vh1.titleView.setText(prefix + award.gift);
			// Only state 1 makes the button claimable, and its tag then carries levelId, which
			// HonorClickListener passes to gainHonorGift; disabled buttons get no listener or tag
			// here.
			if (award.state != 1) {
				vh1.actionButton.setEnabled(false);
				vh1.actionButton.setTextColor(fragment.getResources()
						.getColor(R.color.gray));
			} else {
				vh1.actionButton.setEnabled(true);
				vh1.actionButton.setTextColor(fragment.getResources()
						.getColor(R.color.white));
				vh1.actionButton.setTag(award.levelId);
				vh1.actionButton.setOnClickListener(fragment.clickListener);
			}
		} else {
			// set book stage level
			boolean isBook = false;
			// A mission counts as a book mission when its first stage has a nonzero pveLevel; with
			// no stages it never does.
			if (mission.stages.size() > 0
					&& mission.stages.get(0).pveLevel != 0)
				isBook = true;

			vh2.titleView.setText("任务目标："
					+ mission.target);
			// Status 0 enables the right button, status 1 the left button and status 3 neither;
			// any other value leaves both buttons as inflated.
			if (mission.status == 0) {
				vh2.rightButton.setEnabled(true);
				vh2.rightButton.setTextColor(fragment.getResources()
						.getColor(R.color.white));
				vh2.leftButton.setEnabled(false);
				vh2.leftButton.setTextColor(fragment.getResources()
						.getColor(R.color.gray));
				if (isBook) {
					vh2.hiddenButton.setVisibility(View.VISIBLE);
					vh2.hiddenButton.setEnabled(true);
					vh2.hiddenButton.setOnClickListener(fragment.clickListener);
					// The tag is the index into fragment.missions, not the row position, so
					// HonorClickListener can index the list directly; with 4 awards, row 6 gets 2.
					vh2.hiddenButton.setTag(position - awardCount);
				}
			} else if (mission.status == 1) {
				vh2.rightButton.setEnabled(false);
				vh2.rightButton.setTextColor(fragment.getResources()
						.getColor(R.color.gray));
				vh2.leftButton.setEnabled(true);
				vh2.leftButton.setTextColor(fragment.getResources()
						.getColor(R.color.white));
			} else if (mission.status == 3) {
				vh2.rightButton.setEnabled(false);
				vh2.rightButton.setTextColor(fragment.getResources()
						.getColor(R.color.gray));
				vh2.leftButton.setEnabled(false);
				vh2.leftButton.setTextColor(fragment.getResources()
						.getColor(R.color.gray));
			}

			// award
			String awardText = "任务奖励：";
			String levelStage = "";
			// Builds "name * count" pairs joined by commas with no trailing comma; items A with 2
			// and B with 1 give "A * 2,B * 1" after the label.
			for (int i = 0; i < mission.awardItems.size(); i++) {
				awardText += mission.awardItems.get(i).itemName + " * "
						+ mission.awardItems.get(i).itemNum;
				if (i < mission.awardItems.size() - 1)
					awardText += ",";
			}

			// Each stage adds its level followed by the level suffix and a space, so stages 10 and
			// 20 give "10级 20级 ".
			for (int i = 0; i < mission.stages.size(); i++) {
				levelStage += mission.stages.get(i).pveLevel + "级 ";
			}
			vh2.descView.setText(awardText);
			vh2.statusView.setText("声望奖励：" + mission.awardDesc);
			// Both mission buttons carry the union mission id: the right one leads to useCash
			// through the confirm dialog, the left one to getMissionAward.
			vh2.rightButton.setTag(mission.unionMissionId);
			vh2.leftButton.setTag(mission.unionMissionId);
			if (isBook) {
				vh2.detailView.setVisibility(View.VISIBLE);
				vh2.detailView.setText("出征目标：" + levelStage);
			} else {
				vh2.detailView.setVisibility(View.GONE);
			}
		}
		return v;
	}

}
