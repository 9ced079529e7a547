/*
 * Fills the alliance home screen of AllianceIndexActivity from the guild-home reply. When the
 * transport succeeds and ret is 0, it builds a GuildInfo from data and stores it on the activity.
 * It writes each figure into its TextView, then uses that GuildInfo to set three button groups:
 * prayer, the tiantan join section and the trade section. A nonzero server ret shows the server
 * msg, a transport failure shows a network-error toast, and a JSONException is only printed.
 */
package com.tencent.qixiongapp;

import android.view.View;

import com.tencent.qixiongapp.network.ResponseCallback;
import com.tencent.qixiongapp.util.AppLog;
import com.tencent.qixiongapp.util.ToastUtil;
import com.tencent.qixiongapp.model.GuildInfo;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

class AllianceHomeCallback implements ResponseCallback {

    final AllianceIndexActivity activity;

    AllianceHomeCallback(AllianceIndexActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(int ret, HashMap result) {

        // This runs before any parsing, so the loading dialog closes even when the reply is an
        // error or cannot be parsed.
        BaseActivity.dismissLoadingDialog();

        AppLog.info("AllianceIndexActivity", "aGuildHome " + ret + ", " + result);

        JSONObject data = null;

        try {
            // A failed transport carries no response, so only a server reply shows its msg.
            JSONObject response = (JSONObject) result.get("response");
            if (ret == 0) {
                int resultCode = response.getInt("ret");
                if (resultCode == 0) {
                    data = response.getJSONObject("data");
                    // The GuildInfo is kept on the activity, replacing any earlier one, and every
                    // text and button decision below reads from this field.
                    activity.guildInfo = new GuildInfo(data);
                    // Concatenating with an empty string turns each value into text, so for an int
                    // field setText(CharSequence) is called rather than setText(int), which treats
                    // its argument as a string resource id.
                    activity.nameText.setText("" + activity.guildInfo.guildName);
                    // This shows a fraction such as 12/30 built from memberNum and maxMemberNum.
                    activity.memberText.setText("" + activity.guildInfo.memberNum
                            + "/" + activity.guildInfo.maxMemberNum);
                    activity.honourText.setText("" + activity.guildInfo.honour);
                    activity.levelText.setText("" + activity.guildInfo.level);
                    // A ladder of -1 marks an unranked guild, which gets the not-ranked label
                    // instead of a number.
                    if (activity.guildInfo.ladder == -1) {
                        activity.rankText.setText("未上榜");
                    } else {
                        activity.rankText.setText("" + activity.guildInfo.ladder);
                    }
                    activity.capitalText.setText("" + activity.guildInfo.capital);
                    activity.constructionText.setText("" + activity.guildInfo.construction);
                    activity.propertyText.setText("" + activity.guildInfo.propertyNum);
                    activity.offerAwardText.setText("" + activity.guildInfo.offerAward);
                    activity.guildOfferText.setText("" + activity.guildInfo.guildOffer);
                    activity.userPrayText.setText("" + activity.guildInfo.userPrayTimes);
                    activity.needPointText.setText("" + activity.guildInfo.needGuildPoint);
                    activity.alreadyTradeText.setText("" + activity.guildInfo.alreadyTradeTimes);
                    activity.tradeText.setText("" + activity.guildInfo.tradeTimes);
                    activity.prayTimesText.setText("" + activity.guildInfo.prayTimes);
                    // The prayer button is hidden when guiAwardState is 0 or negative. Otherwise
                    // it is enabled only when guildOffer reaches offerAward: an offer of 50
                    // against an award of 50 enables it, and 49 disables it.
                    if (activity.guildInfo.guiAwardState <= 0) {
                        activity.hidePrayButton();
                    } else {
                        if (activity.guildInfo.guildOffer >= activity.guildInfo.offerAward) {
                            activity.showPrayEnabled();
                        } else {
                            activity.showPrayDisabled();
                        }
                    }

                    // When tiantanState is positive, the two state layouts replace the join
                    // layout. Joining is enabled only when guildOffer meets needGuildPoint and
                    // userPrayTimes is still below prayTimes: with 2 of 3 used it is enabled, and
                    // with 3 of 3 it is not.
                    if (activity.guildInfo.tiantanState > 0) {
                        activity.joinLayout.setVisibility(View.GONE);
                        activity.stateLayoutA.setVisibility(View.VISIBLE);
                        activity.stateLayoutB.setVisibility(View.VISIBLE);

                        if (activity.guildInfo.guildOffer >= activity.guildInfo.needGuildPoint
                         && activity.guildInfo.userPrayTimes < activity.guildInfo.prayTimes) {
                            activity.showJoinEnabled();
                        } else {
                            activity.showJoinDisabled();
                        }
                    } else {
                        // When tiantanState is 0 or negative, the join layout shows, both state
                        // layouts hide, and joining is disabled.
                        activity.joinLayout.setVisibility(View.VISIBLE);
                        activity.stateLayoutA.setVisibility(View.GONE);
                        activity.stateLayoutB.setVisibility(View.GONE);

                        activity.showJoinDisabled();
                    }

                    // The trade section uses the same swap: a positive tradeState shows
                    // tradeLayoutA and tradeLayoutB in place of tradeLayout.
                    if (activity.guildInfo.tradeState > 0) {
                        activity.tradeLayout.setVisibility(View.GONE);
                        activity.tradeLayoutA.setVisibility(View.VISIBLE);
                        activity.tradeLayoutB.setVisibility(View.VISIBLE);

                        // A positive state keeps tradeLayoutB visible and marks the trade
                        // finished. Otherwise tradeLayoutB is hidden again, and trading is enabled
                        // only while tradeTimes exceeds alreadyTradeTimes: 3 allowed with 2 done
                        // enables it, and 3 done disables it.
                        if (activity.guildInfo.state > 0) {
                            activity.tradeLayoutB.setVisibility(View.VISIBLE);
                            activity.showTradeFinished();
                        } else {
                            activity.tradeLayoutB.setVisibility(View.GONE);
                            if (activity.guildInfo.tradeTimes > activity.guildInfo.alreadyTradeTimes)
                                activity.showTradeEnabled();
                            else
                                activity.showTradeDisabled();
                        }
                    } else {
                        // When tradeState is 0 or negative, trading is disabled and only the base
                        // tradeLayout is shown.
                        activity.showTradeDisabled();
                        activity.tradeLayout.setVisibility(View.VISIBLE);
                        activity.tradeLayoutA.setVisibility(View.GONE);
                        activity.tradeLayoutB.setVisibility(View.GONE);
                    }
                } else {
                    String msg = response.getString("msg");
                    ToastUtil.showToast(activity, msg);
                }
            } else {
                ToastUtil.showToast(activity, "网络异常！");
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
