/*
 * Wraps game server actions in static methods. Each method turns its typed arguments into a
 * string-to-string parameter map, has RequestUrlMaker build a URL from an action name ending in
 * .ahtml, and hands that URL, the caller's ResponseCallback and a cancel tag to
 * QixiongProtocol.getInstance().sendProtocolRequest. No method returns data, so callers get
 * results only through the callback. Each call builds its own map, so the only shared state
 * touched here is the two singletons, the login lookups in queryXinYueMember and the public static
 * buildingState field. The membership query builds an absolute URL itself and, when there is no
 * login, answers the callback without sending anything.
 */
package com.tencent.qixiongapp.network;

import com.tencent.qixiongapp.BaseApplication;
import com.tencent.qixiongapp.util.AppLog;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;

/**
 * Used only through static members and never needs an instance; methods keep nothing between
 * calls, so they can be called in any order as far as this class is concerned.
 */
public class GameRequests {

    /**
     * Public and not final, so every class shares one value that any caller can reassign; it
     * starts as "building" and nothing in this class writes or reads it.
     */
    public static String buildingState = "building";

    /**
     * Integer arguments here and below are turned into text with "" + value, which gives plain
     * decimal text: type 2 becomes "2" and -1 becomes "-1", with no padding or grouping.
     */
    public static void plantFarmByType(Object cancelTag, int type, ResponseCallback callback) {
        Map<String, String> commonParams = new HashMap<String, String>();
        commonParams.put("type", "" + type);
        String url = RequestUrlMaker.buildUrl("aFarmPlant.ahtml", commonParams);
        QixiongProtocol.getInstance().sendProtocolRequest(url, callback, cancelTag);
    }

    /**
     * Passes an empty map to buildUrl, so the URL carries only what buildUrl adds to every
     * request; saveAutoConfig writes to the matching wSaveAutoConfig action, and both use the w
     * prefix rather than a.
     */
    public static void getAutoConfig(Object cancelTag, ResponseCallback callback) {
        Map<String, String> commonParams = new HashMap<String, String>();
        String url = RequestUrlMaker.buildUrl("wGetAutoConfig.ahtml", commonParams);
        QixiongProtocol.getInstance().sendProtocolRequest(url, callback, cancelTag);
    }

    /**
     * entId is sent under the key buiEntId, so entId 105 puts buiEntId=105 into the map handed to
     * buildUrl.
     */
    public static void getCastleBuiStateByEntId(Object cancelTag, int entId, ResponseCallback callback) {
        Map<String, String> commonParams = new HashMap<String, String>();
        commonParams.put("buiEntId", "" + entId);
        String url = RequestUrlMaker.buildUrl("aCastleBuiStateByEntId.ahtml", commonParams);
        QixiongProtocol.getInstance().sendProtocolRequest(url, callback, cancelTag);
    }

    /**
     * Differs from startBabelCombat further down only in its action name; both send an empty
     * parameter map.
     */
    public static void startBabelCombatAuto(Object cancelTag, ResponseCallback callback) {
        Map<String, String> commonParams = new HashMap<String, String>();
        String url = RequestUrlMaker.buildUrl("wBabelStartCombatAuto.ahtml", commonParams);
        QixiongProtocol.getInstance().sendProtocolRequest(url, callback, cancelTag);
    }

    /**
     * The id argument goes under the key type, the same key plantFarmByType, openGuildBox and
     * startTrade use, so only the action name tells these requests apart.
     */
    public static void checkCommonExist(Object cancelTag, int id, ResponseCallback callback) {
        Map<String, String> commonParams = new HashMap<String, String>();
        commonParams.put("type", "" + id);
        String url = RequestUrlMaker.buildUrl("aCommonExist.ahtml", commonParams);
        QixiongProtocol.getInstance().sendProtocolRequest(url, callback, cancelTag);
    }

    /**
     * Takes no arguments; stopHeroAutoCombat addresses a separate action, aHeroStopAutoCombat, and
     * is not reached through this method.
     */
    public static void stopAutoCombat(Object cancelTag, ResponseCallback callback) {
        Map<String, String> commonParams = new HashMap<String, String>();
        String url = RequestUrlMaker.buildUrl("aStopAutoCombat.ahtml", commonParams);
        QixiongProtocol.getInstance().sendProtocolRequest(url, callback, cancelTag);
    }

    /**
     * type is the only value sent; for example type 1 yields the single entry type=1.
     */
    public static void openGuildBox(Object cancelTag, int type, ResponseCallback callback) {
        Map<String, String> commonParams = new HashMap<String, String>();
        commonParams.put("type", "" + type);
        String url = RequestUrlMaker.buildUrl("aGuildOpenBox.ahtml", commonParams);
        QixiongProtocol.getInstance().sendProtocolRequest(url, callback, cancelTag);
    }

    /**
     * startBabelWipe, getBabelWipeFinishSeconds, cancelBabelWipe and accelerateBabelWipe all
     * address wipe actions, and only accelerateBabelWipe sends a value; any order among them is
     * left to callers and the server reply.
     */
    public static void startBabelWipe(Object cancelTag, ResponseCallback callback) {
        Map<String, String> commonParams = new HashMap<String, String>();
        String url = RequestUrlMaker.buildUrl("aStartBabelWipe.ahtml", commonParams);
        QixiongProtocol.getInstance().sendProtocolRequest(url, callback, cancelTag);
    }

    /**
     * One integer under type; the callback is the only place the outcome appears, since the method
     * returns as soon as the request is handed over.
     */
    public static void startTrade(Object cancelTag, int type, ResponseCallback callback) {
        Map<String, String> commonParams = new HashMap<String, String>();
        commonParams.put("type", "" + type);
        String url = RequestUrlMaker.buildUrl("aStartTrade.ahtml", commonParams);
        QixiongProtocol.getInstance().sendProtocolRequest(url, callback, cancelTag);
    }

    /**
     * Sends nothing but the action name; the remaining time, however the server encodes it, comes
     * back only inside the callback result.
     */
    public static void getBabelWipeFinishSeconds(Object cancelTag, ResponseCallback callback) {
        Map<String, String> commonParams = new HashMap<String, String>();
        String url = RequestUrlMaker.buildUrl("aGetBabelWipeFinishSeconds.ahtml", commonParams);
        QixiongProtocol.getInstance().sendProtocolRequest(url, callback, cancelTag);
    }

    /**
     * The action string is aEntryBattleField, not the method name; it is the string that goes to
     * buildUrl, so renaming the method changes nothing on the wire.
     */
    public static void enterBattleField(Object cancelTag, int type, ResponseCallback callback) {
        Map<String, String> commonParams = new HashMap<String, String>();
        commonParams.put("type", "" + type);
        String url = RequestUrlMaker.buildUrl("aEntryBattleField.ahtml", commonParams);
        QixiongProtocol.getInstance().sendProtocolRequest(url, callback, cancelTag);
    }

    /**
     * No parameters; accelerateBabelWipe is the call that sends a payType for the same wipe
     * feature.
     */
    public static void getAccelerateBabelMsg(Object cancelTag, ResponseCallback callback) {
        Map<String, String> commonParams = new HashMap<String, String>();
        String url = RequestUrlMaker.buildUrl("aAccelerateBabelMsg.ahtml", commonParams);
        QixiongProtocol.getInstance().sendProtocolRequest(url, callback, cancelTag);
    }

    /**
     * duplicateId is sent as decimal text under the key type, so 12 becomes type=12.
     */
    public static void getBatchCombatInfo(Object cancelTag, int duplicateId, ResponseCallback callback) {
        Map<String, String> commonParams = new HashMap<String, String>();
        commonParams.put("type", "" + duplicateId);
        String url = RequestUrlMaker.buildUrl("aBatchCombatInfo.ahtml", commonParams);
        QixiongProtocol.getInstance().sendProtocolRequest(url, callback, cancelTag);
    }

    /**
     * Empty parameter map; the wipe to cancel is not named in the request.
     */
    public static void cancelBabelWipe(Object cancelTag, ResponseCallback callback) {
        Map<String, String> commonParams = new HashMap<String, String>();
        String url = RequestUrlMaker.buildUrl("aCancelBabelWipe.ahtml", commonParams);
        QixiongProtocol.getInstance().sendProtocolRequest(url, callback, cancelTag);
    }


    /**
     * dupId is the key shared with receiveMoonBattleAward, resetMoonBattle, enterDuplicateByType
     * and changeMoonBattleHeroes, and each turns its int into text the same way.
     */
    public static void getDuplicateAward(Object cancelTag, int duplicate, ResponseCallback callback) {
        Map<String, String> commonParams = new HashMap<String, String>();
        commonParams.put("dupId", "" + duplicate);
        String url = RequestUrlMaker.buildUrl("aGetDuplicateAward.ahtml", commonParams);
        QixiongProtocol.getInstance().sendProtocolRequest(url, callback, cancelTag);
    }


    /**
     * resumeLeagueHeroArmy has the same shape for the league action aLeagueResumeHeroArmy; neither
     * sends arguments.
     */
    public static void resumeBabelHeroArmy(Object cancelTag, ResponseCallback callback) {
        Map<String, String> commonParams = new HashMap<String, String>();
        String url = RequestUrlMaker.buildUrl("aBabelResumeHeroArmy.ahtml", commonParams);
        QixiongProtocol.getInstance().sendProtocolRequest(url, callback, cancelTag);
    }

    /**
     * The action name is spelled aReceiveAwardMoonBttle and is passed exactly as written; the moon
     * battle actions below keep the same spelling.
     */
    public static void receiveMoonBattleAward(Object cancelTag, int duplicate, ResponseCallback callback) {
        Map<String, String> commonParams = new HashMap<String, String>();
        commonParams.put("dupId", "" + duplicate);
        String url = RequestUrlMaker.buildUrl("aReceiveAwardMoonBttle.ahtml", commonParams);
        QixiongProtocol.getInstance().sendProtocolRequest(url, callback, cancelTag);
    }

    /**
     * Only the duplicate id is sent; for example duplicate 7 becomes dupId=7.
     */
    public static void resetMoonBattle(Object cancelTag, int duplicate, ResponseCallback callback) {
        Map<String, String> commonParams = new HashMap<String, String>();
        commonParams.put("dupId", "" + duplicate);
        String url = RequestUrlMaker.buildUrl("aResetMoonBttle.ahtml", commonParams);
        QixiongProtocol.getInstance().sendProtocolRequest(url, callback, cancelTag);
    }

