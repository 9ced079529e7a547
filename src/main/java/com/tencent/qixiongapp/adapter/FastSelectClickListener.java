/*
 * Handles the speed-up dialog's buttons. Confirm reads the chosen payment mode and option, sends
 * the selection query with the queue id and closes the dialog; exit only closes it.
 */
package com.tencent.qixiongapp.adapter;

import android.app.Dialog;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.tencent.qixiongapp.R;
import com.tencent.qixiongapp.network.GameRequests;

class FastSelectClickListener
  implements View.OnClickListener
{
  final View contentView;
  final Dialog dialog;
  final FastInfoResponseCallback parent;

  FastSelectClickListener(FastInfoResponseCallback parent, View contentView, Dialog dialog)
  {
    this.parent = parent;
    this.contentView = contentView;
    this.dialog = dialog;
  }

  @Override
  public void onClick(View view)
  {
    switch (view.getId())
    {
    case R.id.confirm:
    {
      this.parent.parent.owner.requestData();
      // Mode is 1 when the fast_cash radio is checked and 2 otherwise.
      int mode = ((RadioButton)this.contentView.findViewById(R.id.fast_cash)).isChecked() ? 1 : 2;
      int checkedId = ((RadioGroup)this.contentView.findViewById(R.id.radiogroup_fast)).getCheckedRadioButtonId();
      // The adapter converts the checked radio button id into the option index that is sent.
      int optionIndex = this.parent.parent.owner.optionIndexFor(checkedId);
      GameRequests.fastSelectQuery(this.parent.parent.owner.context, "" + this.parent.upgradeLevel, "" + optionIndex, "" + mode, "1", new FastSelectResponseCallback(this));
      // The dialog closes as soon as the query is sent, without waiting for its reply.
      this.dialog.cancel();
      break;
    }
    case R.id.exit:
      this.dialog.cancel();
      break;
    default:
      break;
    }
  }
}
