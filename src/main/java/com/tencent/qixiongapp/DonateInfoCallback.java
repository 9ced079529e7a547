/*
 * Loads the alliance donation summary. The data object is parsed into an OfferInfo, whose counts
 * are copied into the activity's own fields and then shown in the matching text views. Those
 * copied fields hold the figures from the last successful load. Replies for a finishing activity,
 * a non-zero rspCode or a JSONException end with no UI change, and a non-zero ret shows the server
 * message.
 */
package com.tencent.qixiongapp;

import com.tencent.qixiongapp.network.ResponseCallback;
import com.tencent.qixiongapp.util.ToastUtil;
import com.tencent.qixiongapp.model.OfferInfo;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

class DonateInfoCallback implements ResponseCallback {
    final AllianceDonateActivity activity;

    DonateInfoCallback(AllianceDonateActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(int rspCode, HashMap mapResult) {
        // The try also wraps the finishing check, so any JSONException from parsing or from
        // reading msg is printed rather than thrown.
        try {
            if (!this.activity.isFinishing()) {
                if (rspCode == 0) {
                    JSONObject rspMsg = (JSONObject) mapResult.get("response");
                    if (rspMsg.getInt("ret") == 0) {
                        JSONObject dataObject = rspMsg.getJSONObject("data");
                        this.activity.offerInfo = new OfferInfo(dataObject);
                        this.activity.foodNum = this.activity.offerInfo.foodNum;
                        this.activity.woodNum = this.activity.offerInfo.woodNum;
                        this.activity.stoneNum = this.activity.offerInfo.stoneNum;
                        this.activity.bronzeNum = this.activity.offerInfo.bronzeNum;
                        this.activity.itemNum = this.activity.offerInfo.itemNum;
                        this.activity.pointOfOffer = this.activity.offerInfo.pointOfOffer;
                        // pointOfOffer and itemNum are shown as plain numbers, while the four
                        // resource counts pass through AllianceDonateActivity.access$1600 before
                        // display.
                        this.activity.pointText.setText("" + this.activity.pointOfOffer);
                        this.activity.foodText.setText(AllianceDonateActivity.access$1600(this.activity, this.activity.foodNum));
                        this.activity.woodText.setText(AllianceDonateActivity.access$1600(this.activity, this.activity.woodNum));
                        this.activity.stoneText.setText(AllianceDonateActivity.access$1600(this.activity, this.activity.stoneNum));
                        this.activity.bronzeText.setText(AllianceDonateActivity.access$1600(this.activity, this.activity.bronzeNum));
                        this.activity.itemText.setText("" + this.activity.itemNum);
                        return;
                    }
                    ToastUtil.showToast(this.activity, rspMsg.getString("msg"));
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
