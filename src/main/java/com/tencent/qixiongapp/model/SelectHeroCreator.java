package com.tencent.qixiongapp.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Builds SelectHero objects from a Parcel and sizes arrays for them. The untyped overrides only
 * forward to the typed methods.
 */
final class SelectHeroCreator implements Parcelable.Creator {

    @Override
    public Object createFromParcel(Parcel paramParcel)
    {
      return newSelectHero(paramParcel);
    }

    public SelectHero newSelectHero(Parcel paramParcel)
    {
      return new SelectHero(paramParcel);
    }

    public SelectHero[] newSelectHeroArray(int paramInt)
    {
      return new SelectHero[paramInt];
    }

    @Override
    public Object[] newArray(int paramInt)
    {
      return newSelectHeroArray(paramInt);
    }

}
