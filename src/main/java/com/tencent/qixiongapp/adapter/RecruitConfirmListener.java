/*
 * On confirm, sends a hire request for the stored position, which is the button's tag value (list
 * index + 1), and passes the reply to RecruitResponseCallback.
 */
package com.tencent.qixiongapp.adapter;

import android.content.DialogInterface;

import com.tencent.qixiongapp.network.GameRequests;

class RecruitConfirmListener
  implements DialogInterface.OnClickListener
{
  final int position;
  final RecruitClickListener parent;

  RecruitConfirmListener(RecruitClickListener parent, int position)
  {
    this.parent = parent;
    this.position = position;
  }

  @Override
  public void onClick(DialogInterface dialog, int which)
  {
    GameRequests.hireHero(this.parent.adapter.activity, this.position, new RecruitResponseCallback(this));
  }
}
