/*
 * Shared click handler for the two farm buttons, dispatched by view id. Each button shows progress
 * and sends a bulk request: water-all for the water button and feed-all for the feed button. Each
 * request gets a callback built with this listener, and other ids are ignored.
 */
package com.tencent.qixiongapp.fragment;

import android.view.View;

import com.tencent.qixiongapp.R;
import com.tencent.qixiongapp.network.GameRequests;

class FriendsFarmClickListener implements View.OnClickListener {

    final FriendsFarmFragment fragment;

    FriendsFarmClickListener(FriendsFarmFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.waterButton:      //浇水
                fragment.showProgress();
                GameRequests.getAllWaterTree(fragment.getActivity(), new FriendsWaterAllCallback(this));
                break;
            case R.id.feedButton:       //喂食
                fragment.showProgress();
                GameRequests.feedAllChicken(fragment.getActivity(), new FriendsFeedAllCallback(this));
                break;
            default:
                break;
        }
    }
}
