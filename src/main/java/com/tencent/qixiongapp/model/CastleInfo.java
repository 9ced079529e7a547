/*
 * Reads a stronghold's state from a response map whose "response" entry must be a JSONObject. Its
 * "ret" is checked before the "data" object is copied into fields. Every field starts at 0 or ""
 * and keeps that value when params is null, ret is nonzero or a key is absent.
 */
package com.tencent.qixiongapp.model;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 据点信息
 */
public class CastleInfo {

	/**
	 * 据点id
	 */
	public int casId = 0;	
	/**
	 * 用户id
	 */
	public int userId = 0;		
	/**
	 * 据点名称
	 */
	public String casName = "";	
	/**
	 * 状态id
	 */
	public int stateId = 0;		
	/**
	 * 据点等级
	 */
	public int casLv = 0;		
	/**
	 * 刷新区域范围值
	 */
	public int rangeValue = 0;	
	/**
	 * 刷新区域范围
	 */
	public int rangeCeil = 0;	
	/**
	 * 刷新区域个数
	 */
	public int preArmyNum = 0;	
	/**
	 * 据点状态
	 */
	public int status = 0;		
	/**
	 * 当前据点已被掠夺次数
	 */
	public int robbedTimes = 0;	
	/**
	 * 父据点id
	 */
	public int parentCasId = 0;	
	/**
	 * 当前据点处理时间
	 */
	public String tCalcuDttm = "";	
	/**
	 * 坐标X
	 */
	public int posX = 0;	
	/**
	 * 坐标Y
	 */
	public int posY = 0;	
	/**
	 * 今日已被掠夺金币
	 */
	public int todayLost = 0;	
	
	
	/**
	 * params is a raw HashMap; only its "response" entry is read, and it is cast to JSONObject.
	 */
	public CastleInfo(HashMap params){
		if (params == null) return;
		try {
			JSONObject response = (JSONObject) params.get("response");
			int ret = response.getInt("ret");
			// Only ret equal to 0 reads data; for example, ret 1 yields an object with casId 0,
			// casName "" and every other field at its initializer.
			if (ret == 0) {
				JSONObject o = response.getJSONObject("data");
				casId 		= o.has("casId")		? o.getInt("casId") 	:0;
				userId 		= o.has("userId")		? o.getInt("userId") 	:0;
				casName		= o.has("casName")		? o.getString("casName"):"";
				stateId 	= o.has("stateId")		? o.getInt("stateId") 	:0;
				casLv 		= o.has("casLv")		? o.getInt("casLv") 	:0;
				rangeValue 	= o.has("rangeValue")	? o.getInt("rangeValue") :0;
				rangeCeil 	= o.has("rangeCeil")	? o.getInt("rangeCeil") :0;
				preArmyNum 	= o.has("preArmyNum")	? o.getInt("preArmyNum") :0;
				status 		= o.has("status")		? o.getInt("status") 	:0;
				robbedTimes = o.has("robbedTimes")	? o.getInt("robbedTimes") :0;
				parentCasId = o.has("parentCasId")	? o.getInt("parentCasId") :0;
				tCalcuDttm 	= o.has("tCalcuDttm")	? o.getString("tCalcuDttm") :"";
				posX 		= o.has("posX")			? o.getInt("posX") 		:0;
				posY 		= o.has("posY")			? o.getInt("posY") 		:0;
				todayLost 	= o.has("todayLost")	? o.getInt("todayLost") :0;
			}		
		} catch (JSONException  e) {
			// A missing "ret" or "data", or a value of the wrong type, ends parsing here, leaving
			// fields already read in place and the rest at their initial values.
			e.printStackTrace();
		}
	}
	
}
