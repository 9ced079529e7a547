/*
 * Handles the reply to a practice cost request. Progress is hidden and the reply logged first.
 * After that it acts only while the fragment's activity is alive and the code is 0. On ret 0 it
 * turns data.list into HeroExpInfo rows in server order. For a young hero it doubles the row's
 * exp, adds the fragment's extraCost, and sets modelId to 1 on both the row and the hero object
 * from findHeroById. It then passes the rows with practiceCode to showCostDialog. It reads the
 * fragment's practiceCode and extraCost and writes to the hero objects it looks up.
 */
package com.tencent.qixiongapp.fragment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import com.tencent.qixiongapp.model.HeroExpInfo;
import com.tencent.qixiongapp.model.PracticeHeroInfo;
import com.tencent.qixiongapp.network.ResponseCallback;
import com.tencent.qixiongapp.util.AppLog;
import com.tencent.qixiongapp.util.ToastUtil;

/**
 * Callback for request hero practice consumption table
 * 
 *
 */
class PracticeConsumeListCallback implements ResponseCallback {
    /**
     * Used only for its fragment field, which supplies progress, the hero lookup, the cost
     * settings and the dialog.
     */
    final PracQuickenCallback parent;
    PracticeConsumeListCallback(PracQuickenCallback practiceClickListener) {
        parent = practiceClickListener;
    }

    @Override
    public void onResult(int code, HashMap info) {
        // Progress is hidden before the activity check, so it closes even when the reply is then
        // dropped.
        parent.fragment.hideProgress();
        AppLog.info("XiulianFragment", "aGetHeroPracticeConsumeList " + code + ", " + info);
        // A reply for a detached or finishing activity is dropped, and so is a nonzero code,
        // without any message.
        if (parent.fragment.getActivity() != null && !parent.fragment.getActivity().isFinishing()) {
            if (code == 0) {
                try {
                    // The map must hold a JSONObject under "response", because a missing entry
                    // throws an uncaught NullPointerException.
                    JSONObject json = (JSONObject) info.get("response");
                    if (json.getInt("ret") == 0) {
                        // Rows are built from data.list in server order. A hero id not found in
                        // the fragment still gets a row, just without the extra cost.
                        List<HeroExpInfo> list = new ArrayList<HeroExpInfo>();
                        JSONObject data = json.getJSONObject("data");
                        JSONArray array = data.getJSONArray("list");
                        for (int i = 0; i < array.length(); ++i) {
                            JSONObject obj = array.getJSONObject(i);
                            HeroExpInfo item = new HeroExpInfo(obj);
                            PracticeHeroInfo heroInfo2 = parent.fragment.findHeroById(item.heroId);
                            // Only young heroes, and only when practiceCode is not 4, get doubled
                            // exp plus extraCost. For example, exp 100, money 50 and extraCost 30
                            // give exp 200 and money 80. modelId is set to 1 on both the hero and
                            // the row.
                            if (heroInfo2 != null && parent.fragment.practiceCode != 4 && heroInfo2.isYoungHero) {
                                //Add extra cost
                                heroInfo2.modelId = 1;
                                item.modelId = 1;
                                // The doubling is applied to each row built from this reply, so
                                // each reply starts again from the server's own values.
                                item.exp *= 2;
                                item.money += parent.fragment.extraCost;
                            }
                            list.add(item);
                        }
                        //Show the list
                        parent.fragment.showCostDialog(list, parent.fragment.practiceCode);
                    } else {
                        ToastUtil.showToast(parent.fragment.getActivity(), json.getString("msg"));
                    }
                } catch (JSONException e) {
                    // A JSONException, including one in the middle of the list, is only printed,
                    // and no dialog or toast is shown.
                    e.printStackTrace();
                }
            }
        }
    }
}
