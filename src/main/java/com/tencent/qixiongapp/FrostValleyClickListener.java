/*
 * Central click dispatcher for FrostValleyActivity's buttons. Each case opens hero selection,
 * sends a GameRequests call, moves the stage pager, opens the level picker or finishes the
 * activity. A request's reply goes to a ResponseCallback that holds this listener as owner. Those
 * callbacks reach the activity through owner.activity, so they share the activity fields read
 * here, such as selectedIds, sectionId and heroList.
 */
package com.tencent.qixiongapp;

import android.content.Intent;
import android.view.View;

import com.tencent.qixiongapp.network.GameRequests;
import com.tencent.qixiongapp.util.ListDialogBuilder;

class FrostValleyClickListener implements View.OnClickListener {
  final FrostValleyActivity activity;
  
  FrostValleyClickListener(FrostValleyActivity activity) {
    this.activity = activity;
  }
  
  @Override
  public void onClick(View view) {
    Intent intent;
    int page;
    switch (view.getId()) {
      default:
        return;
      case R.id.chage_hero_btn:
        intent = new Intent();
        intent.setClass(this.activity, SelectGeneralActivity.class);
        // Code 120 goes both into the extras and to startActivityForResult, so the result returns
        // to the activity under 120.
        intent.putExtra("requestCode", 120);
        intent.putExtra("pveType", 1);
        this.activity.startActivityForResult(intent, 120);
        return;
      case R.id.normal_btn:
        GameRequests.getTreatHeroList(this.activity, new SimpleResponseListener(this));
        return;
      case R.id.challenge_team_btn:
        GameRequests.saveChoChangeArmy(this.activity, this.activity.selectedIds, new TroopRecruitListener(this));
        return;
      case R.id.continue_both_btn:
        // Disabled before the checks; in this case only the no-hero branch below re-enables it.
        this.activity.normalButton.setEnabled(false);
        // sectionNum is set to 1 or 2 by FrostValleyTabListener; any other value means no mode has
        // been chosen.
        if (this.activity.sectionNum != 1 && this.activity.sectionNum != 2) {
          this.activity.showToast("请先选择挑战模式");
          return;
        } 
        // The page is read now and stored in the callback, so the reply sweeps the stage shown at
        // click time.
        page = this.activity.viewPager.getCurrentItem();
        if (!this.activity.isNoHeroSelected(this.activity.heroList)) {
          this.activity.showLoading();
          GameRequests.changeMoonBattleHeroes(this.activity, this.activity.sectionId, this.activity.selectedIds, new BattleModeTwoListener(this, page));
          return;
        } 
        this.activity.showToast("请先选择挑战武将！");
        this.activity.normalButton.setEnabled(true);
        return;
      case R.id.challenge_stage_btn:
        this.activity.challengeButton.setEnabled(false);
        page = this.activity.viewPager.getCurrentItem();
        if (!this.activity.isNoHeroSelected(this.activity.heroList)) {
          this.activity.showLoading();
          GameRequests.changeMoonBattleHeroes(this.activity, this.activity.sectionId, this.activity.selectedIds, new BattleModeOneListener(this, page));
        } else {
          this.activity.showToast("请先选择挑战武将！");
          this.activity.challengeButton.setEnabled(true);
        } 
        // Runs right after the request is sent, before any reply, and also on the no-hero path.
        this.activity.refreshCounters();
        return;
      case R.id.next_image:
        page = this.activity.viewPager.getCurrentItem() + 1;
        // Clamped at the last page. Example: with 5 stages on page 4, the computed 5 is out of
        // range, so the pager stays on 4.
        if (page < this.activity.stageList.size()) {
          this.activity.viewPager.setCurrentItem(page);
        } else {
          page = this.activity.stageList.size() - 1;
          this.activity.viewPager.setCurrentItem(page);
        } 
        this.activity.showStageTitle(page);
        this.activity.refreshStageStatus(page);
        return;
      case R.id.prev_image:
        page = this.activity.viewPager.getCurrentItem() - 1;
        // Clamped at the first page: on page 0 the computed -1 falls back to 0.
        if (page >= 0) {
          this.activity.viewPager.setCurrentItem(page);
        } else {
          this.activity.viewPager.setCurrentItem(0);
          page = 0;
        } 
        this.activity.showStageTitle(page);
        this.activity.refreshStageStatus(page);
        return;
      case R.id.reset_dark_btn:
        // The picker dialog is kept in errorDialog so that LevelPickerItemClickListener can
        // dismiss it after a pick.
        this.activity.errorDialog = (new ListDialogBuilder()).init(this.activity).setAdapter(this.activity.levelAdapter, new LevelPickerItemClickListener(this)).setTitle("选择关卡").getDialog();
        this.activity.errorDialog.show();
        return;
      case R.id.challenge_btn:
        this.activity.loadFrostState();
        return;
      case R.id.receive_award_btn:
        this.activity.showLoading();
        // ItemListListener fills difficultyList from this reply and then opens the hero dialog.
        GameRequests.getItemByChildType(this.activity, 200, new ItemListListener(this));
        return;
      case R.id.reset_btn:
        this.activity.resetDuplicate();
        return;
      case R.id.module_logo:
      case R.id.module_back:
        break;
    } 
    this.activity.finish();
  }
}
