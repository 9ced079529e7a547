/*
 * Asks the user to confirm a hire. It reads the row's tag, finds the hero at tag minus one and
 * shows a dialog; the positive button sends the hire through RecruitConfirmListener and the
 * negative button cancels the dialog.
 */
package com.tencent.qixiongapp.adapter;

import android.app.AlertDialog;
import android.text.Html;
import android.view.View;

import com.tencent.qixiongapp.model.HeroInfo;

class RecruitClickListener
  implements View.OnClickListener
{
  final HeroAdapter adapter;

  RecruitClickListener(HeroAdapter adapter)
  {
    this.adapter = adapter;
  }

  @Override
  public void onClick(View view)
  {
    int position = ((Integer)view.getTag()).intValue();
    // Tag minus one gives the list index, so the first row's tag of 1 maps to index 0.
    String showName = ((HeroInfo)this.adapter.heroes.get(position - 1)).showName;
    new AlertDialog.Builder(this.adapter.activity).setTitle("提示").setMessage("你确定招募" + Html.fromHtml(showName) + "吗？").setPositiveButton("确定", new RecruitConfirmListener(this, position)).setNegativeButton("取消", new CancelClickListener(this)).show();
  }
}
