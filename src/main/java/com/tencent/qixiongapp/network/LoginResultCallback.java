/*
 * Wraps a caller's callback during a login so QixiongProtocol.loginState becomes 3 on code 0 and 1
 * on any other code before the caller hears the result; the wrapped callback must not be null.
 */
package com.tencent.qixiongapp.network;

import java.util.HashMap;

class LoginResultCallback
    implements ResponseCallback
{

    final ResponseCallback callback;
    final QixiongProtocol protocol;

    LoginResultCallback(QixiongProtocol protocol, ResponseCallback callback)
    {
        this.protocol = protocol;
        this.callback = callback;
    }

    @Override
    public void onResult(int resultCode, HashMap resultData)
    {
        if(resultCode == 0)
            protocol.loginState = 3;
        else
            protocol.loginState = 1;
        callback.onResult(resultCode, resultData);
    }
}
