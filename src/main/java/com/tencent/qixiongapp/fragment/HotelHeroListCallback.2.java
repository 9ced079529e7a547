package com.tencent.qixiongapp.fragment;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import com.tencent.qixiongapp.network.ResponseCallback;
import com.tencent.qixiongapp.util.AppLog;
import com.tencent.qixiongapp.util.ToastUtil;
import com.tencent.qixiongapp.model.HeroBrief;

/**
 * Replaces the hero list on every load and reattaches the adapter. A nonzero resultCode shows
 * nothing.
 */
class HotelHeroListCallback
  implements ResponseCallback
{
  final AidFragment aid;

  HotelHeroListCallback(AidFragment aid)
  {
    this.aid = aid;
  }

  @Override
  public void onResult(int resultCode, HashMap result)
  {
    aid.hideProgress();
    AppLog.debug("OutsideHelpFragment aHotelHeroList ", resultCode + ", " + result);
    if (resultCode == 0)
    {
      try
      {
        JSONObject response = (JSONObject)result.get("response");
        if (response.getInt("ret") == 0)
        {
          JSONArray heroArray = response.getJSONObject("data").getJSONArray("heroList");
          // A fresh list is made on each load. setItems keeps this same reference, so removals
          // made through the adapter also change heroList.
          aid.heroList = new ArrayList();
          // One malformed entry throws and skips the adapter update. heroList is then left partly
          // filled, while the list view keeps whatever it showed before.
          for (int i = 0; i < heroArray.length(); i++)
          {
            HeroBrief hero = new HeroBrief(heroArray.getJSONObject(i));
            aid.heroList.add(hero);
          }
          aid.adapter.setItems(aid.heroList);
          aid.listView.setAdapter(aid.adapter);
        }
        else
        {
          ToastUtil.showToast(aid.getContext(), "获取信息失败" + response.getString("msg"));
        }
      }
      catch (JSONException e)
      {
        e.printStackTrace();
      }
    }
  }
}
