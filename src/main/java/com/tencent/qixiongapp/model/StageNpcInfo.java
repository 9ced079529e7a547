/*
 * Parses a stage NPC's name, power, item count and stage id from JSON and keeps the supplied
 * Context alongside them.
 */
package com.tencent.qixiongapp.model;

import android.content.Context;

import com.tencent.qixiongapp.R;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 关卡NPC
 */
public class StageNpcInfo {
    Context context;

    public String npcName;
    public String power;
    public int itemNum;
    public int resId;
    public String stageId;

    public StageNpcInfo(Context context, JSONObject data) {
        this.context = context;
        try {
            this.npcName = data.has("stageNpcName") ? data.getString("stageNpcName") : "";
            this.power = data.has("power") ? data.getString("power") : "";
            if (data.has("itemNum")) {
                // itemNum arrives as a string and is parsed. A non-numeric value throws
                // NumberFormatException, which the JSONException handler below does not catch, and
                // a missing key gives -1.
                itemNum = Integer.parseInt(data.getString("itemNum"));
            } else {
                itemNum = -1;
            }
            // fixed resource id
            resId = R.color.black;
            this.stageId = data.has("stageId") ? data.getString("stageId") : "";
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
