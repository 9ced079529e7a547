/*
 * Shows the tech options for one category in a list. loadData asks for the college study tech
 * first, and CollegeCallback then TechCallback fill college and techList and attach the adapter.
 * While the fragment is resumed, a one-second Timer posts SeowonRefreshRunnable. That runnable
 * counts down the entries in countdowns and reloads when one runs out; onPause stops the timer.
 */
package com.tencent.qixiongapp.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.tencent.qixiongapp.R;
import com.tencent.qixiongapp.adapter.BaseOptionAdapter;
import com.tencent.qixiongapp.adapter.TechAdapter;
import com.tencent.qixiongapp.network.GameRequests;
import com.tencent.qixiongapp.model.StudyTech;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

public class SeowonFragment extends BaseFragment {
BaseOptionAdapter adapter;
/**
 * Default category used unless newInstance supplies another.
 */
public String category = "TT_ZIYUAN";
StudyTech college;
ListView listView;
@SuppressLint("UseSparseArrays")
Map countdowns = new HashMap();
private Timer timer;
private TimerTask timerTask;
List techList;

public static SeowonFragment newInstance(String category) {
{
SeowonFragment fragment = new SeowonFragment();
fragment.category = category;
return fragment;
}
}

public void startTimer()
{
// Stopping first keeps at most one timer alive when startTimer is called again.
stopTimer();
timer = new Timer();
timerTask = new SeowonRefreshTask(this);
// The first tick comes one second after start, then one every second.
timer.schedule(timerTask, 1000L, 1000L);
}

public void stopTimer()
{
if(timer != null)
{
timer.cancel();
timer = null;
}
if(timerTask != null)
{
timerTask.cancel();
timerTask = null;
}
}

@Override
public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
{
View view = inflater.inflate(R.layout.base_sub_fragment, null);
listView = (ListView)view.findViewById(R.id.fragment_listview);
// listView and adapter are set before loadData, because TechCallback uses both once its reply
// arrives.
adapter = new TechAdapter(getActivity(), this);

loadData();

return view;
}

@Override
public void loadData()
{
showProgress();
GameRequests.showCollegeStudyTech(getActivity(), new CollegeCallback(this));
}

public void removeCountdown(int position)
{
countdowns.remove(Integer.valueOf(position));
}

public void putCountdown(int position, int time)
{
countdowns.put(Integer.valueOf(position), Integer.valueOf(time));
}

@Override
public void onPause()
{
stopTimer();
super.onPause();
}

@Override
public void onResume()
{
startTimer();
super.onResume();
}
}
