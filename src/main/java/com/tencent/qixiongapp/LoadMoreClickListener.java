/*
 * Handles taps on the load-more footer. It shows a loading text in the footer, advances nextPage
 * by 12, and sets initialized so the next reply is appended. It then requests the page.
 */
package com.tencent.qixiongapp;

import android.view.View;

class LoadMoreClickListener implements View.OnClickListener {
	final SelectTargetFightCallback owner;

	LoadMoreClickListener(SelectTargetFightCallback owner) {
		this.owner = owner;
	}

	public void onClick(View arg0) {
		owner.activity.titleView.setText("正在奋力加载......");
		owner.activity.nextPage += 12;
		owner.activity.initialized = true;
		owner.activity.loadData();
	}
}
