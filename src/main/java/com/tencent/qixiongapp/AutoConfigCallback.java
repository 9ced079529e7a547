/*
 * Turns the server's saved auto-combat settings into an editable dialog. On a reply with
 * resultCode 0 and ret 0, it reads supplyArmy, treatHero and stopStage from data and inflates the
 * config layout. It then fills two check boxes and the stop-stage field, and shows a two-button
 * dialog that is stored in the activity's armyDialog. Both buttons share one
 * AutoConfigClickListener, which later saves the settings or closes that dialog.
 */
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

class AutoConfigCallback implements ResponseCallback
{
    final ChallengeClickListener owner;

    AutoConfigCallback(ChallengeClickListener owner)
    {
        this.owner = owner;
    }

    @Override
    public void onResult(int resultCode, HashMap result)
    {
        AppLog.info("ChallengeActivity", (new StringBuilder()).append(" wGetAutoConfig ").append(resultCode).append(", ").append(result).toString());
        boolean finishing = owner.activity.isFinishing();
        if(!finishing && resultCode == 0)
            try
            {
                JSONObject response = (JSONObject)result.get("response");
                if(response.getInt("ret") == 0)
                {
                    JSONObject data = response.getJSONObject("data");
                    boolean supplyArmy;
                    boolean treatHero;
                    int stopStage;
                    CheckBox treatHeroBox;
                    CheckBox supplyArmyBox;
                    EditText stopStageEdit;
                    AutoConfigClickListener clickListener;
                    // Absent keys fall back to defaults: both flags true and stopStage 100. For
                    // example, data {"stopStage":50} gives supplyArmy true, treatHero true and
                    // stopStage 50, shown as the text "50".
                    if(data.has("supplyArmy"))
                        supplyArmy = data.getBoolean("supplyArmy");
                    else
                        supplyArmy = true;
                    if(data.has("treatHero"))
                        treatHero = data.getBoolean("treatHero");
                    else
                        treatHero = true;
                    if(data.has("stopStage"))
                        stopStage = data.getInt("stopStage");
                    else
                        stopStage = 100;
                    View view = LayoutInflater.from(owner.activity).inflate(R.layout.challenge_autocombat_config, null);
                    treatHeroBox = (CheckBox)view.findViewById(R.id.auto_treat);
                    supplyArmyBox = (CheckBox)view.findViewById(R.id.auto_supply);
                    stopStageEdit = (EditText)view.findViewById(R.id.stop_stage);
                    stopStageEdit.setText("80");
                    // Tapping the field empties it, so a new number can be typed without deleting
                    // the old one.
                    stopStageEdit.setOnClickListener(new ClearTextClickListener(this, stopStageEdit));
                    // The watcher is attached before the field is set to the server value, so that
                    // later setText passes through it.
                    stopStageEdit.addTextChangedListener(new StopStageTextWatcher(this, stopStageEdit));
                    // treatHeroBox gets the treatHero value and supplyArmyBox gets the supplyArmy value.
                    treatHeroBox.setChecked(treatHero);
                    supplyArmyBox.setChecked(supplyArmy);
                    // Overwrites the "80" set above, so the field ends up showing the server value
                    // or the default 100.
                    stopStageEdit.setText((new StringBuilder()).append("").append(stopStage).toString());
                    clickListener = new AutoConfigClickListener(this, supplyArmyBox, treatHeroBox, stopStageEdit);
                    // Kept in armyDialog so that the exit button and StartBabelCombatAutoCallback
                    // can both dismiss it and reset the field to null.
                    owner.activity.armyDialog = DialogUtil.showTwoButtonDialog(owner.activity, view, R.id.confirm, clickListener, R.id.exit, clickListener);
                    return;
                } else
                {
                    ToastUtil.showToast(owner.activity, response.getString("msg"));
                    return;
                }
            }
            catch(JSONException e)
            {
                e.printStackTrace();
            }
    }
}
