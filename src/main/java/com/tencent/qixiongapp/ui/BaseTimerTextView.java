/*
 * Adds a setCurrTime method to TextView that formats a count of seconds through
 * TimeUtil.formatSeconds. The two constructors only pass through to TextView, so the view can be
 * built in code or from layout XML.
 */
package com.tencent.qixiongapp.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import com.tencent.qixiongapp.util.TimeUtil;

/**
 * A TextView that shows a number of seconds as a clock, e.g. 3725 as "01:02:05". It runs no timer
 * of its own: the lists' one-second tasks rebind their rows, and each bind sets the time again.
 */
public class BaseTimerTextView extends TextView {

    public BaseTimerTextView(Context context) {
        super(context);
    }

    public BaseTimerTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Each call replaces the whole text, and the value is passed to formatSeconds unchanged.
     */
    public void setCurrTime(int seconds) {
        setText(TimeUtil.formatSeconds(seconds));
    }
}
