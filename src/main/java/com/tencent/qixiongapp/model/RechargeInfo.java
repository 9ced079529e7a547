/*
 * Builds recharge data from a response map whose response entry must be a JSONObject. Only when
 * that object's ret is 0 are cash, payPoint, remainTime and five RechargeItem options read from
 * its data object. Options are added in the fixed order 0 to 4, each from keys suffixed with its
 * index. In every other case the fields keep their initial 0 and the options list stays empty.
 */
package com.tencent.qixiongapp.model;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class RechargeInfo {
    public int cash = 0;
    public int payPoint = 0;
    public int remainTime = 0;
    /**
     * Either empty or filled in index order with item0 first; parsing that stops midway keeps only
     * the options added before the failing key.
     */
    public List<RechargeItem> options = new ArrayList<RechargeItem>();

    public RechargeInfo(HashMap map){
        // A null map keeps every field at its initial value and the options list empty.
        if (map == null){
            return;
        }

        try {
            // The cast throws ClassCastException, which is not caught here, if the response entry
            // is not a JSONObject. ret has no presence check, so a missing ret throws
            // JSONException, which is caught below.
            JSONObject response = (JSONObject) map.get("response");
            if (response.getInt("ret") == 0){
                JSONObject data = response.getJSONObject("data");
                cash = data.has("cash")?data.getInt("cash"):0;
                payPoint = data.has("payPoint")?data.getInt("payPoint"):0;
                remainTime = data.has("remainTime")?data.getInt("remainTime"):0;

                RechargeItem item0 = new RechargeItem(this);
                item0.type = data.has("type0")?data.getInt("type0"):0;
                // Only the first option defaults its time to the text 立即完成; options 1 to 4 default
                // to an empty string.
                item0.time = data.has("time0")?data.getString("time0"):"立即完成";
                item0.money = data.has("money0")?data.getInt("money0"):0;
                item0.typeItemCount = data.has("typeItemCount0")?data.getInt("typeItemCount0"):0;
                options.add(item0);

                RechargeItem item1 = new RechargeItem(this);
                item1.type = data.has("type1")?data.getInt("type1"):0;
                item1.time = data.has("time1")?data.getString("time1"):"";
                item1.money = data.has("money1")?data.getInt("money1"):0;
                item1.typeItemCount = data.has("typeItemCount1")?data.getInt("typeItemCount1"):0;
                options.add(item1);

                RechargeItem item2 = new RechargeItem(this);
                item2.type = data.has("type2")?data.getInt("type2"):0;
                item2.time = data.has("time2")?data.getString("time2"):"";
                item2.money = data.has("money2")?data.getInt("money2"):0;
                item2.typeItemCount = data.has("typeItemCount2")?data.getInt("typeItemCount2"):0;
                options.add(item2);

                RechargeItem item3 = new RechargeItem(this);
                item3.type = data.has("type3")?data.getInt("type3"):0;
                item3.time = data.has("time3")?data.getString("time3"):"";
                item3.money = data.has("money3")?data.getInt("money3"):0;
                item3.typeItemCount = data.has("typeItemCount3")?data.getInt("typeItemCount3"):0;
                options.add(item3);

                RechargeItem item4 = new RechargeItem(this);
                item4.type = data.has("type4")?data.getInt("type4"):0;
                item4.time = data.has("time4")?data.getString("time4"):"";
                item4.money = data.has("money4")?data.getInt("money4"):0;
                item4.typeItemCount = data.has("typeItemCount4")?data.getInt("typeItemCount4"):0;
                options.add(item4);

            }



        } catch (JSONException e) {
            e.printStackTrace();
        }



    }
}
