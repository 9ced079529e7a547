/*
 * Routes clicks on the farm screen by view id. The seed button opens SeedActivity. Every other
 * handled id shows progress and sends one game request, and that request's callback receives this
 * listener so it can reach the fragment. The water and chicken buttons use the heroInfo stored by
 * EnterFarmCallback to choose between two requests, and they do nothing while heroInfo is null.
 */
package com.tencent.qixiongapp.fragment;

import android.content.Intent;
import android.view.View;

import com.tencent.qixiongapp.R;
import com.tencent.qixiongapp.SeedActivity;
import com.tencent.qixiongapp.network.GameRequests;

class FarmClickListener
  implements View.OnClickListener
{
  final PracticeDetailFragment fragment;

  FarmClickListener(PracticeDetailFragment fragment)
  {
    this.fragment = fragment;
  }

  @Override
  public void onClick(View view)
  {
    switch (view.getId())
    {
    case R.id.seed:
    {
      Intent intent = new Intent();
      intent.setClass(fragment.getActivity(), SeedActivity.class);
      fragment.startActivity(intent);
      break;
    }
    case R.id.harvest_res:
      fragment.showProgress();
      GameRequests.harvestAllRes(fragment.getActivity(), new HarvestAllResCallback(this));
      break;
    case R.id.water_btn:
      if (fragment.heroInfo != null)
      {
        // Tree status 4 sends a harvest request; any other status sends a watering request with
        // heroInfo.userId.
        if (fragment.heroInfo.treeStatus == 4)
        {
          fragment.showProgress();
          GameRequests.harvestUserFarmTree(fragment.getActivity(), new HarvestUserFarmTreeCallback(this));
          // This break leaves the switch, so only the harvest request is sent.
          break;
        }
        fragment.showProgress();
        GameRequests.waterFarmTree(fragment.getActivity(), fragment.heroInfo.userId, new WaterFarmTreeCallback(this));
      }
      break;
    case R.id.feed_chicken:
      if (fragment.heroInfo != null)
      {
        // Chicken status 4 sends the egg-smash request; any other status sends a feed request.
        // Both carry heroInfo.userId.
        if (fragment.heroInfo.chickenStatus == 4)
        {
          fragment.showProgress();
          GameRequests.hitUserFarmEgg(fragment.getActivity(), fragment.heroInfo.userId, new HitUserFarmEggCallback(this));
          break;
        }
        fragment.showProgress();
        GameRequests.feedFarmChicken(fragment.getActivity(), fragment.heroInfo.userId, new FeedFarmChickenCallback(this));
      }
      break;
    case R.id.feed_pet:
      fragment.showProgress();
      GameRequests.feedPet(fragment.getActivity(), new FeedPetCallback(this));
      break;
    case R.id.feed_pet_full:
      fragment.showProgress();
      GameRequests.fastFeedPet(fragment.getActivity(), new FastFeedPetCallback(this));
      break;
    case R.id.give_award:
      fragment.showProgress();
      GameRequests.giveAwardPet(fragment.getActivity(), new GiveAwardPetCallback(this));
      break;
    default:
      break;
    }
  }
}
