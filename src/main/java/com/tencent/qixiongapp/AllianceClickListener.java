package com.tencent.qixiongapp;

import android.content.Intent;
import android.view.View;
import android.view.View.OnClickListener;

import com.tencent.qixiongapp.network.GameRequests;
import com.tencent.qixiongapp.util.ToastUtil;

/**
 * Dispatches alliance buttons; each request is checked locally against guildInfo counts and
 * contribution before it is sent.
 */
class AllianceClickListener implements OnClickListener {
	final AllianceIndexActivity activity;

	AllianceClickListener(AllianceIndexActivity a) {
		activity = a;

	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.top_bar:
		case R.id.top_bar_text: {
			activity.finish();
			break;
		}

		case R.id.guild_question: {
			Intent intent = new Intent();
			intent.setClass(activity, AllianceDonateActivity.class);
			activity.startActivity(intent);

			break;
		}

		case R.id.guild_one_key_open_5: {
			// The daily limit is checked before the cost, so an exhausted day shows that message
			// even when contribution is short.
			if ((activity.guildInfo.userPrayTimes < activity.guildInfo.prayTimes)) {
				if (activity.guildInfo.guildOffer >= activity.guildInfo.needGuildPoint) {
					// Mode 0 here, mode 1 for the all button, each with its own callback.
					GameRequests.openGuildBox(activity, 0,
							new AllianceOpenBoxCallback(this));
				} else {
					ToastUtil.showToast(activity, "祈福失败，您的贡献值不足！");
				}
			} else {
				ToastUtil.showToast(activity, "当天的次数已用完！");
			}
			break;
		}
		case R.id.guild_one_key_open_all: {
			// Example: needGuildPoint 10, prayTimes 5, userPrayTimes 2 needs guildOffer of at least 10
			// × 3 = 30.
			if ((activity.guildInfo.userPrayTimes < activity.guildInfo.prayTimes)) {
				// all remaining blessings of the day are paid at once
				if (activity.guildInfo.guildOffer >= (activity.guildInfo.needGuildPoint * (activity.guildInfo.prayTimes - activity.guildInfo.userPrayTimes))) {
					GameRequests.openGuildBox(activity, 1,
							new GuildOpenBoxCallback(this));
				} else {
					ToastUtil.showToast(activity, "祈福失败，您的贡献值不足！");
				}
			} else {
				ToastUtil.showToast(activity, "当天的次数已用完！");
			}
			break;
		}

		case R.id.guild_payback_back: {
			// Claiming the award needs guildOffer of at least offerAward.
			if (activity.guildInfo.guildOffer >= activity.guildInfo.offerAward) {
				GameRequests.getGuildAward(activity,
						new GuildAwardCallback(this));
			} else {
				ToastUtil.showToast(activity, "领取失败，您的贡献值不足。");
			}
			break;
		}

		case R.id.guild_run_business: {
			// Both trade buttons share the tradeTimes limit; mode 0 is this button, mode 1 the
			// one-key button.
			if (activity.guildInfo.alreadyTradeTimes < activity.guildInfo.tradeTimes) {
				GameRequests.startTrade(activity, 0, new StartTradeCallback(
						this));
			} else {
				ToastUtil.showToast(activity, "今日跑商次数已用完。");
			}
			break;
		}

		case R.id.guild_one_key_start_business: {
			if (activity.guildInfo.alreadyTradeTimes < activity.guildInfo.tradeTimes) {
				GameRequests.startTrade(activity, 1, new OneKeyTradeCallback(
						this));
			} else {
				ToastUtil.showToast(activity, "今日跑商次数已用完。");
			}
			break;
		}

		default:
			break;
		}

	}
}
