package com.tencent.qixiongapp;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import com.tencent.qixiongapp.network.ResponseCallback;
import com.tencent.qixiongapp.util.AppLog;
import com.tencent.qixiongapp.util.DialogUtil;
import com.tencent.qixiongapp.util.ToastUtil;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Loads the saved auto-combat settings and opens the settings dialog with them.
 */
class AutoConfigCallback implements ResponseCallback
{
    final ChallengeClickListener owner;

    AutoConfigCallback(ChallengeClickListener challengeclicklistener)
    {
        owner = challengeclicklistener;
    }

    @Override
    public void onResult(int i, HashMap hashmap)
    {
        AppLog.info("ChallengeActivity", (new StringBuilder()).append(" wGetAutoConfig ").append(i).append(", ").append(hashmap).toString());
        boolean flag = owner.activity.isFinishing();
        if(!flag && i == 0)
            try
            {
                JSONObject jsonobject1 = (JSONObject)hashmap.get("response");
                if(jsonobject1.getInt("ret") == 0)
                {
                    JSONObject jsonobject2 = jsonobject1.getJSONObject("data");
                    boolean flag1;
                    boolean flag2;
                    int j;
                    CheckBox checkbox;
                    CheckBox checkbox1;
                    EditText edittext;
                    AutoConfigClickListener autoconfigclicklistener;
                    // Missing keys fall back to defaults: supplyArmy and treatHero on, stopStage
                    // 100.
                    if(jsonobject2.has("supplyArmy"))
                        flag1 = jsonobject2.getBoolean("supplyArmy");
                    else
                        flag1 = true;
                    if(jsonobject2.has("treatHero"))
                        flag2 = jsonobject2.getBoolean("treatHero");
                    else
                        flag2 = true;
                    if(jsonobject2.has("stopStage"))
                        j = jsonobject2.getInt("stopStage");
                    else
                        j = 100;
                    View view = LayoutInflater.from(owner.activity).inflate(0x7f030030, null);
                    checkbox = (CheckBox)view.findViewById(0x7f050177);
                    checkbox1 = (CheckBox)view.findViewById(0x7f050178);
                    edittext = (EditText)view.findViewById(0x7f050179);
                    // This value is replaced at 442 by the stopStage value.
                    edittext.setText("80");
                    // Tapping the field clears it so that a new stage can be typed.
                    edittext.setOnClickListener(new ClearTextClickListener(this, edittext));
                    // The watcher is attached before the setText below, so it also sees that
                    // value.
                    edittext.addTextChangedListener(new StopStageTextWatcher(this, edittext));
                    // checkbox gets the treatHero value and checkbox1 gets the supplyArmy value.
                    checkbox.setChecked(flag2);
                    checkbox1.setChecked(flag1);
                    edittext.setText((new StringBuilder()).append("").append(j).toString());
                    autoconfigclicklistener = new AutoConfigClickListener(this, checkbox1, checkbox, edittext);
                    // The dialog is kept in armyDialog so that the cancel button and
                    // StartBabelCombatAutoCallback can close it later.
                    owner.activity.armyDialog = DialogUtil.showTwoButtonDialog(owner.activity, view, 0x7f050149, autoconfigclicklistener, 0x7f05017a, autoconfigclicklistener);
                    return;
                } else
                {
                    // A non-zero ret shows the server msg and opens no dialog.
                    ToastUtil.showToast(owner.activity, jsonobject1.getString("msg"));
                    return;
                }
            }
            catch(JSONException jsonexception)
            {
                jsonexception.printStackTrace();
            }
    }
}
