/*
 * Handles the farm-state response. On success it parses the data into a FarmInfo, stores it in the
 * fragment's heroInfo field, and redraws the fragment's land, tree, chicken and pet rows from it.
 * FarmClickListener later reads the stored heroInfo to choose between harvest and water, and
 * between smash and feed, and it sends heroInfo.userId with those requests. Progress is hidden
 * first on every outcome. A non-zero ret shows the server's msg, a non-zero resultCode shows a
 * network-error toast, and a JSONException is only printed.
 */
package com.tencent.qixiongapp.fragment;

import android.view.View;
import android.text.SpannableString;

import com.tencent.qixiongapp.MainCityActivity;
import com.tencent.qixiongapp.R;
import com.tencent.qixiongapp.network.ResponseCallback;
import com.tencent.qixiongapp.util.AppLog;
import com.tencent.qixiongapp.util.SpanUtil;
import com.tencent.qixiongapp.util.TimeUtil;
import com.tencent.qixiongapp.util.ToastUtil;
import com.tencent.qixiongapp.model.FarmInfo;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

class EnterFarmCallback implements ResponseCallback
{
  final PracticeDetailFragment fragment;

  EnterFarmCallback(PracticeDetailFragment fragment)
  {
    this.fragment = fragment;
  }

  @Override
  public void onResult(int resultCode, HashMap result)
  {
    fragment.hideProgress();
    AppLog.debug("MyFarmFragment", "aEnterFarm " + resultCode + ", " + result);
    if (resultCode == 0)
    {
      JSONObject response = (JSONObject)result.get("response");
      try
      {
        if (response.getInt("ret") == 0)
        {
          // The shared heroInfo is replaced before any view is updated, so clicks handled after
          // this see the new state.
          fragment.heroInfo = new FarmInfo(response.getJSONObject("data"));
          String landText = "土地数：" + fragment.heroInfo.plantNum + "/" + fragment.heroInfo.areaNum;
          // 4 is the length of the label "土地数：", the offset where the plant/area numbers begin.
          fragment.heroNameText.setText(SpanUtil.colorSpan(fragment.getActivity(), R.color.gold_text2, landText, 4));
          fragment.attrOneText.setText("" + fragment.heroInfo.foodAreaNum);
          fragment.attrTwoText.setText("" + fragment.heroInfo.woodAreaNum);
          fragment.attrThreeText.setText("" + fragment.heroInfo.stoneAreaNum);
          fragment.attrFourText.setText("" + fragment.heroInfo.bronzeAreaNum);
          fragment.attrFiveText.setText("" + fragment.heroInfo.moneyAreaNum);
          String idleText = "未播种土地：" + fragment.heroInfo.disNum;
          // 6 is the length of "未播种土地：", the offset where the unsown count begins.
          fragment.heroLevelText.setText(SpanUtil.colorSpan(fragment.getActivity(), R.color.gold_text2, idleText, 6));
          // The shortest ripening time is appended only when nothing is harvestable yet but at
          // least one plot is planted.
          boolean showTime = fragment.heroInfo.harvestNum == 0 && fragment.heroInfo.plantNum > 0;
          String harvestText = "可征收土地：" + fragment.heroInfo.harvestNum + (showTime ? "      最短成熟时间：" + fragment.heroInfo.time : "");
          // Second highlighted range covers the ripening time, only when it is shown
          int countEnd = String.valueOf(fragment.heroInfo.harvestNum).length() + 6;
          // 13 skips six spaces plus the 7-character label "最短成熟时间：". With harvestNum 0, countEnd
          // is 7 and the time range starts at 20 and runs to the end of the text. When the time is
          // hidden, both bounds are 0, which gives an empty second range.
          int timeStart = showTime ? countEnd + 13 : 0;
          int timeEnd = showTime ? harvestText.length() : 0;
          SpannableString harvestSpan = SpanUtil.colorSpans(fragment.getActivity(), R.color.gold_text2, harvestText, 6, countEnd, timeStart, timeEnd);
          fragment.attrEightText.setText(harvestSpan);
          // 8 and 0 are View.GONE and View.VISIBLE. The upgrade button is hidden when no plot is
          // unsown, and the enlighten button when no plot is harvestable.
          fragment.upgradeButton.setVisibility(fragment.heroInfo.disNum == 0 ? 8 : 0);
          fragment.enlightenButton.setVisibility(fragment.heroInfo.harvestNum == 0 ? 8 : 0);
          // Tree statuses 1 and 2 always show the row with watering progress. Any other non-zero
          // status shows it only when MainCityActivity's current tab is 10 or more, and status 0
          // hides it.
          if (fragment.heroInfo.treeStatus != 1 && fragment.heroInfo.treeStatus != 2)
          {
            if (fragment.heroInfo.treeStatus != 0 && MainCityActivity.getCurrentTab() >= 10)
            {
              fragment.topRowLayout.setVisibility(View.VISIBLE);
            }
            else
            {
              fragment.topRowLayout.setVisibility(View.GONE);
            }
          }
          else
          {
            fragment.topRowLayout.setVisibility(View.VISIBLE);
            int waterLeft = fragment.heroInfo.maxWaterNum - fragment.heroInfo.waterNum;
            String waterText = "已浇水" + fragment.heroInfo.waterNum + "次，还需浇水" + waterLeft + "次开花";
            // The fixed offsets assume waterNum has one digit. For example, waterNum 3 and
            // waterLeft 7 give "已浇水3次，还需浇水7次开花", which marks index 3–4 (the 3) and 10–11 (the 7).
            // A two-digit waterLeft ends the second range at 12 instead.
            SpannableString waterSpan = SpanUtil.colorSpans(fragment.getActivity(), R.color.largetext, waterText, 3, 4, 10, waterLeft < 10 ? 11 : 12);
            fragment.heroStateText.setText(waterSpan);
            fragment.heroIconImage.setImageResource(R.drawable.icon_lt_plant1);
          }
          // Sets the water button by status: 1 is an enabled water button, 2 a disabled "already
          // watered" button, 3 a disabled harvest button with a countdown, and 4 an enabled
          // harvest button. Other values leave the button unchanged. This runs even when the row
          // above was just hidden.
          switch (fragment.heroInfo.treeStatus)
          {
          case 1:
            fragment.breakthroughButton.setText("浇水");
            fragment.breakthroughButton.setEnabled(true);
            fragment.breakthroughButton.setTextColor(fragment.getResources().getColor(R.color.gold_text2));
            break;
          case 2:
            fragment.breakthroughButton.setText("已浇水");
            fragment.breakthroughButton.setEnabled(false);
            fragment.breakthroughButton.setTextColor(fragment.getResources().getColor(R.color.gray_text));
            break;
          case 3:
            fragment.heroStateText.setText("开花中，" + TimeUtil.formatSeconds(fragment.heroInfo.remainTime) + "后可收获");
            fragment.heroIconImage.setImageResource(R.drawable.icon_lt_plant2);
            fragment.breakthroughButton.setText("收获");
            fragment.breakthroughButton.setEnabled(false);
            fragment.breakthroughButton.setTextColor(fragment.getResources().getColor(R.color.gray_text));
            break;
          case 4:
            fragment.heroStateText.setText("已成熟，可收获奖励");
            fragment.heroIconImage.setImageResource(R.drawable.icon_lt_plant3);
            fragment.breakthroughButton.setText("收获");
            fragment.breakthroughButton.setEnabled(true);
            fragment.breakthroughButton.setTextColor(fragment.getResources().getColor(R.color.gold_text2));
            break;
          default:
            break;
          }
          fragment.chickenLevelText.setText("Lv " + fragment.heroInfo.chickenLv);
          // The chicken row follows the same visibility rules as the tree row, but with a tab
          // threshold of 18.
          if (fragment.heroInfo.chickenStatus != 1 && fragment.heroInfo.chickenStatus != 2)
          {
            if (fragment.heroInfo.chickenStatus != 0 && MainCityActivity.getCurrentTab() >= 18)
            {
              fragment.middleRowLayout.setVisibility(View.VISIBLE);
            }
            else
            {
              fragment.middleRowLayout.setVisibility(View.GONE);
            }
          }
          else
          {
            fragment.middleRowLayout.setVisibility(View.VISIBLE);
            int feedLeft = fragment.heroInfo.curLvNeedFeedNum - fragment.heroInfo.feedNum;
            String feedText = "已喂食" + fragment.heroInfo.feedNum + "次，还需喂食" + feedLeft + "次下蛋";
            // This uses the same offset layout as the watering text, since "已喂食" and "次，还需喂食" are
            // also 3 and 6 characters. The highlights line up only when feedNum is one digit.
            SpannableString feedSpan = SpanUtil.colorSpans(fragment.getActivity(), R.color.largetext, feedText, 3, 4, 10, feedLeft < 10 ? 11 : 12);
            fragment.eggStateText.setText(feedSpan);
          }
          // Status 4 is the only status that enables the smash button. For that status
          // FarmClickListener sends hitUserFarmEgg; for any other it sends feedFarmChicken.
          switch (fragment.heroInfo.chickenStatus)
          {
          case 1:
            fragment.startButton.setText("喂食");
            fragment.startButton.setEnabled(true);
            fragment.startButton.setTextColor(fragment.getResources().getColor(R.color.gold_text2));
            break;
          case 2:
            fragment.startButton.setText("已喂食");
            fragment.startButton.setEnabled(false);
            fragment.startButton.setTextColor(fragment.getResources().getColor(R.color.gray_text));
            break;
          case 3:
            fragment.eggStateText.setText(TimeUtil.formatSeconds(fragment.heroInfo.eggRemainTime) + "后可砸蛋");
            fragment.startButton.setText("砸蛋");
            fragment.startButton.setEnabled(false);
            fragment.startButton.setTextColor(fragment.getResources().getColor(R.color.gray_text));
            break;
          case 4:
            fragment.eggStateText.setText("可砸蛋收获惊喜哟");
            fragment.startButton.setText("砸蛋");
            fragment.startButton.setEnabled(true);
            fragment.startButton.setTextColor(fragment.getResources().getColor(R.color.gold_text2));
            break;
          default:
            break;
          }
          // petStatus 0 hides the pet row. Otherwise petId 1 picks one type icon and every other
          // id picks the second.
          if (fragment.heroInfo.petStatus == 0)
          {
            fragment.bottomRowLayout.setVisibility(View.GONE);
          }
          else
          {
            fragment.bottomRowLayout.setVisibility(View.VISIBLE);
            if (fragment.heroInfo.petId == 1)
            {
              fragment.heroStarImage.setImageResource(R.drawable.icon_herotype_1);
            }
            else
            {
              fragment.heroStarImage.setImageResource(R.drawable.icon_herotype_6);
            }
            String hungerText = "饱食度：" + fragment.heroInfo.hungerValue;
            fragment.heroPowerText.setText(SpanUtil.colorSpan(fragment.getActivity(), R.color.gold_text2, hungerText, 4));
            // Both pet buttons are disabled only when hunger is exactly 100.
            fragment.stopButton.setEnabled(fragment.heroInfo.hungerValue != 100);
            fragment.rewardButton.setEnabled(fragment.heroInfo.hungerValue != 100);
            // The feed tip and the detail button show only while feedTotalTime is 0 or less.
            if (fragment.heroInfo.feedTotalTime > 0)
            {
              fragment.feedTipView.setVisibility(View.GONE);
              fragment.detailButton.setVisibility(View.GONE);
            }
            else
            {
              fragment.feedTipView.setVisibility(View.VISIBLE);
              fragment.detailButton.setVisibility(View.VISIBLE);
            }
          }
        }
        else
        {
          // A non-zero ret leaves the previous heroInfo and views untouched.
          ToastUtil.showToast(fragment.getActivity(), response.getString("msg"));
        }
      }
      catch (JSONException e)
      {
        e.printStackTrace();
      }
    }
    else
    {
      ToastUtil.showToast(fragment.getActivity(), "网络异常");
    }
  }
}
