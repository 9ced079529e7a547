/*
 * Fills the activity's entryList with the items returned for a child type, then opens the army
 * picker. The loading dialog is closed first in every case. On resultCode 0 and ret 0, each
 * itemList element becomes an ItemInfo; a non-zero ret shows the server msg.
 */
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

    ChildTypeItemsCallback(ChallengeClickListener owner)
    {
        this.owner = owner;
    }

    @Override
    public void onResult(int resultCode, HashMap result)
    {
        BaseActivity.dismissLoadingDialog();
        AppLog.info("ChallengeActivity", (new StringBuilder()).append("aGetItemByChildType ").append(resultCode).append(", ").append(result).toString());
        boolean finishing = owner.activity.isFinishing();
        if(!finishing && resultCode == 0)
            try
            {
                JSONObject response = (JSONObject)result.get("response");
                if(response.getInt("ret") == 0)
                {
                    // A new list is assigned rather than the old one cleared. ChallengeItemAdapter
                    // reads this field on each call, so it sees only these items. An empty
                    // itemList still opens the picker, with no rows.
                    owner.activity.entryList = new ArrayList();
                    JSONArray itemList = response.getJSONObject("data").getJSONArray("itemList");
                    for(int j = 0; j < itemList.length(); j++)
                    {
                        ItemInfo item = new ItemInfo(itemList.getJSONObject(j));
                        owner.activity.entryList.add(item);
                    }

                    owner.activity.showArmyPicker();
                    return;
                } else
                {
                    String msg = response.getString("msg");
                    ToastUtil.showToast(owner.activity, msg);
                    return;
                }
            }
            catch(JSONException e)
            {
                // A parse failure midway leaves entryList partly filled and the picker unopened.
                e.printStackTrace();
            }
    }
}
