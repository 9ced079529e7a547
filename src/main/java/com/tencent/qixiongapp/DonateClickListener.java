package com.tencent.qixiongapp;

import android.view.View;

/**
 * Routes clicks on the donate screen by view id. Two ids close the activity; five others each
 * change the amount for one resource.
 */
class DonateClickListener implements View.OnClickListener {
    final AllianceDonateActivity activity;

    DonateClickListener(AllianceDonateActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case 2131034234:
            case 2131034235:
                activity.finish();
                break;
            case 2131034594:
                // Each case passes one resource's own input, button, label, key name and index 0
                // to 4. Keep these matched, or a click edits the wrong resource.
                activity.changeDonateAmount(activity.foodInput, activity.foodButton, activity.foodLabel,
                        "foodNum", 0);
                break;
            case 2131034599:
                activity.changeDonateAmount(activity.woodInput, activity.woodButton, activity.woodLabel,
                        "woodNum", 1);
                break;
            case 2131034604:
                activity.changeDonateAmount(activity.stoneInput, activity.stoneButton, activity.stoneLabel,
                        "stoneNum", 2);
                break;
            case 2131034609:
                activity.changeDonateAmount(activity.bronzeInput, activity.bronzeButton, activity.bronzeLabel,
                        "bronzeNum", 3);
                break;
            case 2131034614:
                activity.changeDonateAmount(activity.itemInput, activity.itemButton, activity.itemLabel,
                        "itemNum", 4);
                break;
            default:
                break;
        }
    }
}
