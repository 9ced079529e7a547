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

/**
 * Handles the currency lookup for a challenge choice. On success it shows a dialog with one radio
 * button per balance.
 */
class ChallengeInfoDialogCallback implements ResponseCallback
{
    final VipCallback owner;

    ChallengeInfoDialogCallback(VipCallback vipcallback)
    {
        owner = vipcallback;
    }

    @Override
    public void onResult(int i, HashMap hashmap)
    {
        boolean flag = owner.parent.activity.isFinishing();
        // Nothing is shown if the activity is finishing or i is non-zero. A non-zero ret is also
        // silent, and JSON errors are only printed.
        if(!flag && i == 0)
            try
            {
                JSONObject jsonobject = (JSONObject)hashmap.get("response");
                Dialog dialog;
                ChallengeInfoChoiceListener challengeinfochoicelistener;
                if(jsonobject.getInt("ret") == 0)
                {
                    CurrencyInfo currencyinfo = new CurrencyInfo(jsonobject.getJSONObject("data"));
                    View view = LayoutInflater.from(owner.parent.activity).inflate(0x7f030041, null);
                    RadioButton radiobutton = (RadioButton)view.findViewById(0x7f0501af);
                    // The point balance goes on the radio button that ChallengeInfoChoiceListener
                    // reads.
                    radiobutton.setText((new StringBuilder()).append("").append(currencyinfo.curPointNum).toString());
                    ((RadioButton)view.findViewById(0x7f0501b0)).setText((new StringBuilder()).append("").append(currencyinfo.curCashNum).toString());
                    DialogBuilder dialogbuilder = (new DialogBuilder()).create(owner.parent.activity);
                    dialog = dialogbuilder.getDialog();
                    // One listener serves both buttons. It holds the dialog so that either button
                    // closes it.
                    challengeinfochoicelistener = new ChallengeInfoChoiceListener(this, radiobutton, dialog);
                    dialogbuilder.setContentView(view).setLeftButton(0x7f0501b1, challengeinfochoicelistener).setRightButton(0x7f05014d, challengeinfochoicelistener).show();
                }
                return;
            }
            catch(JSONException jsonexception)
            {
                jsonexception.printStackTrace();
            }
    }
}
