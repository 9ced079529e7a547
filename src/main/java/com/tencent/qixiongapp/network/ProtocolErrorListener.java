/*
 * Reports a transport failure of an ordinary protocol request: it prints the stack trace, stores
 * the Volley error under httpError and calls the caller's callback with 0x3000 directly, leaving
 * login state and queued requests untouched.
 */
package com.tencent.qixiongapp.network;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import java.util.HashMap;

class ProtocolErrorListener
    implements Response.ErrorListener
{

    final HashMap responseMap;
    final ResponseCallback callback;
    final QixiongProtocol protocol;

    ProtocolErrorListener(QixiongProtocol protocol, HashMap responseMap, ResponseCallback callback)
    {
        this.protocol = protocol;
        this.responseMap = responseMap;
        this.callback = callback;
    }

    @Override
    public void onErrorResponse(VolleyError error)
    {
        error.printStackTrace();
        responseMap.put("httpError", error);
        callback.onResult(0x3000, responseMap);
    }
}
