/*
 * Training-hall screen built on BaseTabActivity, where initLayout supplies the layout. onCreate
 * sets the title and fills fragments with two pages whose order matches the tab titles passed to
 * setTabTitles. Setup stops early when the activity is already finishing.
 */
package com.tencent.qixiongapp;

import android.os.Bundle;

import com.tencent.qixiongapp.fragment.LingWuFragment;
import com.tencent.qixiongapp.fragment.XiulianFragment;

import java.util.ArrayList;

/**
 * 修炼馆
 */
public class XiulianActivity extends BaseTabActivity {
	
	private void initPager() {
		fragments = new ArrayList<>();
    	fragments.add(new XiulianFragment());
    	fragments.add(new LingWuFragment());
    	
    	String[] tabs = {"武将修炼", "武将领悟"};
    	super.setTabTitles(tabs);
	}
	

    @Override
    protected void onCreate(Bundle savedInstanceState) {
    	super.onCreate(savedInstanceState);
        if(this.isFinishing()) {
			return;
		}
        titleText.setText("修炼馆");
        initPager();
    }

	@Override
	protected void onResume() {
		super.onResume();
	}
	
	@Override
	protected void onStop() {
		super.onStop();
	}

	@Override
	protected void initLayout() {
		setContentView(R.layout.activity_xiulian);
		
	}
	
}
