/*
 * Routes taps on the alliance donate screen. Back and logo close the activity. Each of the five
 * resource buttons calls changeDonateAmount with that resource's input, button and label views,
 * its JSON key and a fixed index from 0 to 4.
 */
package com.tencent.qixiongapp;

import android.view.View;

class DonateClickListener implements View.OnClickListener {
    final AllianceDonateActivity activity;

    DonateClickListener(AllianceDonateActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // Both ids fall through to the same finish call.
            case R.id.module_back:
            case R.id.module_logo:
                activity.finish();
                break;
            // The indices run food 0, wood 1, stone 2, bronze 3, item 4; when adding a resource,
            // keep its views, key and index in step.
            case R.id.donate_food_btn:
                activity.changeDonateAmount(activity.foodInput, activity.foodButton, activity.foodLabel,
                        "foodNum", 0);
                break;
            case R.id.donate_wood_btn:
                activity.changeDonateAmount(activity.woodInput, activity.woodButton, activity.woodLabel,
                        "woodNum", 1);
                break;
            case R.id.donate_stone_btn:
                activity.changeDonateAmount(activity.stoneInput, activity.stoneButton, activity.stoneLabel,
                        "stoneNum", 2);
                break;
            case R.id.donate_broze_btn:
                activity.changeDonateAmount(activity.bronzeInput, activity.bronzeButton, activity.bronzeLabel,
                        "bronzeNum", 3);
                break;
            // The copper button id feeds the item views and the itemNum key.
            case R.id.donate_copper_btn:
                activity.changeDonateAmount(activity.itemInput, activity.itemButton, activity.itemLabel,
                        "itemNum", 4);
                break;
            default:
                break;
        }
    }
}
