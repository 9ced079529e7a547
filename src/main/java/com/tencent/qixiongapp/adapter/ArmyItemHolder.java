/*
 * Holds the widget references for one option row: buttons, coloured value views, a timer text
 * view, a view switcher and text views. The fields are public, so the code that inflates a row
 * sets them. The owning BaseOptionAdapter is fixed at construction.
 */
package com.tencent.qixiongapp.adapter;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import com.tencent.qixiongapp.ui.BaseTimerTextView;
import com.tencent.qixiongapp.ui.ColoredTextViews;

public class ArmyItemHolder {
    public Button button1;
    public Button button2;
    public Button button3;
    public ColoredTextViews firstValue;
    public ColoredTextViews secondValue;
    public LinearLayout container;
    public ImageView image;
    public TextView subtitleText;
    public TextView detailText;
    public TextView titleText;
    public TextView label;
    public BaseTimerTextView timer;
    public ViewSwitcher switcher;

    final BaseOptionAdapter adapter;

    public ArmyItemHolder( BaseOptionAdapter adapter ) { this.adapter = adapter; }

}
