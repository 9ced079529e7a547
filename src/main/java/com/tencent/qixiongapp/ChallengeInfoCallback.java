/*
 * Handles the challenge-info response. It copies four counters from data into the activity, fills
 * awardCountList from listM once, and then branches on mode. With mode 1 it either claims the
 * stage at position directly or, when only completedCount tries are left, shows a confirmation
 * dialog with an attack cost. Any other mode opens the multi-challenge dialog, attaching
 * searchWatcher to searchInput and stageClickListener to its buttons. A nonzero resultCode is
 * dropped silently, and a nonzero ret shows the server msg as a toast.
 */
package com.tencent.qixiongapp;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.tencent.qixiongapp.network.ResponseCallback;
import com.tencent.qixiongapp.util.DialogBuilder;
import com.tencent.qixiongapp.model.StageItem;

import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class ChallengeInfoCallback implements ResponseCallback {
    final FrostValleyActivity activity;
    final int mode;
    final int position;

    ChallengeInfoCallback(FrostValleyActivity activity, int mode, int position) {
        this.activity = activity;
        this.mode = mode;
        this.position = position;
    }

    @Override
    public void onResult(int resultCode, HashMap resultMap) {
        // The loading dialog is dismissed before the finishing check, so it closes even when the
        // result is dropped.
        BaseActivity.dismissLoadingDialog();
        // Like the other callbacks, this one stops when the activity is finishing.
        if (activity.isFinishing()) {
            return;
        }
        if (resultCode == 0) {
            try {
                JSONObject response = (JSONObject) resultMap.get("response");
                if (response.getInt("ret") == 0) {
                    JSONObject data = response.getJSONObject("data");
                    // Each missing key defaults to 0. These four fields feed refreshCounters and
                    // every check below, so they are set before any branch.
                    activity.dailyLeft = data.has("eliteFightNum") ? data.getInt("eliteFightNum") : 0;
                    activity.ticketCount = data.has("itemCount") ? data.getInt("itemCount") : 0;
                    activity.completedCount = data.has("eliteFightCashNum") ? data.getInt("eliteFightCashNum") : 0;
                    activity.currentTier = data.has("curCash") ? data.getInt("curCash") : 0;
                    activity.refreshCounters();
                    // listM is parsed only while awardCountList is empty, so later responses add
                    // no duplicate entries. If listM is absent, getJSONArray throws and everything
                    // after it is skipped.
                    if (activity.awardCountList.isEmpty()) {
                        JSONArray priceList = data.getJSONArray("listM");
                        for (int index = 0; index < priceList.length(); index++) {
                            JSONObject priceJson = priceList.getJSONObject(index);
                            activity.awardCountList.add(new CashReward(activity, priceJson));
                        }
                    }
                    if (mode == 1) {
                        // Stages of monster type 1 are claimed without checking any counter.
                        if (((StageItem) activity.stageStatusList.get(position)).getMonsterType() == 1) {
                            activity.claimStage(position);
                        } else {
                            // maxTries is the sum of all three counters; for example, 2 free
                            // tries, 1 ticket and 3 paid tries give 6.
                            activity.maxTries = activity.dailyLeft + activity.ticketCount + activity.completedCount;
                            // If any tickets or free tries are left, the claim goes ahead
                            // directly. Only when both are 0 or below does it fall through to paid
                            // tries or the toast.
                            if (activity.ticketCount <= 0 && activity.dailyLeft <= 0) {
                                if (activity.completedCount > 0) {
                                    // only paid challenges are left, ask before spending
                                    DialogBuilder dialogBuilder = new DialogBuilder().create(activity);
                                    // The dialog is kept on rewardDialog so that
                                    // ChallengeDialogClickListener can dismiss it from either
                                    // button.
                                    activity.rewardDialog = dialogBuilder.getDialog();
                                    View view = activity.inflateView(R.layout.frost_one_challenge_dialog);
                                    TextView costView = (TextView) view.findViewById(R.id.tv_attack_show_pay_times);
                                    costView.setVisibility(View.VISIBLE);
                                    // countAwards(1) supplies the cost figure shown for a single
                                    // paid try.
                                    costView.setText("\u4f7f\u75281\u6b21\u4ed8\u8d39\u6311\u6218\uff0c\u5c06\u6d88\u8017"
                                            + activity.countAwards(1) + "\u4e2a\u5143\u5b9d");
                                    dialogBuilder.setContentView(view)
                                            .setLeftButton(R.id.btn_attack_confirm, activity.generalClickListener)
                                            .setRightButton(R.id.btn_attack_exit, activity.generalClickListener).show();
                                } else {
                                    activity.showToast("\u4eca\u65e5\u6311\u6218\u6b21\u6570\u5df2\u7528\u5b8c\uff0c\u8bf7\u660e\u5929\u518d\u6765");
                                }
                            } else {
                                activity.claimStage(position);
                            }
                        }
                    } else {
                        // This is the same sum as in the mode 1 path; here it decides whether the
                        // multi-challenge dialog opens at all.
                        activity.maxTries = activity.dailyLeft + activity.ticketCount + activity.completedCount;
                        // The hero check comes first, so with no hero selected the hero toast
                        // shows even when no tries remain.
                        if (!activity.isNoHeroSelected(activity.heroList)) {
                            if (activity.maxTries > 0) {
                                View view = activity.inflateView(R.layout.frost_continue_attack_dialog);
                                TextView ticketView = (TextView) view.findViewById(R.id.tv_hunt_num);
                                TextView freeView = (TextView) view.findViewById(R.id.tv_free_challenge_times);
                                TextView paidView = (TextView) view.findViewById(R.id.tv_remain_challenge_times);
                                // These two views are stored on activity fields, unlike the three
                                // labels above, which stay local to this method.
                                activity.heroCountView = (TextView) view.findViewById(R.id.tv_show_pay_times);
                                activity.searchInput = (EditText) view.findViewById(R.id.et_input_times);
                                ticketView.setText("\u4f60\u62e5\u6709\u7684\u8ffd\u51fb\u4ee4\uff1a" + activity.ticketCount);
                                freeView.setText("\u4eca\u65e5\u514d\u8d39\u6311\u6218\u6b21\u6570\uff1a" + activity.dailyLeft);
                                paidView.setText("\u5269\u4f59\u4ed8\u8d39\u6311\u6218\u6b21\u6570\uff1a" + activity.completedCount);
                                // The paid-cost line shows only when maxRounds is positive,
                                // tickets and free tries are both 0, and completedCount is
                                // positive. For example, maxRounds 3 shows the cost from
                                // countAwards(3). Every other case hides the line.
                                if (activity.maxRounds > 0 && activity.ticketCount == 0 && activity.dailyLeft == 0) {
                                    if (activity.completedCount > 0) {
                                        activity.heroCountView.setVisibility(View.VISIBLE);
                                        activity.heroCountView.setText("\u4f7f\u7528" + activity.maxRounds
                                                + "\u6b21\u4ed8\u8d39\u6311\u6218\uff0c\u5c06\u6d88\u8017"
                                                + activity.countAwards(activity.maxRounds) + "\u4e2a\u5143\u5b9d");
                                    } else {
                                        activity.heroCountView.setVisibility(View.GONE);
                                    }
                                } else {
                                    activity.heroCountView.setVisibility(View.GONE);
                                }
                                // The watcher is attached before the dialog is shown, so input in
                                // the times field is observed from the start.
                                activity.searchInput.addTextChangedListener(activity.searchWatcher);
                                DialogBuilder dialogBuilder = new DialogBuilder().create(activity);
                                // This dialog is kept on tipDialog, separate from the rewardDialog
                                // used by the single-challenge path.
                                activity.tipDialog = dialogBuilder.getDialog();
                                dialogBuilder.setContentView(view)
                                        .setLeftButton(R.id.continue_attack_confirm, activity.stageClickListener)
                                        .setRightButton(R.id.continue_attack_exit, activity.stageClickListener).show();
                            } else {
                                activity.showToast("\u4eca\u65e5\u6311\u6218\u6b21\u6570\u5df2\u7528\u5b8c\uff0c\u8bf7\u660e\u5929\u518d\u6765");
                            }
                        } else {
                            activity.showToast("\u8bf7\u5148\u9009\u62e9\u6311\u6218\u6b66\u5c06\uff01");
                        }
                    }
                } else {
                    // When ret is nonzero the server msg is toasted; if msg is missing, the
                    // getString call throws and the exception is printed instead.
                    activity.showToast(response.getString("msg"));
                }
            } catch (JSONException e) {
                // Parse failures are only printed. Any counters already copied above keep their
                // new values.
                e.printStackTrace();
            }
        }
    }
}
