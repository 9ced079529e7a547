/*
 * Runs the two-step login to a game server as a lazily created singleton. login() either reuses a
 * login key already cached in RequestUrlMaker and goes straight to loginGameServer, or first posts
 * a payload to the login page and lets LoginKeyListener store the key and session id before it
 * calls loginGameServer. Every outcome passes through notifyCallbacks, which clears the busy flag
 * and reports to both the per-call callback and the global callback that QixiongProtocol
 * registers. While busy is set, a further login call sends no request and notifies neither
 * callback.
 */
package com.tencent.qixiongapp.network;

import android.os.Handler;

import com.android.volley.toolbox.JsonObjectRequest;
import com.tencent.qixiongapp.BaseApplication;
import com.tencent.qixiongapp.util.AppLog;

import java.util.HashMap;

public class LoginHandler
{

    private static LoginHandler instance;
    private ResponseCallback globalCallback;
    private Thread loginThread;
    private volatile boolean inProgress;
    private int serverId;
    private String serverUrl;
    /**
     * Set in login() and cleared only in notifyCallbacks, so one login at a time reaches the
     * network.
     */
    private boolean busy;
    private Handler handler;
    /**
     * Filled by LoginKeyListener from the sid field; it stays null when a cached key lets login
     * skip the login page.
     */
    String sessionId;

    public static LoginHandler getInstance()
    {
        if(instance == null)
            instance = new LoginHandler();
        return instance;
    }

    private LoginHandler()
    {
        handler = new Handler();
    }

    /**
     * busy is reset before any callback runs, so a callback may start a new login; the per-call
     * callback runs first, then the global one.
     */
    void notifyCallbacks(ResponseCallback callback, int resultCode, HashMap result)
    {
        busy = false;
        if(callback != null)
            callback.onResult(resultCode, result);
        if(globalCallback != null)
            globalCallback.onResult(resultCode, result);
    }

    private void stopLoginThread()
    {
        inProgress = false;
        if(loginThread != null && loginThread.isAlive())
        {
            loginThread.interrupt();
            loginThread = null;
        }
    }

    public void login(int id, String url, ResponseCallback callback)
    {
        serverId = id;
        serverUrl = url;
        stopLoginThread();
        if(!busy)
        {
            busy = true;
            // A non-null key means an earlier login page exchange stored one and
            // RequestUrlMaker.reset has not run since, so the login page round trip is skipped.
            if(RequestUrlMaker.getLoginKey() != null)
            {
                String loginUrl = RequestUrlMaker.buildLoginUrl();
                loginGameServer(loginUrl, callback);
            } else
            {
                HashMap responseMap = new HashMap();
                JsonObjectRequest request = new JsonObjectRequest(RequestUrlMaker.getLoginPageUrl(), RequestUrlMaker.buildLoginPayload(), new LoginKeyListener(this, callback, responseMap), new LoginKeyErrorListener(this, responseMap, callback));
                BaseApplication.getInstance().addToRequestQueue(request);
            }
        }
    }

    public void setGlobalCallback(ResponseCallback callback)
    {
        globalCallback = callback;
    }

    protected void loginGameServer(String url, ResponseCallback callback)
    {
        AppLog.debug("LoginHandler", "loginGameServer");
        HashMap responseMap = new HashMap();
        ProtocolRequest request = new ProtocolRequest(url, null, new LoginResponseListener(this, responseMap, callback), new LoginResponseErrorListener(this, responseMap, callback));
        BaseApplication.getInstance().addToRequestQueue(request);
    }

    public String getSessionId()
    {
        return sessionId;
    }


}
