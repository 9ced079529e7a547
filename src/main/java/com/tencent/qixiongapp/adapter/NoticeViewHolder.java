/*
 * Caches the five widgets of one HtmlListAdapter row, including the action button, in the row
 * view's tag, so recycled rows skip the lookups.
 */
package com.tencent.qixiongapp.adapter;

import android.widget.Button;
import android.widget.TextView;

class NoticeViewHolder {
    public TextView count;
    public TextView content;
    public TextView title;
    public TextView detail;
    public Button actionButton;
    final HtmlListAdapter adapter;

    NoticeViewHolder( HtmlListAdapter adapter ) {
        this.adapter = adapter;
    }

}
