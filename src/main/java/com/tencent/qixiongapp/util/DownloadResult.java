/*
 * Outcome of HttpUtil.downloadIfModified; null content means nothing new was read.
 */
package com.tencent.qixiongapp.util;

public class DownloadResult {

	public long lastModified;
	public String content;
}
