package com.tencent.qixiongapp.network;

import com.android.volley.Response;
import com.android.volley.toolbox.JsonObjectRequest;

import org.json.JSONObject;

public class ProtocolRequest extends JsonObjectRequest
{

    public ProtocolRequest(String s, JSONObject jsonobject, Response.Listener listener, Response.ErrorListener errorlistener)
    {
        super(s, jsonobject, listener, errorlistener);
    }

}
