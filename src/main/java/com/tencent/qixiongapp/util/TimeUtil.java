/*
 * Converts second counts to clock strings (mm:ss, or HH:mm:ss from one hour up) and back, and
 * renders a Chinese-unit form. formatSeconds is the core formatter; formatTime and formatChinese
 * build on it, and padTwoDigits does the zero padding.
 */
package com.tencent.qixiongapp.util;

public class TimeUtil {
    /**
     * 将秒数转化成 mm:ss 的格式，超过一小时时为 HH:mm:ss，非正数返回 00:00
     */
    public static String formatSeconds(final int second) {
        String retStr = null;
        int tempSecond = second;

        if (tempSecond <= 0) {
            retStr = "00:00";
        } else {
            // 3725 seconds gives 62 minutes, so the hour branch yields 1 hour, 2 minutes and 3725
            // - 3600 - 120 = 5 seconds: "01:02:05". 125 seconds gives "02:05".
            int minute = second / 60;

            if (minute < 60) {
                retStr = padTwoDigits(minute) + ":" + padTwoDigits(second % 60);
            } else {
                int hour = minute / 60;
                minute %= 60;

                retStr = padTwoDigits(hour) + ":" + padTwoDigits(minute) + ":" + padTwoDigits(second - 3600 * hour - 60 * minute);
            }
        }
        return retStr;
    }

    /**
     * 将秒数字符串转化成时间格式，空字符串返回 00:00:00
     */
    public static String formatTime(final String second) {
        // The empty string gives "00:00:00", but "0" goes through formatSeconds and gives "00:00".
        // Non-numeric text makes Integer.valueOf throw NumberFormatException.
        String retStr = "".equals(second) ? "00:00:00" : formatSeconds(Integer.valueOf(second).intValue());
        return retStr;
    }

    public static int parseDuration(String duration) {
        int seconds = 0;
        if ((duration == null) || (duration.length() < 1)) {
            return seconds;
        }
        // "1:02:05" gives 5 + 60 * (2 + 60) = 3725; four or more fields give 0.
        String[] parts = duration.split(":");
        if (parts.length == 3) {
            int hours = Integer.parseInt(parts[0]);
            int minutes = Integer.parseInt(parts[1]);
            seconds = Integer.parseInt(parts[2]);
            return seconds + 60 * (minutes + hours * 60);
        }
        if (parts.length == 2) {
            int minutes = Integer.parseInt(parts[0]);
            seconds = Integer.parseInt(parts[1]);
            return seconds + minutes * 60;
        }
        if (parts.length == 1) {
            return Integer.parseInt(parts[0]);
        }
        return 0;
    }

    public static String padTwoDigits(final int value) {
        // Only 0 to 9 get a leading zero; -5 stays "-5" and 123 stays "123".
        return (value >= 0 && value < 10) ? "0" + Integer.toString(value) : "" + value;
    }

    public static String formatChinese(final int seconds) {
        String str = "";
        // 3725 seconds gives "01:02:05", which becomes "01小时02分05秒".
        String[] time = formatSeconds(seconds).split(":");
        if (time.length == 3){
            str = time[0] + "小时" + time[1] + "分" + time[2] + "秒";
        } else if (time.length == 2){
            str = time[0] + "分" + time[1] + "秒";
        } else if (time.length == 1){
            str = time[0] + "秒";
        } else {
            str = "xxx";
        }
        return str;
    }

}
