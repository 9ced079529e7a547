package com.tencent.android.tpush;

/**
 * Stand-in for the push service SDK: a notification it showed. The stand-in shows none.
 */
public class XGPushShowedResult {
}
