/*
 * Builds one styled string from LabelCount entries and shows it as the view's text. Each label
 * gets a ForegroundColorSpan that covers exactly its own characters.
 */
package com.tencent.qixiongapp.ui;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.widget.TextView;

import java.util.List;

/**
 * A TextView that shows a list of labels one after another, separated by a space, each in its own
 * colour (the colour value that the LabelCount carries in count).
 */
public class ColoredTextViews extends TextView {

    public ColoredTextViews(Context context) {
        super(context);
    }

    public ColoredTextViews(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * The text is built at once, so the caller may clear and reuse the list after this call.
     */
    public void setText(List<LabelCount> labels) {
        // For example, "A" in red and "BC" in blue give "A BC", with red on [0,1) and blue on
        // [2,4).
        SpannableStringBuilder text = new SpannableStringBuilder();
        for (LabelCount labelCount : labels) {
            // The separator is added only once text exists, so an empty list gives empty text, and
            // an empty first label means the next label gets no leading space.
            if (text.length() > 0) {
                text.append(' ');
            }
            int start = text.length();
            text.append(labelCount.label);
            // SPAN_EXCLUSIVE_EXCLUSIVE keeps text later inserted at either edge from taking this
            // label's colour.
            text.setSpan(new ForegroundColorSpan(labelCount.count), start, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        // This passes a CharSequence, so it calls TextView's own setText and not this List
        // overload.
        setText(text);
    }
}
