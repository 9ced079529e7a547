/*
 * Handles the item-list reply requested by the receive-award button. On ret 0 it replaces
 * difficultyList with a new list of ItemInfo built from data.itemList in server order, then opens
 * the hero dialog. Any other ret shows msg; transport errors and a finishing activity are ignored
 * after the loading dialog closes.
 */
package com.tencent.qixiongapp;

import com.tencent.qixiongapp.network.ResponseCallback;
import com.tencent.qixiongapp.model.ItemInfo;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class ItemListListener implements ResponseCallback {
  final FrostValleyClickListener owner;
  
  ItemListListener(FrostValleyClickListener owner) {
    this.owner = owner;
  }
  
  @Override
  public void onResult(int resultCode, HashMap resultData) {
    BaseActivity.dismissLoadingDialog();
    if (!this.owner.activity.isFinishing()) {
      if (resultCode == 0)
        try {
          JSONObject json = (JSONObject)resultData.get("response");
          if (json.getInt("ret") == 0) {
            // The new list is assigned before parsing, so a JSONException partway through leaves a
            // partly filled list and no dialog.
            this.owner.activity.difficultyList = new ArrayList<ItemInfo>();
            // json now points at the data object. The msg branch below runs only when ret is
            // non-zero, so it still reads the top-level response.
            json = json.getJSONObject("data");
            JSONArray itemList = json.getJSONArray("itemList");
            int i = 0;
            // An empty itemList skips the loop and still opens the dialog, with an empty list.
            while (true) {
              if (i < itemList.length()) {
                ItemInfo itemInfo = new ItemInfo(itemList.getJSONObject(i));
                this.owner.activity.difficultyList.add(itemInfo);
                i++;
                continue;
              } 
              break;
            } 
            this.owner.activity.showHeroDialog();
            return;
          } 
          String msg = json.getString("msg");
          this.owner.activity.showToast(msg);
        } catch (JSONException e) {
          e.printStackTrace();
        }  
      return;
    } 
  }
}