    /**
     * Takes no filter, so every hero list reply goes through one callback.
     */
    public static void getAllHero(Object cancelTag, ResponseCallback callback) {
        Map<String, String> commonParams = new HashMap<String, String>();
        String url = RequestUrlMaker.buildUrl("aGetAllHero.ahtml", commonParams);
        QixiongProtocol.getInstance().sendProtocolRequest(url, callback, cancelTag);
    }

    /**
     * Compare enterBabel, which sends its int under type to aEntryBabel; this method addresses
     * aHeroEntryBabel instead.
     */
    public static void enterBabelWithHero(Object cancelTag, int heroId, ResponseCallback callback) {
        Map<String, String> commonParams = new HashMap<String, String>();
        commonParams.put("chapter", "" + heroId);
        String url = RequestUrlMaker.buildUrl("aHeroEntryBabel.ahtml", commonParams);
        QixiongProtocol.getInstance().sendProtocolRequest(url, callback, cancelTag);
    }


    /**
     * No arguments; chargeVip, getExpChargeVip and addExpForChargeVip address the other VIP
     * actions, also without parameters.
     */
    public static void getVip(Object cancelTag, ResponseCallback callback) {
        Map<String, String> commonParams = new HashMap<String, String>();
        String url = RequestUrlMaker.buildUrl("aGetVip.ahtml", commonParams);
        QixiongProtocol.getInstance().sendProtocolRequest(url, callback, cancelTag);
    }


    /**
     * warId goes out under the key deWarId, so warId 3 yields deWarId=3.
     */
    public static void dealUserWarStatus(Object cancelTag, int warId, ResponseCallback callback) {
        Map<String, String> commonParams = new HashMap<String, String>();
        commonParams.put("deWarId", "" + warId);
        String url = RequestUrlMaker.buildUrl("aDealUserWarStatus.ahtml", commonParams);
        QixiongProtocol.getInstance().sendProtocolRequest(url, callback, cancelTag);
    }


    /**
     * This league request and the hall requests below carry no identifying arguments, so which
     * league or hall they refer to is not chosen in this class.
     */
    public static void enterLeagueInfo(Object cancelTag, ResponseCallback callback) {
        Map<String, String> commonParams = new HashMap<String, String>();
        String url = RequestUrlMaker.buildUrl("aEntryLeagueInfo.ahtml", commonParams);
        QixiongProtocol.getInstance().sendProtocolRequest(url, callback, cancelTag);
    }

    /**
     * Parameterless read; leaveHall further down addresses the matching exit action.
     */
    public static void getHallInfo(Object cancelTag, ResponseCallback callback) {
        Map<String, String> commonParams = new HashMap<String, String>();
        String url = RequestUrlMaker.buildUrl("aHallInfo.ahtml", commonParams);
        QixiongProtocol.getInstance().sendProtocolRequest(url, callback, cancelTag);
    }


    /**
     * Empty map; the hero list comes back only through the callback.
     */
    public static void getLeagueHeroList(Object cancelTag, ResponseCallback callback) {
        Map<String, String> commonParams = new HashMap<String, String>();
        String url = RequestUrlMaker.buildUrl("aLeagueHeroList.ahtml", commonParams);
        QixiongProtocol.getInstance().sendProtocolRequest(url, callback, cancelTag);
    }


    /**
     * Sends no league id, so the caller cannot pick a league through this method.
     */
    public static void joinLeague(Object cancelTag, ResponseCallback callback) {
        Map<String, String> commonParams = new HashMap<String, String>();
        String url = RequestUrlMaker.buildUrl("aJoinLeague.ahtml", commonParams);
        QixiongProtocol.getInstance().sendProtocolRequest(url, callback, cancelTag);
    }


    /**
     * No arguments; pairs with getHallInfo by name only, since nothing here links the two calls.
     */
    public static void leaveHall(Object cancelTag, ResponseCallback callback) {
        Map<String, String> commonParams = new HashMap<String, String>();
        String url = RequestUrlMaker.buildUrl("aLeaveHall.ahtml", commonParams);
        QixiongProtocol.getInstance().sendProtocolRequest(url, callback, cancelTag);
    }


    /**
     * Same empty-map pattern as resumeBabelHeroArmy, aimed at the league action.
     */
    public static void resumeLeagueHeroArmy(Object cancelTag, ResponseCallback callback) {
        Map<String, String> commonParams = new HashMap<String, String>();
        String url = RequestUrlMaker.buildUrl("aLeagueResumeHeroArmy.ahtml", commonParams);
        QixiongProtocol.getInstance().sendProtocolRequest(url, callback, cancelTag);
    }

    /**
     * Parameterless request; the reply reaches the caller only through callback.
     */
    public static void enterMainInterface(Object cancelTag, ResponseCallback callback) {
        Map<String, String> commonParams = new HashMap<String, String>();
        String url = RequestUrlMaker.buildUrl("aEnterMainInterface.ahtml", commonParams);
        QixiongProtocol.getInstance().sendProtocolRequest(url, callback, cancelTag);
    }

    /**
     * Reads a hero selection; saveInterfaceHeroes writes one by sending a heroIds string to
     * aSaveInterfaceHeros.
     */
    public static void showInterfaceHeros(Object cancelTag, ResponseCallback callback) {
        Map<String, String> commonParams = new HashMap<String, String>();
        String url = RequestUrlMaker.buildUrl("aShowInterfaceHeros.ahtml", commonParams);
        QixiongProtocol.getInstance().sendProtocolRequest(url, callback, cancelTag);
    }

    /**
     * Sends no award id or type, so the request names only the action.
     */
    public static void addAward(Object cancelTag, ResponseCallback callback) {
        Map<String, String> commonParams = new HashMap<String, String>();
        String url = RequestUrlMaker.buildUrl("aAddAward.ahtml", commonParams);
        QixiongProtocol.getInstance().sendProtocolRequest(url, callback, cancelTag);
    }

    /**
     * getDoMission, getAllActMissionList and doDailyMission address nearby mission actions; only
     * doDailyMission sends an id.
     */
    public static void getDailyMissionList(Object cancelTag, ResponseCallback callback) {
        Map<String, String> commonParams = new HashMap<String, String>();
        String url = RequestUrlMaker.buildUrl("aGetDailyMissionList.ahtml", commonParams);
        QixiongProtocol.getInstance().sendProtocolRequest(url, callback, cancelTag);
    }

    /**
     * Empty map; the action name aGetDoMission is sent exactly as written.
     */
    public static void getDoMission(Object cancelTag, ResponseCallback callback) {
        Map<String, String> commonParams = new HashMap<String, String>();
        String url = RequestUrlMaker.buildUrl("aGetDoMission.ahtml", commonParams);
        QixiongProtocol.getInstance().sendProtocolRequest(url, callback, cancelTag);
    }

    /**
     * No arguments; getActMissionDetail and commitActMission send a missionId for the actions that
     * need one.
     */
    public static void getAllActMissionList(Object cancelTag, ResponseCallback callback) {
        Map<String, String> commonParams = new HashMap<String, String>();
        String url = RequestUrlMaker.buildUrl("aAllActMissionList.ahtml", commonParams);
        QixiongProtocol.getInstance().sendProtocolRequest(url, callback, cancelTag);
    }


    /**
     * gainHonorGift is the honor call that carries a value (lvId); this one sends none.
     */
    public static void getHonorAwards(Object cancelTag, ResponseCallback callback) {
        Map<String, String> commonParams = new HashMap<String, String>();
        String url = RequestUrlMaker.buildUrl("aGetHonorAwards.ahtml", commonParams);
        QixiongProtocol.getInstance().sendProtocolRequest(url, callback, cancelTag);
    }


    /**
     * World boss actions here and below mostly take no arguments; rewardWBoss,
     * getWBossRankingAward and changeWBossHeroes are the ones that send a value.
     */
    public static void getWBossMainView(Object cancelTag, ResponseCallback callback) {
        Map<String, String> commonParams = new HashMap<String, String>();
        String url = RequestUrlMaker.buildUrl("aGetWBossMainView.ahtml", commonParams);
        QixiongProtocol.getInstance().sendProtocolRequest(url, callback, cancelTag);
    }


    /**
     * Parameterless; the boss and buff are not named in the request.
     */
    public static void gainWBossBuff(Object cancelTag, ResponseCallback callback) {
        Map<String, String> commonParams = new HashMap<String, String>();
        String url = RequestUrlMaker.buildUrl("aGainWBossBuff.ahtml", commonParams);
        QixiongProtocol.getInstance().sendProtocolRequest(url, callback, cancelTag);
    }

    /**
     * Empty map sent to aAtkWBoss.
     */
    public static void attackWBoss(Object cancelTag, ResponseCallback callback) {
        Map<String, String> commonParams = new HashMap<String, String>();
        String url = RequestUrlMaker.buildUrl("aAtkWBoss.ahtml", commonParams);
        QixiongProtocol.getInstance().sendProtocolRequest(url, callback, cancelTag);
    }

    /**
     * Builds a second map and flattens it into one value. HashMap.toString gives "{key=value,
     * key=value}" in hash order, not insertion order and not JSON, so dupId 3, stageId 1,
     * subStageId 2 and combatNum 5 give one string such as {combatNum=5, stageId=1, dupId=3,
     * subStageId=2}. The whole thing is sent as the single param entry, and how buildUrl treats
     * braces, = and commas is its own concern.
     */
    public static void startBatchCombat(Object cancelTag, int duplicateId, int stageId, int subStageId, int combatNum, ResponseCallback callback) {
        Map<String, String> commonParams = new HashMap<String, String>();
        Map<String,String> params = new HashMap<String,String>();
        params.put("dupId", "" + duplicateId);
        params.put("stageId", "" + stageId);
        params.put("subStageId", "" + subStageId);
        params.put("combatNum", ""+combatNum);
        // toString takes its snapshot here, so all four puts must come first; an entry added to
        // params after this point would never be sent.
        commonParams.put("param", params.toString());
        String url = RequestUrlMaker.buildUrl("aStartBatchCombat.ahtml", commonParams);
        QixiongProtocol.getInstance().sendProtocolRequest(url, callback, cancelTag);
    }

