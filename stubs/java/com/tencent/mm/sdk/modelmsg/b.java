package com.tencent.mm.sdk.modelmsg;

/**
 * Stand-in for the WeChat share SDK: the send request, under the short names the app calls:
 * a is the transaction id, c_3 the message and d the scene (1 is the moments timeline).
 */
public class b {
    public String a;
    public WXMediaMessage c_3;
    public int d;
}
