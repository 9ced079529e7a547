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

    LoginKeyListener(LoginHandler loginhandler, ResponseCallback responsecallback, HashMap hashmap)
    {
        loginHandler = loginhandler;
        callback = responsecallback;
        responseMap = hashmap;
    }

    @Override
    public void onResponse(Object obj)
    {
        handleLoginKey((JSONObject)obj);
    }

    public void handleLoginKey(JSONObject jsonobject)
    {
        AppLog.debug("LoginHandler", (new StringBuilder()).append("login key ret: ").append(jsonobject.optInt("ret")).toString());
        try{
        if(jsonobject.getInt("ret") == 0){
            String s = jsonobject.getString("key");
            loginHandler.sessionId = jsonobject.getString("sid");
            RequestUrlMaker.setLoginKey(s);
            String s_ = RequestUrlMaker.buildLoginUrl();
            loginHandler.loginGameServer(s_,callback);
        } else {
            responseMap.put("response", jsonobject);
            loginHandler.notifyCallbacks(callback, 0x2000,responseMap);
        }
        } catch (JSONException e){
            e.printStackTrace();
            loginHandler.notifyCallbacks(callback, 0x1000,responseMap);
        }
    }
}