    public static void addSelectMedicPoint(Object cancelTag, int fastType, int buffId, int pointCount, ResponseCallback callback) {
        Map<String, String> commonParams = new HashMap<String, String>();
        commonParams.put("fastType", "" + fastType);
        commonParams.put("payMoney",""+buffId);
        commonParams.put("payType", "" + pointCount);
        String url = RequestUrlMaker.buildUrl("aAddSelectMedicPoint.ahtml", commonParams);
        QixiongProtocol.getInstance().sendProtocolRequest(url, callback, cancelTag);
    }

    /**
     * The coordinates go out as two decimal entries, so (120, 45) yields posX=120 and posY=45;
     * getSuggestPos is the parameterless action for a suggested position.
     */
    public static void rebuildCastle(Object cancelTag, int x, int y, ResponseCallback callback) {
        Map<String, String> commonParams = new HashMap<String, String>();
        commonParams.put("posX", "" + x);
        commonParams.put("posY",""+y);

        String url = RequestUrlMaker.buildUrl("aReBuildCastle.ahtml", commonParams);
        QixiongProtocol.getInstance().sendProtocolRequest(url, callback, cancelTag);
    }

    /**
     * String.valueOf(casId) gives the same decimal text as "" + casId; casId 4 becomes casId=4.
     */
    public static void listCastleBuildingIds(Object cancelTag, int casId, ResponseCallback callback) {
        Map<String, String> commonParams = new HashMap<String, String>();
        commonParams.put("casId", String.valueOf(casId));
        String url = RequestUrlMaker.buildUrl("aListCastleBuiIds.ahtml", commonParams);
        QixiongProtocol.getInstance().sendProtocolRequest(url, callback, cancelTag);
    }

    /**
     * casBuiId is stored unchanged; HashMap accepts a null value, so a null id reaches buildUrl as
     * a null entry rather than the text null.
     */
    public static void levelUpCastleBuilding(Object cancelTag, int casId, String casBuiId, ResponseCallback callback) {
        Map<String, String> commonParams = new HashMap<String, String>();
        commonParams.put("casId", "" + casId);
        commonParams.put("casBuiId", casBuiId);
        String url = RequestUrlMaker.buildUrl("aLevelUpCastleBui.ahtml", commonParams);
        QixiongProtocol.getInstance().sendProtocolRequest(url, callback, cancelTag);
    }

    /**
     * Joins the ids into one comma list. The builder gets "id," for each element and the last
     * comma is then deleted, so [4, 7, 9] becomes "4,7,9" and [4] becomes "4". The array must be
     * non-null and non-empty: an empty array leaves the builder empty, and deleteCharAt(-1) throws
     * StringIndexOutOfBoundsException.
     */
    public static void listCastleBuildingsByIds(Object cancelTag, int casId, int[] casBuiIds, ResponseCallback callback) {
        Map<String, String> commonParams = new HashMap<String, String>();
        StringBuilder sbIds = new StringBuilder();
        // Ids keep the array's order and duplicates are not removed, so [7, 7] gives "7,7".
        for (int i : casBuiIds) {
            sbIds.append(i).append(",");
        }
        // drop the trailing comma
        sbIds.deleteCharAt(sbIds.length() - 1);

        commonParams.put("casId", String.valueOf(casId));
        commonParams.put("casBuiIds", sbIds.toString());
        // Logs the whole map before the URL is built; the map's toString order follows hashing, so
        // casId may appear before or after casBuiIds.
        AppLog.debug("QixiongRequest", "params: " + commonParams);
        String url = RequestUrlMaker.buildUrl("aListCastleBuiByIds.ahtml", commonParams);
        QixiongProtocol.getInstance().sendProtocolRequest(url, callback, cancelTag);
    }

    /**
     * buildPathUrl gets only the action name, with no map at all, unlike the methods that pass an
     * empty map to buildUrl.
     */
    public static void getMainCastleMsg(Object cancelTag, ResponseCallback callback) {
        String url = RequestUrlMaker.buildPathUrl("aGetMainCastleMsg.ahtml");
        QixiongProtocol.getInstance().sendProtocolRequest(url, callback, cancelTag);
    }

    /**
     * armyId is a String sent unchanged under armyType, while the count and level are ints turned
     * into text; showRecruitView sends an int armyEntId for the matching view.
     */
    public static void recruitArmy(Object cancelTag, String armyId, int armyNum, int armyLevel, ResponseCallback callback) {
        Map<String, String> commonParams = new HashMap<String, String>();
        commonParams.put("armyType", armyId);
        commonParams.put("num", "" + armyNum);
        commonParams.put("armyLevel", "" + armyLevel);
        String url = RequestUrlMaker.buildUrl("aRecruitArmy.ahtml", commonParams);
        QixiongProtocol.getInstance().sendProtocolRequest(url, callback, cancelTag);
    }


    public static void getHeroPracticeConsumeList(Object cancelTag, String model, int heroId, ResponseCallback callback) {
        Map<String, String> commonParams = new HashMap<String, String>();
        commonParams.put("heroIds", model);
        commonParams.put("status", "" + heroId);
        String url = RequestUrlMaker.buildUrl("aGetHeroPracticeConsumeList.ahtml", commonParams);
        QixiongProtocol.getInstance().sendProtocolRequest(url, callback, cancelTag);
    }

    /**
     * id is stored as given under pveCasId, but armyId passes through "" + armyId, so a null
     * armyId becomes the four-letter text null instead of a null entry.
     */
    public static void armyOutBattle(Object cancelTag, String id, int type, String armyId, ResponseCallback callback) {
        Map<String, String> commonParams = new HashMap<String, String>();
        commonParams.put("pveCasId", id);
        commonParams.put("pveType", "" + type);
        commonParams.put("heroIds", "" + armyId);
        String url = RequestUrlMaker.buildUrl("aArmyOutBattle.ahtml", commonParams);
        QixiongProtocol.getInstance().sendProtocolRequest(url, callback, cancelTag);
    }

    /**
     * The name is stored unchanged; any escaping of spaces or symbols is left to buildUrl.
     */
    public static void getBuffByName(Object cancelTag, String name, ResponseCallback callback) {
        Map<String, String> commonParams = new HashMap<String, String>();
        commonParams.put("name", name);
        String url = RequestUrlMaker.buildUrl("aGetBuffByName.ahtml", commonParams);
        QixiongProtocol.getInstance().sendProtocolRequest(url, callback, cancelTag);
    }

    /**
     * time goes out under the key hours, so 8 becomes hours=8, next to the heroIds and modelIds
     * strings as given.
     */
    public static void startHeroPractice(Object cancelTag, String id, String model, int time, int type, ResponseCallback callback) {
        Map<String, String> commonParams = new HashMap<String, String>();
        commonParams.put("heroIds", id);
        commonParams.put("modelIds", model);
        commonParams.put("hours", "" + time);
        commonParams.put("type", "" + type);
        String url = RequestUrlMaker.buildUrl("aHeroActPractice.ahtml", commonParams);
        QixiongProtocol.getInstance().sendProtocolRequest(url, callback, cancelTag);
    }

    /**
     * Here casId is a String passed through unchanged, whereas listCastleBuildingIds and
     * levelUpCastleBuilding take casId as an int.
     */
    public static void selectCastleBuilding(Object cancelTag, String id, String postionId, ResponseCallback callback) {
        Map<String, String> commonParams = new HashMap<String, String>();
        commonParams.put("casId", id);
        commonParams.put("posNo", postionId);
        String url = RequestUrlMaker.buildUrl("aSelectCasBui.ahtml", commonParams);
        QixiongProtocol.getInstance().sendProtocolRequest(url, callback, cancelTag);
    }

    /**
     * All three values are strings sent as given; nothing here checks that buyNum or payType are
     * numeric, so any text the caller passes is forwarded.
     */
    public static void buyGood(Object cancelTag, String id, String num, String type, ResponseCallback callback) {
        Map<String, String> commonParams = new HashMap<String, String>();
        commonParams.put("shopId", id);
        commonParams.put("buyNum", num);
        commonParams.put("payType", type);
        String url = RequestUrlMaker.buildUrl("aBuyGood.ahtml", commonParams);
        QixiongProtocol.getInstance().sendProtocolRequest(url, callback, cancelTag);
    }

    /**
     * Four strings, none converted; getFastInfo sends only id and fastQueType to aGetFastInfo.
     */
    public static void fastSelectQuery(Object cancelTag, String id, String fastType, String payType, String fastQueType, ResponseCallback callback) {
        Map<String, String> commonParams = new HashMap<String, String>();
        commonParams.put("id", id);
        commonParams.put("fastType", fastType);
        commonParams.put("payType", payType);
        commonParams.put("fastQueType", fastQueType);
        String url = RequestUrlMaker.buildUrl("aFastSelectQuery.ahtml", commonParams);
        QixiongProtocol.getInstance().sendProtocolRequest(url, callback, cancelTag);
    }

    /**
     * JSONArray.toString produces compact JSON text, for example [1,"a"], unlike the key=value
     * form from HashMap.toString in startBatchCombat; a null multiParams throws
     * NullPointerException before any request. The cancelTark argument plays the same role as
     * cancelTag elsewhere.
     */
    public static void enterDuplicateWithParams(Object cancelTark, JSONArray multiParams, ResponseCallback callback) {
        Map<String, String> commonParams = new HashMap<String, String>();
        commonParams.put("param", multiParams.toString());
        String url = RequestUrlMaker.buildUrl("aEntryDup.ahtml", commonParams);
        QixiongProtocol.getInstance().sendProtocolRequest(url, callback, cancelTark);
    }

    /**
     * Booleans become "true" or "false" through string concatenation, so (true, false, 30) sends
     * supplyArmy=true, treatHero=false and stopStage=30 to the w-prefixed action read back by
     * getAutoConfig.
     */
    public static void saveAutoConfig(Object cancelTag, boolean supplyArmy, boolean treatHero, int stopStage, ResponseCallback callback) {
        Map<String, String> commonParams = new HashMap<String, String>();
        commonParams.put("supplyArmy", "" + supplyArmy);
        commonParams.put("treatHero", "" + treatHero);
        commonParams.put("stopStage", "" + stopStage);
        String url = RequestUrlMaker.buildUrl("wSaveAutoConfig.ahtml", commonParams);
        QixiongProtocol.getInstance().sendProtocolRequest(url, callback, cancelTag);
    }


