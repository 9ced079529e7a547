/*
 * Runs on the UI thread each tick. Each countdown entry above zero gains one second, and that
 * value is copied into the hero at the same position, so the remaining time drawn by
 * HeroPracticeAdapter shrinks. An entry at zero or below is removed through the iterator and the
 * data reloads.
 */
package com.tencent.qixiongapp.fragment;

import com.tencent.qixiongapp.model.PracticeHeroInfo;

import java.util.Iterator;
import java.util.Map.Entry;

class XiulianRefreshRunnable implements Runnable
{
final XiulianRefreshTask xiulianrefreshtask;

XiulianRefreshRunnable(XiulianRefreshTask task)
{
xiulianrefreshtask = task;
}

@Override
public void run()
{
Iterator iterator = xiulianrefreshtask.fragment.countdowns.entrySet().iterator();
Entry entry;
int position;
int seconds;
int nextSeconds;
// advances the elapsed practice seconds of every running hero
while(iterator.hasNext())
{
entry = (Entry)iterator.next();
position = ((Integer)entry.getKey()).intValue();
seconds = ((Integer)entry.getValue()).intValue();
if(seconds > 0)
{
// Example: seconds 600 becomes 601, so with maxSeconds 3600 the row then shows 2999 seconds left.
nextSeconds = seconds + 1;
entry.setValue(Integer.valueOf(nextSeconds));
((PracticeHeroInfo)xiulianrefreshtask.fragment.heroes.get(position)).seconds = nextSeconds;
}
else
{
iterator.remove();
xiulianrefreshtask.fragment.loadData();
}
}
// One redraw per tick, after all entries have been processed.
xiulianrefreshtask.fragment.heroAdapter.notifyDataSetChanged();
}
}
