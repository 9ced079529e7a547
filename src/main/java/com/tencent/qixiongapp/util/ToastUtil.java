/*
 * Shows centered white-text toasts on a custom background. A single static toast is kept, and each
 * new one cancels the previous one. Rapid calls therefore replace the visible message instead of
 * queueing. Both public methods ignore a null context.
 */
package com.tencent.qixiongapp.util;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.tencent.qixiongapp.R;

public class ToastUtil {

    private static Toast toast = null;

    private static Toast makeToast(Context context, String text, boolean longShow) {
        if (toast != null) {
            toast.cancel();
        }
        TextView view = new TextView(context);
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        view.setLayoutParams(params);
        view.setBackgroundResource(R.drawable.toast_bg);
        view.setGravity(Gravity.CENTER);
        // Both branches allow wrapping; the long form differs only by capping the text at ten
        // lines.
        if (longShow) {
            view.setSingleLine(!longShow);
            view.setMaxLines(10);
        } else {
            view.setSingleLine(false);
        }
        view.setTextColor(Color.WHITE);
        view.setText(text);
        toast = new Toast(context);
        toast.setGravity(Gravity.CENTER, 0, 0);
        // The duration is short for both the normal and the long variant.
        toast.setDuration(Toast.LENGTH_SHORT);
        toast.setView(view);
        return toast;
    }

    /**
     * 显示toast
     */
    public static void showToast(final Context context, final String text) {
        if (context != null) {
            makeToast(context, text, false).show();
        }
    }

    /**
     * 显示最多十行的toast
     */
    public static void showLongToast(final Context context, final String text) {
        if (context != null) {
            makeToast(context, text, true).show();
        }
    }
}
