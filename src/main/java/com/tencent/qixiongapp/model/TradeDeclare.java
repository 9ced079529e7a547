/*
 * Parses a trade declaration from JSON in which every key is required. Any missing key makes
 * getInt or getString throw, the exception is printed, and later fields keep their defaults.
 * tradeId stays "-1", because it is never read from the data.
 */
package com.tencent.qixiongapp.model;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class TradeDeclare {
    public String tradeId = "-1";

    public int state;
    /**
     * 交易冷却时间，秒
     */
    public int coolDownSeconds;

    public String usageId;

    public String strategyId;

    public String fromUserName;

    public String declareTime;

    public String position;

    public String itemId;

    public int itemNum;

    public int qItemCount;

    /**
     * 这个字段不是存储在Json中的，而是由上面的state翻译而来
     */
    public String stateText;

    public TradeDeclare(JSONObject data) {
        try {
            state = data.getInt("state");
            // Integer division turns milliseconds into whole seconds; for example 2500 becomes 2.
            coolDownSeconds = data.getInt("coolTime") / 1000;
            usageId = "" + data.getInt("usId");
            strategyId = "" + data.getInt("strategyId");
            fromUserName = data.getString("fromUserName");
            declareTime = data.getString("declareDttm");
            position = data.getString("pos");
            // stateText is derived before the item arrays are read, so it is set even when those
            // arrays are missing.
            stateText = describeState(state);

            JSONArray arrayData = data.getJSONArray("mItemList");
            // Only the first entry of "mItemList" is used, and an empty array throws
            // JSONException.
            itemId = "" + arrayData.getJSONObject(0).getInt("id");
            itemNum = arrayData.getJSONObject(0).getInt("num");

            // Only the first entry of "qItemList" counts; an empty or missing array throws,
            // leaving qItemCount at 0.
            qItemCount = data.getJSONArray("qItemList").getJSONObject(0).getInt("num");
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Maps state 2 to "(可使用)" and every other value, including 0, to "(不可用)".
     */
    private String describeState(int state) {
        String stateText = "(不可用)";
        switch (state) {
            case 0:
                stateText = "(不可用)";
                break;
            case 2:
                stateText = "(可使用)";
                break;
        }
        return stateText;
    }
}
