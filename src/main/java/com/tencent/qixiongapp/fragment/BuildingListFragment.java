/*
 * Shows the buildings of one type in a list and ticks per-building countdowns once a second while
 * the fragment is resumed. loadData asks the hosting BuildingManagementActivity to reload, then
 * starts the BuildingIdsCallback chain, which ends by replacing buildings and the adapter's items.
 * A Timer created in onResume fires RefreshTask, which posts RefreshRunnable to the UI thread to
 * step the countdowns; onPause cancels it. The host activity must be a BuildingManagementActivity,
 * and buildingType must be set through newInstance before the view is created.
 */
package com.tencent.qixiongapp.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.tencent.qixiongapp.BuildingManagementActivity;
import com.tencent.qixiongapp.R;
import com.tencent.qixiongapp.adapter.CastleAdapter;
import com.tencent.qixiongapp.network.GameRequests;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

public class BuildingListFragment extends BaseFragment {

    private ListView listView;

    CastleAdapter adapter;

    @SuppressLint("UseSparseArrays")
    Map countdowns = new HashMap();

    private Timer refreshTimer;
    private TimerTask refreshTask;

    protected int buildingType;

    List buildings;

    //Do interval refresh
    private void startTimer() {
        refreshTimer = new Timer();
        refreshTask = new RefreshTask(this);
        // The first tick comes after one second, then one every second. Each tick runs on the
        // Timer's own thread, which is why RefreshTask posts its work to the UI thread.
        refreshTimer.schedule(refreshTask, 1000, 1000);
    }

    public static BuildingListFragment newInstance(int buildingType) {
        BuildingListFragment f = new BuildingListFragment();
        f.buildingType = buildingType;
        return f;
    }

    @Override
    public void onPause() {
        // Ticks stop in onPause() and start in onResume(), each before the super call.
        stopTimer();
        super.onPause();
    }

    @Override
    public void onResume() {
        startTimer();
        super.onResume();
    }

    public void stopTimer() {
        if (refreshTimer != null) {
            refreshTimer.cancel();
            refreshTimer = null;
        }
        if (refreshTask != null) {
            refreshTask.cancel();
            refreshTask = null;
        }
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.activity_building_member, null);
        listView = (ListView) view.findViewById(R.id.single_list);

        adapter = new CastleAdapter(inflater.getContext(), this);
        adapter.setCastleId(buildingType);
        // Starts empty so the list can be shown before the network reply arrives.
        adapter.setItems(new ArrayList());
        listView.setAdapter(adapter);
        loadData();
        return view;
    }

    public void putCountdown(int buildingId, int countdown) {
        countdowns.put(buildingId, countdown);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public void loadData() {
        ((BuildingManagementActivity)getActivity()).reloadData();
        GameRequests.listCastleBuildingIds(getActivity(), buildingType, new BuildingIdsCallback(this));
    }


    public void removeCountdown(int castleId) {
        countdowns.remove(castleId);
    }
}