    /**
     * From here on the cancel tag is named tag; it is still passed unchanged as the third argument
     * to sendProtocolRequest.
     */
    public static void getMainView(Object tag, ResponseCallback callback) {
        String url = RequestUrlMaker.buildPathUrl("aMainView.ahtml");
        QixiongProtocol.getInstance().sendProtocolRequest(url, callback, tag);
    }

    /**
     * buildPathUrl with only the action name; no map is created.
     */
    public static void getAllGroupView(Object tag, ResponseCallback callback) {
        String url = RequestUrlMaker.buildPathUrl("aAllGroupView.ahtml");
        QixiongProtocol.getInstance().sendProtocolRequest(url, callback, tag);
    }

    /**
     * Guild reads here and below send empty maps; guildOffer and openGuildBox are the guild calls
     * that carry values.
     */
    public static void getGuildHome(Object tag, ResponseCallback callback) {
        Map<String, String> commonParams = new HashMap<>();
        String url = RequestUrlMaker.buildUrl("aGuildHome.ahtml", commonParams);
        QixiongProtocol.getInstance().sendProtocolRequest(url, callback, tag);
    }

    /**
     * Empty map; the offer values themselves are sent by guildOffer.
     */
    public static void getGuildOfferHome(Object tag, ResponseCallback callback) {
        Map<String, String> commonParams = new HashMap<>();
        String url = RequestUrlMaker.buildUrl("aGuildOfferHome.ahtml", commonParams);
        QixiongProtocol.getInstance().sendProtocolRequest(url, callback, tag);
    }

    /**
     * No award id is sent; the reply arrives only through callback.
     */
    public static void getGuildAward(Object tag, ResponseCallback callback) {
        Map<String, String> commonParams = new HashMap<>();
        String url = RequestUrlMaker.buildUrl("aGuildAward.ahtml", commonParams);
        QixiongProtocol.getInstance().sendProtocolRequest(url, callback, tag);
    }

    /**
     * Built with buildPathUrl, like getMainView and getCastleRes.
     */
    public static void getNpcList(Object tag, ResponseCallback callback) {
        String url = RequestUrlMaker.buildPathUrl("aGetNpcList.ahtml");
        QixiongProtocol.getInstance().sendProtocolRequest(url, callback, tag);
    }

    /**
     * Parameterless; getLuckPerson and dealLuckPerson address the related luck actions.
     */
    public static void changeLuck(Object tag, ResponseCallback callback) {
        String url = RequestUrlMaker.buildPathUrl("aChangeLuck.ahtml");
        QixiongProtocol.getInstance().sendProtocolRequest(url, callback, tag);
    }

    /**
     * The action name uses Entry (aEntryHeroBabelDetail) and is sent exactly as written.
     */
    public static void enterHeroBabelDetail(Object tag, ResponseCallback callback) {
        Map<String, String> commonParams = new HashMap<>();
        String url = RequestUrlMaker.buildUrl("aEntryHeroBabelDetail.ahtml", commonParams);
        QixiongProtocol.getInstance().sendProtocolRequest(url, callback, tag);
    }

    /**
     * Empty map; the combat to start is not named in the request.
     */
    public static void startCombat(Object tag, ResponseCallback callback) {
        Map<String, String> commonParams = new HashMap<>();
        String url = RequestUrlMaker.buildUrl("aStartCombat.ahtml", commonParams);
        QixiongProtocol.getInstance().sendProtocolRequest(url, callback, tag);
    }

    /**
     * Uses its own action, separate from stopAutoCombat and stopHeroBabel.
     */
    public static void stopHeroAutoCombat(Object tag, ResponseCallback callback) {
        Map<String, String> commonParams = new HashMap<>();
        String url = RequestUrlMaker.buildUrl("aHeroStopAutoCombat.ahtml", commonParams);
        QixiongProtocol.getInstance().sendProtocolRequest(url, callback, tag);
    }

    /**
     * No arguments; getHeroBabelState is the matching read.
     */
    public static void stopHeroBabel(Object tag, ResponseCallback callback) {
        Map<String, String> commonParams = new HashMap<>();
        String url = RequestUrlMaker.buildUrl("aStopHeroBabel.ahtml", commonParams);
        QixiongProtocol.getInstance().sendProtocolRequest(url, callback, tag);
    }

    /**
     * Parameterless read; the state only appears in the callback result.
     */
    public static void getHeroBabelState(Object tag, ResponseCallback callback) {
        Map<String, String> commonParams = new HashMap<>();
        String url = RequestUrlMaker.buildUrl("aHeroBabelState.ahtml", commonParams);
        QixiongProtocol.getInstance().sendProtocolRequest(url, callback, tag);
    }

    /**
     * Empty map sent to aMoveCastleNol, whose name is kept exactly as written.
     */
    public static void moveCastleNol(Object tag, ResponseCallback callback) {
        Map<String, String> commonParams = new HashMap<>();
        String url = RequestUrlMaker.buildUrl("aMoveCastleNol.ahtml", commonParams);
        QixiongProtocol.getInstance().sendProtocolRequest(url, callback, tag);
    }

    // 查询是否信悦会员
    public static void queryXinYueMember(Object tag, ResponseCallback callback) {
        // A uin of -1 or a null session id counts as logged out. The callback then runs at once on
        // the caller's thread with code 1 and an empty map and no request is sent, so callers must
        // handle a reply that arrives before this method returns.
        if (BaseApplication.getInstance().getLoginUin() == -1 || null == LoginHandler.getInstance().getSessionId()) {
            // 未登录状态
            callback.onResult(1, new HashMap<String, Object>());
        } else {
            // Skips RequestUrlMaker and builds an absolute URL here; %d accepts only integral
            // values, so uin 10001 and session abc give the query uin=10001&sid=abc. The session
            // id is inserted as it is, with no encoding step in this method.
            String url = "https://m.app.example/xinyue?" + String.format("uin=%d&sid=%s", BaseApplication.getInstance().getLoginUin(), LoginHandler.getInstance().getSessionId());
            // The pattern matches sid= up to the next & or the end of the string, so ...&sid=abc
            // is logged as ...&sid=***; only the logged copy changes, and the request still uses
            // the real url.
            AppLog.debug("QixiongRequest", "queryXinYueMember: " + url.replaceAll("sid=[^&]*", "sid=***"));
            // On the logged-in path the reply comes back through the same callback and tag as the
            // other requests.
            QixiongProtocol.getInstance().sendProtocolRequest(url, callback, tag);
        }
    }


    /**
     * Empty map; compare getWBossRankingAward, which sends an awardId.
     */
    public static void gainWBossDailyAward(Object tag, ResponseCallback callback) {
        Map<String, String> commonParams = new HashMap<>();
        String url = RequestUrlMaker.buildUrl("aGainWBossDailyAward.ahtml", commonParams);
        QixiongProtocol.getInstance().sendProtocolRequest(url, callback, tag);
    }


    /**
     * The action name starts with a double A (aAGetHurtRanking) and is passed exactly as written.
     */
    public static void getHurtRanking(Object tag, ResponseCallback callback) {
        Map<String, String> commonParams = new HashMap<>();
        String url = RequestUrlMaker.buildUrl("aAGetHurtRanking.ahtml", commonParams);
        QixiongProtocol.getInstance().sendProtocolRequest(url, callback, tag);
    }


    /**
     * Parameterless view of rank awards; claiming one goes through getWBossRankingAward.
     */
    public static void getRankAwardView(Object tag, ResponseCallback callback) {
        Map<String, String> commonParams = new HashMap<>();
        String url = RequestUrlMaker.buildUrl("aRankAwardView.ahtml", commonParams);
        QixiongProtocol.getInstance().sendProtocolRequest(url, callback, tag);
    }

    /**
     * Sends no army data, unlike changeWBossHeroes, which sends a heroIds string.
     */
    public static void changeWBossArmy(Object tag, ResponseCallback callback) {
        Map<String, String> commonParams = new HashMap<>();
        String url = RequestUrlMaker.buildUrl("aWBossChangeArmy.ahtml", commonParams);
        QixiongProtocol.getInstance().sendProtocolRequest(url, callback, tag);
    }

    /**
     * The login gift methods form three get/draw pairs (from, today, act); each sends an empty
     * map, and the local is simply named params.
     */
    public static void getLoginGift(Object tag, ResponseCallback callback) {
        Map<String, String> params = new HashMap<>();
        String url = RequestUrlMaker.buildUrl("aFromLoginGift.ahtml", params);
        QixiongProtocol.getInstance().sendProtocolRequest(url, callback, tag);
    }

    /**
     * Draw half of the first pair; no gift id is sent.
     */
    public static void drawLoginGift(Object tag, ResponseCallback callback) {
        Map<String, String> params = new HashMap<>();
        String url = RequestUrlMaker.buildUrl("aDrawFromLoginGift.ahtml", params);
        QixiongProtocol.getInstance().sendProtocolRequest(url, callback, tag);
    }

    /**
     * Action name aToDayLoginGiftBySFrom is sent exactly as spelled.
     */
    public static void getTodayLoginGift(Object tag, ResponseCallback callback) {
        Map<String, String> params = new HashMap<>();
        String url = RequestUrlMaker.buildUrl("aToDayLoginGiftBySFrom.ahtml", params);
        QixiongProtocol.getInstance().sendProtocolRequest(url, callback, tag);
    }

    /**
     * Draw half of the today pair; parameterless.
     */
    public static void drawTodayLoginGift(Object tag, ResponseCallback callback) {
        Map<String, String> params = new HashMap<>();
        String url = RequestUrlMaker.buildUrl("aDrawToDayLoginGift.ahtml", params);
        QixiongProtocol.getInstance().sendProtocolRequest(url, callback, tag);
    }

    /**
     * Read half of the act pair.
     */
    public static void getActLoginGift(Object tag, ResponseCallback callback) {
        Map<String, String> params = new HashMap<>();
        String url = RequestUrlMaker.buildUrl("aActLoginGiftBySFrom.ahtml", params);
        QixiongProtocol.getInstance().sendProtocolRequest(url, callback, tag);
    }

    /**
     * Draw half of the act pair; empty map.
     */
    public static void drawActLoginGift(Object tag, ResponseCallback callback) {
        Map<String, String> params = new HashMap<>();
        String url = RequestUrlMaker.buildUrl("aDrawActLoginGift.ahtml", params);
        QixiongProtocol.getInstance().sendProtocolRequest(url, callback, tag);
    }

