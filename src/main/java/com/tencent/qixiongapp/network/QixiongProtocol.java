/*
 * Gatekeeper for all game protocol calls, a lazily created singleton that tracks loginState.
 * sendProtocolRequest sends directly when logged in, queues while a login runs, and queues and
 * then starts a login when logged out. A login goes through LoginHandler with a
 * LoginResultCallback that sets loginState, after which the global ProtocolSessionCallback flushes
 * or fails the queue. A reply with ret -1 comes back through queueAndLogin, so requests survive an
 * expired session.
 */
package com.tencent.qixiongapp.network;

import android.content.Context;

import com.tencent.qixiongapp.BaseApplication;
import com.tencent.qixiongapp.util.AppLog;
import com.tencent.qixiongapp.util.SystemUtil;
import com.tencent.qixiongapp.util.ToastUtil;

import java.util.HashMap;
import java.util.Iterator;

import org.json.JSONObject;

public class QixiongProtocol
{

    private static QixiongProtocol instance = null;
    private ResponseCallback sessionCallback;
    private int serverId;
    private String serverUrl;
    /**
     * Requests waiting for a login to finish, kept in insertion order.
     */
    RequestQueue queue;
    // 1: not logged in, 2: logging in, 3: logged in
    protected int loginState;

    private QixiongProtocol()
    {
        queue = new RequestQueue();
        loginState = 1;
        sessionCallback = new ProtocolSessionCallback(this);
        // Registering here ties every LoginHandler result, including logins started elsewhere, to
        // flushing or failing this queue.
        LoginHandler.getInstance().setGlobalCallback(sessionCallback);
    }

    public static QixiongProtocol getInstance()
    {
        if(instance == null)
            instance = new QixiongProtocol();
        return instance;
    }

    private void sendDirect(String url, JSONObject params, ResponseCallback callback, Object tag)
    {
        AppLog.debug("QixiongProtocol", (new StringBuilder()).append("sendRequestInternal: ").append(url).toString());
        HashMap resultMap = new HashMap();
        ProtocolRequest request = new ProtocolRequest(url, params, new ProtocolResponseListener(this, url, params, callback, tag, resultMap), new ProtocolErrorListener(this, resultMap, callback));
        BaseApplication.getInstance().addToRequestQueueWithTag(request, tag);
    }

    /**
     * Synchronized so the enqueue and the login start happen as one step; it reuses the server
     * saved by the last connect(). After a relogin, LoginResultCallback sets the state,
     * ReconnectCallback flushes the queue, and the global callback then finds it already empty.
     */
    final synchronized void queueAndLogin(String url, JSONObject params, ResponseCallback callback, Object tag)
    {
        enqueue(url, params, callback, tag);
        connectAndLogin(serverId, serverUrl, new ReconnectCallback(this));
    }

    private void enqueue(String url, JSONObject params, ResponseCallback callback, Object tag)
    {
        queue.addRequest(new PendingRequest(url, params, callback, tag));
    }

    public void connect(int id, String url, ResponseCallback callback)
    {
        serverId = id;
        serverUrl = url;
        connectAndLogin(id, url, callback);
    }

    protected void failPendingRequests(int resultCode, HashMap resultData)
    {
        PendingRequest request;
        // Walks a snapshot copy and removes each entry after its callback runs, so callbacks that
        // queue new requests don't disturb the loop; such new entries are not failed in this pass.
        for(Iterator iterator = queue.getRequests().iterator(); iterator.hasNext(); queue.removeRequest(request))
        {
            request = (PendingRequest)iterator.next();
            request.callback.onResult(resultCode, resultData);
        }

    }

    public void cancelRequests(Object tag)
    {
        // Drops queued requests with this tag and also cancels Volley requests already sent under
        // it.
        queue.removeRequestsFor(tag);
        BaseApplication.getInstance().cancelAll(tag);
    }

    public void sendProtocolRequest(String url, ResponseCallback callback, Object tag)
    {
        sendProtocolRequest(url, null, callback, tag);
    }

    public void sendProtocolRequest(String url, JSONObject params, ResponseCallback callback, Object tag)
    {
        if(url == null)
        {
            AppLog.warn("QixiongProtocol", "Can't send request to null url!");
        } else
        {
            Context context = BaseApplication.getInstance().getApplicationContext();
            // A missing network only shows a toast; the request still goes on below.
            if(!SystemUtil.isNetworkAvailable(context))
                ToastUtil.showToast(context, "\u7f51\u7edc\u672a\u8fde\u63a5\uff0c\u8bf7\u786e\u8ba4\u540e\u91cd\u8bd5\u3002");
            // In state 2 the request is only queued, relying on the running login's global
            // callback to flush it.
            if(loginState == 2)
                enqueue(url, params, callback, tag);
            else
            if(loginState == 1)
                queueAndLogin(url, params, callback, tag);
            else
            if(loginState == 3)
                sendDirect(url, params, callback, tag);
            else
                throw new RuntimeException("Shouldn't run into here!");
        }
    }

    protected void flushPendingRequests()
    {
        PendingRequest request;
        for(Iterator iterator = queue.getRequests().iterator(); iterator.hasNext(); queue.removeRequest(request))
        {
            request = (PendingRequest)iterator.next();
            sendDirect(request.method, (JSONObject)request.params, request.callback, request.tag);
        }

    }

    public void logout()
    {
        loginState = 1;
        // Queued callbacks get code 0 with an empty map, which has no response entry.
        failPendingRequests(0, new HashMap());
        // Clearing the cached key sends the next login back through the login page.
        RequestUrlMaker.reset();
    }

    public boolean isLoggedIn()
    {
        return loginState == 3;
    }

    private void connectAndLogin(int id, String url, ResponseCallback callback)
    {
        // Set before calling login so requests arriving meanwhile are queued; if LoginHandler is
        // busy it returns without reporting, and the state stays 2 until the running login
        // reports.
        loginState = 2;
        LoginHandler.getInstance().login(id, url, new LoginResultCallback(this, callback));
    }


}
