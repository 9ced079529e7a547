/*
 * Parses a boss encounter from JSON into counters, reward and buff numbers, plus a list of
 * BossHero entries. Scalar keys are optional and default to 0 or an empty string. The "heroInfo"
 * array is read last, and each element becomes a BossHero that points back to this object. Any
 * JSONException is printed and ends parsing, and the fields set up to that point keep their
 * values.
 */
package com.tencent.qixiongapp.model;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class BossInfo {

	public int bType;
	public String bName;
	public int remainAtkNum;
	public int dAwardStatus;
	public int dshangLv;
	public int dsLimitNum;
	public int pointNum;
	public int pointP;
	public int cashNum;
	public int cashP;
	public int isFull;//是否已满
	public int hrAward;//荣誉
	public int curBuffLv;//当前加成等级
	public int isGainBuff;//是否获得加成
	public int totalHurtNum;//伤害
	public int nextBuffNeedHurtNum;//获取加成需要达到的伤害
	/**
	 * Stays null if a JSONException is thrown before the list is created; after that it holds
	 * BossHero objects in "heroInfo" order.
	 */
	public List heroes = null;

	public BossInfo(JSONObject json){
		try {
			bName = json.has("bName") ? json.getString("bName") : "";
			bType = json.has("bType") ? json.getInt("bType") : 0;
			remainAtkNum = json.has("remainAtkNum") ? json.getInt("remainAtkNum") : 0;
			dAwardStatus = json.has("dAwardStatus") ? json.getInt("dAwardStatus") : 0;
			dshangLv = json.has("dshangLv") ? json.getInt("dshangLv") : 0;
			dsLimitNum = json.has("dsLimitNum") ? json.getInt("dsLimitNum") : 0;
			hrAward = json.has("hrAward") ? json.getInt("hrAward") : 0;
			isFull = json.has("isFull") ? json.getInt("isFull") : 0;
			curBuffLv = json.has("curBuffLv") ? json.getInt("curBuffLv") : 0;			
			isGainBuff = json.has("isGainBuff") ? json.getInt("isGainBuff") : 0;
			cashNum = json.has("cashNum") ? json.getInt("cashNum") : 0;
			cashP = json.has("cashP") ? json.getInt("cashP") : 0;
			pointNum = json.has("pointNum") ? json.getInt("pointNum") : 0;
			pointP = json.has("pointP") ? json.getInt("pointP") : 0;
			totalHurtNum = json.has("totalHurtNum") ? json.getInt("totalHurtNum") : 0;			
			nextBuffNeedHurtNum = json.has("nextBuffNeedHurtNum") ? json.getInt("nextBuffNeedHurtNum") : 0;
			heroes = new ArrayList();

			// Unlike the scalars, "heroInfo" is required: if it is absent, getJSONArray throws,
			// and heroes remains an empty list.
			JSONArray info_array = json.getJSONArray("heroInfo");                  // 英雄列表
			for(int i = 0 ; i < info_array.length() ; i++){
				JSONObject info_obj = info_array.getJSONObject(i);
				// Each hero keeps a reference back to this BossInfo; missing hero keys default to
				// 0 or an empty string.
				BossHero hero = new BossHero(this);
				hero.heroId = info_obj.has("heroId") ? info_obj.getInt("heroId") : 0;
				hero.showName = info_obj.has("showName") ? info_obj.getString("showName") : "";
                hero.armyName = info_obj.has("armyName") ? info_obj.getString("armyName") : "";
                hero.armyNum = info_obj.has("armyNum") ? info_obj.getInt("armyNum") : 0;
				hero.picPath = info_obj.has("picPath") ? info_obj.getString("picPath") : "";
				hero.hpStatusView = info_obj.has("hpStatusView") ? info_obj.getString("hpStatusView") : "";
				heroes.add(hero);
			}

		} catch (JSONException e) {
			e.printStackTrace();
		}
	}



}
