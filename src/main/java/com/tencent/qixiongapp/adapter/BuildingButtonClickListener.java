/*
 * Handles clicks on a building row's upgrade button and its speed-up button, and sends the
 * matching server request. The upgrade button's label picks the action: "升级" levels up the
 * building whose id is in the tag, and any other label calls getFastInfo with the queue id from
 * the tag. The speed-up button cancels the queued upgrade. The adapter field must be set before
 * any click.
 */
package com.tencent.qixiongapp.adapter;

import android.view.View;
import android.widget.Button;

import com.tencent.qixiongapp.R;
import com.tencent.qixiongapp.network.GameRequests;

/**
 * “升级”、“加速”按钮点击响应函数
 */
class BuildingButtonClickListener
        implements View.OnClickListener {
    CastleBuildingAdapter adapter;

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.buiding_button:
                // This is set before the request because UpgradeCallback finds the row through
                // clickedButton; only the latest click is kept.
                adapter.clickedButton = (Button)v; //标识出被点击的按钮对象
                final String buttonText = (String)((Button)v).getText();
                final int    position   = (Integer)v.getTag(R.id.tag_fifth);

                if ("升级".equals(buttonText)) {
                    adapter.requestData();
                    //升级建筑
                    GameRequests.levelUpCastleBuilding(adapter.context, 0, "" + (Integer)
                                                                         v.getTag(), new BuildingLevelUpCallback(this, position, v));
                } else {
                    //加速，拉取钻石价格，然后对弹出框处理，完了再进行加速处理
                    GameRequests.getFastInfo(adapter.context, "" + (Integer)v.getTag(), "1", new BuildingFastInfoCallback(this, position));
                }
                break;
            case R.id.castle_speedup_button:
                adapter.clickedButton = (Button)v; //标识出被点击的按钮对象
                adapter.requestData();
                int queueId = (Integer)v.getTag();
                //取消建筑升级
                GameRequests.cancelBuilding(adapter.context, "" + queueId, new UpgradeCallback(this, v));
                break;
        }
    }
}
