package com.tencent.qixiongapp.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Rebuilds CasArmy from a Parcel. The untyped overrides forward to the typed factory methods.
 */
final class CasArmyCreator implements Parcelable.Creator {

    @Override
    public Object createFromParcel(Parcel paramParcel)
    {
      return newCasArmy(paramParcel);
    }

    public CasArmy newCasArmy(Parcel parcel)
    {
      return new CasArmy(parcel);
    }

    public CasArmy[] newCasArmyArray(int i)
    {
      return new CasArmy[i];
    }

    @Override
    public Object[] newArray(int i)
    {
      return newCasArmyArray(i);
    }

}
