/*
 * Handles the two buttons of the medic-point dialog that MedicPointInfoCallback builds. OK reads
 * the dialog's radio choices and asks HospitalActivity to map the checked option to an item id and
 * cost. It then shows loading and sends addSelectMedicPoint, whose reply goes back to the activity
 * through AddMedicPointCallback. Cancel only closes the dialog.
 */
package com.tencent.qixiongapp;

import android.app.Dialog;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.tencent.qixiongapp.network.GameRequests;

class MedicPointDialogClickListener implements View.OnClickListener {
    final MedicPointInfoCallback parent;
    final RadioButton radioButton;
    final RadioGroup radioGroup;
    final Dialog dialog;

    MedicPointDialogClickListener(MedicPointInfoCallback parent, RadioButton radioButton, RadioGroup radioGroup, Dialog dialog) {
        this.parent = parent;
        this.radioButton = radioButton;
        this.radioGroup = radioGroup;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.dialog_ok:
                // opt is 2 when the money radio button is checked and 1 otherwise.
                int opt = radioButton.isChecked() ? 2 : 1;
                // With nothing checked, RadioGroup returns -1, which goes as is into getItemId and
                // getItemCost.
                int checkedId = radioGroup.getCheckedRadioButtonId();
                int id = parent.parent.activity.getItemId(checkedId);
                int cost = parent.parent.activity.getItemCost(checkedId);
                parent.parent.activity.showLoading();
                GameRequests.addSelectMedicPoint(parent.parent.activity, id, cost, opt, new AddMedicPointCallback(this));
                // The dialog closes right after the request is sent, leaving the loading dialog to
                // cover the wait.
                dialog.dismiss();
                break;
            case R.id.dialog_cancel:
                dialog.dismiss();
                break;
        }
    }
}
