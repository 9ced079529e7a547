/*
 * Handles the hire reply. On ret 0 it reloads the activity's data and toasts success. Otherwise it
 * toasts the server's msg, swapped for a fixed hint when msg contains the phrase checked below.
 */
package com.tencent.qixiongapp.adapter;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

import com.tencent.qixiongapp.network.ResponseCallback;
import com.tencent.qixiongapp.util.AppLog;
import com.tencent.qixiongapp.util.ToastUtil;

class RecruitResponseCallback
  implements ResponseCallback
{
  final RecruitConfirmListener confirm;

  RecruitResponseCallback(RecruitConfirmListener confirm)
  {
    this.confirm = confirm;
  }

  @Override
  public void onResult(int code, HashMap result)
  {
    AppLog.info(HeroAdapter.logTag + " aHireHero ", String.valueOf(code) + ", " + result);
    if (code != 0)
    {
      ToastUtil.showToast(this.confirm.parent.adapter.activity, "操作失败");
      return;
    }
    try
    {
      JSONObject response = (JSONObject)result.get("response");
      if (response.getInt("ret") == 0)
      {
        this.confirm.parent.adapter.activity.loadData();
        ToastUtil.showToast(this.confirm.parent.adapter.activity, "招募成功");
        return;
      }
      String message = response.getString("msg");
      // A msg containing this phrase anywhere is replaced by the fixed hint; any other message is
      // shown as sent.
      if (message.indexOf("前置引导没有完成") > -1)
        message = "暂不能招募武将，请用电脑登录七雄game.example完成前置指引";
      ToastUtil.showToast(this.confirm.parent.adapter.activity, message);
      return;
    }
    catch (JSONException e)
    {
      e.printStackTrace();
    }
  }
}
