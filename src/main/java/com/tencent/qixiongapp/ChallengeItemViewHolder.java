/*
 * Caches the icon and label views of one ChallengeItemAdapter row, and is stored as the row's tag
 * for reuse.
 */
package com.tencent.qixiongapp;

import android.widget.ImageView;
import android.widget.TextView;

class ChallengeItemViewHolder
{
    public ImageView icon;
    public TextView label;
    final ChallengeActivity activity;

    ChallengeItemViewHolder(ChallengeActivity activity)
    {
        this.activity = activity;
    }
}
