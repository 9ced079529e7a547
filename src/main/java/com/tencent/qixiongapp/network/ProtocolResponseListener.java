/*
 * Handles the JSON reply to an ordinary protocol request. A ret of -1 puts the same URL, params,
 * callback and tag back in the protocol's queue and starts a fresh login, so the caller gets no
 * result yet. Any other ret is passed on as code 0.
 */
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

    ProtocolResponseListener(QixiongProtocol protocol, String method, JSONObject params, ResponseCallback callback, Object tag, HashMap responseMap)
    {
        this.protocol = protocol;
        this.method = method;
        this.params = params;
        this.callback = callback;
        this.tag = tag;
        this.responseMap = responseMap;
    }

    @Override
    public void onResponse(Object response)
    {
        handleResponse((JSONObject)response);
    }

    public void handleResponse(JSONObject response)
    {
        try {
            // A nonzero ret other than -1 still arrives as code 0, so callers must read ret
            // themselves; a missing ret gives 0x1000 with an empty map.
            if(response.getInt("ret") == -1){
                // session expired: queue the request again and log in anew
                protocol.queueAndLogin(method, params, callback, tag);
            }
            else
            {
                responseMap.put("response", response);
                callback.onResult(0, responseMap);
            }
        } catch (JSONException e){
            e.printStackTrace();
            callback.onResult(0x1000, responseMap);
        }
    }
}
