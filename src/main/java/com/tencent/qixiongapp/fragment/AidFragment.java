/*
 * Shows a list of heroes: creating the view finds the list view, builds a HeroBriefAdapter tied to
 * this fragment, and starts loading at once. Loading shows a progress indicator and requests the
 * hotel hero list with a HotelHeroListCallback bound to this fragment.
 */
package com.tencent.qixiongapp.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import java.util.List;

import com.tencent.qixiongapp.R;
import com.tencent.qixiongapp.network.GameRequests;

public class AidFragment extends BaseFragment
{
  HeroBriefAdapter adapter;
  List heroList;
  ListView listView;

  private void bindViews(View view)
  {
    this.listView = ((ListView)view.findViewById(R.id.list_view));
    this.adapter = new HeroBriefAdapter(this);
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
  {
    View view = inflater.inflate(R.layout.fragment_outsidehelp, null);
    // Views and the adapter are created before loadData, so they exist before the request is sent.
    bindViews(view);
    loadData();
    return view;
  }

  @Override
  public void loadData()
  {
    showProgress();
    GameRequests.getHotelHeroList(getActivity(), new HotelHeroListCallback(this));
  }
}
