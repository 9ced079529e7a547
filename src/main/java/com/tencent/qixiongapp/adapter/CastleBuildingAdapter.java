/*
 * Draws the castle building list and keeps each row's buttons and countdown in step with the
 * building's status. getView binds a BuildingInfo from items to a recycled row and stores ids and
 * the list position in view tags. BuildingButtonClickListener reads those tags, and its callbacks
 * update items and call notifyDataSetChanged. Rows that are still upgrading get a started
 * TimerTextView bound to this adapter. onOptionSelected lowers an item's remainSeconds by one, or
 * calls callback.loadData() for -1.
 */
package com.tencent.qixiongapp.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.tencent.qixiongapp.R;
import com.tencent.qixiongapp.model.BuildingInfo;
import com.tencent.qixiongapp.network.GameRequests;
import com.tencent.qixiongapp.ui.TimerTextView;
import com.tencent.qixiongapp.util.TimeUtil;
import com.tencent.qixiongapp.model.BuildingLimit;
import com.tencent.qixiongapp.model.ResourceCost;

import java.util.List;

/**
 * 主城建筑的适配器
 */
public
class CastleBuildingAdapter
        extends BaseOptionAdapter {
    /**
     * Log tag shared by the building callbacks in this package.
     */
    static final String logTag        = CastleBuildingAdapter.class.getSimpleName();
    /**
     * Holds the button from the latest click. UpgradeCallback walks from it to its row to swap the
     * buttons.
     */
    Button              clickedButton = null;
    /**
     * One listener shared by every row's upgrade and speed-up buttons; it tells rows apart by
     * their tags.
     */
    private View.OnClickListener buildingClickListener;

    /**
     * 加速指定位置的建筑
     */
    void startSpeedUp(int pos) {
        // Asks the server for the building at pos. RefreshBuildingCallback then writes the reply
        // into that item and redraws.
        final int    currentTime      = ((BuildingInfo)items.get(pos)).currentTime;
        final String buildingPosition = ((BuildingInfo)items.get(pos)).position;

        //加速后，尝试去刷新信息
        GameRequests.selectCastleBuilding(context, currentTime + "", buildingPosition, new RefreshBuildingCallback(CastleBuildingAdapter.this, pos));
    }

    @Override
    public void onOptionSelected(int pos) {
        // -1 names no row, so the list is reloaded. Any other value is a list index: for example,
        // remainSeconds 61 becomes 60, and the header, if present, shows 60 formatted by TimeUtil.
        if (pos != -1) {
            int currLeftTime = ((BuildingInfo)items.get(pos)).remainSeconds;
            ((BuildingInfo)items.get(pos)).remainSeconds = currLeftTime - 1;
            if (headerText != null) {
                headerText.setText(TimeUtil.formatSeconds(((BuildingInfo)items.get(pos)).remainSeconds));
            }
        } else {
            callback.loadData();
        }
    }

    @Override
    public
    View getView(
            int          position,
            View         convertView,
            ViewGroup    parent) {

        BuildingViewHolder holder = null;

        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.layout_castle_building_item, null);
            holder = new BuildingViewHolder(CastleBuildingAdapter.this);
            holder.levelText = (TextView)convertView.findViewById(R.id.cur_level);
            holder.nextLevelText = (TextView)convertView.findViewById(R.id.next_level);
            holder.nameText = (TextView)convertView.findViewById(R.id.castle_content);
            holder.requirementText = (TextView)convertView.findViewById(R.id.builiding_requirement_text);
            holder.costText = (TextView)convertView.findViewById(R.id.building_cost_text);
            holder.timerText = (TimerTextView)convertView.findViewById(R.id.castle_time);
            holder.upgradeButton = (Button)convertView.findViewById(R.id.buiding_button);
            holder.actionButton = (Button)convertView.findViewById(R.id.action_button);
            holder.speedUpButton = (Button)convertView.findViewById(R.id.castle_speedup_button);
            convertView.setTag(holder);
        } else {
            holder = (BuildingViewHolder)convertView.getTag();
        }


        // Current and next level labels: for example, level 4 gives "4级" and "5级" before the
        // building name.
        holder.levelText.setText(((BuildingInfo)items.get(position)).level + "级" + ((BuildingInfo)items.get(position)).buildingName);
        holder.nextLevelText.setText((((BuildingInfo)items.get(position)).level + 1) + "级" + ((BuildingInfo)items.get(position)).buildingName);
        holder.nameText.setText(((BuildingInfo)items.get(position)).nextLevelDesc);
        List buildingLimits = ((BuildingInfo)items.get(position)).limitList;
        String reqStr = "";
        // Builds one line of prerequisites, each as name(等级level) plus a space; for example, two
        // limits give "A(等级3) B(等级5) ". An empty list leaves the text blank, and limitList must
        // not be null.
        for (int i = 0; i < buildingLimits.size(); i++) {
            reqStr += ((BuildingLimit)buildingLimits.get(i)).requiredEntName + "(等级" +
                      ((BuildingLimit)buildingLimits.get(i)).requiredLevel + ") ";
        }
        holder.requirementText.setText(reqStr);

        List resourceCosts = ((BuildingInfo)items.get(position)).consumeList;
        String costStr = "";
        // Same pattern for costs: resource name, amount and a space, for example "X200 ".
        for (int i = 0; i < resourceCosts.size(); i++) {
            costStr += ((
                ResourceCost)resourceCosts.get(i)).resourceName +
                       ((
                           ResourceCost)resourceCosts.get(i)).resourceNum + " ";
        }
        holder.costText.setText(costStr);


        //设置升级按钮状态的改变
        if (!"FINISH".equals(((BuildingInfo)items.get(position)).status)) {
            //显示加速
            holder.speedUpButton.setVisibility(View.VISIBLE);
            // While upgrading, the upgrade button becomes speed-up and carries the queue id, which
            // the click listener passes to getFastInfo.
            holder.upgradeButton.setText("加速");
            holder.upgradeButton.setTag(((BuildingInfo)items.get(position)).queueId);
            holder.speedUpButton.setOnClickListener(buildingClickListener);
            // tag_fourth 1 marks a timer to start; it is read again below.
            holder.timerText.setTag(R.id.tag_fourth, 1);
            holder.timerText.setTag(R.id.tag_fifth, position);
        } else {
            holder.speedUpButton.setVisibility(View.GONE);
            holder.upgradeButton.setText("升级");
            // Once finished, the button carries the building id for levelUpCastleBuilding. The
            // speed-up button is hidden and loses its listener.
            holder.upgradeButton.setTag(((BuildingInfo)items.get(position)).castleBuildingId);
            holder.speedUpButton.setOnClickListener(null);
            holder.timerText.setTag(R.id.tag_fourth, 0);
            holder.timerText.setTag(R.id.tag_fifth, position);
        }

        holder.speedUpButton.setTag(((BuildingInfo)items.get(position)).queueId);
        holder.speedUpButton.setTag(R.id.tag_fifth, position);
        holder.upgradeButton.setTag(R.id.tag_fifth, position);

        holder.upgradeButton.setOnClickListener(buildingClickListener); //升级或者加速

        // tag always equals position, because both branches stored it. A row with remainSeconds 90
        // restarts from 90. A finished row detaches the adapter and stops, so a recycled row's old
        // countdown does not carry over.
        int    tag         = (Integer) holder.timerText.getTag(R.id.tag_fifth);
        holder.timerText.setCurrTime(((BuildingInfo)items.get(tag)).remainSeconds); //重置初始时间
        if ((Integer) holder.timerText.getTag(R.id.tag_fourth) == 1) {
            holder.timerText.setAdapter((BaseOptionAdapter)CastleBuildingAdapter.this);
            holder.timerText.startTimer(1000, tag); //开始计时
        } else {
            holder.timerText.setAdapter(null);
            holder.timerText.stopTimer();
        }


        return convertView;
    }

    protected CastleBuildingAdapter() {
        super(null, null);
    }
}
