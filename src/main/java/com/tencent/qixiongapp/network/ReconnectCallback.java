/*
 * Per-call callback for a relogin started by a queued request; it checks isLoggedIn, which
 * LoginResultCallback has already updated, to flush or fail the queue.
 */
package com.tencent.qixiongapp.network;

import java.util.HashMap;

class ReconnectCallback
    implements ResponseCallback
{

    final QixiongProtocol protocol;

    ReconnectCallback(QixiongProtocol qixiongprotocol)
    {
        protocol = qixiongprotocol;
    }

    @Override
    public void onResult(int i, HashMap hashmap)
    {
        if(protocol.isLoggedIn())
            protocol.flushPendingRequests();
        else
            protocol.failPendingRequests(i, hashmap);
    }
}
