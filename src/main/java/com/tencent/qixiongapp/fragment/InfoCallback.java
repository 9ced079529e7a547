/*
 * Handles the enterBabel reply for ChongLouFragment. It parses data into a TopRankInfo stored in
 * fragment.info, then fills the rank, count, score and record labels and the ranking list. A
 * non-zero ret shows the server msg in a toast. A non-zero code only hides progress and logs.
 */
package com.tencent.qixiongapp.fragment;

import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.tencent.qixiongapp.adapter.RankingAdapter;
import com.tencent.qixiongapp.network.ResponseCallback;
import com.tencent.qixiongapp.util.AppLog;
import com.tencent.qixiongapp.util.ToastUtil;
import com.tencent.qixiongapp.model.TopRankInfo;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

class InfoCallback implements ResponseCallback {

    final ChongLouFragment fragment;

    InfoCallback (ChongLouFragment fr) {
        fragment = fr;
    }

    @Override
    public void onResult(int code, HashMap param) {
        // Progress is hidden first, so it goes away on every outcome.
        fragment.hideProgress();
        AppLog.info("ChongLouFragment aEntryBabel ", code + ", " + param);
        try {
            if (code == 0) {
                JSONObject json = (JSONObject)param.get("response");
                if (json.getInt("ret") == 0) {
                    json = json.getJSONObject("data");
                    fragment.info = new TopRankInfo(json);

                    // A myRank of -1 shows a placeholder word instead of a number.
                    fragment.rankView.setText("我的排名：" + (fragment.info.myRank == -1 ? "无" : fragment.info.myRank));
                    fragment.freeCountView.setText("今日免费参加次数：" + fragment.info.freeTimes + "/" + fragment.info.totalFreeTimes + "次");
                    fragment.propsCountView.setText("道具参加次数：" + fragment.info.itemTimes + "/" + fragment.info.totalItemTimes + "次");
                    // A height of 0 hides the line while keeping it in the layout. The else branch
                    // restores wrap_content, so the line reappears after a later reload.
                    if (fragment.info.offlineTimes == 0) {
                        // Collapse the refill line when there is nothing to refill
                        LinearLayout.LayoutParams params = ((LinearLayout.LayoutParams) fragment.refillCountView.getLayoutParams());
                        params.height = 0;
                        fragment.refillCountView.setLayoutParams(params);
                    } else {
                        fragment.refillCountView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                        fragment.refillCountView.setText("离线补领次数：" + fragment.info.offlineTimes + "次");
                    }
                    fragment.scoreView.setText("*" + fragment.info.itemNum);
                    fragment.recordView.setText("我的记录：" + fragment.info.topStageId);

                    // A new adapter is built from info.topList on every reload and replaces the
                    // previous one.
                    fragment.adapter = new RankingAdapter(fragment.getActivity(), fragment.info.topList);
                    fragment.listView.setAdapter(fragment.adapter);
                    fragment.adapter.notifyDataSetChanged();
                } else {
                    String msg = json.getString("msg");
                    ToastUtil.showToast(fragment.getActivity(), "获取信息失败，" + msg);
                }
            }
        } catch (JSONException e) {
            // Parse failures are only printed, and the user gets no message.
            e.printStackTrace();
        }
    }
}
