/*
 * Handles the collect-all-resources response. Progress is hidden first. A zero ret parses the data
 * into a ResourceStock, shows a long toast with each gained resource, and reloads the farm view
 * through loadData. A non-zero ret shows the server's msg. A non-zero resultCode only hides
 * progress, with no toast.
 */
package com.tencent.qixiongapp.fragment;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

import com.tencent.qixiongapp.network.ResponseCallback;
import com.tencent.qixiongapp.util.AppLog;
import com.tencent.qixiongapp.util.ToastUtil;
import com.tencent.qixiongapp.model.ResourceStock;

class HarvestAllResCallback
  implements ResponseCallback
{
  final FarmClickListener listener;

  HarvestAllResCallback(FarmClickListener listener)
  {
    this.listener = listener;
  }

  @Override
  public void onResult(int resultCode, HashMap result)
  {
    listener.fragment.hideProgress();
    AppLog.debug("MyFarmFragment", "aHarvestAllRes " + resultCode + ", " + result);
    if (resultCode == 0)
    {
      try
      {
        JSONObject response = (JSONObject)result.get("response");
        if (response.getInt("ret") == 0)
        {
          ResourceStock stock = new ResourceStock(response.getJSONObject("data"));
          // Only amounts above zero get a line. For example, food 120 with every other amount at 0
          // gives "征收成功\n粮食+120", and all zeros leave just "征收成功".
          String str = "征收成功" + (stock.food > 0 ? "\n粮食+" + stock.food : "") + (stock.wood > 0 ? "\n木头+" + stock.wood : "") + (stock.stone > 0 ? "\n石头+" + stock.stone : "") + (stock.bronze > 0 ? "\n青铜+" + stock.bronze : "") + (stock.money > 0 ? "\n铜币+" + stock.money : "");
          ToastUtil.showLongToast(listener.fragment.getActivity(), str);
          listener.fragment.loadData();
        }
        else
        {
          ToastUtil.showToast(listener.fragment.getActivity(), response.getString("msg"));
        }
      }
      catch (JSONException e)
      {
        e.printStackTrace();
      }
    }
  }
}
