/*
 * Handles the two buttons of the speed-up choice dialog. The leave button reads the pay option and
 * the checked goods entry from the dialog's view. It then sends fastSelectQuery for the mission
 * held by SpeedUpCallback, with SpeedUpResultCallback handling the reply. The stay button only
 * closes the dialog.
 */
package com.tencent.qixiongapp.fragment;

import android.app.Dialog;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.tencent.qixiongapp.R;
import com.tencent.qixiongapp.network.GameRequests;

class SpeedUpDialogClickListener implements View.OnClickListener {

    final SpeedUpInfoCallback parent;
    final View view;
    final Dialog dialog;

    SpeedUpDialogClickListener(SpeedUpInfoCallback parent, View view, Dialog dialog) {
        this.parent = parent;
        this.view = view;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_leave:
                parent.parent.dailyFragment.showProgress();
                boolean isYouWei = ((RadioButton) view.findViewById(R.id.button_option7)).isChecked();
                // payType is 1 when the point (payPoint) option is checked, otherwise 2.
                int payType = isYouWei ? 1 : 2;
                // getCheckedRadioButtonId returns -1 when no entry is checked. The fragment turns
                // the id into the index that is sent.
                int radioId = ((RadioGroup) view.findViewById(R.id.buyGoodsList)).getCheckedRadioButtonId();
                int selectIdx = parent.parent.dailyFragment.indexForRadioId(radioId);
                GameRequests.fastSelectQuery(parent.parent.dailyFragment.getActivity(), "" + parent.parent.missionId,
                        selectIdx + "", payType + "", "6", new SpeedUpResultCallback(this));
                // Cancelled right after sending, so the dialog closes before the reply arrives.
                // The progress shown above stays until SpeedUpResultCallback hides it.
                dialog.cancel();
                break;
            case R.id.btn_stay:
                dialog.cancel();
                break;
            default:
                break;
        }
    }
}
