/*
 * Builds the fast-wipe choice dialog from a currency reply. On resultCode 0 and ret 0 it wraps
 * data in CurrencyInfo and writes curPointNum and curCashNum onto the two radio buttons. It then
 * shows a DialogBuilder dialog whose fast and cancel buttons share one
 * ChallengeInfoChoiceListener.
 */
package com.tencent.qixiongapp;

import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RadioButton;

import com.tencent.qixiongapp.network.ResponseCallback;
import com.tencent.qixiongapp.util.DialogBuilder;
import com.tencent.qixiongapp.model.CurrencyInfo;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

class ChallengeInfoDialogCallback implements ResponseCallback
{
    final VipCallback owner;

    ChallengeInfoDialogCallback(VipCallback owner)
    {
        this.owner = owner;
    }

    @Override
    public void onResult(int resultCode, HashMap resultData)
    {
        boolean finishing = owner.parent.activity.isFinishing();
        // Nothing is shown if the activity is finishing or resultCode is non-zero. A non-zero ret is also
        // silent, and JSON errors are only printed.
        if(!finishing && resultCode == 0)
            try
            {
                JSONObject response = (JSONObject)resultData.get("response");
                Dialog dialog;
                ChallengeInfoChoiceListener choiceListener;
                if(response.getInt("ret") == 0)
                {
                    CurrencyInfo currencyInfo = new CurrencyInfo(response.getJSONObject("data"));
                    View view = LayoutInflater.from(owner.parent.activity).inflate(R.layout.dialog_challenge_fast_wipe, null);
                    RadioButton pointButton = (RadioButton)view.findViewById(R.id.tick);
                    // Each number becomes text by appending it to an empty string; for example,
                    // curPointNum 120 becomes "120".
                    pointButton.setText((new StringBuilder()).append("").append(currencyInfo.curPointNum).toString());
                    ((RadioButton)view.findViewById(R.id.gold)).setText((new StringBuilder()).append("").append(currencyInfo.curCashNum).toString());
                    // The dialog is taken from the builder before the listener is made, because
                    // the listener needs it in order to dismiss the dialog on click.
                    DialogBuilder dialogBuilder = (new DialogBuilder()).create(owner.parent.activity);
                    dialog = dialogBuilder.getDialog();
                    // Only the tick button is passed in, so the listener never reads the gold
                    // button's state.
                    choiceListener = new ChallengeInfoChoiceListener(this, pointButton, dialog);
                    dialogBuilder.setContentView(view).setLeftButton(R.id.fast, choiceListener).setRightButton(R.id.cancel, choiceListener).show();
                }
                return;
            }
            catch(JSONException e)
            {
                e.printStackTrace();
            }
    }
}
