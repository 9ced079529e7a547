/*
 * Reports a failed login page request: it stores the Volley error under httpError in the shared
 * result map and ends the login through notifyCallbacks with code 0x3000, which also clears the
 * handler's busy flag.
 */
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

    LoginKeyErrorListener(LoginHandler loginHandler, HashMap responseMap, ResponseCallback callback)
    {
        this.loginHandler = loginHandler;
        this.responseMap = responseMap;
        this.callback = callback;
    }

    @Override
    public void onErrorResponse(VolleyError error)
    {
        responseMap.put("httpError", error);
        loginHandler.notifyCallbacks(callback, 0x3000, responseMap);
    }
}