    /**
     * Parameterless icon state read; the result is only in the callback.
     */
    public static void getGiftIconState(Object tag, ResponseCallback callback) {
        Map<String, String> params = new HashMap<>();
        String url = RequestUrlMaker.buildUrl("aGiftIconState.ahtml", params);
        QixiongProtocol.getInstance().sendProtocolRequest(url, callback, tag);
    }

    /**
     * No castle id is sent, unlike the castle building calls that take casId.
     */
    public static void upgradeCastle(Object tag, ResponseCallback callback) {
        Map<String, String> commonParams = new HashMap<>();
        String url = RequestUrlMaker.buildUrl("aCastleUpLevel.ahtml", commonParams);
        QixiongProtocol.getInstance().sendProtocolRequest(url, callback, tag);
    }

    /**
     * Empty map to aChargeVIP, whose upper-case VIP is kept as written.
     */
    public static void chargeVip(Object tag, ResponseCallback callback) {
        Map<String, String> commonParams = new HashMap<>();
        String url = RequestUrlMaker.buildUrl("aChargeVIP.ahtml", commonParams);
        QixiongProtocol.getInstance().sendProtocolRequest(url, callback, tag);
    }

    /**
     * Farm reads and actions here take no arguments; the per-user ones (waterFarmTree,
     * feedFarmChicken, hitUserFarmEgg) send a userId.
     */
    public static void enterFarm(Object tag, ResponseCallback callback) {
        Map<String, String> commonParams = new HashMap<>();
        String url = RequestUrlMaker.buildUrl("aEnterFarm.ahtml", commonParams);
        QixiongProtocol.getInstance().sendProtocolRequest(url, callback, tag);
    }

    /**
     * Parameterless; waterFarmTree sends one userId to a separate action.
     */
    public static void getAllWaterTree(Object tag, ResponseCallback callback) {
        Map<String, String> commonParams = new HashMap<>();
        String url = RequestUrlMaker.buildUrl("aAllWaterTree.ahtml", commonParams);
        QixiongProtocol.getInstance().sendProtocolRequest(url, callback, tag);
    }

    /**
     * Empty map; nothing names a particular tree.
     */
    public static void harvestUserFarmTree(Object tag, ResponseCallback callback) {
        Map<String, String> commonParams = new HashMap<>();
        String url = RequestUrlMaker.buildUrl("aHarvestUserFarmTree.ahtml", commonParams);
        QixiongProtocol.getInstance().sendProtocolRequest(url, callback, tag);
    }

    /**
     * Feeds without a target; feedFarmChicken takes a userId.
     */
    public static void feedAllChicken(Object tag, ResponseCallback callback) {
        Map<String, String> commonParams = new HashMap<>();
        String url = RequestUrlMaker.buildUrl("aAllFeedChicken.ahtml", commonParams);
        QixiongProtocol.getInstance().sendProtocolRequest(url, callback, tag);
    }

    /**
     * friendType is always "1", so callers cannot request another friend list type through this
     * method.
     */
    public static void getFriendList(Object tag, ResponseCallback callback) {
        Map<String, String> commonParams = new HashMap<>();
        commonParams.put("friendType", "1");
        String url = RequestUrlMaker.buildUrl("aGetFriendList.ahtml", commonParams);
        QixiongProtocol.getInstance().sendProtocolRequest(url, callback, tag);
    }

    /**
     * Parameterless; the resources collected are reported only in the reply.
     */
    public static void harvestAllRes(Object tag, ResponseCallback callback) {
        Map<String, String> commonParams = new HashMap<>();
        String url = RequestUrlMaker.buildUrl("aHarvestAllRes.ahtml", commonParams);
        QixiongProtocol.getInstance().sendProtocolRequest(url, callback, tag);
    }


    /**
     * Pet actions here send empty maps; feedPet and fastFeedPet differ only in action name.
     */
    public static void feedPet(Object tag, ResponseCallback callback) {
        Map<String, String> commonParams = new HashMap<>();
        String url = RequestUrlMaker.buildUrl("aFeedPet.ahtml", commonParams);
        QixiongProtocol.getInstance().sendProtocolRequest(url, callback, tag);
    }

    /**
     * Same shape as feedPet with action aFastFeedPet.
     */
    public static void fastFeedPet(Object tag, ResponseCallback callback) {
        Map<String, String> commonParams = new HashMap<>();
        String url = RequestUrlMaker.buildUrl("aFastFeedPet.ahtml", commonParams);
        QixiongProtocol.getInstance().sendProtocolRequest(url, callback, tag);
    }

    /**
     * No pet or award id is sent.
     */
    public static void giveAwardPet(Object tag, ResponseCallback callback) {
        Map<String, String> commonParams = new HashMap<>();
        String url = RequestUrlMaker.buildUrl("aGiveAwardPet.ahtml", commonParams);
        QixiongProtocol.getInstance().sendProtocolRequest(url, callback, tag);
    }

    /**
     * Reads the army change view; saveChangeArmyAll, saveChangeArmy and saveChoChangeArmy are the
     * writes.
     */
    public static void getChangeArmyView(Object tag, ResponseCallback callback) {
        Map<String, String> commonParams = new HashMap<>();
        String url = RequestUrlMaker.buildUrl("aGetChangeArmyView.ahtml", commonParams);
        QixiongProtocol.getInstance().sendProtocolRequest(url, callback, tag);
    }

    /**
     * Empty map, so no army data is sent, unlike saveChangeArmy.
     */
    public static void saveChangeArmyAll(Object tag, ResponseCallback callback) {
        Map<String, String> commonParams = new HashMap<>();
        String url = RequestUrlMaker.buildUrl("aSaveChangeArmyAll.ahtml", commonParams);
        QixiongProtocol.getInstance().sendProtocolRequest(url, callback, tag);
    }

    /**
     * Parameterless read to aUserNpcAnimus.
     */
    public static void getUserNpcAnimus(Object tag, ResponseCallback callback) {
        Map<String, String> commonParams = new HashMap<>();
        String url = RequestUrlMaker.buildUrl("aUserNpcAnimus.ahtml", commonParams);
        QixiongProtocol.getInstance().sendProtocolRequest(url, callback, tag);
    }


    /**
     * Empty map; the list comes back only through callback.
     */
    public static void getCombatList(Object tag, ResponseCallback callback) {
        Map<String, String> commonParams = new HashMap<>();
        String url = RequestUrlMaker.buildUrl("aCombatList.ahtml", commonParams);
        QixiongProtocol.getInstance().sendProtocolRequest(url, callback, tag);
    }

    /**
     * Same flattening as startBatchCombat without combatNum: dupId 2, stageId 4, subStageId 1
     * become one param string such as {stageId=4, dupId=2, subStageId=1}, in hash order and not
     * JSON.
     */
    public static void startMoonBattleCombat(Object tag, int duplicateId, int stageId, int subStageId, ResponseCallback callback) {
        Map<String, String> commonParams = new HashMap<>();
        Map<String,String> params = new HashMap<>();
        params.put("dupId", "" + duplicateId);
        params.put("stageId", "" + stageId);
        params.put("subStageId", "" + subStageId);
        commonParams.put("param", params.toString());
        String url = RequestUrlMaker.buildUrl("aStartCombatMoonBttle.ahtml", commonParams);
        QixiongProtocol.getInstance().sendProtocolRequest(url, callback, tag);
    }

    /**
     * farmId goes under farmTypeId and farmCount under num, so (3, 10) sends farmTypeId=3 and
     * num=10.
     */
    public static void startPlantOnArea(Object tag, int farmId, int farmCount, ResponseCallback callback) {
        Map<String, String> commonParams = new HashMap<>();
        commonParams.put("farmTypeId", "" + farmId);
        commonParams.put("num", ""+farmCount);

        String url = RequestUrlMaker.buildUrl("aStartPlantOnArea.ahtml", commonParams);
        QixiongProtocol.getInstance().sendProtocolRequest(url, callback, tag);
    }

    /**
     * armyId becomes armyEntId text, for example 501 as armyEntId=501.
     */
    public static void showRecruitView(Object tag, int armyId, ResponseCallback callback) {
        Map<String, String> commonParams = new HashMap<>();
        commonParams.put("armyEntId", "" + armyId);

        String url = RequestUrlMaker.buildUrl("aShowRecruitView.ahtml", commonParams);
        QixiongProtocol.getInstance().sendProtocolRequest(url, callback, tag);
    }

    /**
     * The action name aGetMissionAwad is sent exactly as spelled; type is a String stored
     * unchanged, so null stays a null entry.
     */
    public static void getMissionAward(Object tag, int missionId, String type, ResponseCallback callback) {
        Map<String, String> commonParams = new HashMap<>();
        commonParams.put("umId", "" + missionId);
        commonParams.put("type", type);

        String url = RequestUrlMaker.buildUrl("aGetMissionAwad.ahtml", commonParams);
        QixiongProtocol.getInstance().sendProtocolRequest(url, callback, tag);
    }

    /**
     * buildPathUrl with no map; getCastleUserInfo uses the same route.
     */
    public static void getCastleRes(Object tag, ResponseCallback callback) {
        String url = RequestUrlMaker.buildPathUrl("aGetCastleRes.ahtml");
        QixiongProtocol.getInstance().sendProtocolRequest(url, callback, tag);
    }

    /**
     * type + "" with a String type turns null into the text null, while num is an int, so ("gold",
     * 50) sends type=gold and num=50.
     */
    public static void guildOffer(Object tag, String type, int num, ResponseCallback callback) {
        Map<String, String> commonParams = new HashMap<>();
        commonParams.put("type", type + "");
        commonParams.put("num", num + "");

        String url = RequestUrlMaker.buildUrl("aGuildOffer.ahtml", commonParams);
        QixiongProtocol.getInstance().sendProtocolRequest(url, callback, tag);
    }

    /**
     * umId travels under the key id; useCash sends its int under umId instead.
     */
    public static void useItemCard(Object tag, String umId, ResponseCallback callback) {
        Map<String, String> commonParams = new HashMap<>();
        commonParams.put("id", umId);

        String url = RequestUrlMaker.buildUrl("aUseItemCard.ahtml", commonParams);
        QixiongProtocol.getInstance().sendProtocolRequest(url, callback, tag);
    }

    /**
     * Two strings passed through unchanged.
     */
    public static void getFastInfo(Object tag, String id, String fastQueType, ResponseCallback callback) {
        Map<String, String> commonParams = new HashMap<>();
        commonParams.put("id", id);
        commonParams.put("fastQueType", fastQueType);

        String url = RequestUrlMaker.buildUrl("aGetFastInfo.ahtml", commonParams);
        QixiongProtocol.getInstance().sendProtocolRequest(url, callback, tag);
    }

