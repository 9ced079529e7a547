/*
 * Handles the server reply to a cancel-upgrade request sent from the cancel dialog. It hides the
 * loading state first. For type 0 it reads the "response" JSON: ret 0 calls the owner's
 * callback.loadData(), and any other ret shows the server's message with tags stripped. Other
 * types show a generic server-error toast.
 */
package com.tencent.qixiongapp.adapter;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

import com.tencent.qixiongapp.network.ResponseCallback;
import com.tencent.qixiongapp.util.AppLog;
import com.tencent.qixiongapp.util.StringUtil;
import com.tencent.qixiongapp.util.ToastUtil;

class CancelBuildingCallback
        implements ResponseCallback {
    final BuildingDialogClickListener parentListener;

    CancelBuildingCallback(BuildingDialogClickListener aThis) {
        parentListener = aThis;
    }

    @Override
    public void onResult(
            int type,
            HashMap result) {

        parentListener.adapterHolder.owner.hideLoading();
        AppLog.info(CastleAdapter.logTag + " aCancelBuilding ", type + ", " + result);

        switch (type) {
            case 0:
                parentListener.adapterHolder.owner.hideLoading();
                // For type 0 the result map must carry a JSONObject under "response".
                JSONObject response = (JSONObject) result.get("response");
                try {
                    if (response.getInt("ret") == 0) {
                        parentListener.adapterHolder.owner.callback.loadData();
                    } else {
                        String msg = response.getString("msg");
                        msg = StringUtil.stripTags(msg);
                        ToastUtil.showToast(parentListener.adapterHolder.owner.context,
                                            "操作失败，" + msg);
                    }
                } catch (JSONException e) {
                    // A missing ret or msg field ends here: the stack trace is printed, and
                    // neither loadData nor a toast happens.
                    e.printStackTrace();
                }
                break;
            default:
                ToastUtil.showToast(parentListener.adapterHolder.owner.context,
                                    "操作失败，服务器异常");
                break;
        }
    }
}
