package com.tencent.qixiongapp;

import com.tencent.qixiongapp.network.ResponseCallback;
import com.tencent.qixiongapp.model.ItemInfo;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Loads the item list, then opens the selection dialog.
 */
class ItemListListener implements ResponseCallback {
  final FrostValleyClickListener owner;
  
  ItemListListener(FrostValleyClickListener paramFrostValleyClickListener) {
    this.owner = paramFrostValleyClickListener;
  }
  
  @Override
  public void onResult(int paramInt, HashMap paramHashMap) {
    // Dismissed first so the loading dialog closes on every outcome.
    BaseActivity.dismissLoadingDialog();
    if (!this.owner.activity.isFinishing()) {
      if (paramInt == 0)
        try {
          JSONObject jSONObject = (JSONObject)paramHashMap.get("response");
          if (jSONObject.getInt("ret") == 0) {
            // A fresh list on each success replaces earlier items. An empty itemList still opens
            // the dialog with no rows.
            this.owner.activity.difficultyList = new ArrayList<ItemInfo>();
            jSONObject = jSONObject.getJSONObject("data");
            JSONArray jSONArray = jSONObject.getJSONArray("itemList");
            int i = 0;
            while (true) {
              if (i < jSONArray.length()) {
                ItemInfo itemInfo = new ItemInfo(jSONArray.getJSONObject(i));
                this.owner.activity.difficultyList.add(itemInfo);
                i++;
                continue;
              } 
              break;
            } 
            // Opened only after the whole list is parsed. A parse error leaves the dialog closed.
            this.owner.activity.showHeroDialog();
            return;
          } 
          // Any non-zero "ret" shows the server's "msg". A non-zero transport code stays silent.
          String msg = jSONObject.getString("msg");
          this.owner.activity.showToast(msg);
        } catch (JSONException jSONException) {
          jSONException.printStackTrace();
        }  
      return;
    } 
  }
}
