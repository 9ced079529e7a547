/*
 * Shows active missions in an expandable list whose adapter, group-click and child-click handlers
 * are separate classes built with this fragment. onCreateView finds the list and tip views,
 * attaches both listeners, then calls loadData. loadData asks GameRequests for all active missions
 * and hands the reply to ActiveMissionCallback. The mission lists declared here are not filled in
 * this class. onResume reloads only while ActiveDetailActivity.needRefresh is set.
 */
package com.tencent.qixiongapp.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.TextView;

import com.tencent.qixiongapp.ActiveDetailActivity;
import com.tencent.qixiongapp.R;
import com.tencent.qixiongapp.network.GameRequests;

import java.util.List;

public class ActiveMissionFragment extends BaseFragment {

    ExpandableListView missionListView;
    /**
     * Built at field initialisation with this, before any view exists.
     */
    BaseExpandableListAdapter adapter = new MissionExpandAdapter(this);
    TextView tipView;

    List receivableList, completedList, limitedTaskList, longTermList;

    List allList;

    /**
     * The element at position must be a String, since it is cast. The check is true only when it
     * equals the first entry of missionTitles.
     */
    boolean isReceivable(int position) {
        return ((String) receivableList.get(position)).equals(missionTitles[0]);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_active_mission, null);

        missionListView = (ExpandableListView) view.findViewById(R.id.missionList);
        tipView = (TextView) view.findViewById(R.id.tipText);
        missionListView.setOnGroupClickListener(new ExpandableGroupClickListener(this));
        missionListView.setOnChildClickListener(new MissionChildClickListener(this));
        loadData();
        return view;
    }

    @Override
    public void loadData() {
        GameRequests.getAllActMissionList(getActivity(), new ActiveMissionCallback(this));
    }

    @Override
    public void onResume() {
        super.onResume();

        // isAdded keeps getActivity from being used while the fragment is detached. The flag is
        // only read here, so a reload happens on every resume while it stays true.
        if (isAdded() && ActiveDetailActivity.needRefresh) {
            loadData();
        }
    }


    /**
     * Group titles. isReceivable compares against index 0.
     */
    static String[] missionTitles = {
            "可领取",
            "可完成的限时任务",
            "可完成的长期任务"
    };
}
