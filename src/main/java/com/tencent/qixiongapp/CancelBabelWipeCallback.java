/*
 * Handles the reply to the cancel-wipe request sent by the confirm button of
 * WipeDialogClickListener. On ret 0 it shows a success toast, switches the activity's flipper to
 * child 1, refreshes records and dismisses the confirmation dialog held by that listener.
 */
package com.tencent.qixiongapp;

import com.tencent.qixiongapp.network.ResponseCallback;
import com.tencent.qixiongapp.util.AppLog;
import com.tencent.qixiongapp.util.ToastUtil;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

class CancelBabelWipeCallback implements ResponseCallback
{
    final WipeDialogClickListener parent;

    CancelBabelWipeCallback(WipeDialogClickListener parent)
    {
        this.parent = parent;
    }

    @Override
    public void onResult(int resultCode, HashMap result)
    {
        // Logged before any check, so replies that reach a finishing activity are still recorded.
        AppLog.info("ChallengeActivity", (new StringBuilder()).append(" aCancelBabelWipe ").append(resultCode).append(", ").append(result).toString());
        boolean finishing = parent.owner.activity.isFinishing();
        // All UI work is skipped when the activity is finishing or resultCode is non-zero. JSON errors are
        // only printed.
        if(!finishing && resultCode == 0)
            try
            {
                JSONObject response = (JSONObject)result.get("response");
                if(response.getInt("ret") == 0)
                {
                    ToastUtil.showToast(parent.owner.activity, "操作成功");
                    parent.owner.activity.contentFlipper.setDisplayedChild(1);
                    parent.owner.activity.refreshRecords();
                    // The dialog is closed only here, after a successful cancel. A non-zero ret
                    // shows the server msg and leaves the dialog open, so the user can confirm
                    // again or exit.
                    parent.dialog.dismiss();
                    return;
                } else
                {
                    ToastUtil.showToast(parent.owner.activity, response.getString("msg"));
                    return;
                }
            }
            catch(JSONException e)
            {
                e.printStackTrace();
            }
    }
}
