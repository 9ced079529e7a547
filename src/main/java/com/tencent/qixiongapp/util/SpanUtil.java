/*
 * Builds SpannableStrings that color parts of a text with a color resource; with a null context
 * the text is returned uncolored.
 */
package com.tencent.qixiongapp.util;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;

public class SpanUtil {
    public static SpannableString colorSpan(Context context, int color_id, String text, int text_start_pos) {
        SpannableString str = new SpannableString(text);
        if (context != null) {
            // Colors from text_start_pos to the end; for "Level 12" with 6 the span covers "12".
            // SPAN_EXCLUSIVE_INCLUSIVE extends the span over text later inserted at its end but
            // not at its start.
            str.setSpan(new ForegroundColorSpan(context.getResources().getColor(color_id)), text_start_pos, text.length(),
                    Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        }
        return str;
    }

    /**
     * Applies the same color to two ranges, each with an exclusive end and lying within the text;
     * for "3 of 10", the ranges 0,1 and 5,7 color "3" and "10".
     */
    public static SpannableString colorSpans(Context context, int color_id, String text, int start1, int end1, int start2, int end2) {
        SpannableString str = new SpannableString(text);
        if (context != null) {
            str.setSpan(new ForegroundColorSpan(context.getResources().getColor(color_id)), start1, end1,
                    Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            str.setSpan(new ForegroundColorSpan(context.getResources().getColor(color_id)), start2, end2,
                    Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        }
        return str;
    }
}
