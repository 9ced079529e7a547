/*
 * Handles the buttons of the general-selection screen, where the confirm button acts on
 * activity.requestCode. With 110, 130 or 140, the selected ids go to a server request whose
 * callback passes the reply to activity.handleResponse; only 130 and 140 show a loading indicator
 * first. With 120, the selection is checked against activity.mode and returned to the caller as an
 * Intent result. The other buttons close the screen, auto-select idle heroes, or clear the
 * selection.
 */
package com.tencent.qixiongapp;

import android.app.Activity;
import android.content.Intent;
import android.text.Html;
import android.view.View;

import com.tencent.qixiongapp.network.GameRequests;
import com.tencent.qixiongapp.util.ToastUtil;
import com.tencent.qixiongapp.model.SelectHero;

import java.util.ArrayList;

class SelectGeneralClickListener implements View.OnClickListener {
	final SelectGeneralActivity activity;
	SelectGeneralClickListener(SelectGeneralActivity ac) {
		activity = ac;
	}
	@Override
	public void onClick(View button) {
		switch(button.getId()) {
		case R.id.button3:
			// adapter is set when SelectGeneralHeroCallback handles the hero list; confirming
			// before then just closes the screen.
			if (activity.adapter == null) {
				activity.finish();
				return;
			}
			String ids = activity.adapter.getSelectedIds();
			// An empty id string means nothing is selected, so the caller gets RESULT_CANCELED and
			// no request is sent.
			if (ids.length() < 1) {
				activity.setResult(Activity.RESULT_CANCELED);
				activity.finish();
			} else {
				if (activity.requestCode == 110) {
					GameRequests.autoChangeBabelHero(activity, ids, new GeneralPrimaryCallback(this));
				} else if (activity.requestCode == 120) {
					if (activity.adapter != null) {
						Intent data = new Intent();
						data.putExtra("ids", ids);
						ArrayList<SelectHero> selectedList = activity.adapter.getSelectedList();
						boolean full = true;
						if (activity.mode == 1) {//可出征，保证所有选中的武将满足要求
							// Stops at the first hero that has zero troops or whose status is 出征,
							// toasts its name and returns with no result set, so the screen stays
							// open. For example, with A (5 troops, idle) and B (0 troops), only
							// B's message appears.
							for(int i=0;i<selectedList.size();i++) {
								if (selectedList.get(i).armyNum == 0) {
									// Html.fromHtml removes the name's markup, so the toast shows
									// plain text.
									ToastUtil.showToast(activity, Html.fromHtml(selectedList.get(i).showName) + "带兵数量为0");
									return;
								} else if (selectedList.get(i).actionStatusChn.equals("出征")) {
									ToastUtil.showToast(activity, Html.fromHtml(selectedList.get(i).showName) + "没有空闲");
									return;
								}
							}
						} else if (activity.mode == 2) {
							//检查第一个选中的武将是否空闲
							if (selectedList.size() > 0 && selectedList.get(0).actionStatusChn.equals("出征")) {
								// Only the first selected hero is checked in this mode; the others
								// may have any status.
								full = false;
							}
							if (!full) {
								ToastUtil.showToast(activity, Html.fromHtml(selectedList.get(0).showName) + "没有空闲");
								return;
							}
						}
						// The full hero objects go back as a Parcelable list under "heros", next
						// to the "ids" string.
						data.putParcelableArrayListExtra("heros", selectedList);
						activity.setResult(Activity.RESULT_OK, data);
						activity.finish();
					}
				} else if (activity.requestCode == 130) {
					activity.showLoading();
					GameRequests.changeHeroList(activity, ids, new GeneralSecondaryCallback(this));
				} else if (activity.requestCode == 140) {
					activity.showLoading();
					GameRequests.changeWBossHeroes(activity, ids, new GeneralTertiaryCallback(this));
				}
			}
			break;
		case R.id.button1:
		case R.id.cancel:
			activity.finish();
			break;
		case R.id.auto_select:
			if (activity.adapter != null) {
				// Both selection buttons do nothing until the hero list has arrived and the
				// adapter exists.
				activity.adapter.selectIdleHeroes();
			}
			break;
		case R.id.button6:
			if (activity.adapter != null) {
				activity.adapter.clearSelection();
			}
			break;
		case R.id.button_right:
			activity.finish();
			break;
		}
	}
}
