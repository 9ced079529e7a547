package com.tencent.qixiongapp.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Rebuilds Army from a Parcel. newArray only forwards to the typed array factory.
 */
final class ArmyCreator implements Parcelable.Creator {

    @Override
    public Object createFromParcel(Parcel paramParcel)
    {
      return newArmy(paramParcel);
    }

    public Army newArmy(Parcel parcel)
    {
      return new Army(parcel);
    }

    public Army[] newArmyArray(int i)
    {
      return new Army[i];
    }

    @Override
    public Object[] newArray(int i)
    {
      return newArmyArray(i);
    }

}
