/*
 * One request held back while a login runs: its URL (kept in method), JSON params, the caller's
 * callback and the cancel tag.
 */
package com.tencent.qixiongapp.network;

class PendingRequest
{

    String method;
    Object params;
    ResponseCallback callback;
    Object tag;

    public PendingRequest(String method, Object params, ResponseCallback callback, Object tag)
    {
        this.method = method;
        this.params = params;
        this.callback = callback;
        this.tag = tag;
    }
}
