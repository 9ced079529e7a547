/*
 * Row holder for ArmyAdapter. Only the adapter is set at construction, and icon and name stay null
 * until assigned.
 */
package com.tencent.qixiongapp.adapter;

import android.widget.ImageView;
import android.widget.TextView;

/**
 * Caches an icon and a name view for a row of an ArmyAdapter.
 */
class ArmyItemViewHolder
{
  ImageView icon;
  TextView name;
  final ArmyAdapter adapter;

  ArmyItemViewHolder(ArmyAdapter adapter)
  {
    this.adapter = adapter;
  }
}
