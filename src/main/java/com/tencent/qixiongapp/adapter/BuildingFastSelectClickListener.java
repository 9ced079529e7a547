/*
 * Handles both buttons of the speed-up option dialog; the same instance serves both, and the
 * clicked view's id tells them apart. The left button reads the two radio choices and stores the
 * chosen option as the adapter's default. It then sends fastSelectQuery for the building id in the
 * button's tag and closes the dialog. The cancel button only closes it.
 */
package com.tencent.qixiongapp.adapter;

import android.app.Dialog;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.tencent.qixiongapp.R;
import com.tencent.qixiongapp.network.GameRequests;

/**
 * 加速选项对话框的按钮点击事件监听器
 */
class BuildingFastSelectClickListener
        implements View.OnClickListener {
    final BuildingFastInfoCallback outer;
    final View              contentView;
    /**
     * The dialog created in BuildingFastInfoCallback; both branches cancel this instance.
     */
    final Dialog            dialog;

    BuildingFastSelectClickListener(
            BuildingFastInfoCallback aThis,
            View              contentView,
            Dialog            dialog) {
        outer = aThis;
        this.contentView = contentView;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.left_button:
                outer.outer.adapter.requestData();
                // type1 is 1 when the first radio is checked and 2 otherwise.
                final int  type1         = ((RadioButton) contentView
                        .findViewById(R.id.buildingOptionDialRadio1))
                        .isChecked() ? 1 : 2;
                // The checked radio id is mapped to the option index sent to the server. It is
                // also stored as the default choice for the next dialog.
                final int  selectedChoice = ((RadioGroup) contentView
                        .findViewById(R.id.buildingOptionDialogRadioGroup)).getCheckedRadioButtonId();
                // If no radio is checked, getCheckedRadioButtonId returns -1, and that is what
                // optionIndexFor and defaultOption receive.
                final int  index                 = outer.outer.adapter.optionIndexFor(selectedChoice);
                outer.outer.adapter.defaultOption(selectedChoice);
                // The left button's tag must hold an Integer, or the unboxing throws.
                GameRequests.fastSelectQuery(outer.outer.adapter.context, "" + (Integer) v.getTag(), index + "", type1 + "", "1", new BuildingFastSelectCallback(this));
                // Closes at once; the result is handled by BuildingFastSelectCallback.
                dialog.cancel();
                break;
            case R.id.dialog_cancel_button:
                dialog.cancel();
                break;
        }
    }
}
