/*
 * Handles the batch planting reply. On ret 0 it toasts success, clears the seed selection and its
 * highlight, resets the count field to 1 and reloads the screen's data. Any other ret toasts the
 * server msg, and a nonzero code toasts a network error.
 */
package com.tencent.qixiongapp;

import com.tencent.qixiongapp.network.ResponseCallback;
import com.tencent.qixiongapp.util.AppLog;
import com.tencent.qixiongapp.util.ToastUtil;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

class StartPlantCallback implements ResponseCallback {
    final SeedClickListener parent;

    StartPlantCallback(SeedClickListener listener){parent = listener;}

    public void onResult(int code, HashMap result) {
        BaseActivity.dismissLoadingDialog();
        AppLog.info("SeedActivity", "aStartPlantOnArea " + code + ", " + result);
        if (code == 0) {
            JSONObject response = (JSONObject) result.get("response");
            try {
                int i = response.getInt("ret");
                if (i == 0) {
                    ToastUtil.showToast(parent.activity, "批量播种成功");
                    if (parent.activity.selectedSeed != 0) {
                        // selectedSeed − 1 is used here directly as the visible-child index, which
                        // matches the grid position when the first visible position is 0.
                        parent.activity.seedGrid.getChildAt(parent.activity.selectedSeed - 1).setBackgroundResource(R.drawable.farm_grid_item_seed);
                        parent.activity.selectedSeed = 0;
                        // unitCost is reset together with selectedSeed, so no cost stays attached
                        // to a cleared selection.
                        parent.activity.unitCost = 0;
                    }
                    // The count goes back to 1 before loadData runs.
                    parent.activity.countInput.setText("1");
                    parent.activity.loadData();
                } else {
                    String str = response.getString("msg");
                    ToastUtil.showToast(parent.activity, str);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else {
            ToastUtil.showToast(parent.activity, "网络异常");
        }
    }
}
