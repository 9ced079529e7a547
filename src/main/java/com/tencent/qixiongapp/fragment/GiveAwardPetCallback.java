/*
 * Handles the pet-reward response and reaches the fragment through the listener. Progress is
 * hidden first. A zero ret toasts the reward text from the response and reloads the farm view
 * through loadData. A non-zero ret shows the server's msg, and a non-zero resultCode shows a
 * network-error toast.
 */
package com.tencent.qixiongapp.fragment;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

import com.tencent.qixiongapp.network.ResponseCallback;
import com.tencent.qixiongapp.util.AppLog;
import com.tencent.qixiongapp.util.ToastUtil;

class GiveAwardPetCallback
  implements ResponseCallback
{
  final FarmClickListener listener;

  GiveAwardPetCallback(FarmClickListener listener)
  {
    this.listener = listener;
  }

  @Override
  public void onResult(int resultCode, HashMap result)
  {
    listener.fragment.hideProgress();
    AppLog.debug("MyFarmFragment", "aGiveAwardPet " + resultCode + ", " + result);
    if (resultCode == 0)
    {
      JSONObject response = (JSONObject)result.get("response");
      try
      {
        if (response.getInt("ret") == 0)
        {
          // The reward text comes from data.str. If the field is missing, a JSONException is
          // thrown and only printed, so neither the toast nor the reload happens.
          String str = response.getJSONObject("data").getString("str");
          ToastUtil.showToast(listener.fragment.getActivity(), "获得" + str);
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
