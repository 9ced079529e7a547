/*
 * Shows the task screen as four tabs on BaseTabActivity, one fragment per task category, using its
 * own activity_task layout.
 */
package com.tencent.qixiongapp;

import android.os.Bundle;

import com.tencent.qixiongapp.fragment.ActiveMissionFragment;
import com.tencent.qixiongapp.fragment.ChongLouItemFragment;
import com.tencent.qixiongapp.fragment.HonorFragment;
import com.tencent.qixiongapp.fragment.MissionFragment;

import java.util.ArrayList;

public class TaskActivity extends BaseTabActivity {

	@Override
	protected void initLayout() {
		setContentView(R.layout.activity_task);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		if (isFinishing()) {
			return;
		}
		initPager();
		titleText.setText("任务");
	}

	/**
	 * Fragments and tab titles are matched by position, so both lists must keep the same order.
	 */
	private void initPager() {
		fragments = new ArrayList();
		fragments.add(new ActiveMissionFragment());
		fragments.add(new MissionFragment());
		fragments.add(new ChongLouItemFragment());
		fragments.add(new HonorFragment());

		super.setTabTitles(new String[] { "活动任务", "成长任务", "君主任务", "声望任务" });
	}

	@Override
	protected void onResume() {
		super.onResume();
	}

	@Override
	protected void onStop() {
		super.onStop();
	}
}
