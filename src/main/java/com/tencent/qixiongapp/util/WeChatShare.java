/*
 * Sends webpage shares through the WeChat SDK from one lazily created instance. On its first call,
 * getInstance runs registerApp with the application context, so api is set before shareWebpage
 * uses it. shareWebpage wraps the media object in a WXMediaMessage with a title, a description and
 * a PNG thumbnail. It then hands api a request tagged with a transaction id and returns api's
 * result.
 */
package com.tencent.qixiongapp.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.tencent.mm.sdk.modelmsg.WXMediaMessage;
import com.tencent.qixiongapp.BaseApplication;

import java.io.ByteArrayOutputStream;

public class WeChatShare {

    private static WeChatShare instance = null;

    public static WeChatShare getInstance() {
        if (instance == null) {
            instance = new WeChatShare();
            instance.registerApp(BaseApplication.getInstance().getApplicationContext());
        }
        return instance;
    }

    private com.tencent.mm.sdk.e.a_2 api = null;

    private String buildTransactionId(final String type) {
        // The id is the type followed by the current time in milliseconds. For example, "webpage"
        // at 1000 gives "webpage1000", and a null type gives just "1000".
        return (type == null) ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();
    }

    private void registerApp(Context context) {
        api = com.tencent.mm.sdk.e.b.a(context, "YOUR_WECHAT_APP_ID", true);
        api.a("YOUR_WECHAT_APP_ID");
    }

    public boolean shareWebpage(com.tencent.mm.sdk.modelmsg.d mediaObject, String title, String desc, int imgResId, String type) {
        Context appContext = BaseApplication.getInstance().getApplicationContext();

        WXMediaMessage msg = new WXMediaMessage(mediaObject);
        msg.description = desc;
        msg.title = title;

        Bitmap bmp = BitmapFactory.decodeResource(appContext.getResources(), imgResId);
        msg.thumbData = compressBitmap(bmp, true);


        com.tencent.mm.sdk.modelmsg.b req = new com.tencent.mm.sdk.modelmsg.b();
        req.a = buildTransactionId(type);

        req.c_3 = msg;
        req.d = 1;
        return api.a(req);
    }

    public byte[] compressBitmap(Bitmap bmp, boolean needRecycle) {
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        bmp.compress(Bitmap.CompressFormat.PNG, 100, output);
        // Recycling frees the bitmap's pixels, so a caller that passes true must not use bmp
        // afterwards; shareWebpage does this for its thumbnail.
        if (needRecycle) {
            bmp.recycle();
        }

        byte[] result = output.toByteArray();
        try {
            output.close();
        } catch (Exception e) {
            e.printStackTrace();
        }

        return result;
    }
}
