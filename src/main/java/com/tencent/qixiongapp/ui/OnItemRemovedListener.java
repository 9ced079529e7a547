package com.tencent.qixiongapp.ui;

/**
 * Receives the position of an item after it has been removed.
 */
public interface OnItemRemovedListener {
    public void onItemRemoved(int position);
}
