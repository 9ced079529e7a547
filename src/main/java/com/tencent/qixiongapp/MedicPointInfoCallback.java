/*
 * Handles the reply to the medic-point info request from HospitalClickListener. On success it
 * stores a HospitalPointInfo on HospitalActivity and builds the option view from it. It wraps that
 * view in a dialog and wires OK and cancel to one MedicPointDialogClickListener holding the
 * dialog, the money radio button and the radio group. Failures show a toast instead.
 */
package com.tencent.qixiongapp;

import android.app.Dialog;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.tencent.qixiongapp.network.ResponseCallback;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

import com.tencent.qixiongapp.util.AppLog;
import com.tencent.qixiongapp.util.DialogBuilder;
import com.tencent.qixiongapp.util.ToastUtil;

class MedicPointInfoCallback implements ResponseCallback {
    final HospitalClickListener parent;

    MedicPointInfoCallback(HospitalClickListener parent) {
        this.parent = parent;
    }

    @Override
    public void onResult(int resultCode, HashMap map) {
        BaseActivity.dismissLoadingDialog();
        AppLog.info("HospitalActivity", "aMedicPointInfo:" + resultCode + ", " + map);
        if (resultCode == 0) {
            try {
                JSONObject response = (JSONObject) map.get("response");
                int ret = response.getInt("ret");
                if (ret == 0) {
                    JSONObject info = response.getJSONObject("data");
                    // The info is stored on the activity before buildItemView runs, replacing any
                    // earlier info.
                    parent.activity.info = new HospitalPointInfo(parent.activity, info);
                    View view = parent.activity.buildItemView(parent.activity.info);
                    DialogBuilder dialog = new DialogBuilder().create(parent.activity).setContentView(view);
                    final Dialog conf = dialog.getDialog();

                    // Both views are looked up inside the built content view, so buildItemView's
                    // layout must contain these ids.
                    RadioButton checkBox = (RadioButton) view.findViewById(R.id.hospital_cost_money_text);
                    RadioGroup group = (RadioGroup) view.findViewById(R.id.rb_buy);

                    // One listener serves both buttons and tells them apart by view id.
                    View.OnClickListener listener = new MedicPointDialogClickListener(MedicPointInfoCallback.this, checkBox, group, conf);
                    dialog.setLeftButton(R.id.dialog_ok, listener)
                            .setRightButton(R.id.dialog_cancel, listener)
                            .show();
                } else {
                    String msg = response.getString("msg");
                    ToastUtil.showToast(parent.activity, "获取信息失败，" + msg);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else {
            // A transport failure gives a plain failure toast, while a non-zero ret also appends
            // the server's msg.
            ToastUtil.showToast(parent.activity, "获取信息失败");
        }
    }
}
