/*
 * Parcelable creator for CasArmy: it rebuilds each instance through the CasArmy(Parcel)
 * constructor and gives typed CasArmy arrays to the framework.
 */
package com.tencent.qixiongapp.model;

import android.os.Parcel;
import android.os.Parcelable;

final class CasArmyCreator implements Parcelable.Creator {

    @Override
    public Object createFromParcel(Parcel parcel)
    {
      return newCasArmy(parcel);
    }

    public CasArmy newCasArmy(Parcel parcel)
    {
      return new CasArmy(parcel);
    }

    public CasArmy[] newCasArmyArray(int size)
    {
      return new CasArmy[size];
    }

    @Override
    public Object[] newArray(int size)
    {
      return newCasArmyArray(size);
    }

}
