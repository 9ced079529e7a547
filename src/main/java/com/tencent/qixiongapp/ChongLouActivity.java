package com.tencent.qixiongapp;

import android.os.Bundle;

import com.tencent.qixiongapp.fragment.BaseFragment;
import com.tencent.qixiongapp.fragment.ChongLouFragment;

import java.util.ArrayList;

public class ChongLouActivity extends BaseTabActivity {
	
	/**
	 * One fragment per floor type 1 to 3, in tab order. The list is filled before the pager is
	 * built. The tab art carries no words, so each tab is captioned with its floor's name.
	 */
	private void initPager() {
		fragments = new ArrayList<BaseFragment>();
		BaseFragment fragment;

		fragment = ChongLouFragment.newInstance(1, R.drawable.chonglou_thousand);
		fragments.add(fragment);

		fragment = ChongLouFragment.newInstance(2, R.drawable.chonglou_cloud);
		fragments.add(fragment);
		
		fragment = ChongLouFragment.newInstance(3, R.drawable.chonglou_ground);
		fragments.add(fragment);

		super.setTabBackgrounds(R.drawable.button_tab_left_selector,
				R.drawable.button_tab_middle_selector,
				R.drawable.button_tab_right_selector);
		super.setTabTitles("千重楼", "云中重楼", "地底宫阙");
	}
	
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (!isFinishing()) {
	        titleText.setText("勇闯重楼");
	        initPager();
        }
    }
    
    @Override
	protected void onResume() {
		super.onResume();
		// Every tab is re-initialised on each resume, not only the visible one.
		for (int index = 0; index < fragments.size(); index++) {
			BaseFragment fragment = (BaseFragment) fragments.get(index);
			fragment.onInit();
		}
	}
    
	@Override
	protected void onStop() {
		super.onStop();
	}
}
