/*
 * Routes clicks on the world boss screen by view id. Most buttons show the loading dialog and send
 * a GameRequests call whose callback holds this listener and reaches the activity through it,
 * while the shop and refresh buttons open other screens. Each of those callbacks dismisses the
 * loading dialog, so showLoading must stay paired with a request.
 */
package com.tencent.qixiongapp;

import android.content.Intent;
import android.view.View;

import com.tencent.qixiongapp.network.GameRequests;

// 该监听器监听用户点击事件
class BossClickListener implements View.OnClickListener {
    final BossActivity activity;

    BossClickListener(BossActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onClick(View v)
    {
        Intent intent;
        switch (v.getId())
        {
            // Ids without a case are ignored.
            default:
                return;
            case R.id.title_right:
                this.activity.showLoading();
                GameRequests.gainWBossBuff(this.activity, new BossBuffCallback(this));
                return;
            case R.id.btn_attack:
                this.activity.showLoading();
                GameRequests.attackWBoss(this.activity, new BossAttackCallback(this));
                return;
            case R.id.btn_upgrade:
                this.activity.showLoading();
                GameRequests.gainWBossDailyAward(this.activity, new DailyAwardCallback(this));
                return;
            case R.id.btn_shop:
                intent = new Intent();
                intent.setClass(this.activity, HurtRankingActivity.class);
                this.activity.startActivity(intent);
                return;
            case R.id.btn_inspire:
                // The reward type is 2 while tabRadio is checked and 1 otherwise.
                int rewardType = this.activity.tabRadio.isChecked() ? 2 : 1;
                this.activity.showLoading();
                GameRequests.rewardWBoss(this.activity, rewardType, new DaShangCallback(this));
                return;
            case R.id.btn_share:
                this.activity.showLoading();
                GameRequests.changeWBossArmy(this.activity, new ChangeArmyCallback(this));
                return;
            case R.id.btn_refresh:
                intent = new Intent();
                intent.setClass(this.activity, SelectGeneralActivity.class);
                // 140 is sent both as an extra and as the request code, so any result comes back
                // to BossActivity under request code 140.
                intent.putExtra("requestCode", 140);
                this.activity.startActivityForResult(intent, 140);
                return;
            case R.id.btn_help:
                this.activity.showLoading();
                GameRequests.getTreatHeroList(this.activity, new TreatHeroCallback(this));
                return;
            // The back and close buttons only finish the activity.
            case R.id.title_left:
            case R.id.btn_close:
                this.activity.finish();
        }
    }
}
