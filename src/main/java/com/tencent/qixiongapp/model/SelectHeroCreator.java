/*
 * Parcelable creator for SelectHero: it rebuilds each instance through the SelectHero(Parcel)
 * constructor and allocates typed SelectHero arrays of the requested size.
 */
package com.tencent.qixiongapp.model;

import android.os.Parcel;
import android.os.Parcelable;

final class SelectHeroCreator implements Parcelable.Creator {

    @Override
    public Object createFromParcel(Parcel source)
    {
      return newSelectHero(source);
    }

    public SelectHero newSelectHero(Parcel source)
    {
      return new SelectHero(source);
    }

    public SelectHero[] newSelectHeroArray(int size)
    {
      return new SelectHero[size];
    }

    @Override
    public Object[] newArray(int size)
    {
      return newSelectHeroArray(size);
    }

}
