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
    private boolean busy;
    private Handler handler;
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

    void notifyCallbacks(ResponseCallback responsecallback, int i, HashMap hashmap)
    {
        busy = false;
        if(responsecallback != null)
            responsecallback.onResult(i, hashmap);
        if(globalCallback != null)
            globalCallback.onResult(i, hashmap);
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

    public void login(int i, String s, ResponseCallback responsecallback)
    {
        serverId = i;
        serverUrl = s;
        stopLoginThread();
        if(!busy)
        {
            busy = true;
            if(RequestUrlMaker.getLoginKey() != null)
            {
                String s1 = RequestUrlMaker.buildLoginUrl();
                loginGameServer(s1, responsecallback);
            } else
            {
                HashMap hashmap = new HashMap();
                JsonObjectRequest jsonobjectrequest = new JsonObjectRequest(RequestUrlMaker.getLoginPageUrl(), RequestUrlMaker.buildLoginPayload(), new LoginKeyListener(this, responsecallback, hashmap), new LoginKeyErrorListener(this, hashmap, responsecallback));
                BaseApplication.getInstance().addToRequestQueue(jsonobjectrequest);
            }
        }
    }

    public void setGlobalCallback(ResponseCallback responsecallback)
    {
        globalCallback = responsecallback;
    }

    protected void loginGameServer(String s, ResponseCallback responsecallback)
    {
        AppLog.debug("LoginHandler", "loginGameServer");
        HashMap hashmap = new HashMap();
        ProtocolRequest qixiongprotocolrequest = new ProtocolRequest(s, null, new LoginResponseListener(this, hashmap, responsecallback), new LoginResponseErrorListener(this, hashmap, responsecallback));
        BaseApplication.getInstance().addToRequestQueue(qixiongprotocolrequest);
    }

    public String getSessionId()
    {
        return sessionId;
    }


}
