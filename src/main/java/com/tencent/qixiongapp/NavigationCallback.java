/*
 * Implemented by the Hospital, Seowon, Tavern and Xiulian callbacks, none of which reads
 * buildingId.
 */
package com.tencent.qixiongapp;

/**
 * 跳转到建筑完成后的回调，用于打开对应的 Activity。
 */
interface NavigationCallback {
    void onComplete(int buildingId);
}
