package com.tencent.qixiongapp.fragment;

import com.tencent.qixiongapp.model.PracticeHeroInfo;

import java.util.Iterator;
import java.util.Map.Entry;

class XiulianRefreshRunnable implements Runnable
{
final XiulianRefreshTask xiulianrefreshtask;

XiulianRefreshRunnable(XiulianRefreshTask xiulianrefreshtask1)
{
xiulianrefreshtask = xiulianrefreshtask1;
}

@Override
public void run()
{
Iterator iterator = xiulianrefreshtask.fragment.countdowns.entrySet().iterator();
Entry entry;
int i;
int j;
int k;
// advances the elapsed practice seconds of every running hero
while(iterator.hasNext())
{
entry = (Entry)iterator.next();
i = ((Integer)entry.getKey()).intValue();
j = ((Integer)entry.getValue()).intValue();
if(j > 0)
{
k = j + 1;
// Writes elapsed seconds back into the hero at that position so its remaining time shrinks on
// redraw. The keys assume the heroes list has the same order as when the rows were bound.
entry.setValue(Integer.valueOf(k));
((PracticeHeroInfo)xiulianrefreshtask.fragment.heroes.get(i)).seconds = k;
}
else
{
// An entry at 0 elapsed seconds is dropped and the list reloaded, once per such entry.
iterator.remove();
xiulianrefreshtask.fragment.loadData();
}
}
xiulianrefreshtask.fragment.heroAdapter.notifyDataSetChanged();
}
}
