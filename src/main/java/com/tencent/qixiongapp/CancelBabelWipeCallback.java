package com.tencent.qixiongapp;

import com.tencent.qixiongapp.network.ResponseCallback;
import com.tencent.qixiongapp.util.AppLog;
import com.tencent.qixiongapp.util.ToastUtil;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Result of the cancel-wipe request.
 */
class CancelBabelWipeCallback implements ResponseCallback
{
    final WipeDialogClickListener parent;

    CancelBabelWipeCallback(WipeDialogClickListener wipedialogclicklistener)
    {
        parent = wipedialogclicklistener;
    }

    @Override
    public void onResult(int i, HashMap hashmap)
    {
        AppLog.info("ChallengeActivity", (new StringBuilder()).append(" aCancelBabelWipe ").append(i).append(", ").append(hashmap).toString());
        boolean flag = parent.owner.activity.isFinishing();
        // All UI work is skipped when the activity is finishing or i is non-zero. JSON errors are
        // only printed.
        if(!flag && i == 0)
            try
            {
                JSONObject jsonobject = (JSONObject)hashmap.get("response");
                if(jsonobject.getInt("ret") == 0)
                {
                    // On success it shows flipper child 1, reloads records, then closes the wipe
                    // dialog. On failure the dialog stays open and the server msg is shown.
                    ToastUtil.showToast(parent.owner.activity, "操作成功");
                    parent.owner.activity.contentFlipper.setDisplayedChild(1);
                    parent.owner.activity.refreshRecords();
                    parent.dialog.dismiss();
                    return;
                } else
                {
                    ToastUtil.showToast(parent.owner.activity, jsonobject.getString("msg"));
                    return;
                }
            }
            catch(JSONException jsonexception)
            {
                jsonexception.printStackTrace();
            }
    }
}
