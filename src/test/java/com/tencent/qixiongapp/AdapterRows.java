/*
 * Builds each row straight from the adapter with a null convertView instead of reading the list's
 * children. Rows scrolled off or never laid out are included, and every call creates fresh views.
 */
package com.tencent.qixiongapp;

import android.view.View;
import android.widget.AdapterView;

import java.util.ArrayList;
import java.util.List;

/** The rows of a list or grid as its adapter builds them, whether or not the screen has room. */
final class AdapterRows {
    private AdapterRows() {
    }

    static View row(AdapterView<?> list, int position) {
        return list.getAdapter().getView(position, null, list);
    }

    /** Every text of every row, in order. */
    static List<String> texts(AdapterView<?> list) {
        List<String> out = new ArrayList<String>();
        // The adapter is checked on every pass, so a list without one gives an empty result
        // instead of failing.
        for (int i = 0; list.getAdapter() != null && i < list.getAdapter().getCount(); i++) {
            out.addAll(AppTestBase.texts(row(list, i)));
        }
        return out;
    }
}
