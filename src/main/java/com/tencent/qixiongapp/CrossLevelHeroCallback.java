/*
 * Applies the result of a hero change on the cross-level screen. On success it stores the returned
 * heroId in activity.selectedIds and refreshes the HP, portrait, merit and attack views from the
 * response data. Replies that arrive after the activity has started finishing are dropped, and a
 * non-zero ret shows the server message instead.
 */
package com.tencent.qixiongapp;

import com.tencent.qixiongapp.network.ResponseCallback;
import com.tencent.qixiongapp.util.AppLog;
import com.tencent.qixiongapp.util.PrefsUtil;
import com.tencent.qixiongapp.util.ToastUtil;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

class CrossLevelHeroCallback implements ResponseCallback {
    final CrossLevelActivity activity;

    CrossLevelHeroCallback(CrossLevelActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(int rspCode, HashMap mapResult) {
        AppLog.info("CrossLevelActivity", "aBabelChangeHero " + rspCode + ", " + mapResult);
        if (!this.activity.isFinishing()) {
            if (rspCode == 0) {
                try {
                    JSONObject rspMsg = (JSONObject) mapResult.get("response");
                    if (rspMsg.getInt("ret") == 0) {
                        JSONObject dataObject = rspMsg.getJSONObject("data");
                        this.activity.selectedIds = dataObject.getString("heroId");
                        this.activity.hpText.setText(dataObject.getString("hpStatus"));
                        // picPath needs at least four characters: for a value such as "hero_7.png"
                        // the lookup name is "hero_7", while a shorter path makes substring throw.
                        String picPath = dataObject.getString("picPath");
                        // Resource name is the picture path without its file extension
                        int heroImageId = PrefsUtil.getDrawableId(this.activity.getBaseContext(), picPath.substring(0, picPath.length() - 4));
                        // A lookup result of 0 falls back to the heroicon_9999 drawable, so the
                        // image view is never left without a picture from this reply.
                        if (heroImageId != 0) {
                            this.activity.heroImage.setImageResource(heroImageId);
                        } else {
                            this.activity.heroImage.setImageResource(R.drawable.heroicon_9999);
                        }
                        this.activity.meritText.setText(dataObject.getString("merit"));
                        this.activity.atkText.setText(dataObject.getString("atkPower"));
                        return;
                    }
                    ToastUtil.showToast(this.activity, rspMsg.getString("msg"));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
    }
}
