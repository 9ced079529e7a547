/*
 * Calls requestLayout on a HorizontalListView, so a layout pass can be posted to run later.
 */
package com.tencent.qixiongapp.ui;

class LayoutRequestRunnable implements Runnable {
    
    final HorizontalListView listView;

    LayoutRequestRunnable(HorizontalListView horizontalListView) {
        listView = horizontalListView;
    }

    @Override
    public void run() {
        listView.requestLayout();
    }
}
