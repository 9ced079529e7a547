package com.tencent.qixiongapp.fragment;

import java.util.Iterator;
import java.util.Map.Entry;

class SeowonRefreshRunnable implements Runnable
{
final SeowonRefreshTask seowomrefreshtask;

SeowonRefreshRunnable(SeowonRefreshTask seowomrefreshtask)
{
this.seowomrefreshtask = seowomrefreshtask;
}

@Override
public void run()
{
Iterator iterator = seowomrefreshtask.fragment.countdowns.entrySet().iterator();
Entry entry;
int i;
int j;
int k;
// counts every entry down by one second; an expired entry is dropped and the data reloaded
while(iterator.hasNext())
{
entry = (Entry)iterator.next();
i = ((Integer)entry.getKey()).intValue();
j = ((Integer)entry.getValue()).intValue();
if(j > 0)
{
k = j - 1;
entry.setValue(Integer.valueOf(k));
// Each positive entry passes its position to onOptionSelected; the list redraws once after the
// loop.
seowomrefreshtask.fragment.adapter.onOptionSelected(i);
}
else
{
// Removing through the iterator keeps iteration valid. Every expired entry triggers its own full
// reload.
iterator.remove();
seowomrefreshtask.fragment.loadData();
}
}
seowomrefreshtask.fragment.adapter.notifyDataSetChanged();
}
}
