/*
 * Captures the player's stored food, wood, stone, bronze and coins from the hav-prefixed JSON
 * keys, using 0 when a key is absent.
 */
package com.tencent.qixiongapp.model;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 资源库存
 */
public class ResourceStock {
	public int 	food;			//食物
	public int  wood;			//木材
	public int  stone;			//石头
	public int  bronze;			//铜铁
	public int 	money;			//金币
	
	public ResourceStock(JSONObject jsonObject) {
		try {
			food 	= jsonObject.has("havFood")		? jsonObject.getInt("havFood") 	: 0;
			wood 	= jsonObject.has("havWood")		? jsonObject.getInt("havWood") 	: 0;
			stone 	= jsonObject.has("havStone")	? jsonObject.getInt("havStone") : 0;
			bronze 	= jsonObject.has("havBronze")	? jsonObject.getInt("havBronze"): 0;
			money 	= jsonObject.has("havMoney")	? jsonObject.getInt("havMoney") : 0;
			
		} catch (JSONException e) {
			// On a type error, the remaining resources stay 0.
			e.printStackTrace();
		}
	}
}
