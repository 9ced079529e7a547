/*
 * One page of the level screen, for the chapter in sectionNum. Its list is loaded from the server
 * according to mode, either as babel stages through BattleInfoCallback or as dungeons through
 * FieldFightCallback. The callbacks fill listView, so initListView must run before loadData.
 */
package com.tencent.qixiongapp;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.tencent.qixiongapp.fragment.BaseFragment;
import com.tencent.qixiongapp.network.GameRequests;

/**
 * 副本信息子界面，包括副本列表或者关卡列表
 */
class BattleListFragment extends BaseFragment {

    ListView listView;
    int sectionNum;// 章节
    private int mode;// 1-关卡，2-副本
    final GeneralLevelPageActivity activity;

    public BattleListFragment(GeneralLevelPageActivity activity, int sectionNum, int mode) {
        this.activity = activity;
        this.sectionNum = sectionNum;
        this.mode = mode;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.layout_tab_battle,null);
        initListView(root);
        // onCreateView and onInit both call loadData, and each call sends a new request.
        loadData();
        return root;
    }

    @Override
    public void onInit() {
        super.onInit();
        loadData();
    }

    public void initListView(View root){
        listView = (ListView) root.findViewById(R.id.list);
    }

    @Override
    public void loadData() {
        // A mode other than 1 or 2 sends nothing and shows no progress.
        switch (mode) {
            case 1:
                showProgress();
                GameRequests.enterBabelWithHero(this, sectionNum, new BattleInfoCallback(this));
                break;
            case 2:
                showProgress();
                GameRequests.enterBattleField(this, sectionNum, new FieldFightCallback(this));
                break;
        }
    }
}
