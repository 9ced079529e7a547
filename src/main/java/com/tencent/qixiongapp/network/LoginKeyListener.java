/*
 * Handles the login page's JSON reply: on ret 0 it stores the key and session id and chains into
 * the game server login, otherwise it ends the login with an error code through notifyCallbacks.
 */
package com.tencent.qixiongapp.network;

import com.android.volley.Response;
import com.tencent.qixiongapp.util.AppLog;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

class LoginKeyListener
    implements Response.Listener
{

    final LoginHandler loginHandler;
    final ResponseCallback callback;
    final HashMap responseMap;

    LoginKeyListener(LoginHandler loginHandler, ResponseCallback callback, HashMap responseMap)
    {
        this.loginHandler = loginHandler;
        this.callback = callback;
        this.responseMap = responseMap;
    }

    @Override
    public void onResponse(Object response)
    {
        handleLoginKey((JSONObject)response);
    }

    public void handleLoginKey(JSONObject response)
    {
        AppLog.debug("LoginHandler", (new StringBuilder()).append("login key ret: ").append(response.optInt("ret")).toString());
        try{
        // getInt throws when ret is missing or not numeric, which leads to code 0x1000 with an
        // empty map; any nonzero ret gives 0x2000 with the raw reply under response.
        if(response.getInt("ret") == 0){
            String loginKey = response.getString("key");
            loginHandler.sessionId = response.getString("sid");
            // Caching the key here lets later login() calls skip the login page until
            // RequestUrlMaker.reset clears it.
            RequestUrlMaker.setLoginKey(loginKey);
            String loginUrl = RequestUrlMaker.buildLoginUrl();
            loginHandler.loginGameServer(loginUrl,callback);
        } else {
            responseMap.put("response", response);
            loginHandler.notifyCallbacks(callback, 0x2000,responseMap);
        }
        } catch (JSONException e){
            e.printStackTrace();
            loginHandler.notifyCallbacks(callback, 0x1000,responseMap);
        }
    }
}
