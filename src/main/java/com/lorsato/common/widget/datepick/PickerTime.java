/*
 * Holds a picked date range as separate year, month and day fields for the start and the end, and
 * turns it into display strings and epoch-millisecond bounds. The string getters build yyyy-MM-dd
 * with a zero-padded month and day. The timestamp getters parse those strings back in the default
 * time zone through SimpleDateFormat and Calendar. Setters return this for chaining, and nothing
 * puts start before end until setTimeOrder runs, which getTime calls.
 */
package com.lorsato.common.widget.datepick;

import java.io.Serializable;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * 时间信息
 *  
 */
public class PickerTime implements Serializable {
    private int startYear;
    private int startMonth;
    private int startDay;

    private int endYear;
    private int endMonth;
    private int endDay;


    /**
     * Stored and returned only; no logic in this class reads it.
     */
    private int type;

    public PickerTime() {
    }

    /**
     * Makes a single-day range: start and end are the same date.
     */
    public PickerTime(int year, int month, int day) {
        this.startYear = year;
        this.startMonth = month;
        this.startDay = day;
        this.endYear = year;
        this.endMonth = month;
        this.endDay = day;
    }
    /**
     * Gives the midnight after the given day: the string is parsed, then Calendar rolls it one day
     * forward, across month and year ends.
     */
    private long addTimeOneDay(String time){
        Date date =getDate(time);
        Calendar cal=Calendar.getInstance();//使用日历类
        cal.setTime(date);//设置起时间
        cal.add(Calendar.DATE,1);//增加一天
        return cal.getTimeInMillis();

    }

    /**
     * Pads to two digits: 7 becomes 07, and 12 stays 12.
     */
    private String fillZero(int num) {
        return (num < 10 ? "0" : "") + num;
    }

    /**
     * On a parse failure it logs the error and returns the current time instead of throwing.
     */
    private Date getDate(String timeString) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss",Locale.CHINA);
        try {
            return  format.parse(timeString);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return new Date();
    }

    /**
     * The pattern has no time part, so parse reads only the date prefix and ignores the trailing
     * 00:00:00. A failure falls back to now.
     */
    private long getStringToDate(String timeString) {
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
        Date date = new Date();
        try {
            date = dateFormat.parse(timeString);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return date.getTime();
    }

    public int getEndDay() {
        return endDay;
    }

    public int getEndMonth() {
        return endMonth;
    }

    public String getEndTime() {
        return String.format("%s-%s-%s", endYear, fillZero(endMonth), fillZero(endDay));
    }

    public int getEndYear() {
        return endYear;
    }

    /**
     * 获取终止时间的时间戳,+1天的时间戳
     * @return 时间戳
     */
    public long getGmtEndDay() {

        // Exclusive end bound: the midnight that starts the day after the end date, so the whole
        // end day falls inside the range.
        return addTimeOneDay(getEndTime() + " " + "00:00:00");
    }

    /**
     * 获取开始时间的时间戳
     * @return 时间戳
     */
    public long getGmtStartDay() {

        return  getStringToDate(getStartTime() + " " + "00:00:00");

    }

    public int getStartDay() {
        return startDay;
    }

    public int getStartMonth() {
        return startMonth;
    }

    public String getStartTime() {
        return String.format("%s-%s-%s", startYear, fillZero(startMonth), fillZero(startDay));
    }

    public int getStartYear() {
        return startYear;
    }

    /**
     * @return 时间信息 yyyy-MM-dd 至 yyyy-MM-dd
     */
    public String getTime() {
        // Changes the fields: start and end are swapped if they are reversed, so getters called
        // afterwards see the ordered range.
        setTimeOrder();

        return String.format("%s-%s-%s 至 %s-%s-%s", startYear, fillZero(startMonth), fillZero(startDay),
                endYear, fillZero(endMonth), fillZero(endDay));
    }
    public int getType() {
        return type;
    }

    /**
     * Month mode ignores the end fields and returns the start of the month after the start month,
     * so month 12 rolls to January of the next year.
     */
    public long getYearMonthModeEndTime() {
        Date date = getDate(String.format("%s-%s-01 00:00:00", startYear, fillZero(startMonth)));
        Calendar cal= Calendar.getInstance();//使用日历类
        cal.setTime(date);//设置起时间

        cal.add(Calendar.MONTH,1);//增加一个月
        return cal.getTimeInMillis();



    }

    /**
     * Midnight on the first day of the start month.
     */
    public long getYearMonthModeStartTime() {
        return getStringToDate(String.format("%s-%s-01 00:00:00", startYear, fillZero(startMonth)));
    }

    /**
     * @return 时间信息 yyyy-MM
     */
    public String getYearMonthStartDesc() {
        return String.format("%s-%s", startYear, fillZero(startMonth));
    }
    public PickerTime setEndDay(int endDay) {
        this.endDay = endDay;
        return this;
    }

    public PickerTime setEndMonth(int endMonth) {
        this.endMonth = endMonth;
        return this;
    }

    public PickerTime setEndTime(int year, int month, int day) {
        endYear = year;
        endMonth = month;
        endDay = day;
        return this;
    }

    public PickerTime setEndYear(int endYear) {
        this.endYear = endYear;
        return this;
    }

    /**
     * Same as the three-argument constructor: collapses the range to one day.
     */
    public void setPickerTime(int year, int month, int day) {
        startYear = year;
        startMonth = month;
        startDay = day;
        endYear = year;
        endMonth = month;
        endDay = day;
    }

    public PickerTime setStartDay(int startDay) {
        this.startDay = startDay;
        return this;
    }

    public PickerTime setStartMonth(int startMonth) {
        this.startMonth = startMonth;
        return this;
    }

    public PickerTime setStartTime(int year, int month, int day) {
        startYear = year;
        startMonth = month;
        startDay = day;
        return this;
    }

    public PickerTime setStartYear(int startYear) {
        this.startYear = startYear;
        return this;
    }

    /**
     * Compares the year, then the month, then the day, and swaps all three pairs together so the
     * two dates are never mixed.
     */
    public void setTimeOrder() {
        if (startYear > endYear
                || (startYear == endYear && startMonth > endMonth)
                || (startYear == endYear && startMonth == endMonth && startDay > endDay)) {
            int temp;

            temp = startYear;
            startYear = endYear;
            endYear = temp;

            temp = startMonth;
            startMonth = endMonth;
            endMonth = temp;

            temp = startDay;
            startDay = endDay;
            endDay = temp;
        }
    }

    public PickerTime setType(int type) {
        this.type = type;
        return this;
    }
}
