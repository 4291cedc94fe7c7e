/*
 * Turns a Date into text giving the weekday, day, month name, year and time, always in GMT.
 */
package com.lorsato.utils.common;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/**
 * HTTP 日期格式（RFC 1123，GMT），用于 Cookie 的 expires。
 */
public class HttpDateUtil {

    private HttpDateUtil() {
        throw new UnsupportedOperationException("you can't instantiate me.");
    }

    public static String format(Date date) {
        // Locale.US keeps the day and month names in English whatever the device language. A fresh
        // formatter on each call means no instance is shared between threads.
        SimpleDateFormat format = new SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss 'GMT'", Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("GMT"));
        return format.format(date);
    }
}
