/*
 * One row of a rank list, parsed from JSON with -1 for a missing rank or userId and "" for missing
 * strings, and linked to the TopRankInfo that created it.
 */
package com.tencent.qixiongapp.model;

import org.json.JSONException;
import org.json.JSONObject;

public class RankEntry {
    final TopRankInfo owner;

    public int rank;
    public int userId;
    public String userName;
    /**
     * topStageId is kept as a string here, while TopRankInfo reads its own topStageId as an int.
     */
    public String  topStageId;

    public RankEntry(TopRankInfo owner, JSONObject data) {
        this.owner = owner;
        try {
            rank = data.has("rank") ? data.getInt("rank") : -1;
            userId = data.has("userId") ? data.getInt("userId") : -1;
            userName = data.has("userName") ? data.getString("userName") : "";
            topStageId = data.has("topStageId") ? data.getString("topStageId") : "";
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
