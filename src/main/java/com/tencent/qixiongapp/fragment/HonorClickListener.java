/*
 * Shared click handler for every button in the honor list; it dispatches by view id and reads ids
 * from button tags set by HonorAdapter. The stage button fills the fragment's prefiltered arrays
 * and selectedPosition, then opens a single-choice dialog handled by LevelChoiceListener. The
 * right mission button opens a confirm dialog handled by CashDialogClickListener. The left mission
 * button and the award button show progress and send their requests directly.
 */
package com.tencent.qixiongapp.fragment;

import android.app.AlertDialog;
import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;

import java.util.ArrayList;
import java.util.List;

import com.tencent.qixiongapp.R;
import com.tencent.qixiongapp.model.PveStage;
import com.tencent.qixiongapp.network.GameRequests;
import com.tencent.qixiongapp.util.DialogBuilder;

class HonorClickListener implements OnClickListener {
    final HonorFragment fragment;

    HonorClickListener(HonorFragment f) {
	fragment = f;
    }

    @Override
    public void onClick(View v) {
	switch (v.getId()) {
	case R.id.hf_button_p_1:
	    fragment.selectedPosition = (Integer) v.getTag();
	    List<PveStage> stages = new ArrayList<PveStage>();
	    String nameGroup = "";
	    String target = "";
	    // If the index is past the list end, stages stays empty and target blank, so the dialog
	    // opens with no choices.
	    if (fragment.selectedPosition < fragment.missions.size()) {
		stages = fragment.missions.get(fragment.selectedPosition).stages;
		target = fragment.missions.get(fragment.selectedPosition).target;
	    }
	    // nameGroup is the two characters just before the last two of target; "ABCDEF" gives "CD",
	    // and targets shorter than 4 leave it empty.
	    if (target.length() >= 4)
		nameGroup = target.substring(target.length() - 4,
			target.length() - 2);
	    int end = stages.size();
	    fragment.prefilteredSuffix = nameGroup;
	    fragment.prefilteredNames = new String[end];
	    fragment.prefilteredCodes = new String[end];
	    fragment.prefilteredCasids = new String[end];
	    // The three arrays stay index-aligned with the dialog entries, so LevelChoiceListener
	    // reads the pick from each; stage level 30 with suffix "CD" gives code "30" and name
	    // "30级CD".
	    for (int i = 0; i < end; i++) {
		fragment.prefilteredCodes[i] = stages.get(i).pveLevel + "";
		fragment.prefilteredNames[i] = stages.get(i).pveLevel + "级"
			+ nameGroup;
		fragment.prefilteredCasids[i] = stages.get(i).pveId + "";
	    }
	    new AlertDialog.Builder(fragment.getActivity())
		    .setSingleChoiceItems(fragment.prefilteredNames, -1,
			    new LevelChoiceListener(this))
		    .setNegativeButton("取消", new CancelClickListener(this))
		    .create().show();
	    break;
	case R.id.hf_button_2:
	    Integer id = (Integer) v.getTag();
	    DialogBuilder builder = new DialogBuilder().create(fragment
		    .getActivity());
	    final Dialog dialog = builder.getDialog();

	    View view = LayoutInflater.from(fragment.getActivity()).inflate(
		    R.layout.in_dialog_confirm, null);
	    Button leftButton = (Button) view.findViewById(R.id.id_d_leftclick);
	    // The mission id travels on the dialog's left button tag, where CashDialogClickListener
	    // reads it.
	    leftButton.setTag(id);
	    // One listener serves both dialog buttons and tells them apart by view id.
	    OnClickListener listener = new CashDialogClickListener(this, dialog);
	    builder.setContentView(view)
		    .setLeftButton(R.id.id_d_leftclick,
			    listener)
		    .setRightButton(R.id.id_d_rightclick,
			    listener).show();
	    break;
	case R.id.hf_button_3:
	    fragment.showProgress();
	    int missionId = (Integer) v.getTag();
	    GameRequests.getMissionAward(fragment.getActivity(), missionId,
		    "QTYPE_HONOR", new HonorMissionAwardCallback(this));
	    break;
	case R.id.hf_list_button:
	    fragment.showProgress();
	    int level = (Integer) v.getTag();
	    GameRequests.gainHonorGift(fragment.getActivity(), level,
		    new GiftCallback(this));
	    break;
	default:

	    break;
	}
    }
}
