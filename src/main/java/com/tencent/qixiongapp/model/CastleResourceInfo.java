/*
 * Turns one raw castle-resource response map into fifteen integer figures. These cover resource
 * stocks, storage capacities, money production, population, cash and pay points. It takes the
 * JSONObject under "response", checks that ret is 0, and then copies each key from data in a fixed
 * order. Any key that is absent gives 0.
 */
package com.tencent.qixiongapp.model;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Every amount starts at 0 and stays 0 when the map is null or ret is not 0.
 */
public class CastleResourceInfo {
    public int foodAmount = 0;
    public int woodAmount = 0;
    public int stoneAmount = 0;
    public int bronzeAmount = 0;
    public int moneyAmount = 0;
    public int wareCapacity = 0;
    public int bankCapacity = 0;
    public int moneyProcessNum = 0;
    public int actualMoneyNum = 0;
    public int idlePopulation = 0;
    public int currentPopulation = 0;
    public int labPopulation = 0;
    public int populationCeiling = 0;
    public int cash = 0;
    public int payPoint = 0;

    /**
     * The map must hold a JSONObject under "response"; a missing entry throws a
     * NullPointerException, which is not caught. On a JSONException, fields read before the
     * failing key keep their values.
     */
    public CastleResourceInfo(HashMap response) {
        if (response != null) {
            try {
                JSONObject jsonResponse = (JSONObject) response.get("response");
                // A missing ret throws a JSONException, which is caught below, so every field
                // stays 0.
                int ret = jsonResponse.getInt("ret");
                if (ret == 0) {
                    // If data is missing while ret is 0, the JSONException is caught and every
                    // field keeps 0.
                    JSONObject jsonData = jsonResponse.getJSONObject("data");
                    foodAmount = jsonData.has("foodNum") ? jsonData.getInt("foodNum") : 0;
                    woodAmount = jsonData.has("woodNum") ? jsonData.getInt("woodNum") : 0;
                    stoneAmount = jsonData.has("stoneNum") ? jsonData.getInt("stoneNum") : 0;
                    bronzeAmount = jsonData.has("bronzeNum") ? jsonData.getInt("bronzeNum") : 0;
                    moneyAmount = jsonData.has("moneyNum") ? jsonData.getInt("moneyNum") : 0;
                    wareCapacity = jsonData.has("wareCapacity") ? jsonData.getInt("wareCapacity") : 0;
                    bankCapacity = jsonData.has("bankCapacity") ? jsonData.getInt("bankCapacity") : 0;
                    // The JSON key is moneyProcNum, which is shorter than the field name.
                    moneyProcessNum = jsonData.has("moneyProcNum") ? jsonData.getInt("moneyProcNum") : 0;
                    // The key is read as spelled, "acturalMoneyNum". Renaming it makes has() false
                    // and silently leaves 0.
                    actualMoneyNum = jsonData.has("acturalMoneyNum") ? jsonData.getInt("acturalMoneyNum") : 0;
                    // The population keys are abbreviated: idlePop, currPop, labPop and popCeil.
                    idlePopulation = jsonData.has("idlePop") ? jsonData.getInt("idlePop") : 0;
                    currentPopulation = jsonData.has("currPop") ? jsonData.getInt("currPop") : 0;
                    labPopulation = jsonData.has("labPop") ? jsonData.getInt("labPop") : 0;
                    populationCeiling = jsonData.has("popCeil") ? jsonData.getInt("popCeil") : 0;
                    // Text that getInt cannot parse as a number throws a JSONException and stops
                    // the reads that follow, so cash and payPoint can stay 0 while earlier fields
                    // are already set.
                    cash = jsonData.has("cash") ? jsonData.getInt("cash") : 0;
                    payPoint = jsonData.has("payPoint") ? jsonData.getInt("payPoint") : 0;
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }
}
