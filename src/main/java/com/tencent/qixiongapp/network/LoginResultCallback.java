package com.tencent.qixiongapp.network;

import java.util.HashMap;

class LoginResultCallback
    implements ResponseCallback
{

    final ResponseCallback callback;
    final QixiongProtocol protocol;

    LoginResultCallback(QixiongProtocol qixiongprotocol, ResponseCallback responsecallback)
    {
        protocol = qixiongprotocol;
        callback = responsecallback;
    }

    @Override
    public void onResult(int i, HashMap hashmap)
    {
        if(i == 0)
            protocol.loginState = 3;
        else
            protocol.loginState = 1;
        callback.onResult(i, hashmap);
    }
}
