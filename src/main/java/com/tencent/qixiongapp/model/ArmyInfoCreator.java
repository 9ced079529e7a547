package com.tencent.qixiongapp.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Creates the nested Army.army type, not Army. The untyped overrides only forward to the typed
 * methods.
 */
final class ArmyInfoCreator implements Parcelable.Creator {

    @Override
    public Object createFromParcel(Parcel paramParcel)
    {
      return newArmyInfo(paramParcel);
    }

    public Army.army newArmyInfo(Parcel paramParcel)
    {
      return new Army.army(paramParcel);
    }

    public Army.army[] newArmyInfoArray(int paramInt)
    {
      return new Army.army[paramInt];
    }

    @Override
    public Object[] newArray(int paramInt)
    {
      return newArmyInfoArray(paramInt);
    }
}
