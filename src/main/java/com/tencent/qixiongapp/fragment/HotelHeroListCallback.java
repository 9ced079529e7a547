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
 * Serves both hero lists: HeroSetFragment's and AidFragment's.
 * For HeroSetFragment it hides the progress first, so it clears even when the request fails. On
 * success it replaces heroes with a fresh list and hands it to the adapter.
 * For AidFragment it replaces the hero list on every load and reattaches the adapter. A nonzero
 * resultCode shows nothing.
 */
class HotelHeroListCallback implements ResponseCallback {

	final HeroSetFragment fragment;
	final AidFragment aid;
	
	HotelHeroListCallback(HeroSetFragment fragment){
		this.fragment = fragment;
		this.aid = null;
	}

	HotelHeroListCallback(AidFragment aid) {
		this.fragment = null;
		this.aid = aid;
	}

	@Override
	public void onResult(int returnCode, HashMap responseMap) {
		if (aid != null) {
			onAidResult(returnCode, responseMap);
			return;
		}
		fragment.hideProgress();
		AppLog.info("HeroSetFragment aHotelHeroList ", returnCode + ", "
				+ responseMap);
		if (returnCode == 0) {
			try {
				JSONObject rspObj = (JSONObject) responseMap.get("response");
				int ret = rspObj.getInt("ret");
				if (ret == 0) {
					JSONObject dataObj = rspObj.getJSONObject("data");
					JSONArray arr = dataObj.getJSONArray("heroList");
					fragment.heroes = new ArrayList();

					for (int i = 0; i < arr.length(); i++) {
						HeroBrief hero = new HeroBrief(arr.getJSONObject(i));
						fragment.heroes.add(hero);
					}

					// Heroes must be set before the adapter is attached, because getCount calls
					// heroes.size() and that list is null until now.
					fragment.adapter.setHeroes(fragment.heroes);
					fragment.listView.setAdapter(fragment.adapter);

				} else {

					ToastUtil.showToast(fragment.getActivity(), rspObj.getString("msg"));
				}
			} catch (JSONException exception) {
				exception.printStackTrace();
			}
		}
	}

  private void onAidResult(int resultCode, HashMap result)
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
          ToastUtil.showToast(aid.getActivity(), "获取信息失败" + response.getString("msg"));
        }
      }
      catch (JSONException e)
      {
        e.printStackTrace();
      }
    }
  }
}
