/*
 * Runs one countdown tick on the UI thread by adding a second to each stored elapsed count,
 * copying it into the matching hero and redrawing the list.
 */
package com.tencent.qixiongapp.fragment;

import com.tencent.qixiongapp.model.HeroActionInfo;

import java.util.ArrayList;
import java.util.Map;
import java.util.Set;

class PracticeTickRunnable implements Runnable {
	PracticeRefreshTask task;
	public PracticeTickRunnable(PracticeRefreshTask task) {
		super();
		this.task=task;
	}
	@Override
	public void run() {
		// Iterating over a copy lets entries be removed from remainingTimes inside the loop
		// without a ConcurrentModificationException.
		for (Map.Entry entry : new ArrayList<Map.Entry>((Set<Map.Entry>) task.fragment.remainingTimes.entrySet())) {
			int heroIndex = (Integer) entry.getKey();
			int remainingTime=(Integer) entry.getValue();
			//必须大于0,否则删除该位置
			if(remainingTime>0){
				//已修行时间+1
				remainingTime++;
				//重新放进去
				entry.setValue(remainingTime);
				// This check covers positions that no longer exist after a reload has shortened
				// heroList.
				if (task.fragment.heroList != null && task.fragment.heroList.size()>heroIndex){
					//调整计时
					((HeroActionInfo)task.fragment.heroList.get(heroIndex)).seconds=remainingTime;	
				}
			}else{
				task.fragment.remainingTimes.remove(heroIndex);
				task.fragment.loadData();
			}
			
		}
		task.fragment.heroAdapter.notifyDataSetChanged();
	}
}
