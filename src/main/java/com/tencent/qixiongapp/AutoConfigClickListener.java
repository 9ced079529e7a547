package com.tencent.qixiongapp;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import com.tencent.qixiongapp.network.GameRequests;
import com.tencent.qixiongapp.util.ToastUtil;

/**
 * Buttons of the auto-combat settings dialog: save and start, or close.
 */
class AutoConfigClickListener implements android.view.View.OnClickListener
{
    final AutoConfigCallback parent;
    final CheckBox treatHeroBox;
    final CheckBox supplyArmyBox;
    final EditText stopStageText;

    AutoConfigClickListener(AutoConfigCallback autoconfigcallback, CheckBox checkbox, CheckBox checkbox1, EditText edittext)
    {
        parent = autoconfigcallback;
        treatHeroBox = checkbox;
        supplyArmyBox = checkbox1;
        stopStageText = edittext;
    }

    @Override
    public void onClick(View view)
    {
        switch(view.getId())
        {
        default:
          break;

        case R.id.confirm:
            boolean flag = treatHeroBox.isChecked();
            boolean flag1 = supplyArmyBox.isChecked();
            String s = stopStageText.getText().toString();
            // An empty field gets a toast and no request is sent. The dialog stays open.
            if("".equals(s))
            {
                ToastUtil.showToast(parent.owner.activity, "请输入层数");
                break;
            }
            int i = Integer.parseInt(s);
            // comparison result is not used
            if(parent.owner.activity.currentChallenge.stageId >= i)
            {
            }
            // The dialog stays open until StartBabelCombatAutoCallback succeeds.
            GameRequests.saveAutoConfig(parent.owner.activity, flag, flag1, i, new SaveAutoConfigCallback(this));
            break;

        case R.id.exit:
            // The null check covers a click after armyDialog has already been cleared.
            if(parent.owner.activity.armyDialog != null)
            {
                parent.owner.activity.armyDialog.dismiss();
                parent.owner.activity.armyDialog = null;
            }
            break;
        }
    }
}
