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

    LoginResponseListener(LoginHandler loginhandler, HashMap hashmap, ResponseCallback responsecallback)
    {
        loginHandler = loginhandler;
        responseMap = hashmap;
        callback = responsecallback;
    }

    @Override
    public void onResponse(Object obj)
    {
        handleLoginResponse((JSONObject)obj);
    }

    public void handleLoginResponse(JSONObject jsonobject)
    {
        AppLog.debug("LoginHandler", (new StringBuilder()).append("rsp: ").append(jsonobject).toString());
        try {
            int i = jsonobject.getInt("ret");
            int j = 0;
            if(i == 0)
                responseMap.put("response", jsonobject);
            else {
                j = 0x2000;
                responseMap.put("response", jsonobject);
            }
            loginHandler.notifyCallbacks(callback, j, responseMap);
        } catch(JSONException e){
            e.printStackTrace();
            loginHandler.notifyCallbacks(callback, 0x1000,responseMap);
        }
    }
}
