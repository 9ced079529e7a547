/*
 * Handles the chicken-feeding response and reaches the fragment through the listener. Progress is
 * hidden first. A zero ret shows a success toast and calls loadData, so the chicken status and the
 * feed counts are redrawn from fresh data. A non-zero ret shows the server's msg, a failed request
 * shows a network-error toast, and a JSONException is only printed.
 */
package com.tencent.qixiongapp.fragment;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

import com.tencent.qixiongapp.network.ResponseCallback;
import com.tencent.qixiongapp.util.AppLog;
import com.tencent.qixiongapp.util.ToastUtil;

class FeedFarmChickenCallback
  implements ResponseCallback
{
  final FarmClickListener listener;

  FeedFarmChickenCallback(FarmClickListener listener)
  {
    this.listener = listener;
  }

  @Override
  public void onResult(int resultCode, HashMap result)
  {
    listener.fragment.hideProgress();
    AppLog.debug("MyFarmFragment", "aFeedFarmChicken " + resultCode + ", " + result);
    if (resultCode == 0)
    {
      JSONObject response = (JSONObject)result.get("response");
      try
      {
        if (response.getInt("ret") == 0)
        {
          ToastUtil.showToast(listener.fragment.getActivity(), "喂食成功");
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
