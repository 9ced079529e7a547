/*
 * Dialog button listener whose click only cancels the dialog it belongs to; RecruitClickListener
 * sets it as the negative button of the hire prompt.
 */
package com.tencent.qixiongapp.adapter;

import android.content.DialogInterface;

class CancelClickListener
  implements DialogInterface.OnClickListener
{
  final RecruitClickListener parentListener;

  CancelClickListener(RecruitClickListener parentListener)
  {
    this.parentListener = parentListener;
  }

  @Override
  public void onClick(DialogInterface dialog, int which)
  {
    dialog.cancel();
  }
}
