/*
 * Handles the two buttons of the auto-combat config dialog. Confirm reads the check boxes and the
 * stop-stage text and sends them through GameRequests.saveAutoConfig, whose reply goes to
 * SaveAutoConfigCallback. Exit closes the shared armyDialog.
 */
package com.tencent.qixiongapp;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import com.tencent.qixiongapp.network.GameRequests;
import com.tencent.qixiongapp.util.ToastUtil;

class AutoConfigClickListener implements android.view.View.OnClickListener
{
    final AutoConfigCallback parent;
    final CheckBox treatHeroBox;
    final CheckBox supplyArmyBox;
    final EditText stopStageText;

    AutoConfigClickListener(AutoConfigCallback parent, CheckBox treatHeroBox, CheckBox supplyArmyBox, EditText stopStageText)
    {
        this.parent = parent;
        this.treatHeroBox = treatHeroBox;
        this.supplyArmyBox = supplyArmyBox;
        this.stopStageText = stopStageText;
    }

    @Override
    public void onClick(View view)
    {
        switch(view.getId())
        {
        default:
          break;

        case R.id.confirm:
            boolean treatHero = treatHeroBox.isChecked();
            boolean supplyArmy = supplyArmyBox.isChecked();
            String stopStageInput = stopStageText.getText().toString();
            // Only an empty field is rejected before parsing, with a toast and no request. Any
            // other text goes straight to Integer.parseInt.
            if("".equals(stopStageInput))
            {
                ToastUtil.showToast(parent.owner.activity, "请输入层数");
                break;
            }
            int stopStage = Integer.parseInt(stopStageInput);
            // comparison result is not used
            if(parent.owner.activity.currentChallenge.stageId >= stopStage)
            {
            }
            GameRequests.saveAutoConfig(parent.owner.activity, treatHero, supplyArmy, stopStage, new SaveAutoConfigCallback(this));
            break;

        case R.id.exit:
            // Null-checked because StartBabelCombatAutoCallback may already have dismissed and
            // cleared the dialog. Clearing it here keeps the two paths from dismissing it twice.
            if(parent.owner.activity.armyDialog != null)
            {
                parent.owner.activity.armyDialog.dismiss();
                parent.owner.activity.armyDialog = null;
            }
            break;
        }
    }
}
