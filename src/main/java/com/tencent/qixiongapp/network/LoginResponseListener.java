/*
 * Turns the game server's login reply into a result code for notifyCallbacks: 0 when ret is 0,
 * 0x2000 for any other ret, and 0x1000 when ret cannot be read.
 */
package com.tencent.qixiongapp.network;

import com.android.volley.Response;
import com.tencent.qixiongapp.util.AppLog;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

class LoginResponseListener
    implements Response.Listener
{

    final LoginHandler loginHandler;
    final HashMap responseMap;
    final ResponseCallback callback;

    LoginResponseListener(LoginHandler loginHandler, HashMap responseMap, ResponseCallback callback)
    {
        this.loginHandler = loginHandler;
        this.responseMap = responseMap;
        this.callback = callback;
    }

    @Override
    public void onResponse(Object response)
    {
        handleLoginResponse((JSONObject)response);
    }

    public void handleLoginResponse(JSONObject response)
    {
        AppLog.debug("LoginHandler", (new StringBuilder()).append("rsp: ").append(response).toString());
        try {
            int ret = response.getInt("ret");
            int resultCode = 0;
            // The reply is stored under response in both branches, so callers can inspect what the
            // server said even on failure.
            if(ret == 0)
                responseMap.put("response", response);
            else {
                resultCode = 0x2000;
                responseMap.put("response", response);
            }
            loginHandler.notifyCallbacks(callback, resultCode, responseMap);
        } catch(JSONException e){
            e.printStackTrace();
            // After a parse failure the map holds no response entry.
            loginHandler.notifyCallbacks(callback, 0x1000,responseMap);
        }
    }
}
