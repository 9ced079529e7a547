/*
 * Receives callbacks from the XG push SDK. Registration, tag, unregister, shown and clicked
 * results are only logged. onTextMessage is the one path that acts. It parses a message's JSON
 * custom content, keeps only type-10 events aimed at the logged-in user on the current server, and
 * posts a notification. Tapping it launches SplashActivity with the target uin, server id and
 * event id.
 */
package com.tencent.qixiongapp.receiver;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.support.v4.app.NotificationCompat;
import android.util.Log;

import com.tencent.android.tpush.XGPushBaseReceiver;
import com.tencent.android.tpush.XGPushClickedResult;
import com.tencent.android.tpush.XGPushRegisterResult;
import com.tencent.android.tpush.XGPushShowedResult;
import com.tencent.android.tpush.XGPushTextMessage;
import com.tencent.b.g;
import com.tencent.qixiongapp.BaseApplication;
import com.tencent.qixiongapp.R;
import com.tencent.qixiongapp.SelectServerActivity;
import com.tencent.qixiongapp.SplashActivity;
import com.tencent.qixiongapp.util.AppLog;
import com.tencent.qixiongapp.model.ServerInfo;

import org.json.JSONException;
import org.json.JSONObject;

public class PushMessageReceiver extends XGPushBaseReceiver {

    /**
     * Static, so it is shared across receiver instances. It stays null until onTextMessage first
     * posts a notification and is reassigned on every post.
     */
    public static NotificationManager notificationManager;

    private void logMessage(Context context, String msg) {
    }

    @Override
    public void onDeleteTagResult(Context context, int i, String s) {
        if (context != null) {
            String text = "";
            // The SDK reports 0 for success; any other value is an error code and is appended to
            // the text.
            if (i == 0) {
                text = "\"" + s + "\"删除成功";
            } else {
                text = "\"" + s + "\"删除失败,错误码：" + i;
            }
            Log.d("PushMessageReceiver", text);
            logMessage(context, text);
        }
    }

    @Override
    public void onNotifactionClickedResult(Context context,
                                           XGPushClickedResult message) {
        if (context == null || message == null) {
            return;
        }

        String text = null;
        // Action type 0 is logged as opened and 1 as cleared.
        if (message.getActionType() == 0) {
            text = "通知被打开 :" + message;
        } else if (message.getActionType() == 1) {
            text = "通知被清除 :" + message;
        }
        logMessage(context, "广播接收到通知被点击:" + message.toString());

        String customContentString = message.getCustomContent();
        // Null or empty custom content skips parsing entirely.
        if (customContentString != null
                && customContentString.length() != 0) {
            try {
                JSONObject obj = new JSONObject(customContentString);
                // isNull guards against both a missing and a JSON-null "key", so getString never
                // throws here; malformed JSON is only printed.
                if (!obj.isNull("key")) {
                    String value = obj.getString("key");
                    Log.d("PushMessageReceiver", "get custom value:" + value);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        Log.d("PushMessageReceiver", text);
        logMessage(context, text);
    }

    @Override
    public void onNotifactionShowedResult(Context context,
                                          XGPushShowedResult notifiShowedRlt) {
        // Both arguments must be non-null; otherwise the callback is a no-op.
        if (context == null || notifiShowedRlt == null) {
            return;
        }

        logMessage(context, "您有1条新消息, " + "通知被展示 ， " + notifiShowedRlt.toString());

    }

    @Override
    public void onRegisterResult(Context context, int errorCode,
                                 XGPushRegisterResult message) {
        if (context == null || message == null) {
            return;
        }
        String text = "";
        // 0 means registered; the error code is only included on failure.
        if (errorCode == 0) {
            text = message + "注册成功";
        } else {
            text = message + "注册失败，错误码：" + errorCode;
        }
        Log.d("PushMessageReceiver", text);
    }

    @Override
    public void onSetTagResult(Context context, int i, String s) {
        if (context != null) {
            String text = "";
            // Same success-or-error-code convention as the delete-tag callback.
            if (i == 0) {
                text = "\"" + s + "\"设置成功";
            } else {
                text = "\"" + s + "\"设置失败,错误码：" + i;
            }
            Log.d("PushMessageReceiver", text);
            logMessage(context, text);
        }
    }

    @Override
    public void onTextMessage(Context context, XGPushTextMessage message) {
        AppLog.debug("PushMessageReceiver", "Receive push message: " + message.toString());
        g.a(context, "action_xuanzhan_receive", new String[0]);

        String customContent = message.getCustomContent();

        // Messages without custom content are dropped after the log and g.a calls above.
        if (customContent != null && customContent.length() != 0) {
            try {
                JSONObject jsonObj = new JSONObject(customContent);

                // Any required field missing throws JSONException, which the catch below swallows,
                // so malformed payloads are dropped silently; only type 10 continues.
                int type = jsonObj.getInt("type");
                if (type != 10) return;

                long targetUin = jsonObj.getLong("uin");

                JSONObject dataObj = jsonObj.getJSONObject("data");
                int targetSvrId = dataObj.getInt("svrId");
                int eventId = dataObj.getInt("eventId");
                String userName = dataObj.getString("userName");

                // Looked up before the uin check and may be null when the id is not in the local
                // database.
                ServerInfo targetServer = BaseApplication.getInstance().getDbHelper().getServer(targetSvrId);

                long loginUin = BaseApplication.getInstance().getLoginUin();
                // Only the currently logged-in account is notified. Example: uin 10001 with login
                // 10002 returns here.
                if (targetUin != loginUin) {
                    return;
                }

                // -1 accepts any server; otherwise it must equal the selected server. Example:
                // svrId 5 while on server 3 is dropped.
                if (targetSvrId != -1 && targetSvrId != SelectServerActivity.getCurrentServerId()) {
                    return;
                }

                // Without a server record no notification is shown, since the text needs
                // serverName.
                if (targetServer != null) {
                    AppLog.info("PushMessageReceiver", "Valid XuanZhan event.");

                    NotificationCompat.Builder builder = new NotificationCompat.Builder(context).setSmallIcon(R.drawable.app_icon).
                            setContentTitle("尊敬的" + userName + "，您被宣战啦！").
                            setContentText("QQ:" + targetUin + "，" + targetServer.serverName);

                    // Request code 0 with FLAG_UPDATE_CURRENT reuses one PendingIntent and
                    // replaces its extras, so the tap always opens the latest event.
                    PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, SplashActivity.createIntent(targetUin, targetSvrId, eventId), PendingIntent.FLAG_UPDATE_CURRENT);
                    builder.setContentIntent(pendingIntent);

                    notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
                    // A fixed notification id means a newer declaration replaces the shown one
                    // rather than stacking.
                    notificationManager.notify(R.string.xuanzhan_notify_id, builder.build());

                    g.a(context, "action_xuanzhan_show", new String[0]);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onUnregisterResult(Context context, int errorCode) {
        // 0 means unregistered; otherwise the raw code is appended.
        if (context != null) {
            String text = "";
            if (errorCode == 0) {
                text = "反注册成功";
            } else {
                text = "反注册失败" + errorCode;
            }
            Log.d("PushMessageReceiver", text);
            logMessage(context, text);

        }
    }

}
