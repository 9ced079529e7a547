/*
 * CountDownTimer that, on each tick, counts down the remaining time of every unfinished
 * CasMoveInfo in the activity's items and asks the adapter to redraw.
 */
package com.tencent.qixiongapp;

import android.os.CountDownTimer;

import com.tencent.qixiongapp.model.CasMoveInfo;

class MilitaryCountDownTimer extends CountDownTimer {

    final PersonalMilitaryActivity activity;

    MilitaryCountDownTimer(PersonalMilitaryActivity activity, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.activity = activity;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // With an empty list, the tick returns at once.
        if (activity.items.size() <= 0){
            return;
        }
        for (int i=0; i<activity.items.size(); i++){
            if (((CasMoveInfo) activity.items.get(i)).diffTimeText.equals("完成")){
            } else {
                // A diffTime above 1 drops by one per tick and its text is updated, so 5 becomes 4
                // and "4". At 1 or below, diffTime is set to -1 and its text to the done marker,
                // and later ticks skip that entry.
                if (((CasMoveInfo) activity.items.get(i)).diffTime>1){
                    ((CasMoveInfo) activity.items.get(i)).diffTime--;
                    ((CasMoveInfo) activity.items.get(i)).diffTimeText = String.valueOf(((CasMoveInfo) activity.items.get(i)).diffTime);
                } else {
                    ((CasMoveInfo) activity.items.get(i)).diffTime = -1;
                    ((CasMoveInfo) activity.items.get(i)).diffTimeText = "完成";
                }
                // This runs once for each unfinished entry on every tick.
                activity.adapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void onFinish() {
    }
}
