/*
 * Conditional HTTP download: the caller's stored Last-Modified time is compared with the server's,
 * and the body is read only when they differ or either one is unknown. Every outcome returns a
 * DownloadResult, never null. A file that has not changed and a connection failure both leave
 * content null, and a failure also leaves lastModified at 0.
 */
package com.tencent.qixiongapp.util;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;

public class HttpUtil {

    public static DownloadResult download(String url, long lastModified, String charset) {
        return downloadIfModified(url, lastModified, charset, true);
    }

    public static DownloadResult downloadIfModified(String url, long lastModified, String charset, boolean allow302) {
        InputStream is = null;
        HttpURLConnection connection = null;
        DownloadResult dr = new DownloadResult();
        try {
            AppLog.debug("NetUtils", "Connect to url: " + url);
            URL u = new URL(url);
            connection = (HttpURLConnection) u.openConnection();
            // Connect within 5 seconds and wait at most 10 seconds for data.
            connection.setConnectTimeout(5000);
            connection.setReadTimeout(10 * 1000);
            connection.setInstanceFollowRedirects(allow302);
            // Reading this header opens the connection; 0 means the server sent no Last-Modified.
            long modified = connection.getLastModified();
            AppLog.debug("NetUtils", "Modified time: " + modified + " " + url);
            // Example: stored 1000 against server 1000 skips the body, while a stored 0, a server
            // 0 or any mismatch downloads it.
            if (lastModified == 0 || modified == 0 || lastModified != modified) {
                AppLog.debug("NetUtils", "Download url: " + url);
                is = connection.getInputStream();
                dr.content = readStream(is, charset);
                // The server's time is returned so the caller can store it for the next
                // comparison.
                dr.lastModified = modified;
                AppLog.debug("NetUtils", "Download complete: " + url);
            } else {
                AppLog.debug("NetUtils", "Not modified: " + url);
            }
        } catch (MalformedURLException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (is != null) {
                try {
                    is.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (connection != null) {
                connection.disconnect();
            }
        }
        return dr;
    }

    /**
     * Decodes the stream line by line and ends every line with \n, so \r\n becomes \n and the text
     * always ends with a newline. It closes the stream itself, returns the partial text if reading
     * fails midway, and returns null for an unsupported charset.
     */
    public static String readStream(InputStream inStream, String charset) {
        String result = null;
        try {
            BufferedReader reader = new BufferedReader(new InputStreamReader(inStream, charset));

            StringBuilder builder = new StringBuilder();
            String line = null;
            try {
                while ((line = reader.readLine()) != null) {
                    builder.append(line).append("\n");
                }
            } catch (IOException e) {
                e.printStackTrace();
            } finally {
                try {
                    inStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            result = builder.toString();
        } catch (UnsupportedEncodingException e1) {
            e1.printStackTrace();
        }
        return result;
    }
}
