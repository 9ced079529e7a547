/*
 * Represents a hero as shown in a selection list; it can be built empty, from JSON, or from an
 * Android Parcel, and can be written back to a Parcel. The Parcel constructor and writeToParcel
 * handle the same twelve fields in the same order, since a Parcel is read back by position. The
 * selection state, checked and position, is never parcelled and starts as false and -1 in every
 * constructor.
 */
package com.tencent.qixiongapp.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.json.JSONException;
import org.json.JSONObject;

public class SelectHero implements Parcelable{
    public int heroId;
    public String showName;
    public String showLevel;
    public String picPath;
    public int hpStatus;
    public String hpStatusView;
    public String armyName;
    public int armyNum;
    public String actionStatusChn;

    public int level;

    public int changeCount;

    public int position; // 英雄站位号

    public boolean checked; // 是否被选择了

    public String careerName;

    /**
     * Only checked, position and heroId are set here; heroId starts at -1, the other ints stay 0,
     * and the strings stay null.
     */
    public SelectHero(){
        checked = false;
        position = -1;
        heroId = -1;
    }

    /**
     * Reads in exactly the order writeToParcel writes, from heroId through changeCount; a new
     * field must be added at the same position in both, or every later field reads the wrong
     * value.
     */
    public SelectHero(Parcel source){
        checked = false;
        position = -1;
        heroId = source.readInt();
        showName = source.readString();
        showLevel = source.readString();
        picPath = source.readString();
        hpStatus = source.readInt();
        hpStatusView = source.readString();
        armyName = source.readString();
        armyNum = source.readInt();
        careerName = source.readString();
        actionStatusChn = source.readString();

        level  = source.readInt();
        changeCount = source.readInt();
    }

    /**
     * Every int falls back to -1 and every string to an empty string when its key is absent. A
     * JSONException stops parsing at that key and leaves later fields at 0 or null.
     */
    public SelectHero(JSONObject json){
        checked = false;
        position = -1;
        try {
            heroId = json.has("heroId")?json.getInt("heroId"):-1;
            showName = json.has("showName")?json.getString("showName"):"";
            showLevel = json.has("showLevel")?json.getString("showLevel"):"";
            picPath = json.has("picPath")?json.getString("picPath"):"";
            hpStatus = json.has("hpStatus")?json.getInt("hpStatus"):-1;
            hpStatusView = json.has("hpStatusView")?json.getString("hpStatusView"):"";
            armyName = json.has("armyName")?json.getString("armyName"):"";
            armyNum = json.has("armyNum")?json.getInt("armyNum"):-1;
            careerName  =json.has("careerName")?json.getString("careerName"):"";
            actionStatusChn = json.has("actionStatusChn")?json.getString("actionStatusChn"):"";
            level = json.has("level")?json.getInt("level"):-1;
            changeCount = json.has("changeCount")?json.getInt("changeCount"):-1;

        } catch (JSONException e) {
            e.printStackTrace();
        }

    }


    @Override
    public int describeContents() {
        // Returning 0 tells Android that the parcelled data holds no special objects such as file
        // descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(heroId);
        dest.writeString(showName);
        dest.writeString(showLevel);
        dest.writeString(picPath);
        dest.writeInt(hpStatus);
        dest.writeString(hpStatusView);
        dest.writeString(armyName);
        dest.writeInt(armyNum);
        dest.writeString(careerName);
        dest.writeString(actionStatusChn);
        dest.writeInt(level);
        dest.writeInt(changeCount);

    }

    /**
     * Android looks up this static field by name to recreate SelectHero objects from a Parcel.
     */
    public static final Creator CREATOR = new SelectHeroCreator();

}
