/*
 * Parses one castle army entry into a name and a count, and carries both through a Parcel.
 */
package com.tencent.qixiongapp.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 城内兵力: one entry of aGetCasArmyList's userCasArmyList, an army name and the number the
 * castle holds. Missing keys give "" and 0.
 */
public class CasArmy implements Parcelable {
	public String name;
	public int count;

	/**
	 * A JSONException leaves count at 0, and name may stay null.
	 */
	public CasArmy(JSONObject o) {
		try {
			name = o.has("armyName") ? o.getString("armyName") : "";
			count = o.has("armyNum") ? o.getInt("armyNum") : 0;
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	public CasArmy(Parcel source) {
		// Reads name, then count, which is the same order writeToParcel writes them.
		name = source.readString();
		count = source.readInt();
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(name);
		dest.writeInt(count);
	}

	public static final Creator CREATOR = new CasArmyCreator();
}
