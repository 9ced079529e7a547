/*
 * Registered as LoginHandler's global callback: after every login outcome it sends all queued
 * requests on code 0, or fails each with the same code and map otherwise.
 */
package com.tencent.qixiongapp.network;

import java.util.HashMap;

class ProtocolSessionCallback
    implements ResponseCallback
{

    final QixiongProtocol protocol;

    ProtocolSessionCallback(QixiongProtocol qixiongprotocol)
    {
        protocol = qixiongprotocol;
    }

    @Override
    public void onResult(int i, HashMap hashmap)
    {
        if(i == 0)
        {
            protocol.flushPendingRequests();
        } else
        {
            protocol.failPendingRequests(i, hashmap);
        }
    }
}
