/*
 * Builds a player profile from a response map whose "response" entry holds a JSONObject with "ret"
 * and "data". Fields start at 0 or "" and are overwritten only when ret equals 0, with the same
 * default used for any missing key. A null map, a non-zero ret or a JSONException leaves every
 * field not yet read at its default.
 */
package com.tencent.qixiongapp.model;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class PlayerInfo {
    public int currentCastleId = 0;
    public int castleStatus = 0;
    public String castleName = "";
    public int countryId = 0;
    public String countryName = "";
    public int userId = 0;
    public String userName = "";
    public int rankId = 0;
    public int cash = 0;
    public int payPoint = 0;
    public int sex = 0;
    public String icon = "";
    public int honor = 0;
    public int maxHonor = 0;
    public int castleLevel = 0;
    public int rangeLow = 0;
    public int rangeHigh = 0;
    public int rangeCeil = 0;
    public int rangeValue = 0;
    public int maxCastleCount = 0;
    public int todayLost = 0;
    public int maxActPoint = 0;
    public int currActPoint = 0;
    public int rankLevelId = 0;
    public String rankName = "";
    public String guildName = "";

    public PlayerInfo(HashMap response) {
        if (response != null) {
            try {
                JSONObject jsonResponse = (JSONObject) response.get("response");
                // Any ret other than 0 skips the data block, so the object keeps all its initial
                // defaults.
                int ret = jsonResponse.getInt("ret");
                if (ret == 0) {
                    // getJSONObject throws if "data" is missing, which is caught below and leaves
                    // every field at its default.
                    JSONObject jsonData = jsonResponse.getJSONObject("data");
                    currentCastleId = jsonData.has("curCasId") ? jsonData.getInt("curCasId") : 0;
                    castleStatus = jsonData.has("casStatus") ? jsonData.getInt("casStatus") : 0;
                    castleName = jsonData.has("casName") ? jsonData.getString("casName") : "";
                    countryId = jsonData.has("countryId") ? jsonData.getInt("countryId") : 0;
                    countryName = jsonData.has("countryName") ? jsonData.getString("countryName") : "";
                    userId = jsonData.has("userId") ? jsonData.getInt("userId") : 0;
                    userName = jsonData.has("userName") ? jsonData.getString("userName") : "";
                    // rankId and rankLevelId are both read from the "rankId" key, so after a full
                    // parse they hold the same value.
                    rankId = jsonData.has("rankId") ? jsonData.getInt("rankId") : 0;
                    cash = jsonData.has("cash") ? jsonData.getInt("cash") : 0;
                    payPoint = jsonData.has("payPoint") ? jsonData.getInt("payPoint") : 0;
                    sex = jsonData.has("sex") ? jsonData.getInt("sex") : 0;
                    icon = jsonData.has("icon") ? jsonData.getString("icon") : "";
                    // The last four characters are dropped when icon is longer than four; for
                    // example "head12.png" becomes "head12". A value of four or fewer characters
                    // is kept unchanged.
                    if (icon.length() > 4) icon = icon.substring(0, icon.length() - 4);
                    honor = jsonData.has("honor") ? jsonData.getInt("honor") : 0;
                    maxHonor = jsonData.has("maxHonor") ? jsonData.getInt("maxHonor") : 0;
                    castleLevel = jsonData.has("casLevel") ? jsonData.getInt("casLevel") : 0;
                    rangeLow = jsonData.has("rangeLow") ? jsonData.getInt("rangeLow") : 0;
                    rangeHigh = jsonData.has("rangeHigh") ? jsonData.getInt("rangeHigh") : 0;
                    rangeCeil = jsonData.has("rangeCeil") ? jsonData.getInt("rangeCeil") : 0;
                    rangeValue = jsonData.has("rangeValue") ? jsonData.getInt("rangeValue") : 0;
                    // maxCastleCount is read from the "allCasNumCanHave" key.
                    maxCastleCount = jsonData.has("allCasNumCanHave") ? jsonData.getInt("allCasNumCanHave") : 0;
                    todayLost = jsonData.has("todayLost") ? jsonData.getInt("todayLost") : 0;
                    maxActPoint = jsonData.has("maxActPoint") ? jsonData.getInt("maxActPoint") : 0;
                    currActPoint = jsonData.has("currActPoint") ? jsonData.getInt("currActPoint") : 0;
                    rankLevelId = jsonData.has("rankId") ? jsonData.getInt("rankId") : 0;
                    rankName = jsonData.has("rankName") ? jsonData.getString("rankName") : "";
                    guildName = jsonData.has("guildName") ? jsonData.getString("guildName") : "";
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }
}
