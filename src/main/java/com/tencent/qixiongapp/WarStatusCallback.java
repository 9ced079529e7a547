/*
 * Renders the war-declaration notice from the user's war-status reply. The data object becomes a
 * TradeDeclare stored on the activity, and its item counts are copied into stateCode and
 * progressValue for the counters and button labels. The time since declareTime decides the layout.
 * More than an hour gives a short notice with the panels hidden; otherwise the full notice is
 * built, the buttons are labelled and enabled by state and count, and one listener from the
 * activity is attached to all three. A non-zero ret shows the server message.
 */
package com.tencent.qixiongapp;

import android.view.View;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;

import com.tencent.qixiongapp.network.ResponseCallback;
import com.tencent.qixiongapp.util.AppLog;
import com.tencent.qixiongapp.util.TimeUtil;
import com.tencent.qixiongapp.util.ToastUtil;
import com.tencent.qixiongapp.model.TradeDeclare;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

class WarStatusCallback implements ResponseCallback {
    final DeclareWarNoticeActivity activity;

    WarStatusCallback(DeclareWarNoticeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(int rspCode, HashMap mapResult) {
        AppLog.info("DeclareWarNoticeActivity aDealUserWarStatus ", rspCode + ", " + mapResult);
        try {
            if (rspCode == 0) {
                JSONObject rspMsg = (JSONObject) mapResult.get("response");
                if (rspMsg.getInt("ret") == 0) {
                    JSONObject dataObject = rspMsg.getJSONObject("data");
                    this.activity.eventInfo = new TradeDeclare(dataObject);
                    this.activity.stateCode = this.activity.eventInfo.itemNum;
                    this.activity.progressValue = this.activity.eventInfo.qItemCount;
                    // The sender name in brackets plus the declaration time, coloured across its
                    // full length and reused by both layouts.
                    String text = "【" + this.activity.eventInfo.fromUserName + "】" + "于" + this.activity.eventInfo.declareTime;
                    SpannableString ss2 = new SpannableString(text);
                    ss2.setSpan(new ForegroundColorSpan(-16711936), 0, text.length(), 33);
                    long dbTime = 0;
                    // declareTime is parsed as yyyy-MM-dd HH:mm:ss in the device's default time
                    // zone. If parsing fails, dbTime stays 0, so the elapsed value equals the
                    // current epoch time and the expired layout is chosen.
                    try {
                        dbTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(this.activity.eventInfo.declareTime).getTime();
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                    // The difference is in milliseconds: a declaration 30 minutes old gives
                    // 1,800,000, which is not above 3,600,000, so the full notice is built.
                    this.activity.elapsedSeconds = System.currentTimeMillis() - dbTime;
                    // More than one hour since the declaration
                    if (this.activity.elapsedSeconds > 3600000) {
                        this.activity.titleText.setText(ss2);
                        this.activity.titleText.append(" 向您递交战书，1小时已过去，请电脑登录(7.qq.com)查看战争状态。");
                        this.activity.descText.setVisibility(View.GONE);
                        this.activity.leftPanel.setVisibility(View.GONE);
                        this.activity.centerPanel.setVisibility(View.GONE);
                        this.activity.rightPanel.setVisibility(View.GONE);
                        this.activity.countText.setVisibility(View.GONE);
                        // Returning here skips the button setup, so this path attaches no click
                        // listeners.
                        return;
                    }
                    this.activity.titleText.setText("        紧急军情，");
                    this.activity.titleText.append(ss2);
                    this.activity.titleText.append(" 向您递交战书，约定与您一决雌雄！1小时后双方将进入战争状态，请您及时做好军事准备，不要打无把握之仗！");
                    this.activity.timeText.setText(this.activity.stateCode + "");
                    this.activity.nameText.setText("当前坐标：(" + this.activity.eventInfo.position + ")");
                    this.activity.levelText.setText("(冷却" + TimeUtil.formatSeconds(this.activity.eventInfo.coolDownSeconds) + ")");
                    // State 1 keeps the cooldown text; any other state replaces it with stateText.
                    if (this.activity.eventInfo.state != 1) {
                        this.activity.levelText.setText(this.activity.eventInfo.stateText);
                    }
                    this.activity.statusText.setText(this.activity.progressValue + "");
                    SpannableString ss = new SpannableString(" *^__^* ");
                    ss.setSpan(new ForegroundColorSpan(-256), 0, " *^__^* ".length(), 33);
                    this.activity.countText.setText("当然，如果您决心用战争捍卫尊严也可以多多制造城防，补满兵员，一决死战");
                    this.activity.countText.append(ss);
                    this.activity.countText.append("！");
                    // A zero count relabels the button for buying; a non-zero count keeps its
                    // existing label.
                    if (this.activity.stateCode == 0) {
                        this.activity.confirmButton.setText("购买");
                    }
                    // Only state 2 leaves cancelButton enabled; any other state disables it and
                    // greys its text.
                    if (this.activity.eventInfo.state != 2) {
                        this.activity.cancelButton.setEnabled(false);
                        this.activity.cancelButton.setTextColor(this.activity.getResources().getColor(R.color.german_gray));
                    }
                    if (this.activity.progressValue == 0) {
                        this.activity.submitButton.setText("购买");
                    }
                    this.activity.confirmButton.setOnClickListener(this.activity.clickListener);
                    this.activity.cancelButton.setOnClickListener(this.activity.clickListener);
                    this.activity.submitButton.setOnClickListener(this.activity.clickListener);
                    return;
                }
                ToastUtil.showToast(this.activity, "获取信息失败" + rspMsg.getString("msg"));
            }
        } catch (JSONException e2) {
            e2.printStackTrace();
        }
    }
}
