/*
 * Binds building rows for one castle. Each row shows the building's icon and level, its next-level
 * requirements and its resource costs, drawn red or green by whether each is met, and the upgrade
 * button is enabled only when all of them are met. The row buttons carry ids in their tags and
 * share one CastleItemClickListener, which sends the upgrade, speed-up or cancel action. While a
 * building is under construction, its remaining seconds are registered with the owning
 * BuildingListFragment through putCountdown, and onOptionSelected counts them down into the header
 * text. setCastleId must be called before an upgrade click, since that request sends castleId.
 */
package com.tencent.qixiongapp.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewSwitcher;
import android.widget.Button;
import android.widget.ImageView;

import com.tencent.qixiongapp.R;
import com.tencent.qixiongapp.fragment.BaseFragment;
import com.tencent.qixiongapp.fragment.BuildingListFragment;
import com.tencent.qixiongapp.model.BuildingInfo;
import com.tencent.qixiongapp.model.BuildingLimit;
import com.tencent.qixiongapp.model.ResourceCost;
import com.tencent.qixiongapp.ui.BaseTimerTextView;
import com.tencent.qixiongapp.ui.ColoredTextViews;
import com.tencent.qixiongapp.ui.LabelCount;
import com.tencent.qixiongapp.util.TimeUtil;

import java.util.ArrayList;
import java.util.List;

public class CastleAdapter extends BaseOptionAdapter
{
  /**
   * Shared log tag; the response callbacks in this package prefix their log lines with it.
   */
  static final String logTag = CastleAdapter.class.getSimpleName();
  /**
   * Castle sent with each upgrade request; it stays 0 until setCastleId is called.
   */
  int castleId;
  /**
   * One listener instance serves all three buttons of every row; it tells them apart by view id
   * and reads the row's id from the button tag.
   */
  private View.OnClickListener clickListener = new CastleItemClickListener(this);

  public CastleAdapter(Context context, BaseFragment fragment)
  {
    super(context, fragment);
  }

  // maps a building name to its drawable
  private int getBuildingIcon(String buildingName)
  {
    // Any name not matched below keeps this default drawable name.
    String iconName = "building_management_up";
    if ("官府".equals(buildingName))
      iconName = "guanfu";
    else if ("城墙".equals(buildingName))
      iconName = "chengqiang";
    else if ("民居".equals(buildingName))
      iconName = "minju";
    else if ("仓库".equals(buildingName))
      iconName = "liangcang";
    else if ("书院".equals(buildingName))
      iconName = "shuyuan";
    else if ("酒馆".equals(buildingName))
      iconName = "jiuguan";
    else if ("军营".equals(buildingName))
      iconName = "junying";
    else if ("医馆".equals(buildingName))
      iconName = "yiguan";
    else if ("铁匠铺".equals(buildingName))
      iconName = "tiejiangpu";
    else if ("修炼馆".equals(buildingName))
      iconName = "xiulianguan";
    else if ("外使院".equals(buildingName))
      iconName = "waishiyuan";
    else if ("市场".equals(buildingName))
      iconName = "shichang";
    else if ("管理".equals(buildingName))
      iconName = "guanli";
    else if ("主军营".equals(buildingName))
      iconName = "zhuyunying";
    else if ("司马署".equals(buildingName))
      iconName = "junzhen";
    // Resolves the drawable by name at run time; getIdentifier returns 0 when no drawable of that
    // name exists in the app package.
    int iconId = this.context.getResources().getIdentifier(iconName, "drawable", this.context.getPackageName());
    return iconId;
  }

  public void setCastleId(int castleId)
  {
    this.castleId = castleId;
  }

  @Override
  public void onOptionSelected(int position)
  {
    // -1 is the signal to reload all rows through the callback instead of ticking one row.
    if (position == -1)
    {
      this.callback.loadData();
      return;
    }
    // With no rows there is nothing to tick, so the call is ignored.
    if (this.items.size() == 0)
      return;
    // Each call takes one second off the row's remaining time, so 125 becomes 124, and the header
    // shows the new value formatted by TimeUtil.formatChinese.
    int remainSeconds = ((BuildingInfo)this.items.get(position)).remainSeconds;
    ((BuildingInfo)this.items.get(position)).remainSeconds = (remainSeconds - 1);
    if (this.headerText != null)
      this.headerText.setText(TimeUtil.formatChinese(((BuildingInfo)this.items.get(position)).remainSeconds));
  }

