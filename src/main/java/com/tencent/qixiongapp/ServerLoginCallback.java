/*
 * Handles the reply to a login on a chosen server. On reply code 0 it records the server id and
 * either starts the given Intent and finishes the current activity, or restarts the main city
 * screen when no Intent is given. After that it saves the login uin if the app is paused;
 * otherwise it clears the saved uin and reloads the server list. Reply code 8192 toasts the
 * server's message, and any other code toasts a generic failure.
 */
package com.tencent.qixiongapp;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import com.tencent.qixiongapp.network.ResponseCallback;
import com.tencent.qixiongapp.util.ActivityNavigator;
import com.tencent.qixiongapp.util.AppLog;
import com.tencent.qixiongapp.util.SystemUtil;
import com.tencent.qixiongapp.util.ToastUtil;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

final class ServerLoginCallback implements ResponseCallback {
	/**
	 * This field holds the server id, not a reply code; onResult's parameter of the same name
	 * hides it, so this.requestCode is needed to reach the field.
	 */
	final int requestCode;
	final Intent intent;
	final Context context;
	ServerLoginCallback(int code, Intent it, Context ct) {
		requestCode = code;
		intent = it;
		context = ct;
	}
	@Override
    public void onResult(int requestCode, HashMap response) {
    	AppLog.info("SelectServerActivity", "login: "+requestCode+", "+response);
    	BaseActivity.dismissLoadingDialog();
        switch(requestCode) {
            case 0:
                // Uses this.requestCode, the server id, because the parameter is 0 in this branch.
                SelectServerActivity.currentServerId = this.requestCode;
                if( intent == null )
				{
					ActivityNavigator.restartMainCity(context);
				}
				else
                {
					context.startActivity(intent);
					// The activity finished is whichever one BaseActivity reports as current after
					// the new one has been asked to start; a null result is skipped.
					Activity activity = BaseActivity.currentActivity();
					if(activity != null)
					{
						activity.finish();
					}
                }
                // While paused the uin is saved instead of cleared, and the server-list reload is
                // skipped.
                if(SystemUtil.paused)
                {
                	BaseApplication.getInstance().saveLoginUin();
                }
                else
                {
	                BaseApplication.getInstance().clearSavedUin();
	                SelectServerActivity.loadServerList(this.requestCode);
	                com.tencent.b.g.c(context.getApplicationContext(), String.valueOf(BaseApplication.getInstance().getLoginUin()));
                }
               
                break;
            case 8192:
                try {
					JSONObject result = (JSONObject)response.get("response");
					// A ret of -4 gets a fixed message in place of the server's msg.
					if (result.getInt("ret") == -4) {
						Toast.makeText(context, "未在该服务器创建角色，请电脑登录game.example创建", Toast.LENGTH_LONG).show();
					} else {
						String msg = result.getString("msg");
						Toast.makeText(context, msg, Toast.LENGTH_LONG).show();
					}
				} catch (JSONException e) {
					e.printStackTrace();
				}
                break;
            default:
            	ToastUtil.showToast(context, "登录失败，请稍候再试");
        }
    }
}
