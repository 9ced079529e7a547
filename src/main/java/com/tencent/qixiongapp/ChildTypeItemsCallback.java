package com.tencent.qixiongapp;

import com.tencent.qixiongapp.network.ResponseCallback;
import com.tencent.qixiongapp.util.AppLog;
import com.tencent.qixiongapp.util.ToastUtil;
import com.tencent.qixiongapp.model.ItemInfo;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class ChildTypeItemsCallback implements ResponseCallback
{
    final ChallengeClickListener owner;

    ChildTypeItemsCallback(ChallengeClickListener challengeclicklistener)
    {
        owner = challengeclicklistener;
    }

    @Override
    public void onResult(int i, HashMap hashmap)
    {
        // This is dismissed before any check, so the loading dialog closes even on failure or when
        // the activity is finishing.
        BaseActivity.dismissLoadingDialog();
        AppLog.info("ChallengeActivity", (new StringBuilder()).append("aGetItemByChildType ").append(i).append(", ").append(hashmap).toString());
        boolean flag = owner.activity.isFinishing();
        if(!flag && i == 0)
            try
            {
                JSONObject jsonobject1 = (JSONObject)hashmap.get("response");
                if(jsonobject1.getInt("ret") == 0)
                {
                    // entryList is replaced, not appended to. A JSON error mid-loop leaves it
                    // holding only the items parsed so far, and the picker is not shown.
                    owner.activity.entryList = new ArrayList();
                    JSONArray jsonarray = jsonobject1.getJSONObject("data").getJSONArray("itemList");
                    for(int j = 0; j < jsonarray.length(); j++)
                    {
                        ItemInfo iteminfo = new ItemInfo(jsonarray.getJSONObject(j));
                        owner.activity.entryList.add(iteminfo);
                    }

                    // This is called only after the whole list is filled.
                    owner.activity.showArmyPicker();
                    return;
                } else
                {
                    String s = jsonobject1.getString("msg");
                    ToastUtil.showToast(owner.activity, s);
                    return;
                }
            }
            catch(JSONException jsonexception)
            {
                jsonexception.printStackTrace();
            }
    }
}
