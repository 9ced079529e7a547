/*
 * Parcelable creator for the nested Army.army type: createFromParcel hands the Parcel to the
 * Army.army(Parcel) constructor, and newArray allocates a typed Army.army array of the requested
 * size.
 */
package com.tencent.qixiongapp.model;

import android.os.Parcel;
import android.os.Parcelable;

final class ArmyInfoCreator implements Parcelable.Creator {

    @Override
    public Object createFromParcel(Parcel source)
    {
      return newArmyInfo(source);
    }

    public Army.army newArmyInfo(Parcel source)
    {
      return new Army.army(source);
    }

    public Army.army[] newArmyInfoArray(int size)
    {
      return new Army.army[size];
    }

    @Override
    public Object[] newArray(int size)
    {
      return newArmyInfoArray(size);
    }
}
