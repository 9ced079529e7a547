/*
 * Handles both buttons of the fast-wipe choice dialog. The fast button asks the activity to load a
 * floor with the option picked by the radio button. Every click, on either button, dismisses the
 * dialog.
 */
package com.tencent.qixiongapp;

import android.app.Dialog;
import android.view.View;
import android.widget.RadioButton;

class ChallengeInfoChoiceListener implements android.view.View.OnClickListener
{
    final ChallengeInfoDialogCallback parent;
    final RadioButton choiceButton;
    final Dialog dialog;

    ChallengeInfoChoiceListener(ChallengeInfoDialogCallback parent, RadioButton choiceButton, Dialog dialog)
    {
        this.parent = parent;
        this.choiceButton = choiceButton;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view)
    {
        // checked radio button selects option 1, otherwise option 2
        if(view.getId() == R.id.fast)
            parent.owner.parent.activity.loadFloor(choiceButton.isChecked() ? 1 : 2);
        dialog.dismiss();
    }
}
