/*
 * Caches the single text view of one TitleListAdapter row, kept as the row's view tag.
 */
package com.tencent.qixiongapp;

import android.widget.TextView;

class TitleHolder {
    TextView label;
    final TitleListAdapter adapter;

    TitleHolder(TitleListAdapter adapter) {
        this.adapter = adapter;
    }
}
