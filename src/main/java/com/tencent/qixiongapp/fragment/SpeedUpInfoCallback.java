/*
 * Turns a successful fast-info reply into a choice dialog. The whole reply map goes into
 * RechargeInfo, and the fragment builds the option view from it. DialogBuilder shows that view
 * with the leave and stay buttons wired to one SpeedUpDialogClickListener. The listener receives
 * this callback, the view and the dialog, so it can read the selection and close the dialog. A
 * non-zero ret or status code shows a failure toast instead.
 */
package com.tencent.qixiongapp.fragment;

import android.app.Dialog;
import android.view.View;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

import com.tencent.qixiongapp.R;
import com.tencent.qixiongapp.network.ResponseCallback;
import com.tencent.qixiongapp.util.AppLog;
import com.tencent.qixiongapp.util.DialogBuilder;
import com.tencent.qixiongapp.util.ToastUtil;
import com.tencent.qixiongapp.model.RechargeInfo;

class SpeedUpInfoCallback implements ResponseCallback {

    final SpeedUpCallback parent;

    SpeedUpInfoCallback(SpeedUpCallback parent) {
        this.parent = parent;
    }

    @Override
    public void onResult(int code, HashMap obj) {
        // Hidden before any branch, so every outcome clears the progress that SpeedUpCallback
        // showed.
        parent.dailyFragment.hideProgress();
        AppLog.info("DailyFragment aGetFastInfo", code + ", " + obj);
        if (code == 0) {
            JSONObject response;
            try {
                response = (JSONObject) obj.get("response");
                int ret = response.getInt("ret");
                if (ret == 0) {
                    // RechargeInfo is given the raw result map, not the parsed response object.
                    RechargeInfo rechargeInfo = new RechargeInfo(obj);
                    View view = parent.dailyFragment.buildChoiceView(rechargeInfo);

                    DialogBuilder builder = new DialogBuilder().create(parent.dailyFragment.getActivity());
                    builder.setContentView(view);

                    // The dialog is fetched before the buttons are wired because the listener
                    // needs it in order to cancel it.
                    Dialog dialog = builder.getDialog();
                    SpeedUpDialogClickListener clickListener = new SpeedUpDialogClickListener(
                            this, view, dialog);
                    builder.setContentView(view)
                            .setLeftButton(R.id.btn_leave, clickListener)
                            .setRightButton(R.id.btn_stay, clickListener)
                            .show();
                } else {
                    ToastUtil.showToast(parent.dailyFragment.getActivity(),
                            "操作失败，" + response.getString("msg"));
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else {
            ToastUtil.showToast(parent.dailyFragment.getActivity(), "操作失败，服务器异常");
        }
    }

}
