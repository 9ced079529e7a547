/*
 * Reads an offer's resource amounts, item count and offer points from JSON, with 0 for each
 * missing key. A JSONException stops at the failing key and is printed, and the fields not yet
 * read stay at 0.
 */
package com.tencent.qixiongapp.model;

import org.json.JSONException;
import org.json.JSONObject;

public class OfferInfo {
    public int foodNum;
    public int woodNum;
    public int stoneNum;
    public int bronzeNum;
    public int itemNum;
    public int pointOfOffer;

    /**
     * offerData must be non-null, since has() is called on it directly.
     */
    public OfferInfo(JSONObject offerData) {
        try {
            foodNum = offerData.has("foodNum") ? offerData.getInt("foodNum") : 0;
            woodNum = offerData.has("woodNum") ? offerData.getInt("woodNum") : 0;
            stoneNum = offerData.has("stoneNum") ? offerData.getInt("stoneNum") : 0;
            bronzeNum = offerData.has("bronzeNum") ? offerData.getInt("bronzeNum") : 0;
            itemNum = offerData.has("itemNum") ? offerData.getInt("itemNum") : 0;
            pointOfOffer = offerData.has("pointOfOffer") ? offerData.getInt("pointOfOffer") : 0;
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
