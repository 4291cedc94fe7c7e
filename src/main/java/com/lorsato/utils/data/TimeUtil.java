/*
 * Formats and parses times with SimpleDateFormat under the China locale, except unixTS2Time, which
 * uses the Canada locale. It also reads the current year, month and day from Calendar, and renders
 * durations as mm:ss. Callers pass the pattern constants to the formatting methods; getCurrentDate
 * and both unix methods fall back to FORMAT when the pattern is empty. Each call creates its own
 * SimpleDateFormat, so no formatter is shared between calls or threads.
 */
package com.lorsato.utils.data;

import android.text.TextUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * 时间工具类, 处理时间戳 转换成 日期或时间
 */
public class TimeUtil {
    public static final String FORMAT_H_M = "yyyy-MM-dd HH:mm";
    public static final String FORMAT_H_M_S = "yyyy-MM-dd HH:mm:ss";
    public static final String FORMAT_MM_DD = "MM.dd";
    public static final String FORMAT = "yyyy-MM-dd";
    public static final String FORMAT_M_D_H_M_S = "MM月dd日 HH:mm:ss";
    public static final String FORMAT_HOUR_M_S = "HH:mm:ss";    //只有时/分/秒的格式

    private TimeUtil() {
        throw new UnsupportedOperationException("you can't instantiate me.");
    }

    /**
     * Example: 125000 ms is 125 s, which is 2 min 5 s, giving "02:05"; minutes never roll into
     * hours, so 3725000 ms gives "62:05".
     */
    public static String formatTime(long time) {
        // Integer division drops any remaining milliseconds.
        long second = time / 1000;      //整的秒数

        int min = (int) (second / 60); //整的分钟数
        second = second % 60;           //剩下的秒数

        if (min < 10) {     //min < 10
            if (second < 10) {
                return "0" + min + ":0" + second;
            } else {
                return "0" + min + ":" + second;
            }
        } else {    //min >= 10
            if (second < 10) {
                return min + ":0" + second;
            } else {
                return min + ":" + second;
            }
        }
    }

    /**
     * 获取当前时间
     *
     * @param strFormat 自定义时间格式
     */
    public static String getCurrentDate(String strFormat) {
        if (TextUtils.isEmpty(strFormat)) {
            strFormat = FORMAT;
        }
        Date date = new Date();
        return new SimpleDateFormat(strFormat, Locale.CHINA).format(date);
    }

    /**
     * 当前毫秒数
     *
     */
    public static long getCurrentTime() {
        return System.currentTimeMillis();
    }

    /**
     * 时间戳转换为date
     * @param timeMillis  时间戳
     * @param format      自定义时间格式
     */
    public static String getDateToString(long timeMillis, String format) {
        // timeMillis is epoch milliseconds, shown in the default time zone.
        Date date = new Date(timeMillis);
        return new SimpleDateFormat(format, Locale.CHINA).format(date);
    }

    /**
     * 日期转时间戳
     *
     * @param format 自定义时间格式
     */
    public static long dateToStamp(String date, String format) throws ParseException {
        SimpleDateFormat sdf = new SimpleDateFormat(format, Locale.CHINA);
        // parse throws ParseException when the start of the text does not match the format, and
        // that exception goes to the caller.
        Date parse = sdf.parse(date);
        return parse.getTime();
    }

    /**
     * 格式化毫秒数为字符串
     *
     * @param millisecond 时间戳
     * @param format      自定义时间格式
     */
    public static String formatMillisecondToString(long millisecond, String format) {
        SimpleDateFormat sdf = new SimpleDateFormat(format, Locale.CHINA);
        // DateFormat.format(Object) accepts a Number and treats it as epoch milliseconds.
        return sdf.format(millisecond);
    }

    /**
     * 获取当前年份
     */
    public static int getYear() {
        // Calendar.getInstance reads the current time in the default time zone.
        return Calendar.getInstance(Locale.CHINA).get(Calendar.YEAR);
    }

    /**
     * 获取当前月份
     */
    public static int getMonth() {
        // Calendar.MONTH counts from 0 for January, so 1 is added to give 1 to 12.
        return Calendar.getInstance(Locale.CHINA).get(Calendar.MONTH) + 1;
    }

    /**
     * 获取当前日期
     */
    public static int getDay() {
        return Calendar.getInstance(Locale.CHINA).get(Calendar.DAY_OF_MONTH);
    }

    /**
     * 转换为日期
     *
     * @param format  自定义时间格式
     */
    public static String calendarToString(Calendar oldDate, String format) {
        SimpleDateFormat sdf = new SimpleDateFormat(format, Locale.CHINA);
        Date date = oldDate.getTime();
        return sdf.format(date);
    }

    /**
     * 计算两个Calendar之间的差距
     */
    public static int getDiffDays(Calendar startDay, Calendar endDay) {
        // The result is start minus end, so an end after the start gives a negative count; integer
        // division truncates, so a gap of 36 hours counts as 1 day.
        long s = (startDay.getTimeInMillis() - endDay.getTimeInMillis()) / (24 * 60 * 60 * 1000);
        return (int) s;
    }

    /**
     * 根据unix时间戳获取时间格式
     */
    public static String unix2Time(final long timeStamp, String unixPattern) {
        String timePattern = TextUtils.isEmpty(unixPattern) ? FORMAT : unixPattern;
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(timePattern, Locale.CHINA);
        Date date = new Date(timeStamp);
        return simpleDateFormat.format(date);
    }

    /**
     * 根据unix时间戳获取时间格式, 使用Canada locale格式化
     */
    public static String unixTS2Time(final long timeStamp, String unixPattern) {
        String timePattern = TextUtils.isEmpty(unixPattern) ? FORMAT : unixPattern;
        // Same as unix2Time apart from the locale, which changes pattern letters that print names,
        // such as months or weekdays.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(timePattern, Locale.CANADA);
        Date date = new Date(timeStamp);
        return simpleDateFormat.format(date);
    }
}
