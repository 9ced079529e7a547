/*
 * Caches the rank, name and level text views of one ranking row for reuse when rows are recycled.
 */
package com.tencent.qixiongapp.adapter;

import android.widget.TextView;

class RankViewHolder {
    TextView        rankText;
    TextView        nameText;
    TextView        levelText;
    final RankingAdapter adapter;

    RankViewHolder(RankingAdapter porigin) {
        adapter = porigin;
    }
}
