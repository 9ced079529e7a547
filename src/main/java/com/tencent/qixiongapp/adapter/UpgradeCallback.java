/*
 * Finishes a cancel-upgrade request sent from a row's speed-up button. On success it gives the row
 * its finished look at once: "升级" label, hidden speed-up button, stopped timer and FINISH status.
 * It then asks the server for the building's data through SelectBuildingCallback and redraws the
 * list. A non-zero ret shows the server's message with tags stripped.
 */
package com.tencent.qixiongapp.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.tencent.qixiongapp.R;
import com.tencent.qixiongapp.model.BuildingInfo;
import com.tencent.qixiongapp.network.GameRequests;
import com.tencent.qixiongapp.network.ResponseCallback;
import com.tencent.qixiongapp.ui.TimerTextView;
import com.tencent.qixiongapp.util.AppLog;
import com.tencent.qixiongapp.util.StringUtil;
import com.tencent.qixiongapp.util.ToastUtil;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 取消建筑升级请求的回调函数
 */
class UpgradeCallback
        implements ResponseCallback {
    final BuildingButtonClickListener parentListener;
    /**
     * The clicked speed-up button; its tag_fifth holds the row's list position.
     */
    final View                        view;

    UpgradeCallback(
            BuildingButtonClickListener aThis,
            View v) {
        parentListener = aThis;
        view = v;
    }

    @Override
    public void onResult(
            int type,
            HashMap result) {
        AppLog.info(CastleBuildingAdapter.logTag, "aCancelBuilding " + type + ", " + result);
        switch (type) {
            case 0:
                // Loading is hidden for every type. Other types also show a toast.
                parentListener.adapter.hideLoading();
                // For type 0 the result must carry a JSONObject under "response".
                JSONObject response = (JSONObject) result.get("response");
                try {
                    if (response.getInt("ret") == 0) {
                        //将“加速”按钮替换成升级按钮
                        ViewGroup vg = (ViewGroup) parentListener.adapter.clickedButton
                                .getParent();
                        Button button = (Button) vg.findViewById(R.id.buiding_button);
                        button.setText("升级");
                        parentListener.adapter.clickedButton.setVisibility(View.GONE);
                        // Status is set here instead of waiting for the refresh, so the redraw
                        // below already shows the row as finished, with the buttons reset and the
                        // timer stopped.
                        final int position = (Integer) view.getTag(R.id.tag_fifth);
                        ((BuildingInfo)parentListener.adapter.items.get(position)).status = "FINISH"; //立即采用finish标记

                        //停止计时
                        TimerTextView timerText = (TimerTextView) vg
                                .findViewById(R.id.castle_time);
                        timerText.stopTimer();

                        //尝试拉取建筑信息，并更新显示
                        GameRequests.selectCastleBuilding(parentListener.adapter.context, ((BuildingInfo)parentListener.adapter.items.get(position)).castleBuildingId + "", ((BuildingInfo)parentListener.adapter.items.get(position)).position + "", new SelectBuildingCallback(this, position));

                        //直接刷新显示
                        parentListener.adapter.notifyDataSetChanged();
                    } else {
                        // A missing ret or msg lands in the catch, which only prints the trace.
                        String msg = response.getString("msg");
                        msg = StringUtil.stripTags(msg);
                        ToastUtil.showToast(parentListener.adapter.context, msg);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
            default:
                parentListener.adapter.hideLoading();
                ToastUtil.showToast(parentListener.adapter.context, "服务器异常");
                break;
        }
    }
}
