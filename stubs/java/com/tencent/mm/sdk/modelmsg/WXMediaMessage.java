package com.tencent.mm.sdk.modelmsg;

/**
 * Stand-in for the WeChat share SDK: a share message with its media, texts and thumbnail.
 */
public class WXMediaMessage {
    public d mediaObject;
    public String title;
    public String description;
    public byte[] thumbData;

    public WXMediaMessage(d mediaObject) {
        this.mediaObject = mediaObject;
    }
}
