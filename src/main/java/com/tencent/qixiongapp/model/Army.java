/*
 * Parses one army type from JSON into a list of sub-armies, one per armyList entry. It also lets
 * both the outer and the nested class pass through a Parcel. Each class writes its data in a fixed
 * order that its Parcel constructor reads back, and the outer list is written as a typed list of
 * the nested class.
 */
package com.tencent.qixiongapp.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * 兵种: one army type of the barracks (an entry of aShowBarracks' casArmyList) with its sub-armies,
 * one per level, from the entry's armyList. Parcelable, so the barracks keeps it across recreation.
 */
public class Army implements Parcelable {

	/**
	 * The list is created at declaration, so both constructors add into it, and readTypedList is
	 * given a non-null list to fill.
	 */
	public List<army> subArmies = new ArrayList<army>();

	/**
	 * A JSONException is only printed; the sub-armies read before it stay.
	 */
	public Army(JSONObject json) {
		try {
			// A missing armyList key gives an empty sub-army list instead of an exception.
			JSONArray list = json.has("armyList") ? json.getJSONArray("armyList") : new JSONArray();
			for (int i = 0; i < list.length(); ++i) {
				subArmies.add(new army(list.getJSONObject(i)));
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	public Army(Parcel source) {
		// This reads back exactly what writeToParcel wrote with writeTypedList, so the two must
		// stay paired.
		source.readTypedList(subArmies, army.CREATOR);
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeTypedList(subArmies);
	}

	public static final Creator CREATOR = new ArmyCreator();

	/**
	 * One sub-army: its name, icon file ("name.png"), type (sent as armyType when recruiting) and
	 * level. Missing keys give "" and 0.
	 */
	public static class army implements Parcelable {
		public String name;
		public String picPath;
		public String type;
		public int level;

		/**
		 * A JSONException leaves the fields after the failing key as null or 0.
		 */
		public army(JSONObject o) {
			try {
				name = o.has("armyName") ? o.getString("armyName") : "";
				picPath = o.has("picPath") ? o.getString("picPath") : "";
				type = o.has("type") ? o.getString("type") : "";
				level = o.has("level") ? o.getInt("level") : 0;
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}

		public army(Parcel source) {
			// The read order must match writeToParcel exactly: name, picPath, type, then level.
			name = source.readString();
			picPath = source.readString();
			type = source.readString();
			level = source.readInt();
		}

		@Override
		public int describeContents() {
			return 0;
		}

		@Override
		public void writeToParcel(Parcel dest, int flags) {
			// If this order changes, the Parcel constructor must change the same way, or the
			// fields come back swapped.
			dest.writeString(name);
			dest.writeString(picPath);
			dest.writeString(type);
			dest.writeInt(level);
		}

		public static final Creator CREATOR = new ArmyInfoCreator();
	}
}