    /**
     * attack is sent under attackOutId next to usId and strategyId, all as given.
     */
    public static void useStrategy(Object tag, String usId, String strategyId, String attack, ResponseCallback callback) {
        Map<String, String> commonParams = new HashMap<>();
        commonParams.put("usId", usId);
        commonParams.put("strategyId", strategyId);
        commonParams.put("attackOutId", attack);

        String url = RequestUrlMaker.buildUrl("aUseStrategy.ahtml", commonParams);
        QixiongProtocol.getInstance().sendProtocolRequest(url, callback, tag);
    }

    /**
     * Both ints become decimal text, so type 1 and duplicateId 9 give type=1 and dupId=9.
     */
    public static void enterDuplicateByType(Object tag, int type, int duplicateId, ResponseCallback callback) {
        Map<String, String> commonParams = new HashMap<>();
        commonParams.put("dupId", "" + duplicateId);
        commonParams.put("type", "" + type);

        String url = RequestUrlMaker.buildUrl("aEntryDuplicate.ahtml", commonParams);
        QixiongProtocol.getInstance().sendProtocolRequest(url, callback, tag);
    }

    /**
     * infoId goes under num; the action name aRepalcementGetItem, like aRepalcementGetMsg, is sent
     * exactly as spelled.
     */
    public static void getReplacementItem(Object tag, int infoId, ResponseCallback callback) {
        Map<String, String> commonParams = new HashMap<>();
        commonParams.put("num", "" + infoId);

        String url = RequestUrlMaker.buildUrl("aRepalcementGetItem.ahtml", commonParams);
        QixiongProtocol.getInstance().sendProtocolRequest(url, callback, tag);
    }

    /**
     * heroId is a String stored unchanged, so a list of ids in one string is sent exactly as the
     * caller formats it.
     */
    public static void changeMoonBattleHeroes(Object tag, int duplicateId, String heroId, ResponseCallback callback) {
        Map<String, String> commonParams = new HashMap<>();
        commonParams.put("dupId", "" + duplicateId);
        commonParams.put("heroIds", heroId);

        String url = RequestUrlMaker.buildUrl("aChangeMoonBttleHeros.ahtml", commonParams);
        QixiongProtocol.getInstance().sendProtocolRequest(url, callback, tag);
    }

    /**
     * buildPathUrl only; no map is built.
     */
    public static void getCastleUserInfo(Object tag, ResponseCallback callback) {
        String url = RequestUrlMaker.buildPathUrl("aGetCastleUserInfo.ahtml");
        QixiongProtocol.getInstance().sendProtocolRequest(url, callback, tag);
    }

    /**
     * queId is stored as given; a null value stays a null entry.
     */
    public static void cancelBuilding(Object tag, String queId, ResponseCallback callback) {
        Map<String, String> commonParams = new HashMap<>();
        commonParams.put("queId", queId);

        String url = RequestUrlMaker.buildUrl("aCancelBuilding.ahtml", commonParams);
        QixiongProtocol.getInstance().sendProtocolRequest(url, callback, tag);
    }

    /**
     * infoId is a String, but "" + infoId still runs, so null becomes the text null, while id goes
     * under pveCasId unchanged.
     */
    public static void getPveHome(Object tag, String infoId, String id, ResponseCallback callback) {
        Map<String, String> commonParams = new HashMap<>();
        commonParams.put("heroIds", "" + infoId);
        commonParams.put("pveCasId", id);
        String url = RequestUrlMaker.buildUrl("aGetPveHome.ahtml", commonParams);
        QixiongProtocol.getInstance().sendProtocolRequest(url, callback, tag);
    }

    /**
     * infoId goes under index, so 2 becomes index=2.
     */
    public static void hireHero(Object tag, int infoId, ResponseCallback callback) {
        Map<String, String> commonParams = new HashMap<>();
        commonParams.put("index", "" + infoId);

        String url = RequestUrlMaker.buildUrl("aHireHero.ahtml", commonParams);
        QixiongProtocol.getInstance().sendProtocolRequest(url, callback, tag);
    }

    /**
     * Empty map to aGetCastleList.
     */
    public static void getCastleList(Object tag, ResponseCallback callback) {
        Map<String, String> commonParams = new HashMap<>();
        String url = RequestUrlMaker.buildUrl("aGetCastleList.ahtml", commonParams);
        QixiongProtocol.getInstance().sendProtocolRequest(url, callback, tag);
    }

    /**
     * id goes under techType unchanged; levelUpUserTech and cancelUserTech address the related
     * tech actions.
     */
    public static void showTechByType(Object tag, String id, ResponseCallback callback) {
        Map<String, String> commonParams = new HashMap<>();
        commonParams.put("techType", id);
        String url = RequestUrlMaker.buildUrl("aShowTechByType.ahtml", commonParams);
        QixiongProtocol.getInstance().sendProtocolRequest(url, callback, tag);
    }

    /**
     * eventId is passed unchanged next to the type value from infoId; a null in either stays a
     * null entry.
     */
    public static void dealLuckPerson(Object tag, String eventId, String infoId, ResponseCallback callback) {
        Map<String, String> commonParams = new HashMap<>();
        commonParams.put("eventId", eventId);
        commonParams.put("type", infoId);
        String url = RequestUrlMaker.buildUrl("aDealLuckPerson.ahtml", commonParams);
        QixiongProtocol.getInstance().sendProtocolRequest(url, callback, tag);
    }

    /**
     * int infoId becomes heroId text, for example 33 as heroId=33.
     */
    public static void treatHero(Object tag, int infoId, ResponseCallback callback) {
        Map<String, String> commonParams = new HashMap<>();
        commonParams.put("heroId", infoId + "");

        String url = RequestUrlMaker.buildUrl("aTreatHero.ahtml", commonParams);
        QixiongProtocol.getInstance().sendProtocolRequest(url, callback, tag);
    }

    /**
     * Parameterless read to aBuiQueueNum.
     */
    public static void getBuildingQueueNum(Object tag, ResponseCallback callback) {
        Map<String, String> commonParams = new HashMap<>();
        String url = RequestUrlMaker.buildUrl("aBuiQueueNum.ahtml", commonParams);
        QixiongProtocol.getInstance().sendProtocolRequest(url, callback, tag);
    }

    /**
     * id goes under techEntId unchanged.
     */
    public static void levelUpUserTech(Object tag, String id, ResponseCallback callback) {
        Map<String, String> commonParams = new HashMap<>();
        commonParams.put("techEntId", id );

        String url = RequestUrlMaker.buildUrl("aLevelUpUserTech.ahtml", commonParams);
        QixiongProtocol.getInstance().sendProtocolRequest(url, callback, tag);
    }

    /**
     * Both arguments are Strings yet go through "" +, so a null in either becomes the text null
     * instead of a null entry.
     */
    public static void startCombatAuto(Object tag, String infoId, String id, ResponseCallback callback) {
        Map<String, String> commonParams = new HashMap<>();
        commonParams.put("treatHero", "" + infoId);
        commonParams.put("stopStage", "" + id);

        String url = RequestUrlMaker.buildUrl("aStartCombatAuto.ahtml", commonParams);
        QixiongProtocol.getInstance().sendProtocolRequest(url, callback, tag);
    }

    /**
     * infoId goes under type, so 2 becomes type=2.
     */
    public static void enterBabel(Object tag, int infoId, ResponseCallback callback) {
        Map<String, String> commonParams = new HashMap<>();
        commonParams.put("type", infoId + "");
        String url = RequestUrlMaker.buildUrl("aEntryBabel.ahtml", commonParams);
        QixiongProtocol.getInstance().sendProtocolRequest(url, callback, tag);
    }

    /**
     * Empty map; the suggested position only appears in the reply.
     */
    public static void getSuggestPos(Object tag, ResponseCallback callback) {
        Map<String, String> commonParams = new HashMap<>();
        String url = RequestUrlMaker.buildUrl("aGetSuggestPos.ahtml", commonParams);
        QixiongProtocol.getInstance().sendProtocolRequest(url, callback, tag);
    }

    /**
     * infoId + "" on a String turns null into the text null; otherwise the heroIds text is sent
     * unchanged.
     */
    public static void autoChangeBabelHero(Object tag, String infoId, ResponseCallback callback) {
        Map<String, String> commonParams = new HashMap<>();
        commonParams.put("heroIds", infoId + "");

        String url = RequestUrlMaker.buildUrl("aBabelAutoChangeHero.ahtml", commonParams);
        QixiongProtocol.getInstance().sendProtocolRequest(url, callback, tag);
    }

    /**
     * infoId goes under type to aSelectRound.
     */
    public static void selectRound(Object tag, int infoId, ResponseCallback callback) {
        Map<String, String> commonParams = new HashMap<>();
        commonParams.put("type", infoId + "");

        String url = RequestUrlMaker.buildUrl("aSelectRound.ahtml", commonParams);
        QixiongProtocol.getInstance().sendProtocolRequest(url, callback, tag);
    }

    /**
     * Parameterless; dealLuckPerson sends eventId and type for the matching action.
     */
    public static void getLuckPerson(Object tag, ResponseCallback callback) {
        Map<String, String> commonParams = new HashMap<>();
        String url = RequestUrlMaker.buildUrl("aGetLuckPerson.ahtml", commonParams);
        QixiongProtocol.getInstance().sendProtocolRequest(url, callback, tag);
    }

    /**
     * "" + id on a String makes null into the text null under quickStoreType.
     */
    public static void getQuickStore(Object tag, String id, ResponseCallback callback) {
        Map<String, String> commonParams = new HashMap<>();
        commonParams.put("quickStoreType", "" + id);
        String url = RequestUrlMaker.buildUrl("aGetQuickStore.ahtml", commonParams);
        QixiongProtocol.getInstance().sendProtocolRequest(url, callback, tag);
    }

    /**
     * infoId goes under type, so 1 becomes type=1.
     */
    public static void getBabelAttackHeroList(Object tag, int infoId, ResponseCallback callback) {
        Map<String, String> commonParams = new HashMap<>();
        commonParams.put("type", "" + infoId);
        String url = RequestUrlMaker.buildUrl("aBabelAtkHeroList.ahtml", commonParams);
        QixiongProtocol.getInstance().sendProtocolRequest(url, callback, tag);
    }

