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

    /**
     * Every network action shows the loading dialog. Its callback dismisses it. Callbacks get this
     * listener to reach the activity.
     */
    @Override
    public void onClick(View v)
    {
        Intent localIntent;
        switch (v.getId())
        {
            default:
                return;
            case R.id.title_right:
                this.activity.showLoadingDialog();
                GameRequests.gainBossBuff(this.activity, new BossBuffCallback(this));
                return;
            case R.id.attack:
                this.activity.showLoadingDialog();
                GameRequests.attackBoss(this.activity, new BossAttackCallback(this));
                return;
            case R.id.daily:
                this.activity.showLoadingDialog();
                GameRequests.gainBossDailyAward(this.activity, new DailyAwardCallback(this));
                return;
            case R.id.ranking:
                localIntent = new Intent();
                localIntent.setClass(this.activity, HurtRankingActivity.class);
                this.activity.startActivity(localIntent);
                return;
            case R.id.dashang:
                // The reward type is read at click time: 2 when tabRadio is checked, otherwise 1.
                int i = this.activity.tabRadio.isChecked() ? 2 : 1;
                this.activity.showLoadingDialog();
                GameRequests.bossDaShang(this.activity, i, new DaShangCallback(this));
                return;
            case R.id.changearmy:
                this.activity.showLoadingDialog();
                GameRequests.bossChangeArmy(this.activity, new ChangeArmyCallback(this));
                return;
            case R.id.selecthero:
                localIntent = new Intent();
                localIntent.setClass(this.activity, SelectGeneralActivity.class);
                // The request code 140 is sent both as an extra and to startActivityForResult. The
                // result comes back with 140.
                localIntent.putExtra("requestCode", 140);
                this.activity.startActivityForResult(localIntent, 140);
                return;
            case R.id.treathero:
                this.activity.showLoadingDialog();
                GameRequests.treatHeroList(this.activity, new TreatHeroCallback(this));
                return;
            // Both title buttons only finish the activity.
            case R.id.left_button:
            case R.id.right_button:
                this.activity.finish();
        }
    }
}
