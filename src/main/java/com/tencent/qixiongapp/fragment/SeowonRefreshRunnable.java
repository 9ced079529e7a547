/*
 * Runs once per timer tick on the UI thread and counts the fragment's countdowns down. Each entry
 * above zero drops by one, and the adapter is told about that position. An entry at zero or below
 * is removed and the whole fragment reloads. Removal goes through the iterator, so the map is
 * never changed behind the loop.
 */
package com.tencent.qixiongapp.fragment;

import java.util.Iterator;
import java.util.Map.Entry;

class SeowonRefreshRunnable implements Runnable
{
final SeowonRefreshTask seowomrefreshtask;

SeowonRefreshRunnable(SeowonRefreshTask task)
{
this.seowomrefreshtask = task;
}

@Override
public void run()
{
Iterator iterator = seowomrefreshtask.fragment.countdowns.entrySet().iterator();
Entry entry;
int position;
int secondsLeft;
int remaining;
// counts every entry down by one second; an expired entry is dropped and the data reloaded
while(iterator.hasNext())
{
entry = (Entry)iterator.next();
position = ((Integer)entry.getKey()).intValue();
secondsLeft = ((Integer)entry.getValue()).intValue();
if(secondsLeft > 0)
{
remaining = secondsLeft - 1;
entry.setValue(Integer.valueOf(remaining));
seowomrefreshtask.fragment.adapter.onOptionSelected(position);
}
else
{
iterator.remove();
seowomrefreshtask.fragment.loadData();
}
}
// One redraw per tick, after all entries have been processed.
seowomrefreshtask.fragment.adapter.notifyDataSetChanged();
}
}
