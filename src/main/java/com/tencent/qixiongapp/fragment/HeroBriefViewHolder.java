/*
 * Holds one list row's views so HeroBriefAdapter can rebind a recycled row without looking them up
 * again.
 */
package com.tencent.qixiongapp.fragment;

import android.widget.Button;
import android.widget.TextView;

class HeroBriefViewHolder
{
  public Button actionButton;
  public TextView atkText;
  public TextView careerText;
  public TextView nameText;
  final HeroBriefAdapter adapter;

  HeroBriefViewHolder(HeroBriefAdapter adapter)
  {
    this.adapter = adapter;
  }
}
