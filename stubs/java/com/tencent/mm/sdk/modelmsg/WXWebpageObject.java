package com.tencent.mm.sdk.modelmsg;

/**
 * Stand-in for the WeChat share SDK: a web page to share.
 */
public class WXWebpageObject implements d {
    public String webpageUrl;
}
