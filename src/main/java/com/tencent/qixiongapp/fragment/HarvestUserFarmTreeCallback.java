/*
 * Handles the tree-harvest response sent when tree status is 4. Progress is hidden first. A zero
 * ret toasts the harvested amount and reloads the farm view through loadData. A non-zero ret shows
 * the server's msg, a failed request shows a network-error toast, and a JSONException is only
 * printed.
 */
package com.tencent.qixiongapp.fragment;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

import com.tencent.qixiongapp.network.ResponseCallback;
import com.tencent.qixiongapp.util.AppLog;
import com.tencent.qixiongapp.util.ToastUtil;

class HarvestUserFarmTreeCallback
  implements ResponseCallback
{
  final FarmClickListener listener;

  HarvestUserFarmTreeCallback(FarmClickListener listener)
  {
    this.listener = listener;
  }

  @Override
  public void onResult(int resultCode, HashMap result)
  {
    listener.fragment.hideProgress();
    AppLog.debug("MyFarmFragment", "aHarvestUserFarmTree " + resultCode + ", " + result);
    if (resultCode == 0)
    {
      JSONObject response = (JSONObject)result.get("response");
      try
      {
        if (response.getInt("ret") == 0)
        {
          // The amount is read as an int from data.resNum; for example, resNum 5 gives "收获点券 * 5".
          int resNum = response.getJSONObject("data").getInt("resNum");
          ToastUtil.showToast(listener.fragment.getActivity(), "收获点券 * " + resNum);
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
    else
    {
      ToastUtil.showToast(listener.fragment.getActivity(), "网络异常");
    }
  }
}
