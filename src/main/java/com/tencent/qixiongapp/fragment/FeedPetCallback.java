/*
 * Handles the pet-feeding response and reaches the fragment through the listener. Progress is
 * hidden first. A zero ret shows a success toast and calls the fragment's loadData to refresh the
 * farm view. A non-zero ret shows the server's msg, a non-zero resultCode shows a network-error
 * toast, and a JSONException is only printed.
 */
package com.tencent.qixiongapp.fragment;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

import com.tencent.qixiongapp.network.ResponseCallback;
import com.tencent.qixiongapp.util.AppLog;
import com.tencent.qixiongapp.util.ToastUtil;

class FeedPetCallback
  implements ResponseCallback
{
  final FarmClickListener listener;

  FeedPetCallback(FarmClickListener listener)
  {
    this.listener = listener;
  }

  @Override
  public void onResult(int resultCode, HashMap result)
  {
    listener.fragment.hideProgress();
    AppLog.debug("MyFarmFragment", "aFeedPet " + resultCode + ", " + result);
    if (resultCode == 0)
    {
      JSONObject response = (JSONObject)result.get("response");
      try
      {
        if (response.getInt("ret") == 0)
        {
          ToastUtil.showToast(listener.fragment.getActivity(), "喂宠成功");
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
