package com.tencent.mm.sdk.modelmsg;

/**
 * Stand-in for the WeChat share SDK: the media carried by a share message, under the short name
 * the app calls.
 */
public interface d {
}
