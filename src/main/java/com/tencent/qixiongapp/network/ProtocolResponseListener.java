package com.tencent.qixiongapp.network;

import com.android.volley.Response;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

class ProtocolResponseListener
    implements Response.Listener
{

    final QixiongProtocol protocol;
    final String method;
    final JSONObject params;
    final ResponseCallback callback;
    final Object tag;
    final HashMap responseMap;

    ProtocolResponseListener(QixiongProtocol qixiongprotocol, String s, JSONObject jsonobject, ResponseCallback responsecallback, Object obj, HashMap hashmap)
    {
        protocol = qixiongprotocol;
        method = s;
        params = jsonobject;
        callback = responsecallback;
        tag = obj;
        responseMap = hashmap;
    }

    @Override
    public void onResponse(Object obj)
    {
        handleResponse((JSONObject)obj);
    }

    public void handleResponse(JSONObject jsonobject)
    {
        try {
            if(jsonobject.getInt("ret") == -1){
                // session expired: queue the request again and log in anew
                protocol.queueAndLogin(method, params, callback, tag);
            }
            else
            {
                responseMap.put("response", jsonobject);
                callback.onResult(0, responseMap);
            }
        } catch (JSONException e){
            e.printStackTrace();
            callback.onResult(0x1000, responseMap);
        }
    }
}
