/*
 * Shows the top-up (充值) page in a WebView that authenticates with cookies built from the login
 * data held by the application object. onCreate enables JavaScript and script-opened windows,
 * writes the uin and skey cookies through syncCookies, loads the payment page and installs
 * PayWebViewClient. The back and close buttons share one listener. The class extends BaseActivity
 * rather than the login-required base.
 */
package com.tencent.qixiongapp;

import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.TextView;

import com.tencent.qixiongapp.util.AppLog;

public class PayActivity extends BaseActivity
{
    private WebView webView;

    private View.OnClickListener clickListener = new PayClickListener(this);

    @Override
    protected void onCreate(Bundle bundle)
    {
        super.onCreate(bundle);

        if (isFinishing())
            return;

        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.pay_layout);

        webView = (WebView) findViewById(R.id.pay_webview);

        TextView textTitle = (TextView) findViewById(R.id.toptitle_title_text);
        textTitle.setText("充值");

        Button buttonBack = (Button) findViewById(R.id.toptitle_back_button);
        Button buttonClose = (Button) findViewById(R.id.toptitle_close_button);
        buttonBack.setOnClickListener(clickListener);
        buttonClose.setOnClickListener(clickListener);

        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        // Cookies are written before loadUrl, so the page request already carries them.
        syncCookies("vendor.example");
        webView.loadUrl("https://pay.vendor.example/h5/?m=buy&c=qxzb&appid=YOUR_APP_ID&pf=2305");
        webView.setWebViewClient(new PayWebViewClient(this));
    }

    /**
     * The argument serves both as the cookie URL and as the domain attribute. All cookies in the
     * WebView store are cleared before the two new ones are set. The uin is written as "o" plus
     * ten zero-padded digits, so 12345 becomes "o0000012345". CookieSyncManager is deprecated,
     * hence the suppression.
     */
    @SuppressWarnings("deprecation")
    public void syncCookies(String url)
    {
        CookieSyncManager syncManager = CookieSyncManager.createInstance(this);
        // To get instance of CookieManager
        CookieManager cookieManager = CookieManager.getInstance();
        // if set true, cookie can be created and updated
        cookieManager.setAcceptCookie(true);
        // Delete all the cookies.
        cookieManager.removeAllCookie();

        // Sets the cookies for a given URL.The old cookies with same host
        // and name will be removed before added
        String wzryUIN = String.format("o%010d", ((BaseApplication) this.getApplication())
                .getLoginUin());
        // The application's ticket string becomes the skey cookie value.
        String wzryKey = ((BaseApplication) this.getApplication()).getTicketSigString();

        cookieManager.setCookie(url, "uin=" + wzryUIN + ";domain=" + url);
        cookieManager.setCookie(url, "skey=" + wzryKey + ";domain=" + url);
        // 这里将Cookie信息同步到WebView中
        AppLog.debug("PayActivity", "uin: " + wzryUIN);
        syncManager.sync();
    }
}
