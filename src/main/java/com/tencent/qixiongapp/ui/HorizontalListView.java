/*
 * Forces horizontal orientation in the inflation constructor after super has read the XML
 * attributes, so any orientation set in the layout is overridden.
 */
package com.tencent.qixiongapp.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * A row of item views laid out side by side.
 */
public class HorizontalListView extends LinearLayout {
    public HorizontalListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }
}
