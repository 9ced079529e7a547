/*
 * Text watcher on FrostValleyActivity's round-count input. onTextChanged parses the count, clamps
 * it against maxTries and stores maxRounds. It also works out how many rounds are paid and shows
 * or hides heroCountView. afterTextChanged then rewrites the cost line from clearedStages through
 * countAwards. The watcher writes maxTries and clearedStages, which the activity shares.
 */
package com.tencent.qixiongapp;

import android.view.View;
import android.text.Editable;
import android.text.TextWatcher;

/**
 * Keeps maxRounds and the paid-cost line in step with the round count typed into searchInput.
 */
class FrostValleyCountTextWatcher implements TextWatcher {
    final FrostValleyActivity activity;

    FrostValleyCountTextWatcher(FrostValleyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void afterTextChanged(Editable editable) {
        // clearedStages holds the paid part of the rounds, set in onTextChanged. The cost text is
        // rebuilt from it.
        int cost = activity.countAwards(activity.clearedStages);
        // Android runs afterTextChanged after onTextChanged for the same edit, so clearedStages is
        // already updated here.
        activity.heroCountView.setText("\u4f7f\u7528" + activity.clearedStages
                + "\u6b21\u4ed8\u8d39\u6311\u6218\uff0c\u5c06\u6d88\u8017" + cost + "\u4e2a\u5143\u5b9d");
    }

    @Override
    public void beforeTextChanged(CharSequence text, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence text, int start, int before, int count) {
        String input = text.toString();
        // Empty input falls back to the current maxRounds.
        int rounds = Integer.parseInt("".equals(input) ? "" + activity.maxRounds : input);
        // clamp the entered count to the available tries, at most 10 and at least 1
        if (rounds > activity.maxTries && activity.maxTries >= 0) {
            // maxTries itself is rewritten. With maxTries 15 and 20 typed, maxTries becomes 10 and
            // the field shows 10.
            if (activity.maxTries > 10) {
                activity.maxTries = 10;
            } else if (activity.maxTries == 0) {
                activity.maxTries = 1;
            }
            rounds = activity.maxTries;
            // setText calls this watcher again with the clamped value. That value equals maxTries,
            // so the clamp does not repeat.
            activity.searchInput.setText("" + rounds);
        }
        activity.maxRounds = rounds;
        if (activity.maxRounds <= activity.maxTries
                && activity.maxRounds > activity.dailyLeft + activity.ticketCount) {
            // Paid rounds are whatever exceeds free plus ticket tries. For example, 5 rounds with
            // 2 free and 1 ticket gives 2.
            activity.clearedStages = activity.maxRounds - (activity.dailyLeft + activity.ticketCount);
            if (activity.completedCount > 0) {
                activity.heroCountView.setVisibility(View.VISIBLE);
            } else {
                activity.heroCountView.setVisibility(View.GONE);
            }
        } else if (activity.maxRounds <= activity.dailyLeft + activity.ticketCount) {
            activity.heroCountView.setVisibility(View.GONE);
        }
    }
}
