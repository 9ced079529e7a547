package com.tencent.qixiongapp.adapter;

import android.widget.ImageView;
import android.widget.TextView;

/**
 * Caches an icon and a name view for a row of an ArmyAdapter.
 */
class ItemViewHolder2
{
  ImageView icon;
  TextView name;
  final ArmyAdapter adapter;

  ItemViewHolder2(ArmyAdapter adapter)
  {
    this.adapter = adapter;
  }
}
