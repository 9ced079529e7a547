/*
 * Handles the VIP reply requested by XiulianFragment.loadData. It shows or hides the two VIP-gated
 * buttons by the returned level, or toasts the server msg when ret is nonzero.
 */
package com.tencent.qixiongapp.fragment;

import android.view.View;

import com.tencent.qixiongapp.network.ResponseCallback;
import com.tencent.qixiongapp.util.AppLog;
import com.tencent.qixiongapp.util.ToastUtil;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

class VipChargeCallback implements ResponseCallback
{
final XiulianFragment fragment;

VipChargeCallback(XiulianFragment fragment)
{
this.fragment = fragment;
}

@Override
public void onResult(int resultCode, HashMap responseResult)
{
AppLog.info("XiulianFragment aChargeVIP ", resultCode + ", " + responseResult);
// The reply can arrive after the fragment has left its activity, so the method returns before any
// view or toast work.
if(fragment.getActivity() == null || fragment.getActivity().isFinishing())
{
return;
}
if(resultCode == 0)
try
{
JSONObject response = (JSONObject)responseResult.get("response");
if(response.getInt("ret") == 0)
{
int vipLevel = response.getJSONObject("data").getInt("level");

// Level 3 or more shows vipLevel3Button and level 5 or more shows vipLevel5Button; for example,
// level 4 shows the first button and hides the second.
if(vipLevel < 3)
{
fragment.vipLevel3Button.setVisibility(View.GONE);
} else
{
fragment.vipLevel3Button.setVisibility(View.VISIBLE);
}

if(vipLevel < 5)
{
fragment.vipLevel5Button.setVisibility(View.GONE);
} else
{
fragment.vipLevel5Button.setVisibility(View.VISIBLE);
}
} else
{
ToastUtil.showToast(fragment.getActivity(), response.getString("msg"));
}
}
catch(JSONException e)
{
// A malformed reply leaves both buttons as they were.
e.printStackTrace();
return;
}
}
}
