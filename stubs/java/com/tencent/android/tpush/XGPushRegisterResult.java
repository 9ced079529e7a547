package com.tencent.android.tpush;

/**
 * Stand-in for the push service SDK: a registration result. The stand-in answers registration
 * through the callback of XGPushManager.registerPush.
 */
public class XGPushRegisterResult {
}
