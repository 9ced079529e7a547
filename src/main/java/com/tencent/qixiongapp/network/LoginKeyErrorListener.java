package com.tencent.qixiongapp.network;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import java.util.HashMap;

class LoginKeyErrorListener
    implements Response.ErrorListener
{
    final LoginHandler loginHandler;
    final HashMap responseMap;
    final ResponseCallback callback;

    LoginKeyErrorListener(LoginHandler loginhandler, HashMap hashmap, ResponseCallback responsecallback)
    {
        loginHandler = loginhandler;
        responseMap = hashmap;
        callback = responsecallback;
    }

    @Override
    public void onErrorResponse(VolleyError volleyerror)
    {
        responseMap.put("httpError", volleyerror);
        loginHandler.notifyCallbacks(callback, 0x3000, responseMap);
    }
}
