/*
 * Parcelable creator for Army: it rebuilds each instance through the Army(Parcel) constructor and
 * supplies typed Army arrays, so the framework's untyped calls return Army objects.
 */
package com.tencent.qixiongapp.model;

import android.os.Parcel;
import android.os.Parcelable;

final class ArmyCreator implements Parcelable.Creator {

    @Override
    public Object createFromParcel(Parcel parcel)
    {
      return newArmy(parcel);
    }

    public Army newArmy(Parcel parcel)
    {
      return new Army(parcel);
    }

    public Army[] newArmyArray(int size)
    {
      return new Army[size];
    }

    @Override
    public Object[] newArray(int size)
    {
      return newArmyArray(size);
    }

}
