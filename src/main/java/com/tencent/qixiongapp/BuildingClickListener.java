package com.tencent.qixiongapp;

import android.view.View;

import com.tencent.qixiongapp.network.GameRequests;

// 该监听器用来为点击事件设置监听行为
class BuildingClickListener implements View.OnClickListener {
    final BuildingManagementActivity activity;

    BuildingClickListener(BuildingManagementActivity activity)
    {
        this.activity = activity;
    }

    /**
     * The back (use-item) button's tag must be an Integer. It is sent as its decimal string, so tag 7 is
     * sent as "7".
     */
    @Override
    public void onClick(View v)
    {
        switch (v.getId())
        {
            default:
                return;
            case R.id.title_left:
            case R.id.title_right:
                this.activity.finish();
                return;
            case R.id.back:
                int i = ((Integer)v.getTag()).intValue();
                GameRequests.useItemCard(this.activity, i + "", new UseItemCallback(this));
        }
    }
}
