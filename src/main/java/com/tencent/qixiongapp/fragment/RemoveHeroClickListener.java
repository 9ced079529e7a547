/*
 * Removes the item at the stored position from the adapter's list, then notifies the adapter so
 * every row is rebound with listeners for the shifted positions.
 */
package com.tencent.qixiongapp.fragment;

import android.view.View;

class RemoveHeroClickListener
  implements View.OnClickListener
{
  final HeroBriefAdapter adapter;
  final int position;

  RemoveHeroClickListener(HeroBriefAdapter adapter, int position)
  {
    this.adapter = adapter;
    this.position = position;
  }

  @Override
  public void onClick(View view)
  {
    this.adapter.items.remove(this.position);
    this.adapter.notifyDataSetChanged();
  }
}
