package com.tencent.android.tpush;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Stand-in for the push service SDK's receiver. The service delivers a message or a notification
 * click to the app as a broadcast with one of the actions below; onReceive turns it into the
 * matching callback. A run or a test delivers a push the same way, by sending the broadcast.
 */
public abstract class XGPushBaseReceiver extends BroadcastReceiver {
    public static final String ACTION_TEXT_MESSAGE = "com.tencent.android.tpush.TEXT_MESSAGE";
    public static final String ACTION_NOTIFICATION_CLICKED = "com.tencent.android.tpush.NOTIFICATION_CLICKED";
    public static final String EXTRA_TITLE = "title";
    public static final String EXTRA_CONTENT = "content";
    public static final String EXTRA_CUSTOM_CONTENT = "custom_content";
    public static final String EXTRA_ACTION_TYPE = "action_type";

    @Override
    public void onReceive(Context context, Intent intent) {
        String title = intent.getStringExtra(EXTRA_TITLE);
        String content = intent.getStringExtra(EXTRA_CONTENT);
        String custom = intent.getStringExtra(EXTRA_CUSTOM_CONTENT);
        if (ACTION_TEXT_MESSAGE.equals(intent.getAction())) {
            onTextMessage(context, new XGPushTextMessage(title, content, custom));
        } else if (ACTION_NOTIFICATION_CLICKED.equals(intent.getAction())) {
            onNotifactionClickedResult(context,
                    new XGPushClickedResult(intent.getIntExtra(EXTRA_ACTION_TYPE, 0), title, content, custom));
        }
    }

    public abstract void onDeleteTagResult(Context context, int errorCode, String tag);

    public abstract void onNotifactionClickedResult(Context context, XGPushClickedResult result);

    public abstract void onNotifactionShowedResult(Context context, XGPushShowedResult result);

    public abstract void onRegisterResult(Context context, int errorCode, XGPushRegisterResult result);

    public abstract void onSetTagResult(Context context, int errorCode, String tag);

    public abstract void onTextMessage(Context context, XGPushTextMessage message);

    public abstract void onUnregisterResult(Context context, int errorCode);
}
