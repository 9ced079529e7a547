/*
 * Fills BaizhanHallActivity's hero grid from the league hero list response. On resultCode 0 and
 * ret 0, it builds a new itemList of HeroSummary objects from data.selHeroList and attaches
 * gridAdapter again. A nonzero ret shows the server's msg as a toast. Unlike the hall-info
 * callback, it leaves the loading dialog alone.
 */
package com.tencent.qixiongapp;

import com.tencent.qixiongapp.network.ResponseCallback;
import com.tencent.qixiongapp.util.AppLog;
import com.tencent.qixiongapp.util.ToastUtil;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class LeagueHeroListCallback implements ResponseCallback {

final BaizhanHallActivity activity;

LeagueHeroListCallback( BaizhanHallActivity activity ) {
	this.activity = activity; }

@Override
public void onResult( final int resultCode, final HashMap resultData ) {
    AppLog.info("BaizhanHallActivity aLeagueHeroList ", resultCode+", "+resultData );

    if ( resultCode == 0 ) {
        int ret;

        try {
            final JSONObject jo = (JSONObject)resultData.get( "response" );

            ret = jo.getInt("ret");
            if ( ret == 0 ) {
                final JSONArray ja = jo.getJSONObject("data").getJSONArray( "selHeroList" );
                // Replaced rather than cleared, so any holder of the old list reference keeps the
                // old entries; an empty selHeroList yields an empty list.
                activity.itemList = new ArrayList();

                for ( int i = 0; i < ja.length(); i++ ) {
                    final com.tencent.qixiongapp.model.HeroSummary vo = new com.tencent.qixiongapp.model.HeroSummary( ja.getJSONObject(i) );
                    activity.itemList.add( vo );
                }

                // Setting the adapter again and then notifying makes the grid bind its rows afresh
                // after the rebuild.
                activity.gridView.setAdapter( activity.gridAdapter );
                activity.gridAdapter.notifyDataSetChanged();
            } else {
                final String msg = jo.getString("msg");
                ToastUtil.showToast( activity, msg );
            }
        } catch ( JSONException e ) { e.printStackTrace(); }
    }
}
}