  /**
   * Row views are recycled through the holder kept in the view tag, so visibility and button state
   * are set again on each branch; otherwise a reused view would keep the state of the row it last
   * showed.
   */
  @Override
  public View getView(int position, View convertView, ViewGroup parent)
  {
    ArmyItemHolder holder;
    if (convertView == null)
    {
      convertView = LayoutInflater.from(this.context).inflate(R.layout.default_upgrade_list_item, null);
      holder = new ArmyItemHolder(this);
      holder.image = ((ImageView)convertView.findViewById(R.id.detail_icon));
      holder.titleText = ((TextView)convertView.findViewById(R.id.detail_name));
      holder.subtitleText = ((TextView)convertView.findViewById(R.id.next_lv_num));
      holder.detailText = ((TextView)convertView.findViewById(R.id.next_lv_desc));
      holder.firstValue = ((ColoredTextViews)convertView.findViewById(R.id.limits));
      holder.secondValue = ((ColoredTextViews)convertView.findViewById(R.id.consumes));
      holder.timer = ((BaseTimerTextView)convertView.findViewById(R.id.time));
      holder.button1 = ((Button)convertView.findViewById(R.id.btn_action_upgrade));
      holder.button2 = ((Button)convertView.findViewById(R.id.btn_action_faster));
      holder.button3 = ((Button)convertView.findViewById(R.id.btn_action_cancel));
      holder.label = ((TextView)convertView.findViewById(R.id.unable));
      holder.container = ((LinearLayout)convertView.findViewById(R.id.info_container));
      holder.switcher = ((ViewSwitcher)convertView.findViewById(R.id.view_switcher));
      convertView.setTag(holder);
    }
    else
    {
      holder = (ArmyItemHolder)convertView.getTag();
    }
    holder.image.setImageResource(getBuildingIcon(((BuildingInfo)this.items.get(position)).buildingName));
    holder.titleText.setText(((BuildingInfo)this.items.get(position)).level + "级" + ((BuildingInfo)this.items.get(position)).buildingName);
    // A level 0 row shows only the unable label: the info block and the upgrade and cancel buttons
    // are hidden, and the switcher shows child 0.
    if (((BuildingInfo)this.items.get(position)).level == 0)
    {
      holder.label.setVisibility(View.VISIBLE);
      holder.container.setVisibility(View.GONE);
      holder.switcher.setDisplayedChild(0);
      holder.button3.setVisibility(View.GONE);
      holder.button1.setVisibility(View.GONE);
    }
    else
    {
      holder.label.setVisibility(View.GONE);
      holder.container.setVisibility(View.VISIBLE);
      holder.button3.setVisibility(View.VISIBLE);
      holder.button1.setVisibility(View.VISIBLE);
      // At max level there is nothing to upgrade, so the text fields show the placeholder and the
      // upgrade and cancel buttons are hidden; this branch binds no tags or listeners.
      if (((BuildingInfo)this.items.get(position)).maxLevel == ((BuildingInfo)this.items.get(position)).level)
      {
        holder.subtitleText.setText("已达到最高等级");
        holder.detailText.setText("无");
        holder.firstValue.setText("无");
        holder.secondValue.setText("无");
        holder.button1.setVisibility(View.GONE);
        holder.timer.setText("无");
        holder.switcher.setDisplayedChild(0);
        holder.button3.setVisibility(View.GONE);
      }
      else
      {
        holder.button3.setVisibility(View.VISIBLE);
        // The int addition is done before string concatenation, so a level 3 building shows 4, not
        // 13, ahead of the level suffix.
        holder.subtitleText.setText(1 + ((BuildingInfo)this.items.get(position)).level + "级" + ((BuildingInfo)this.items.get(position)).buildingName);
        holder.detailText.setText(((BuildingInfo)this.items.get(position)).nextLevelDesc);
        List limitList = ((BuildingInfo)this.items.get(position)).limitList;
        ArrayList labels = new ArrayList();
        // Starts true and turns false when any requirement or cost below is unmet; at the end it
        // decides whether the upgrade button is enabled.
        boolean canUpgrade = true;
        for (int i = 0; i < limitList.size(); i++)
        {
          // Here LabelCount's count holds the color the label is drawn in, not a number.
          LabelCount labelCount = new LabelCount();
          labelCount.label = (((BuildingLimit)limitList.get(i)).requiredEntName + "(等级" + ((BuildingLimit)limitList.get(i)).requiredLevel + ")");
          // A requirement is unmet only when the required level is above the current one. For
          // example, required 5 with current 4 is drawn red and blocks the upgrade, while equal
          // levels are drawn green.
          if (((BuildingLimit)limitList.get(i)).requiredLevel > ((BuildingLimit)limitList.get(i)).currentLevel)
          {
            labelCount.count = this.context.getResources().getColor(R.color.red);
            canUpgrade = false;
          }
          else
          {
            labelCount.count = this.context.getResources().getColor(R.color.green);
          }
          labels.add(labelCount);
        }
        holder.firstValue.setText(labels);
        List consumeList = ((BuildingInfo)this.items.get(position)).consumeList;
        labels.clear();
        for (ResourceCost resourceCost : (List<ResourceCost>)consumeList)
        {
          // the "时间" entry holds the build duration instead of a resource cost
          if ("时间".equals(resourceCost.resourceName))
          {
            // -1 marks an unknown remaining time. It is filled from the time entry only once, so
            // later binds keep the value that onOptionSelected has been counting down.
            if (((BuildingInfo)this.items.get(position)).remainSeconds == -1)
              ((BuildingInfo)this.items.get(position)).remainSeconds = resourceCost.resourceNum;
            continue;
          }
          LabelCount labelCount = new LabelCount();
          labelCount.label = (resourceCost.resourceName + resourceCost.resourceNum);
          // A cost is unmet only when it exceeds the current stock; an equal amount passes.
          if (resourceCost.resourceNum > resourceCost.currentResourceNum)
          {
            labelCount.count = this.context.getResources().getColor(R.color.red);
            canUpgrade = false;
          }
          else
          {
            labelCount.count = this.context.getResources().getColor(R.color.green);
          }
          labels.add(labelCount);
        }
        holder.secondValue.setText(labels);
        // While building, the switcher shows child 1 and the upgrade button's enabled state is
        // left as it was.
        boolean building = ((BuildingInfo)this.items.get(position)).building;
        if (building)
        {
          holder.switcher.setDisplayedChild(1);
        }
        else
        {
          holder.switcher.setDisplayedChild(0);
          if (canUpgrade)
          {
            holder.button1.setEnabled(true);
            holder.button1.setTextColor(this.context.getResources().getColor(R.color.yellow));
          }
          else
          {
            holder.button1.setEnabled(false);
            holder.button1.setTextColor(this.context.getResources().getColor(R.color.bgGray));
          }
        }
        // A row under construction shows its live remaining seconds; an idle row shows the item's
        // time value.
        holder.timer.setCurrTime(building ? ((BuildingInfo)this.items.get(position)).remainSeconds : ((BuildingInfo)this.items.get(position)).time);
        // The cast requires the callback to be a BuildingListFragment. Only rows under
        // construction stay registered for the countdown, so binding an idle row removes any old
        // entry for that position.
        if (building)
          ((BuildingListFragment)this.callback).putCountdown(position, ((BuildingInfo)this.items.get(position)).remainSeconds);
        else
          ((BuildingListFragment)this.callback).removeCountdown(position);
        holder.button1.setVisibility(View.VISIBLE);
        // The tags carry the ids the click listener sends: the upgrade button holds
        // castleBuildingId, and the speed-up and cancel buttons hold queueId.
        holder.button1.setTag(Integer.valueOf(((BuildingInfo)this.items.get(position)).castleBuildingId));
        holder.button2.setTag(Integer.valueOf(((BuildingInfo)this.items.get(position)).queueId));
        holder.button3.setTag(Integer.valueOf(((BuildingInfo)this.items.get(position)).queueId));
        holder.button1.setOnClickListener(this.clickListener);
        holder.button2.setOnClickListener(this.clickListener);
        holder.button3.setOnClickListener(this.clickListener);
      }
    }
    return convertView;
  }
}
