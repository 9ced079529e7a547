/*
 * Handles the server's reply to starting a hero practice, reached through PracticeClickListener's
 * fragment. On success it closes the fragment's open cost dialog, reloads the hero list and shows
 * a success toast. On a nonzero ret it shows the server's msg instead. It shares the fragment's
 * dialog field and resets it to null so that later code finds no dialog.
 */
package com.tencent.qixiongapp.fragment;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

import com.tencent.qixiongapp.network.ResponseCallback;
import com.tencent.qixiongapp.util.AppLog;
import com.tencent.qixiongapp.util.ToastUtil;

/**
 * Callback for hero practice requests
 *
 */
class XiulianHeroPracticeCallback implements ResponseCallback {
    /**
     * The listener whose fragment field provides progress, the activity, the dialog and the
     * reload.
     */
    final PracticeClickListener parent;

    XiulianHeroPracticeCallback(PracticeClickListener practiceClickListener) {
        parent = practiceClickListener;
    }

    /**
     * Progress is hidden first so it closes on every path. Nothing else happens once the activity
     * is finishing, and a non-zero code is dropped without a message. On success the dialog is
     * cancelled and nulled before the reload.
     */
    @Override
    public void onResult(int code, HashMap info) {
        parent.fragment.hideProgress();
        AppLog.info("XiulianFragment", " aHeroActPractice " + code + ", " + info);
        if (parent.fragment.getActivity() != null && !parent.fragment.getActivity().isFinishing()) {
            if (code == 0) {
                try {
                    // A missing "response" entry throws a NullPointerException, which is not
                    // caught.
                    JSONObject json = (JSONObject) info.get("response");
                    if (json.getInt("ret") == 0) {
                        // The null check allows a reply that arrives with no dialog open, and
                        // nulling the field means a second success finds nothing left to cancel.
                        if (parent.fragment.dialog != null) {
                            parent.fragment.dialog.cancel();
                            parent.fragment.dialog = null;
                        }
                        parent.fragment.loadData();
                        ToastUtil.showToast(parent.fragment.getActivity(), "操作成功");
                    } else {
                        ToastUtil.showToast(parent.fragment.getActivity(), json.getString("msg"));
                    }
                } catch (JSONException e) {
                    // A JSONException shows no toast and leaves any open dialog on screen.
                    e.printStackTrace();
                }
            }
        }
    }
}
