/*
 * Handles the three row buttons of CastleAdapter and tells them apart by view id. Upgrade sends a
 * level-up request with the castle id and the building id from the tag, and its reply goes to
 * LevelUpResponseCallback. Speed-up asks for speed-up info for the queue id, and its reply goes to
 * FastInfoResponseCallback. Cancel opens a confirmation dialog whose confirm button carries the
 * queue id.
 */
package com.tencent.qixiongapp.adapter;

import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;

import com.tencent.qixiongapp.R;
import com.tencent.qixiongapp.network.GameRequests;
import com.tencent.qixiongapp.util.DialogBuilder;

class CastleItemClickListener
  implements View.OnClickListener
{
  /**
   * The adapter whose context, castle id and loading calls this listener and every callback
   * chained from it use.
   */
  final CastleAdapter owner;

  CastleItemClickListener(CastleAdapter owner)
  {
    this.owner = owner;
  }

  @Override
  public void onClick(View view)
  {
    // These ids are the button ids bound in CastleAdapter.getView: R.id.btn_action_upgrade is button1,
    // R.id.btn_action_cancel is button3 and R.id.btn_action_faster is button2.
    switch (view.getId())
    {
    case R.id.btn_action_upgrade:
      // requestData is called before each network request, and the matching response callback
      // calls hideLoading on the same adapter.
      this.owner.requestData();
      GameRequests.levelUpCastleBuilding(this.owner.context, this.owner.castleId, "" + (Integer)view.getTag(), new LevelUpResponseCallback(this));
      break;
    case R.id.btn_action_cancel:
    {
      DialogBuilder dialogBuilder = new DialogBuilder().create(this.owner.context);
      Dialog dialog = dialogBuilder.getDialog();
      BuildingDialogClickListener dialogClickListener = new BuildingDialogClickListener(this, dialog);
      int layoutId = R.layout.dialog_building_cancel;
      View contentView = LayoutInflater.from(this.owner.context).inflate(layoutId, null);
      dialogBuilder.setContentView(contentView).setLeftButton(R.id.confirm, dialogClickListener).setRightButton(R.id.cancel, dialogClickListener).show();
      Button confirmButton = (Button)contentView.findViewById(R.id.confirm);
      // The queue id is copied to the confirm button so the dialog's listener can read it when
      // confirm is pressed.
      confirmButton.setTag(view.getTag());
      break;
    }
    case R.id.btn_action_faster:
    {
      int queueId = ((Integer)view.getTag()).intValue();
      this.owner.requestData();
      // The queue id is also kept in the callback, which passes it on to the selection query
      // later.
      GameRequests.getFastInfo(this.owner.context, "" + queueId, "1", new FastInfoResponseCallback(this, queueId));
      break;
    }
    default:
      break;
    }
  }
}
