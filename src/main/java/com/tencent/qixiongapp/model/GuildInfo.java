/*
 * Holds one guild's state parsed from a JSON object: membership, honour and funds, prayer and
 * trade counters, and several state flags. The constructor reads every key with a fallback of 0 or
 * an empty string. leftTime is kept as a string, and decrementLeftTime counts it down by one, so
 * it needs leftTime to hold a whole number.
 */
package com.tencent.qixiongapp.model;

import org.json.JSONException;
import org.json.JSONObject;

public class  GuildInfo {

    public String guildName; //公会名字
    public int memberNum; //当前公会人数
    public int maxMemberNum; //公会最大成员

    public int honour; //公会荣誉
    public int level; //公会等级
    public int ladder;
    public int capital; //公会资金
    public int construction; //公会建设

    public int propertyNum; //公会地产数
    public int offerAward; //公会奖励
    public int guildOffer; //公会贡献

    public int userPrayTimes; //每个用户已经祈求次数
    public int prayTimes; //每个用户总祈求次数
    public int needGuildPoint; //需要资金
    public int alreadyTradeTimes; //已交易次数
    public int tradeTimes;//最大交易次数

    public String leftTime;//剩余时间
    public int state;
    public int guiAwardState;// 诸神状态
    public int tiantanState;// 是否可以进入天坛
    public int tradeState;// 是否可以交易

    /**
     * A present key holding a value of the wrong type throws JSONException and stops parsing at
     * that key; the fields after it stay 0 or null.
     */
    public GuildInfo(JSONObject jsonObject){
        try {
            guildName = jsonObject.has("guildName") ? jsonObject.getString("guildName") : "";
            memberNum=  jsonObject.has("memberNum") ? jsonObject.getInt("memberNum") : 0;
            maxMemberNum= jsonObject.has("maxMemberNum") ? jsonObject.getInt("maxMemberNum") : 0;

            honour = jsonObject.has("honour") ? jsonObject.getInt("honour") : 0;
            level = jsonObject.has("level") ? jsonObject.getInt("level") : 0;
            ladder = jsonObject.has("ladder") ? jsonObject.getInt("ladder") : 0;
            capital = jsonObject.has("capital") ? jsonObject.getInt("capital") : 0;
            construction = jsonObject.has("construction") ? jsonObject.getInt("construction") : 0;

            propertyNum = jsonObject.has("propertyNum") ? jsonObject.getInt("propertyNum") : 0;
            offerAward = jsonObject.has("offerAward") ? jsonObject.getInt("offerAward") : 0;
            guildOffer = jsonObject.has("guildOffer") ? jsonObject.getInt("guildOffer") : 0;

            userPrayTimes =  jsonObject.has("userPrayTimes") ? jsonObject.getInt("userPrayTimes") : 0;
            prayTimes =  jsonObject.has("prayTimes") ? jsonObject.getInt("prayTimes") : 0;
            needGuildPoint = jsonObject.has("needGuildPoint") ? jsonObject.getInt("needGuildPoint") : 0;
            alreadyTradeTimes = jsonObject.has("alreadyTradeTimes") ? jsonObject.getInt("alreadyTradeTimes") : 0;
            tradeTimes = jsonObject.has("tradeTimes") ? jsonObject.getInt("tradeTimes") : 0;
            leftTime =  jsonObject.has("leftTime") ? jsonObject.getString("leftTime") : "";
            state = jsonObject.has("state") ? jsonObject.getInt("state") : 0;
            guiAwardState = jsonObject.has("guiAwardState") ? jsonObject.getInt("guiAwardState") : 0;
            tiantanState = jsonObject.has("tiantanState") ? jsonObject.getInt("tiantanState") : 0;
            tradeState = jsonObject.has("tradeState") ? jsonObject.getInt("tradeState") : 0;

        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    /**
     * Parses leftTime as a decimal integer, subtracts one and stores the result back as a string;
     * for example, "5" becomes "4" and "0" becomes "-1", since nothing stops it at zero. An empty
     * or non-numeric leftTime, including the empty default used when the key is absent, makes
     * Integer.valueOf throw NumberFormatException, which is not caught here.
     */
    public void decrementLeftTime(){
        leftTime = "" + (Integer.valueOf(leftTime) - 1);
    }
}
