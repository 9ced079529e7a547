/*
 * Handles the pass-reward response. It parses data into a DupRewardInfo, stores hasReceive, dupId
 * and the item list on the activity, and shows a dialog that lists the items as name*count
 * separated by commas. The claim button is enabled only when stageCursor is 0 and sweepCount is 1.
 * Both buttons go to a FormationDialogClickListener tied to this dialog, and a nonzero ret shows
 * the server msg as a toast.
 */
package com.tencent.qixiongapp;

import android.app.Dialog;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.tencent.qixiongapp.network.ResponseCallback;
import com.tencent.qixiongapp.util.DialogBuilder;
import com.tencent.qixiongapp.model.DupRewardInfo;
import com.tencent.qixiongapp.model.RewardItem;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

class FormationInfoCallback implements ResponseCallback {
    final FrostValleyActivity activity;

    FormationInfoCallback(FrostValleyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(int resultCode, HashMap resultMap) {
        // index is declared outside the try and is used only as the loop counter below.
        int index = 0;
        BaseActivity.dismissLoadingDialog();
        if (!activity.isFinishing() && resultCode == 0) {
            try {
                JSONObject response = (JSONObject) resultMap.get("response");
                if (response.getInt("ret") == 0) {
                    JSONObject data = response.getJSONObject("data");
                    DupRewardInfo rewardInfo = new DupRewardInfo(data);
                    activity.stageCursor = rewardInfo.hasReceive;
                    activity.dupId = rewardInfo.dupId;
                    activity.sweepList = rewardInfo.items;
                    StringBuilder builder = new StringBuilder();
                    // For example, items A with 3 and B with 1 produce A*3,B*1. No comma follows
                    // the last item, and an empty list gives empty text.
                    for (; index < activity.sweepList.size(); index++) {
                        builder.append(new StringBuilder()
                                .append(((RewardItem) activity.sweepList.get(index)).itemName)
                                .append("*").append(((RewardItem) activity.sweepList.get(index)).itemNum)
                                .append(index == activity.sweepList.size() - 1 ? "" : ",").toString());
                    }
                    View view = activity.inflateView(R.layout.frost_passed_level_award);
                    Button button = (Button) view.findViewById(R.id.btn_get_frost_passed_award);
                    ((TextView) view.findViewById(R.id.frost_passed_level_award)).setText(builder.toString());
                    DialogBuilder dialogBuilder = new DialogBuilder().create(activity);
                    Dialog dialog = dialogBuilder.getDialog();
                    // The listener holds this callback, to reach the activity, and the dialog, so
                    // it cancels exactly this one.
                    FormationDialogClickListener clickListener = new FormationDialogClickListener(this, dialog);
                    // stageCursor 1 and every other value take the same disabled, gray path. Only
                    // 0 together with sweepCount 1 makes the button yellow and tappable.
                    if (activity.stageCursor == 0) {
                        if (activity.sweepCount == 1) {
                            button.setEnabled(true);
                            button.setTextColor(activity.getResources().getColor(R.color.yellow));
                        } else {
                            button.setEnabled(false);
                            button.setTextColor(activity.getResources().getColor(R.color.gray));
                        }
                    } else if (activity.stageCursor == 1) {
                        button.setEnabled(false);
                        button.setTextColor(activity.getResources().getColor(R.color.gray));
                    } else {
                        button.setEnabled(false);
                        button.setTextColor(activity.getResources().getColor(R.color.gray));
                    }
                    // The claim button is registered as the left button even when it is disabled,
                    // so the listener is attached in every state.
                    dialogBuilder.setContentView(view).setLeftButton(R.id.btn_get_frost_passed_award, clickListener)
                            .setRightButton(R.id.btn_passed_cancel, clickListener).show();
                } else {
                    String message = response.getString("msg");
                    activity.showToast(message);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }
}
