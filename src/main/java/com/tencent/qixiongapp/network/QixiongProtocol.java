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
    RequestQueue queue;
    // 1: not logged in, 2: logging in, 3: logged in
    protected int loginState;

    private QixiongProtocol()
    {
        queue = new RequestQueue();
        loginState = 1;
        sessionCallback = new ProtocolSessionCallback(this);
        LoginHandler.getInstance().setGlobalCallback(sessionCallback);
    }

    public static QixiongProtocol getInstance()
    {
        if(instance == null)
            instance = new QixiongProtocol();
        return instance;
    }

    private void sendDirect(String s, JSONObject jsonobject, ResponseCallback responsecallback, Object obj)
    {
        AppLog.debug("QixiongProtocol", (new StringBuilder()).append("sendRequestInternal: ").append(s).toString());
        HashMap hashmap = new HashMap();
        ProtocolRequest qixiongprotocolrequest = new ProtocolRequest(s, jsonobject, new ProtocolResponseListener(this, s, jsonobject, responsecallback, obj, hashmap), new ProtocolErrorListener(this, hashmap, responsecallback));
        BaseApplication.getInstance().addToRequestQueueWithTag(qixiongprotocolrequest, obj);
    }

    final synchronized void queueAndLogin(String s, JSONObject jsonobject, ResponseCallback responsecallback, Object obj)
    {
        enqueue(s, jsonobject, responsecallback, obj);
        connectAndLogin(serverId, serverUrl, new ReconnectCallback(this));
    }

    private void enqueue(String s, JSONObject jsonobject, ResponseCallback responsecallback, Object obj)
    {
        queue.addRequest(new PendingRequest(s, jsonobject, responsecallback, obj));
    }

    public void connect(int i, String s, ResponseCallback responsecallback)
    {
        serverId = i;
        serverUrl = s;
        connectAndLogin(i, s, responsecallback);
    }

    protected void failPendingRequests(int i, HashMap hashmap)
    {
        PendingRequest pendingrequest;
        for(Iterator iterator = queue.getRequests().iterator(); iterator.hasNext(); queue.removeRequest(pendingrequest))
        {
            pendingrequest = (PendingRequest)iterator.next();
            pendingrequest.callback.onResult(i, hashmap);
        }

    }

    public void cancelRequests(Object obj)
    {
        queue.removeRequestsFor(obj);
        BaseApplication.getInstance().cancelAll(obj);
    }

    public void sendProtocolRequest(String s, ResponseCallback responsecallback, Object obj)
    {
        sendProtocolRequest(s, null, responsecallback, obj);
    }

    public void sendProtocolRequest(String s, JSONObject jsonobject, ResponseCallback responsecallback, Object obj)
    {
        if(s == null)
        {
            AppLog.warn("QixiongProtocol", "Can't send request to null url!");
        } else
        {
            Context context = BaseApplication.getInstance().getApplicationContext();
            if(!SystemUtil.isNetworkAvailable(context))
                ToastUtil.showToast(context, "\u7f51\u7edc\u672a\u8fde\u63a5\uff0c\u8bf7\u786e\u8ba4\u540e\u91cd\u8bd5\u3002");
            if(loginState == 2)
                enqueue(s, jsonobject, responsecallback, obj);
            else
            if(loginState == 1)
                queueAndLogin(s, jsonobject, responsecallback, obj);
            else
            if(loginState == 3)
                sendDirect(s, jsonobject, responsecallback, obj);
            else
                throw new RuntimeException("Shouldn't run into here!");
        }
    }

    protected void flushPendingRequests()
    {
        PendingRequest pendingrequest;
        for(Iterator iterator = queue.getRequests().iterator(); iterator.hasNext(); queue.removeRequest(pendingrequest))
        {
            pendingrequest = (PendingRequest)iterator.next();
            sendDirect(pendingrequest.method, (JSONObject)pendingrequest.params, pendingrequest.callback, pendingrequest.tag);
        }

    }

    public void logout()
    {
        loginState = 1;
        failPendingRequests(0, new HashMap());
        RequestUrlMaker.reset();
    }

    public boolean isLoggedIn()
    {
        return loginState == 3;
    }

    private void connectAndLogin(int i, String s, ResponseCallback responsecallback)
    {
        loginState = 2;
        LoginHandler.getInstance().login(i, s, new LoginResultCallback(this, responsecallback));
    }


}
