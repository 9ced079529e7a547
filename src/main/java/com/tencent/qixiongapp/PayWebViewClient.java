/*
 * Keeps link navigation inside the PayActivity WebView.
 */
package com.tencent.qixiongapp;

import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * WebViewClient for WebView in PayActivity
 */
class PayWebViewClient extends WebViewClient {

    final PayActivity activity;

    PayWebViewClient(PayActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        // The URL is loaded in the same view and true is returned, so the system does not hand the
        // link to another app such as a browser.
        view.loadUrl(url);
        return true;
    }

}
