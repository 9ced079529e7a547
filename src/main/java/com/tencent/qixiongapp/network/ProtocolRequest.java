/*
 * A JsonObjectRequest with no added behaviour; with a null body Volley sends a GET, otherwise a
 * POST.
 */
package com.tencent.qixiongapp.network;

import com.android.volley.Response;
import com.android.volley.toolbox.JsonObjectRequest;

import org.json.JSONObject;

public class ProtocolRequest extends JsonObjectRequest
{

    public ProtocolRequest(String url, JSONObject jsonRequest, Response.Listener listener, Response.ErrorListener errorListener)
    {
        super(url, jsonRequest, listener, errorListener);
    }

}
