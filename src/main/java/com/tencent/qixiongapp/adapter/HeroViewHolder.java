/*
 * Keeps the views of one hiring row in the row's tag so HeroAdapter can rebind a recycled row
 * without looking the views up again.
 */
package com.tencent.qixiongapp.adapter;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

class HeroViewHolder
{
  final HeroAdapter adapter;
  ImageView icon;
  Button recruitButton;
  TextView title;

  TextView costText;
  TextView description;
  TextView hpText;
  TextView speedText;
  TextView strengthText;
  TextView traitText;
  TextView typeText;

  HeroViewHolder(HeroAdapter adapter)
  {
    this.adapter = adapter;
  }
}
