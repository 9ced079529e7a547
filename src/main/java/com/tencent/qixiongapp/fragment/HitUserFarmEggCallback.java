/*
 * Handles the egg-smash response sent when chicken status is 4. Progress is hidden first. A zero
 * ret toasts the name of the received item from data.resName and reloads the farm view through
 * loadData. A non-zero ret shows the server's msg, a failed request shows a network-error toast,
 * and a JSONException is only printed.
 */
package com.tencent.qixiongapp.fragment;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

import com.tencent.qixiongapp.network.ResponseCallback;
import com.tencent.qixiongapp.util.AppLog;
import com.tencent.qixiongapp.util.ToastUtil;

class HitUserFarmEggCallback
  implements ResponseCallback
{
  final FarmClickListener listener;

  HitUserFarmEggCallback(FarmClickListener listener)
  {
    this.listener = listener;
  }

  @Override
  public void onResult(int resultCode, HashMap result)
  {
    listener.fragment.hideProgress();
    AppLog.debug("MyFarmFragment", "aHitUserFarmEgg " + resultCode + ", " + result);
    if (resultCode == 0)
    {
      JSONObject response = (JSONObject)result.get("response");
      try
      {
        if (response.getInt("ret") == 0)
        {
          String str = response.getJSONObject("data").getString("resName");
          ToastUtil.showToast(listener.fragment.getActivity(), "收获" + str);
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
