package com.tencent.qixiongapp.network;

class PendingRequest
{

    String method;
    Object params;
    ResponseCallback callback;
    Object tag;

    public PendingRequest(String s, Object obj, ResponseCallback responsecallback, Object obj1)
    {
        method = s;
        params = obj;
        callback = responsecallback;
        tag = obj1;
    }
}