    /**
     * Empty map to aShowCollegeStudyTech.
     */
    public static void showCollegeStudyTech(Object tag, ResponseCallback callback) {
        Map<String, String> commonParams = new HashMap<>();
        String url = RequestUrlMaker.buildUrl("aShowCollegeStudyTech.ahtml", commonParams);
        QixiongProtocol.getInstance().sendProtocolRequest(url, callback, tag);
    }

    /**
     * heroIds is sent exactly as the caller formats it; nothing here splits or checks the list.
     */
    public static void changeHeroList(Object tag, String infoId, ResponseCallback callback) {
        Map<String, String> commonParams = new HashMap<>();
        commonParams.put("heroIds", infoId);

        String url = RequestUrlMaker.buildUrl("aChangeHeroList.ahtml", commonParams);
        QixiongProtocol.getInstance().sendProtocolRequest(url, callback, tag);
    }

    /**
     * The only wipe call with a value: infoId goes out as payType text.
     */
    public static void accelerateBabelWipe(Object tag, int infoId, ResponseCallback callback) {
        Map<String, String> commonParams = new HashMap<>();
        commonParams.put("payType", "" + infoId);
        String url = RequestUrlMaker.buildUrl("aAccelerateBabelWipe.ahtml", commonParams);
        QixiongProtocol.getInstance().sendProtocolRequest(url, callback, tag);
    }

    /**
     * No tech id is sent, unlike levelUpUserTech.
     */
    public static void cancelUserTech(Object tag, ResponseCallback callback) {
        Map<String, String> commonParams = new HashMap<>();
        String url = RequestUrlMaker.buildUrl("aCancelUserTech.ahtml", commonParams);
        QixiongProtocol.getInstance().sendProtocolRequest(url, callback, tag);
    }

    /**
     * heroIds string sent unchanged to aSaveInterfaceHeros.
     */
    public static void saveInterfaceHeroes(Object tag, String infoId, ResponseCallback callback) {
        Map<String, String> commonParams = new HashMap<>();
        commonParams.put("heroIds", infoId);

        String url = RequestUrlMaker.buildUrl("aSaveInterfaceHeros.ahtml", commonParams);
        QixiongProtocol.getInstance().sendProtocolRequest(url, callback, tag);
    }

    /**
     * infoId goes under stageId, so 5 becomes stageId=5.
     */
    public static void getBabelAwardRecord(Object tag, int infoId, ResponseCallback callback) {
        Map<String, String> commonParams = new HashMap<>();
        commonParams.put("stageId", "" + infoId);
        String url = RequestUrlMaker.buildUrl("aGetBabelAwardRecord.ahtml", commonParams);
        QixiongProtocol.getInstance().sendProtocolRequest(url, callback, tag);
    }

    /**
     * Parameterless; showBarrackInfo addresses a separate action with the same empty map.
     */
    public static void showBarracks(Object tag, ResponseCallback callback) {
        Map<String, String> commonParams = new HashMap<>();
        String url = RequestUrlMaker.buildUrl("aShowBarracks.ahtml", commonParams);
        QixiongProtocol.getInstance().sendProtocolRequest(url, callback, tag);
    }

    /**
     * heroIds passed through unchanged; a null stays a null entry.
     */
    public static void stopHeroPractice(Object tag, String infoId, ResponseCallback callback) {
        Map<String, String> commonParams = new HashMap<>();
        commonParams.put("heroIds", infoId);

        String url = RequestUrlMaker.buildUrl("aStopHeroPractice.ahtml", commonParams);
        QixiongProtocol.getInstance().sendProtocolRequest(url, callback, tag);
    }

    /**
     * infoId goes under childType as decimal text.
     */
    public static void getItemByChildType(Object tag, int infoId, ResponseCallback callback) {
        Map<String, String> commonParams = new HashMap<>();
        commonParams.put("childType", "" + infoId);
        String url = RequestUrlMaker.buildUrl("aGetItemByChildType.ahtml", commonParams);
        QixiongProtocol.getInstance().sendProtocolRequest(url, callback, tag);
    }

    /**
     * Empty map to aGetCasArmyList.
     */
    public static void getCastleArmyList(Object tag, ResponseCallback callback) {
        Map<String, String> commonParams = new HashMap<>();
        String url = RequestUrlMaker.buildUrl("aGetCasArmyList.ahtml", commonParams);
        QixiongProtocol.getInstance().sendProtocolRequest(url, callback, tag);
    }

    /**
     * id is a String put under type unchanged.
     */
    public static void getMainMission(Object tag, String id, ResponseCallback callback) {
        Map<String, String> commonParams = new HashMap<String, String>();
        commonParams.put("type", id );
        String url = RequestUrlMaker.buildUrl("aGetMainMission.ahtml", commonParams);
        QixiongProtocol.getInstance().sendProtocolRequest(url, callback, tag);
    }

    /**
     * infoId goes under startIndex, so 20 becomes startIndex=20.
     */
    public static void chooseFightTarget(Object tag, int infoId, ResponseCallback callback) {
        Map<String, String> commonParams = new HashMap<String, String>();
        commonParams.put("startIndex", "" + infoId);

        String url = RequestUrlMaker.buildUrl("aChooseFightTarget.ahtml", commonParams);
        QixiongProtocol.getInstance().sendProtocolRequest(url, callback, tag);
    }

    /**
     * Empty map; differs from showBarracks only in action name.
     */
    public static void showBarrackInfo(Object tag, ResponseCallback callback) {
        Map<String, String> commonParams = new HashMap<String, String>();
        String url = RequestUrlMaker.buildUrl("aShowBarrackInfo.ahtml", commonParams);
        QixiongProtocol.getInstance().sendProtocolRequest(url, callback, tag);
    }

    /**
     * heroIds string sent unchanged; changeWBossArmy is the parameterless counterpart.
     */
    public static void changeWBossHeroes(Object tag, String infoId, ResponseCallback callback) {
        Map<String, String> commonParams = new HashMap<String, String>();
        commonParams.put("heroIds", infoId);

        String url = RequestUrlMaker.buildUrl("aWBossChangeHeros.ahtml", commonParams);
        QixiongProtocol.getInstance().sendProtocolRequest(url, callback, tag);
    }

    /**
     * infoId goes under defUserId as decimal text.
     */
    public static void fight(Object tag, int infoId, ResponseCallback callback) {
        Map<String, String> commonParams = new HashMap<String, String>();
        commonParams.put("defUserId", "" + infoId);

        String url = RequestUrlMaker.buildUrl("aFight.ahtml", commonParams);
        QixiongProtocol.getInstance().sendProtocolRequest(url, callback, tag);
    }

    /**
     * Parameterless request to aPerDayGetItem.
     */
    public static void getPerDayItem(Object tag, ResponseCallback callback) {
        Map<String, String> commonParams = new HashMap<String, String>();
        String url = RequestUrlMaker.buildUrl("aPerDayGetItem.ahtml", commonParams);
        QixiongProtocol.getInstance().sendProtocolRequest(url, callback, tag);
    }

    /**
     * The string is sent as the single param entry exactly as given, so the caller must format it;
     * unlike startBatchCombat, no map is flattened here.
     */
    public static void saveChangeArmy(Object tag, String infoId, ResponseCallback callback) {
        Map<String, String> commonParams = new HashMap<String, String>();
        commonParams.put("param", infoId);

        String url = RequestUrlMaker.buildUrl("aSaveChangeArmy.ahtml", commonParams);
        QixiongProtocol.getInstance().sendProtocolRequest(url, callback, tag);
    }

    /**
     * infoId goes under type to aGetHeroPracticeVoList.
     */
    public static void getHeroPracticeList(Object tag, int infoId, ResponseCallback callback) {
        Map<String, String> commonParams = new HashMap<>();
        commonParams.put("type", "" + infoId);
        String url = RequestUrlMaker.buildUrl("aGetHeroPracticeVoList.ahtml", commonParams);
        QixiongProtocol.getInstance().sendProtocolRequest(url, callback, tag);
    }

    /**
     * Empty map to aSkillGetItem.
     */
    public static void getSkillItem(Object tag, ResponseCallback callback) {
        Map<String, String> commonParams = new HashMap<>();
        String url = RequestUrlMaker.buildUrl("aSkillGetItem.ahtml", commonParams);
        QixiongProtocol.getInstance().sendProtocolRequest(url, callback, tag);
    }

    /**
     * "" + id on a String turns null into the text null under heroIds.
     */
    public static void saveChoChangeArmy(Object tag, String id, ResponseCallback callback) {
        Map<String, String> commonParams = new HashMap<String, String>();
        commonParams.put("heroIds", "" + id);

        String url = RequestUrlMaker.buildUrl("aChoSaveChangeArmy.ahtml", commonParams);
        QixiongProtocol.getInstance().sendProtocolRequest(url, callback, tag);
    }

    /**
     * infoId goes under modelId, so 4 becomes modelId=4.
     */
    public static void quickenHeroPractice(Object tag, int infoId, ResponseCallback callback) {
        Map<String, String> commonParams = new HashMap<>();
        commonParams.put("modelId", "" + infoId);
        String url = RequestUrlMaker.buildUrl("aHeroPracQuicken.ahtml", commonParams);
        QixiongProtocol.getInstance().sendProtocolRequest(url, callback, tag);
    }

    /**
     * Parameterless; getReplacementItem sends the num for the matching action.
     */
    public static void getReplacementMsg(Object tag, ResponseCallback callback) {
        Map<String, String> commonParams = new HashMap<>();
        String url = RequestUrlMaker.buildUrl("aRepalcementGetMsg.ahtml", commonParams);
        QixiongProtocol.getInstance().sendProtocolRequest(url, callback, tag);
    }

    /**
     * infoId is a String put under type unchanged.
     */
    public static void getPveOtherList(Object tag, String infoId, ResponseCallback callback) {
        Map<String, String> commonParams = new HashMap<String, String>();
        commonParams.put("type", infoId);

        String url = RequestUrlMaker.buildUrl("aGetPveOtherList.ahtml", commonParams);
        QixiongProtocol.getInstance().sendProtocolRequest(url, callback, tag);
    }

