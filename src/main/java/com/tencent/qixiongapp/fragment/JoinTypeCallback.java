/*
 * Decides what happens after the enter button, based on the type the server reports the player as
 * currently joined in. A type equal to the fragment's roundType enters directly. Type 0 checks the
 * remaining free, offline and item entries, then either enters, refuses, or asks to spend an item
 * through ConfirmDialogListener. Types 1 to 3 show which round is already joined, and any other
 * type offers to stop the current challenge through StopDialogListener. Nothing happens when code
 * is non-zero.
 */
package com.tencent.qixiongapp.fragment;

import android.app.Dialog;
import android.view.LayoutInflater;

import com.tencent.qixiongapp.R;
import com.tencent.qixiongapp.network.ResponseCallback;
import com.tencent.qixiongapp.util.AppLog;
import com.tencent.qixiongapp.util.DialogBuilder;
import com.tencent.qixiongapp.util.ToastUtil;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

class JoinTypeCallback implements ResponseCallback {

    final EnterClickListener clickListener;

    JoinTypeCallback (EnterClickListener listener) {
        clickListener = listener;
    }

    @Override
    public void onResult(int code, HashMap param) {
        AppLog.info("ChongLouFragment", "wGetUserJoinType " + code + ", " + param);
        if (code == 0) {
            try {
                JSONObject json = (JSONObject)param.get("response");
                if (json.getInt("ret") == 0) {
                    json = json.getJSONObject("data");
                    int type = json.getInt("type");
                    // Checked before the switch. For example, roundType 2 with type 2 enters,
                    // while roundType 1 with type 2 shows the type-2 toast.
                    if (type == clickListener.fragment.roundType) {
                        clickListener.fragment.enterChallenge();
                    } else {
                        switch (type) {
                            case 0:
                                // Free entries count as used up only when freeTimes equals
                                // totalFreeTimes and no offline refills remain. For example, 3/3
                                // free with offlineTimes 1 still enters directly.
                                if (clickListener.fragment.info.freeTimes == clickListener.fragment.info.totalFreeTimes
                                        && clickListener.fragment.info.offlineTimes == 0) {
                                    // When item entries are also at their total, for example 2/2,
                                    // nothing is left for today.
                                    if (clickListener.fragment.info.itemTimes == clickListener.fragment.info.totalItemTimes) {
                                        ToastUtil.showToast(clickListener.fragment.getActivity(), "本日进入重楼的机会已经使用完毕，请明日再来。");
                                    } else {
                                        // Free entries are used up: ask whether to enter with an item
                                        DialogBuilder builder = new DialogBuilder().create(clickListener.fragment.getActivity());
                                        Dialog dialog = builder.getDialog();

                                        // One listener serves both buttons and dismisses the
                                        // dialog itself, which is why it is given the dialog.
                                        ConfirmDialogListener listener = new ConfirmDialogListener(this, dialog);
                                        builder.setContentView(LayoutInflater.from(clickListener.fragment.getActivity()).inflate(R.layout.dialog_enter, null))
                                                .setLeftButton(R.id.button_confirm, listener)
                                                .setRightButton(R.id.button_cancel, listener)
                                                .show();
                                    }
                                } else {
                                    clickListener.fragment.enterChallenge();
                                }
                                break;

                            case 1:
                                ToastUtil.showToast(clickListener.fragment.getActivity(), "您已经进入了千重楼，请先退出，再进入其他重楼");
                                break;

                            case 2:
                                ToastUtil.showToast(clickListener.fragment.getActivity(), "您已经进入了云中重楼，请先退出，再进入其他重楼");
                                break;

                            case 3:
                                ToastUtil.showToast(clickListener.fragment.getActivity(), "您已经进入了地底宫阙，请先退出，再进入其他重楼");
                                break;

                            default:
                                // Types outside 0 to 3 land here, and the dialog asks whether to
                                // stop the current challenge.
                                DialogBuilder builder = new DialogBuilder().create(clickListener.fragment.getActivity());
                                Dialog dialog = builder.getDialog();
                                StopDialogListener stopListener = new StopDialogListener(this, dialog);
                                builder.setContentView(LayoutInflater.from(clickListener.fragment.getActivity()).inflate(R.layout.dialog_stop_challenge, null))
                                        .setLeftButton(R.id.button_confirm, stopListener)
                                        .setRightButton(R.id.button_cancel, stopListener).show();
                                break;
                        }
                    }
                } else {
                    // A non-zero ret shows the server message unchanged.
                    ToastUtil.showToast(clickListener.fragment.getActivity(), json.getString("msg"));
                }
            } catch (JSONException e) {
                // JSON errors are only printed, and the user sees no feedback.
                e.printStackTrace();
            }
        }
    }
}
