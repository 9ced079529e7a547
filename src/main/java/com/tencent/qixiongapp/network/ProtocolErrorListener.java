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

    ProtocolErrorListener(QixiongProtocol qixiongprotocol, HashMap hashmap, ResponseCallback responsecallback)
    {
        protocol = qixiongprotocol;
        responseMap = hashmap;
        callback = responsecallback;
    }

    @Override
    public void onErrorResponse(VolleyError volleyerror)
    {
        volleyerror.printStackTrace();
        responseMap.put("httpError", volleyerror);
        callback.onResult(0x3000, responseMap);
    }
}