    /**
     * infoId goes under dmId as decimal text.
     */
    public static void doDailyMission(Object tag, int infoId, ResponseCallback callback) {
        Map<String, String> commonParams = new HashMap<String, String>();
        commonParams.put("dmId", "" + infoId);

        String url = RequestUrlMaker.buildUrl("aDoDailyMission.ahtml", commonParams);
        QixiongProtocol.getInstance().sendProtocolRequest(url, callback, tag);
    }

    /**
     * Empty map; useItemFreshHotelHeroes and hireHero address the related hotel actions.
     */
    public static void getHotelHeroList(Object tag, ResponseCallback callback) {
        Map<String, String> commonParams = new HashMap<>();
        String url = RequestUrlMaker.buildUrl("aHotelHeroList.ahtml", commonParams);
        QixiongProtocol.getInstance().sendProtocolRequest(url, callback, tag);
    }

    /**
     * infoId goes under battleId unchanged; a null stays a null entry.
     */
    public static void joinBattle(Object tag, String infoId, ResponseCallback callback) {
        Map<String, String> commonParams = new HashMap<String, String>();
        commonParams.put("battleId", infoId);

        String url = RequestUrlMaker.buildUrl("aJoinBattle.ahtml", commonParams);
        QixiongProtocol.getInstance().sendProtocolRequest(url, callback, tag);
    }

    /**
     * infoId goes under missionId, the same key commitActMission and getMainMissionDetail use.
     */
    public static void getActMissionDetail(Object tag, int infoId, ResponseCallback callback) {
        Map<String, String> commonParams = new HashMap<String, String>();
        commonParams.put("missionId", "" + infoId);

        String url = RequestUrlMaker.buildUrl("aActMissionDetail.ahtml", commonParams);
        QixiongProtocol.getInstance().sendProtocolRequest(url, callback, tag);
    }

    /**
     * Parameterless request to aUseItemFreshHotelHeros.
     */
    public static void useItemFreshHotelHeroes(Object tag, ResponseCallback callback) {
        Map<String, String> commonParams = new HashMap<>();
        String url = RequestUrlMaker.buildUrl("aUseItemFreshHotelHeros.ahtml", commonParams);
        QixiongProtocol.getInstance().sendProtocolRequest(url, callback, tag);
    }

    /**
     * infoId is a String sent under heroId unchanged, while treatHero sends an int under the same
     * key.
     */
    public static void changeBabelHero(Object tag, String infoId, ResponseCallback callback) {
        Map<String, String> commonParams = new HashMap<String, String>();
        commonParams.put("heroId", infoId);

        String url = RequestUrlMaker.buildUrl("aBabelChangeHero.ahtml", commonParams);
        QixiongProtocol.getInstance().sendProtocolRequest(url, callback, tag);
    }

    /**
     * missionId as decimal text, for example 14 as missionId=14.
     */
    public static void commitActMission(Object tag, int infoId, ResponseCallback callback) {
        Map<String, String> commonParams = new HashMap<String, String>();
        commonParams.put("missionId", "" + infoId);

        String url = RequestUrlMaker.buildUrl("aCommitActMission.ahtml", commonParams);
        QixiongProtocol.getInstance().sendProtocolRequest(url, callback, tag);
    }

    /**
     * Empty map to aGetHospital.
     */
    public static void getHospital(Object tag, ResponseCallback callback) {
        Map<String, String> commonParams = new HashMap<>();
        String url = RequestUrlMaker.buildUrl("aGetHospital.ahtml", commonParams);
        QixiongProtocol.getInstance().sendProtocolRequest(url, callback, tag);
    }

    /**
     * Same missionId key as the act mission calls, aimed at aMainMissionDetail.
     */
    public static void getMainMissionDetail(Object tag, int infoId, ResponseCallback callback) {
        Map<String, String> commonParams = new HashMap<String, String>();
        commonParams.put("missionId", "" + infoId);

        String url = RequestUrlMaker.buildUrl("aMainMissionDetail.ahtml", commonParams);
        QixiongProtocol.getInstance().sendProtocolRequest(url, callback, tag);
    }

    /**
     * Parameterless; treatHero sends one heroId for treatment.
     */
    public static void getTreatHeroList(Object tag, ResponseCallback callback) {
        Map<String, String> commonParams = new HashMap<>();
        String url = RequestUrlMaker.buildUrl("aTreatHeroList.ahtml", commonParams);
        QixiongProtocol.getInstance().sendProtocolRequest(url, callback, tag);
    }

    /**
     * int id goes under umId, while useItemCard sends a String under id.
     */
    public static void useCash(Object tag, int id, ResponseCallback callback) {
        Map<String, String> commonParams = new HashMap<String, String>();
        commonParams.put("umId", "" + id);

        String url = RequestUrlMaker.buildUrl("aUseCash.ahtml", commonParams);
        QixiongProtocol.getInstance().sendProtocolRequest(url, callback, tag);
    }

    /**
     * Empty map built and passed anyway; the blank line inside changes nothing.
     */
    public static void getMedicPointInfo(Object tag, ResponseCallback callback) {
        Map<String, String> commonParams = new HashMap<String, String>();

        String url = RequestUrlMaker.buildUrl("aMedicPointInfo.ahtml", commonParams);
        QixiongProtocol.getInstance().sendProtocolRequest(url, callback, tag);
    }

    /**
     * id goes under lvId, so 3 becomes lvId=3.
     */
    public static void gainHonorGift(Object tag, int id, ResponseCallback callback) {
        Map<String, String> commonParams = new HashMap<String, String>();
        commonParams.put("lvId", "" + id);

        String url = RequestUrlMaker.buildUrl("aGainHonorGift.ahtml", commonParams);
        QixiongProtocol.getInstance().sendProtocolRequest(url, callback, tag);
    }

    /**
     * Uses the w prefix like the auto-config actions; no parameters.
     */
    public static void getUserJoinType(Object tag, ResponseCallback callback) {
        Map<String, String> commonParams = new HashMap<>();
        String url = RequestUrlMaker.buildUrl("wGetUserJoinType.ahtml", commonParams);
        QixiongProtocol.getInstance().sendProtocolRequest(url, callback, tag);
    }

    /**
     * type goes under payType to aWBossDaShang, whose name is sent exactly as written.
     */
    public static void rewardWBoss(Object tag, int type, ResponseCallback callback) {
        Map<String, String> commonParams = new HashMap<String, String>();
        commonParams.put("payType", "" + type);

        String url = RequestUrlMaker.buildUrl("aWBossDaShang.ahtml", commonParams);
        QixiongProtocol.getInstance().sendProtocolRequest(url, callback, tag);
    }

    /**
     * Parameterless read to aPreCombatDetail.
     */
    public static void getPreCombatDetail(Object tag, ResponseCallback callback) {
        Map<String, String> commonParams = new HashMap<>();
        String url = RequestUrlMaker.buildUrl("aPreCombatDetail.ahtml", commonParams);
        QixiongProtocol.getInstance().sendProtocolRequest(url, callback, tag);
    }

    /**
     * type goes under awardId, so 2 becomes awardId=2.
     */
    public static void getWBossRankingAward(Object tag, int type, ResponseCallback callback) {
        Map<String, String> commonParams = new HashMap<String, String>();
        commonParams.put("awardId", "" + type);

        String url = RequestUrlMaker.buildUrl("aWBossRankingAward.ahtml", commonParams);
        QixiongProtocol.getInstance().sendProtocolRequest(url, callback, tag);
    }

    /**
     * Same empty map as startBabelCombatAuto, differing only in action name.
     */
    public static void startBabelCombat(Object tag, ResponseCallback callback) {
        Map<String, String> commonParams = new HashMap<>();
        String url = RequestUrlMaker.buildUrl("aBabelStartCombat.ahtml", commonParams);
        QixiongProtocol.getInstance().sendProtocolRequest(url, callback, tag);
    }


    /**
     * infoId goes under userId, so the target user is named in the request; feedFarmChicken and
     * hitUserFarmEgg follow the same pattern.
     */
    public static void waterFarmTree(Object tag, int infoId, ResponseCallback callback) {
        Map<String, String> commonParams = new HashMap<String, String>();
        commonParams.put("userId", "" + infoId);

        String url = RequestUrlMaker.buildUrl("aWaterFarmTree.ahtml", commonParams);
        QixiongProtocol.getInstance().sendProtocolRequest(url, callback, tag);
    }


    /**
     * Empty map to aStopChallenge.
     */
    public static void stopChallenge(Object tag, ResponseCallback callback) {
        Map<String, String> commonParams = new HashMap<>();
        String url = RequestUrlMaker.buildUrl("aStopChallenge.ahtml", commonParams);
        QixiongProtocol.getInstance().sendProtocolRequest(url, callback, tag);
    }


    /**
     * userId as decimal text, for example 8801 as userId=8801.
     */
    public static void feedFarmChicken(Object tag, int infoId, ResponseCallback callback) {
        Map<String, String> commonParams = new HashMap<String, String>();
        commonParams.put("userId", "" + infoId);

        String url = RequestUrlMaker.buildUrl("aFeedFarmChicken.ahtml", commonParams);
        QixiongProtocol.getInstance().sendProtocolRequest(url, callback, tag);
    }


    /**
     * Parameterless; addExpForChargeVip addresses the related aAddExp4ChargeVip action.
     */
    public static void getExpChargeVip(Object tag, ResponseCallback callback) {
        Map<String, String> commonParams = new HashMap<>();
        String url = RequestUrlMaker.buildUrl("aGetExpChargeVip.ahtml", commonParams);
        QixiongProtocol.getInstance().sendProtocolRequest(url, callback, tag);
    }


    /**
     * infoId goes under userId like waterFarmTree.
     */
    public static void hitUserFarmEgg(Object tag, int infoId, ResponseCallback callback) {
        Map<String, String> commonParams = new HashMap<String, String>();
        commonParams.put("userId", "" + infoId);

        String url = RequestUrlMaker.buildUrl("aHitUserFarmEgg.ahtml", commonParams);
        QixiongProtocol.getInstance().sendProtocolRequest(url, callback, tag);
    }

    /**
     * Empty map to aAddExp4ChargeVip, whose name is sent exactly as written.
     */
    public static void addExpForChargeVip(Object tag, ResponseCallback callback) {
        Map<String, String> commonParams = new HashMap<>();
        String url = RequestUrlMaker.buildUrl("aAddExp4ChargeVip.ahtml", commonParams);
        QixiongProtocol.getInstance().sendProtocolRequest(url, callback, tag);
    }



}
