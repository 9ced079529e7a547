/*
 * Holds the medic-point purchase options read from the server's data object.
 * MedicPointInfoCallback builds it and stores it on HospitalActivity for buildItemView. Five
 * numbered slots each carry a type, a time string and a money amount, beside the cash, payPoint
 * and emptyPoint values.
 */
package com.tencent.qixiongapp;

import org.json.JSONException;
import org.json.JSONObject;

class HospitalPointInfo {
    final HospitalActivity activity;
    int money0, money1, money2, money3, money4;
    int cash, payPoint, emptyPoint;
    int type0, type1, type2, type3, type4;
    String time0, time1, time2, time3, time4;

    public HospitalPointInfo(HospitalActivity activity, JSONObject object) {
        this.activity = activity;
        try {
            // Every key is optional: a missing int becomes 0 and a missing string becomes empty.
            // For example, an object holding only cash 50 gives cash 50 and leaves every other
            // value 0 or empty.
            emptyPoint = object.has("emptyPoint") ? object.getInt("emptyPoint") : 0;
            cash = object.has("cash") ? object.getInt("cash") : 0;
            payPoint = object.has("payPoint") ? object.getInt("payPoint") : 0;

            type0 = object.has("type0") ? object.getInt("type0") : 0;
            time0 = object.has("time0") ? object.getString("time0") : "";
            money0 = object.has("money0") ? object.getInt("money0") : 0;

            type1 = object.has("type1") ? object.getInt("type1") : 0;
            time1 = object.has("time1") ? object.getString("time1") : "";
            money1 = object.has("money1") ? object.getInt("money1") : 0;

            type2 = object.has("type2") ? object.getInt("type2") : 0;
            time2 = object.has("time2") ? object.getString("time2") : "";
            money2 = object.has("money2") ? object.getInt("money2") : 0;

            type3 = object.has("type3") ? object.getInt("type3") : 0;
            time3 = object.has("time3") ? object.getString("time3") : "";
            money3 = object.has("money3") ? object.getInt("money3") : 0;

            type4 = object.has("type4") ? object.getInt("type4") : 0;
            time4 = object.has("time4") ? object.getString("time4") : "";
            money4 = object.has("money4") ? object.getInt("money4") : 0;
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
