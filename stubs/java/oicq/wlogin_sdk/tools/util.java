package oicq.wlogin_sdk.tools;

import android.util.Log;

/**
 * Stand-in for the QQ sign-in SDK's helpers: big-endian reads and the SDK's log switch.
 */
public class util {
    public static int LOG_LEVEL = 0;
    public static boolean LOGCAT_OUT = false;

    public static int buf_to_int32(byte[] buf, int offset) {
        return ((buf[offset] & 0xff) << 24) | ((buf[offset + 1] & 0xff) << 16)
                | ((buf[offset + 2] & 0xff) << 8) | (buf[offset + 3] & 0xff);
    }

    public static int buf_to_int8(byte[] buf, int offset) {
        return buf[offset] & 0xff;
    }

    public static void LOGI(String message) {
        if (LOGCAT_OUT && LOG_LEVEL > 0) {
            Log.i("wlogin_sdk", message);
        }
    }

    public static void printException(Exception e) {
        if (LOGCAT_OUT) {
            Log.w("wlogin_sdk", e);
        }
    }
}
