/*
 * Shows a bottom dialog with up to three scrolling wheels (year, month, day) for picking either
 * one month or a start and end date, limited to a range whose end comes from TimeUtil and whose
 * start is counted back from the current date. initView binds the labels and routes their clicks
 * to onClick. initData then fills the year, month and day label lists, positions the wheels and
 * opens the month or day tab; it needs the views from initView. A change on one wheel cascades
 * downward: a new year rebuilds months and days, and a new month rebuilds days. Each change passes
 * through an internal listener that stores the plain value and writes it to the start or end label
 * and the shared PickerTime, which the confirm button hands to the OnSelectDateListener after
 * dismissing.
 */
package com.lorsato.common.widget.datepick;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.lorsato.autotrack.ViewListenerUtil;
import com.lorsato.common.R;
import com.lorsato.common.widget.BaseDialog;
import com.lorsato.utils.data.TimeUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

/**
 * 时间选择
 */
public class DatePickerDialog extends BaseDialog {

    /**
     * Values of dateMode: YEAR_MONTH_DAY shows the year, month and day wheels, YEAR_MONTH the year
     * and month wheels, MONTH_DAY the month and day wheels, and NONE none; any other value, such
     * as the initial 0, adds only the month wheel in makeCenterView.
     */
    public static final int YEAR_MONTH_DAY = 1;
    public static final int YEAR_MONTH = 2;
    public static final int MONTH_DAY = 3;
    public static final int NONE = -1;

    /**
     * Tab and range labels bound in initView; tvStartDate and tvEndDate show the chosen dates and
     * are tapped to pick which end of the range the wheels edit.
     */
    private TextView tvTip;
    private TextView tvSelectMonth;
    private TextView tvSelectDay;
    private TextView tvBetween;
    private TextView tvStartDate;
    private TextView tvEndDate;
    /**
     * Container that makeCenterView empties and refills with the wheels for the current mode.
     */
    private LinearLayout llTimePicker;

    /**
     * Result handed to OnSelectDateListener on confirm; created in initData from the defaults, in
     * setDefaultDate, or in setConfineDate for month mode, and filled by setLastDate.
     */
    private PickerTime pickerTime;
    /**
     * Receives pickerTime when confirm is pressed; while it is null, confirm only dismisses the
     * dialog.
     */
    private OnSelectDateListener onSelectDateListener;

    /**
     * the list of years
     */
    private ArrayList<String> years = new ArrayList<>();
    /**
     * the list of months
     */
    private ArrayList<String> months = new ArrayList<>();
    /**
     * the list of days
     */
    private ArrayList<String> days = new ArrayList<>();
    /**
     * 滑动日期控件时，是否重置所有
     */
    private boolean resetWhileWheel = false;
    /**
     * the current index of years
     */
    private int selectedYearIndex = 0;
    /**
     * the current index of months
     */
    private int selectedMonthIndex = 0;
    /**
     * the current index of days
     */
    private int selectedDayIndex = 0;
    /**
     * the current year
     */
    private String year;
    /**
     * the current month
     */
    private String month;
    /**
     * the current day
     */
    private String day;

    /**
     * the start year
     */
    private int startYear = 2018;
    /**
     * the start month
     */
    private int startMonth = 9;
    /**
     * the start day
     */
    private int startDay = 1;
    /**
     * the end year
     */
    private int endYear = 0;
    /**
     * the end month
     */
    private int endMonth = 0;
    /**
     * the end day
     */
    private int endDay = 0;

    /**
     * the default date
     */
    private int defaultYear = 0;
    /**
     * Default date used to position the wheels; any zero left here is replaced by the range end in
     * initData.
     */
    private int defaultMonth = 0;
    private int defaultDay = 0;
    /**
     * 日期选择模式 year and month and day/year month/mouth day
     */
    private int dateMode = 0;

    /**
     * text color for normal
     */
    private int textColorNormal = 0xFFB0B0B0;
    /**
     * text color for focus
     */
    private int textColorFocus = 0xFF333333;
    /**
     * 正在选则开始或者结束时间  1：开始时间  2：结束时间
     */
    private int selectTimeType = SELECT_START_TIME;
    /**
     * Values of selectTimeType, which tells setLastDate whether the wheel date goes to the start
     * or the end fields.
     */
    public static final int SELECT_START_TIME = 1;
    public static final int SELECT_END_TIME = 2;

    public DatePickerDialog(@NonNull Context context) {
        super(context);
    }

    /**
     * 计算给定年份和月份的天数
     *
     * @param year  年份
     * @param month 月份
     * @return 天数
     */
    private int calculateDaysInMonth(int year, int month) {
        // Months are matched by their decimal text, so any month in neither list, 2 but also 0 or
        // 13, takes the February rule. For example 2024 gives 29, 1900 gives 28 (divisible by 100)
        // and 2000 gives 29 (divisible by 400).
        String[] big = {"1", "3", "5", "7", "8", "10", "12"};
        String[] little = {"4", "6", "9", "11"};

        final List<String> bigList = Arrays.asList(big);
        final List<String> littleList = Arrays.asList(little);

        if (bigList.contains(String.valueOf(month))) {
            return 31;
        } else if (littleList.contains(String.valueOf(month))) {
            return 30;
        } else {
            // A year of zero or less allows 29, the largest February.
            if (year <= 0) {
                return 29;
            }
            // 计算是否是闰年
            if (year % 4 == 0 && year % 100 != 0 || year % 400 == 0) {
                return 29;
            } else {
                return 28;
            }
        }
    }

    /**
     * 改变指定年月的日数据
     */
    private void changeDayData(int changedYear, int changedMonth) {
        int maxDays = calculateDaysInMonth(changedYear, changedMonth);//计算指定年月的天数
        int lastSelectedIndex = 0;//最后选择的index
        String preSelectDay = "";
        // Unless resetWhileWheel is set, the old day is remembered by its label and searched for
        // again in the rebuilt list, so the same day number stays selected when it still exists.
        // Example: old list 1 to 31 with index 30 ("31日"), switching to February 2024 clamps the
        // index to 28, remembers "29日" and finds it again at index 28.
        if (!resetWhileWheel) {
            if (selectedDayIndex >= maxDays) {
                selectedDayIndex = maxDays - 1;
            }
            if (days.size() > selectedDayIndex) {
                preSelectDay = days.get(selectedDayIndex);
            } else {
                // When the old list is too short for the index, today's day label is the one
                // searched for.
                preSelectDay = getDayString(fillZero(Calendar.getInstance().get(Calendar.DAY_OF_MONTH)));
            }
            timber.log.Timber.d("changeDayData:  maxDays=" + maxDays + ", preSelectDay=" + preSelectDay);
        }
        // Bounds are inclusive: the start month begins at startDay, the end month stops at endDay,
        // and a month holding both runs from startDay to endDay; labels are zero-padded, such as
        // "05日".
        days.clear();
        if (changedYear == startYear && changedMonth == startMonth
                && (changedYear == endYear && changedMonth == endMonth)) {//start and end are in the same month
            for (int i = startDay; i <= endDay; i++) {
                days.add(getDayString(fillZero(i)));
            }
        } else if (changedYear == startYear && changedMonth == startMonth) {//is start month
            for (int i = startDay; i <= maxDays; i++) {
                days.add(getDayString(fillZero(i)));
            }
        } else if (changedYear == endYear && changedMonth == endMonth) {//is end month
            for (int i = 1; i <= endDay; i++) {
                days.add(getDayString(fillZero(i)));
            }
        } else {
            for (int i = 1; i <= maxDays; i++) {//complete month
                days.add(getDayString(fillZero(i)));
            }
        }

        // A remembered day outside the new bounds falls back to the first entry. With
        // resetWhileWheel set the index is left alone here; the wheel listeners set it to 0
        // beforehand.
        if (!resetWhileWheel) {//当滑动月份动态切换日数组，难以定位上次选中的具体位置
            lastSelectedIndex = days.indexOf(preSelectDay);//找到上一个选中的具体位置
            selectedDayIndex = lastSelectedIndex != -1 ? lastSelectedIndex : 0;
        }
    }

    /**
     * 改变指定年份的月数据
     */
    private void changeMonthData(int changedYear) {
        int lastSelectedIndex = 0;//最后选择的index
        String preSelectMonth = "";
        // Same remembering scheme as changeDayData: the old month label is kept and looked up
        // after the rebuild, using the current calendar month when the list is too short and index
        // 0 when the label is not found.
        if (!resetWhileWheel) {//当滑动月份动态切换日数组，难以定位上次选中的具体位置
            if (months.size() > selectedMonthIndex) {
                preSelectMonth = months.get(selectedMonthIndex);
            } else {
                preSelectMonth = getMonthString(fillZero(Calendar.getInstance().get(Calendar.MONTH) + 1));
            }
            timber.log.Timber.d("changeMonthData:  preSelectMonth=" + preSelectMonth);
        }
        // The list is cleared before the bounds check, so an out-of-range startMonth or endMonth
        // leaves months empty as the exception propagates.
        months.clear();
        if (startMonth < 1 || endMonth < 1
                || startMonth > 12 || endMonth > 12) {
            throw new IllegalArgumentException("Month out of range [1-12]");
        }

        //如果是同一年
        if (startYear == endYear) {
            if (startMonth > endMonth) {
                for (int i = endMonth; i >= startMonth; i--) {
                    months.add(getMonthString(fillZero(i)));
                }
            } else {
                // When the range lies within one year the list spans startMonth to endMonth
                // whatever changedYear is.
                for (int i = startMonth; i <= endMonth; i++) {
                    months.add(getMonthString(fillZero(i)));
                }
            }
        } else if (changedYear == startYear) {
            // Multi-year range: the start year runs from startMonth to December, the end year from
            // January to endMonth, and years between get all twelve. Example: November 2024 to
            // February 2025 gives "11月", "12月" for 2024 and "01月", "02月" for 2025.
            for (int i = startMonth; i <= 12; i++) {
                months.add(getMonthString(fillZero(i)));
            }
        } else if (changedYear == endYear) {
            for (int i = 1; i <= endMonth; i++) {
                months.add(getMonthString(fillZero(i)));
            }
        } else {
            for (int i = 1; i <= 12; i++) {
                months.add(getMonthString(fillZero(i)));
            }
        }

        if (!resetWhileWheel) {//当滑动月份动态切换日数组，难以定位上次选中的具体位置
            lastSelectedIndex = months.indexOf(preSelectMonth);//找到上一个选中的具体位置
            selectedMonthIndex = lastSelectedIndex != -1 ? lastSelectedIndex : 0;
        }
    }

    /**
     * 构造视图，初始化参数，添加监听事件等
     */
    private WheelView createWheelView() {
        // Each call builds a separately configured wheel; textColorNormal and textColorFocus are
        // read here, so the color setters only affect wheels built afterwards.
        WheelView wheelView = new WheelView(getContext());

        //设置行间距为2倍
        wheelView.setLineSpaceMultiplier(2);
        //文字与边框的间距
        wheelView.setTextPadding(-1);
        //设置字体大小
        wheelView.setTextSize(18);
        //设置字体
        wheelView.setTypeface(Typeface.DEFAULT);
        wheelView.setTextColor(textColorNormal, textColorFocus);
        //设置分隔线
        WheelView.DividerConfig dividerConfig = new WheelView.DividerConfig();
        //设置分隔线的比例
        dividerConfig.setRatio(0);
        //设置分隔线的颜色
        dividerConfig.setColor(Color.parseColor("#cccccc"));
        wheelView.setDividerConfig(dividerConfig);
        //设置偏移值
        wheelView.setOffset(3);
        //禁用循环滚动
        wheelView.setCycleDisable(true);

        wheelView.setUseWeight(true);
        //设置字体自动缩放
        wheelView.setTextSizeAutoFit(true);
        //设置可见条目个数
        wheelView.setVisibleItemCount(5);

        return wheelView;
    }

    private String fillZero(int num) {
        // Pads single digits only: 5 becomes "05", 12 stays "12".
        return (num < 10 ? "0" : "") + num;
    }

    private int findItemIndex(ArrayList<String> items, String item) {
        // Binary search needs items sorted ascending by number; the comparator drops one leading
        // zero and then the unit before parsing, so "5月" matches "05月" since both compare as 5. A
        // label that fails to parse compares as equal.
        int index = Collections.binarySearch(items, item, (lhs, rhs) -> {//去掉前导零和汉字后按数值比较
            String left = lhs.toString();
            String right = rhs.toString();
            if (left.startsWith("0")) left = left.substring(1);
            if (right.startsWith("0")) right = right.substring(1);
            try {
                int l = Integer.parseInt(replaceDate(left));
                int r = Integer.parseInt(replaceDate(right));
                return l - r;
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
            return 0;
        });
        // A missing item surfaces as IllegalArgumentException instead of a negative index;
        // setSelectedItem catches it.
        if (index < 0) {
            throw new IllegalArgumentException("Item[" + item + "] out of range");
        }
        return index;
    }

    private String getDayString(Object day) {
        // Builds the wheel label for a day, e.g. "05日" from "05"; the month and year builders
        // follow the same pattern with 月 and 年.
        return String.format(Locale.CHINA, "%s日", day);
    }

    private String getMonthString(Object month) {
        return String.format(Locale.CHINA, "%s月", month);
    }

    /**
     * Joins the stored plain values, e.g. "2024-05"; shown as the start label in month mode.
     */
    private String getYearMonth() {
        return String.format("%s-%s", year, month);
    }

    /**
     * Joins the stored plain values, e.g. "2024-05-15"; written to the start or end label by
     * setLastDate.
     */
    private String getYearMonthDay() {
        return String.format("%s-%s-%s", year, month, day);
    }

    private String getYearString(Object year) {
        return String.format(Locale.CHINA, "%s年", year);
    }

    private void initYearData() {
        // Years run from startYear to endYear inclusive, ascending, or descending when startYear
        // is the later one.
        years.clear();
        //如果是同一年
        if (startYear == endYear) {
            years.add(getYearString(startYear));
        } else if (startYear < endYear) {
            for (int i = startYear; i <= endYear; i++) {
                years.add(getYearString(i));
            }
        } else {
            for (int i = startYear; i >= endYear; i--) {
                years.add(getYearString(i));
            }
        }

        // Only in modes with a year wheel and without resetWhileWheel, the current calendar year
        // is preselected, or the first year when it lies outside the range; this replaces any
        // earlier selectedYearIndex.
        if (!resetWhileWheel && (dateMode == YEAR_MONTH_DAY || dateMode == YEAR_MONTH)) {
            int currentYearIndex = 0;
            String currYearStr = getYearString(fillZero(Calendar.getInstance().get(Calendar.YEAR)));
            int index = years.indexOf(currYearStr);
            if (index == -1) {
                currentYearIndex = 0;
            } else {
                currentYearIndex = index;
            }
            selectedYearIndex = currentYearIndex;
        }
    }

    private void makeCenterView() {
        // Removing the old wheels lets the tab switches call this again without stacking wheels.
        if (llTimePicker.getChildCount() > 0) {
            llTimePicker.removeAllViews();
        }

        if (dateMode == YEAR_MONTH_DAY || dateMode == YEAR_MONTH) {
            timber.log.Timber.d("init years before make view");
            initYearData();
        }
        // Months are only built here when the list is empty; callers that change the range call
        // changeMonthData first so the new bounds apply.
        if (dateMode != NONE && months.size() == 0) {
            timber.log.Timber.d("init months before make view");
            changeMonthData(trimZero(getSelectedYear()));
        }
        if (dateMode == YEAR_MONTH_DAY || dateMode == MONTH_DAY) {
            timber.log.Timber.d("init days before make view");
            // Without a year wheel, days are counted for the current calendar year, which decides
            // February's length.
            int year = dateMode == YEAR_MONTH_DAY ? trimZero(getSelectedYear()) :
                    Calendar.getInstance(Locale.CHINA).get(Calendar.YEAR);
            changeDayData(year, trimZero(getSelectedMonth()));
        }

        // All three wheels are created so the listeners can refer to the lower ones, but only
        // those for the current mode are added to the layout.
        final WheelView wheelView1 = createWheelView();
        final WheelView wheelView2 = createWheelView();
        final WheelView wheelView3 = createWheelView();

        if (dateMode == YEAR_MONTH_DAY || dateMode == YEAR_MONTH) {
            wheelView1.setLayoutParams(new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1.0f));
            wheelView1.setItems(years, selectedYearIndex);
            wheelView1.setOnItemSelectListener(new WheelView.OnItemSelectListener() {
                @Override
                public void onItemSelect(int index) {
                    // Order matters: months are rebuilt before the month index is read, and days
                    // are rebuilt from that month, so the three onWheelListener calls leave year,
                    // month and day consistent for the final setLastDate. In year-and-month mode
                    // the day list and the detached third wheel are still updated and onDayWheel
                    // still fires.
                    selectedYearIndex = index;
                    String wheeledDate = years.get(selectedYearIndex);

                    if (onWheelListener != null) {
                        onWheelListener.onYearWheel(selectedYearIndex, wheeledDate);
                    }
                    timber.log.Timber.d("change months after year wheeled");
                    // With resetWhileWheel, a new year starts at the first month and first day
                    // instead of keeping the previous ones.
                    if (resetWhileWheel) {
                        selectedMonthIndex = 0;
                        selectedDayIndex = 0;
                    }
                    int year = trimZero(replaceDate(wheeledDate));
                    changeMonthData(year);
                    wheelView2.setItems(months, selectedMonthIndex);
                    if (onWheelListener != null) {
                        onWheelListener.onMonthWheel(selectedMonthIndex, months.get(selectedMonthIndex));
                    }
                    int month = trimZero(replaceDate(months.get(selectedMonthIndex)));
                    changeDayData(year, month);
                    wheelView3.setItems(days, selectedDayIndex);
                    if (onWheelListener != null) {
                        onWheelListener.onDayWheel(selectedDayIndex, days.get(selectedDayIndex));
                    }
                }
            });
            llTimePicker.addView(wheelView1);
        }
        if (dateMode != NONE) {
            wheelView2.setLayoutParams(new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1.0f));
            wheelView2.setItems(months, selectedMonthIndex);
            wheelView2.setOnItemSelectListener(new WheelView.OnItemSelectListener() {
                @Override
                public void onItemSelect(int index) {
                    selectedMonthIndex = index;
                    if (selectedMonthIndex > months.size() - 1) {//月份列表变短导致越界时做容错处理
                        selectedMonthIndex = months.size() - 1;
                    }
                    String wheeledDate = months.get(selectedMonthIndex);
                    if (onWheelListener != null) {
                        onWheelListener.onMonthWheel(selectedMonthIndex, wheeledDate);
                    }
                    // Only modes with a day wheel rebuild days; the year comes from the year
                    // wheel, or from the current calendar year in month-and-day mode.
                    if (dateMode == YEAR_MONTH_DAY || dateMode == MONTH_DAY) {
                        timber.log.Timber.d("change days after month wheeled");
                        if (resetWhileWheel) {
                            selectedDayIndex = 0;
                        }
                        int year = dateMode == YEAR_MONTH_DAY ? trimZero(getSelectedYear()) :
                                Calendar.getInstance(Locale.CHINA).get(Calendar.YEAR);
                        changeDayData(year, trimZero(replaceDate(wheeledDate)));
                        wheelView3.setItems(days, selectedDayIndex);
                        if (onWheelListener != null) {
                            onWheelListener.onDayWheel(selectedDayIndex, days.get(selectedDayIndex));
                        }
                    }
                }
            });
            llTimePicker.addView(wheelView2);
        }
        if (dateMode == YEAR_MONTH_DAY || dateMode == MONTH_DAY) {
            wheelView3.setLayoutParams(new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1.0f));
            wheelView3.setItems(days, selectedDayIndex);
            // A day change touches no other wheel, so only the stored day and the label are
            // updated.
            wheelView3.setOnItemSelectListener(index -> {
                selectedDayIndex = index;
                if (onWheelListener != null) {
                    onWheelListener.onDayWheel(selectedDayIndex, days.get(selectedDayIndex));
                }
            });
            llTimePicker.addView(wheelView3);
        }
    }

    /**
     * 去掉日期中的汉字
     *
     * @param str 带汉字的日期
     * @return 不带汉字的日期
     */
    public static String replaceDate(String str) {
        // Only the first unit found, checked in the order 年, 月, 日, is removed, wherever it occurs:
        // "2024年" gives "2024", while "2024年5月" gives "20245月". Null or empty input is returned
        // unchanged.
        if (!TextUtils.isEmpty(str)) {
            if (str.contains("年")) {
                return str.replace("年", "");
            } else if (str.contains("月")) {
                return str.replace("月", "");
            } else if (str.contains("日")) {
                return str.replace("日", "");
            }
        }
        return str;
    }

    private void setConfineDate() {
        // Nothing is reported without a listener. In month mode the chosen year and month are
        // copied into pickerTime as its start here, since setLastDate only updates the label in
        // that mode; the other modes rely on pickerTime already holding what setLastDate wrote.
        if (onSelectDateListener != null) {
            if (dateMode == YEAR_MONTH) {
                if (pickerTime == null) {
                    pickerTime = new PickerTime();
                }
                pickerTime.setStartYear(trimZero(year)).setStartMonth(trimZero(month));
            }
            pickerTime.setType(dateMode);
            onSelectDateListener.onSelectDate(pickerTime);
        }
    }

    private void setLastDate() {
        // Month mode only refreshes the start label; the values reach pickerTime in
        // setConfineDate.
        if (dateMode == YEAR_MONTH) {
            tvStartDate.setText(getYearMonth());
        } else {
            // selectTimeType decides whether the wheel date goes to the start label and fields or
            // to the end ones.
            if (selectTimeType == SELECT_START_TIME) {
                tvStartDate.setText(getYearMonthDay());
                pickerTime.setStartYear(trimZero(year))
                        .setStartMonth(trimZero(month))
                        .setStartDay(trimZero(day));
            } else {
                tvEndDate.setText(getYearMonthDay());
                pickerTime.setEndYear(trimZero(year))
                        .setEndMonth(trimZero(month))
                        .setEndDay(trimZero(day));
            }
        }
    }

    private void setSelectDay(boolean isNeedCurrentDateAsEndDate) {
        // Narrows the range to start three months before now; the end stays where initData put it.
        setLimitSelectionTime(3);
        // Months are rebuilt here because makeCenterView keeps a non-empty month list, so this
        // call is what applies the new start month.
        changeMonthData(defaultYear);
        // The mode is switched before makeCenterView so all three wheels are built, and the start
        // side is selected before setLastDate so the wheel date lands in the start label and
        // pickerTime start fields.
        dateMode = YEAR_MONTH_DAY;
        tvSelectMonth.setBackgroundResource(R.drawable.shape_border_red_date_picker_left);
        tvSelectDay.setBackgroundResource(0);
        tvSelectMonth.setTextColor(ContextCompat.getColor(getContext(), R.color.color_FF2727));
        tvSelectDay.setTextColor(0xFFFFFFFF);
        tvEndDate.setVisibility(View.VISIBLE);
        tvBetween.setVisibility(View.VISIBLE);
        makeCenterView();
        setSelectStartTime();
        setLastDate();
        //取消传递默认日期后，结束时间也默认为空
        if (isNeedCurrentDateAsEndDate) {
            // With the flag set, the end label mirrors the wheel date and pickerTime.setPickerTime
            // receives it; otherwise the end label shows the end time pickerTime already holds.
            tvEndDate.setText(getYearMonthDay());
            pickerTime.setPickerTime(trimZero(year), trimZero(month), trimZero(day));
        } else {
            tvEndDate.setText(pickerTime.getEndTime());
        }
        tvTip.setText(R.string.common_time_pick_dialog_day_data);
    }

    private void setSelectEndTime() {
        // Only the target side and the highlight change; the wheels keep their positions, and the
        // next wheel change writes into the end label and fields.
        selectTimeType = SELECT_END_TIME;
        tvStartDate.setTextColor(ContextCompat.getColor(getContext(), R.color.color_666666));
        tvEndDate.setTextColor(ContextCompat.getColor(getContext(), R.color.color_FF2727));
        tvStartDate.setBackgroundResource(R.drawable.shape_border_gray_edittext);
        tvEndDate.setBackgroundResource(R.drawable.shape_border_red_edittext);

    }

    private void setSelectStartTime() {
        // Counterpart of setSelectEndTime: the start label is highlighted and later wheel changes
        // write into the start fields.
        selectTimeType = SELECT_START_TIME;
        tvStartDate.setTextColor(ContextCompat.getColor(getContext(), R.color.color_FF2727));
        tvEndDate.setTextColor(ContextCompat.getColor(getContext(), R.color.color_666666));
        tvEndDate.setBackgroundResource(R.drawable.shape_border_gray_edittext);
        tvStartDate.setBackgroundResource(R.drawable.shape_border_red_edittext);
    }

    private void setSelectedItem(int selectedYear, int selectedMonth, int selectedDay) {
        // Lists are rebuilt for the requested date before searching, so the indexes refer to the
        // new lists. The search texts are unpadded, e.g. "5月", and still match "05月" through
        // findItemIndex's numeric comparison.
        initYearData();
        changeMonthData(selectedYear);
        changeDayData(selectedYear, selectedMonth);
        try {
            selectedYearIndex = findItemIndex(years, selectedYear + "年");
            selectedMonthIndex = findItemIndex(months, selectedMonth + "月");
            selectedDayIndex = findItemIndex(days, selectedDay + "日");
        } catch (Exception e) {
            timber.log.Timber.d(e);
        }
    }

    private int trimZero(String num) {
        // Strips the unit, then one leading zero, before parsing: "05月" gives 5 and "2024年" gives
        // 2024; text that does not parse, including an empty string, gives 0.
        String intStr = replaceDate(num);
        try {
            return Integer.parseInt(intStr.startsWith("0") ? intStr.substring(1) : intStr);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /**
     * the callback for date select
     */
    public interface OnSelectDateListener {
        /**
         * Called on each confirm with the dialog's pickerTime, whose type has just been set to the
         * current dateMode.
         */
        void onSelectDate(PickerTime pickerTime);
    }

    /**
     * the callback for date change
     */
    public interface OnWheelListener {
        /**
         * Called when a wheel reports a selection or a cascade refreshes a lower wheel, with the
         * new index and the label still carrying its unit.
         */
        void onYearWheel(int index, String year);

        void onMonthWheel(int index, String month);

        void onDayWheel(int index, String day);
    }

    /**
     * An index past the end is clamped to the last entry and stored back; modes without a day
     * wheel give an empty string. The unit is stripped, so "05日" gives "05".
     */
    public String getSelectedDay() {
        String selectedDay = "";
        if (dateMode == YEAR_MONTH_DAY || dateMode == MONTH_DAY) {
            if (days.size() <= selectedDayIndex) {//越界时取最大index做容错处理
                selectedDayIndex = days.size() - 1;
            }
            selectedDay = days.get(selectedDayIndex);
        }
        return replaceDate(selectedDay);
    }

    /**
     * Same clamping and stripping as getSelectedDay, for the month list; only NONE gives an empty
     * string.
     */
    public String getSelectedMonth() {
        String selectedMonth = "";
        if (dateMode != NONE) {
            if (months.size() <= selectedMonthIndex) {
                selectedMonthIndex = months.size() - 1;
            }
            selectedMonth = months.get(selectedMonthIndex);
        }
        return replaceDate(selectedMonth);
    }

    /**
     * Same clamping and stripping, for the year list; modes without a year wheel give an empty
     * string.
     */
    public String getSelectedYear() {
        String selectedYear = "";
        if (dateMode == YEAR_MONTH_DAY || dateMode == YEAR_MONTH) {
            if (years.size() <= selectedYearIndex) {
                selectedYearIndex = years.size() - 1;
            }
            selectedYear = years.get(selectedYearIndex);
        }
        return replaceDate(selectedYear);
    }

    /**
     * Shared by all wheels: stores each new value without its unit but keeps the padding, such as
     * "05", then lets setLastDate refresh the label and pickerTime.
     */
    private OnWheelListener onWheelListener = new OnWheelListener() {

        @Override
        public void onYearWheel(int index, String date) {
            year = date.replace("年", "");
            setLastDate();
        }

        @Override
        public void onMonthWheel(int index, String date) {
            month = date.replace("月", "");
            setLastDate();
        }

        @Override
        public void onDayWheel(int index, String date) {
            day = date.replace("日", "");
            setLastDate();
        }
    };

    @Override
    protected int setLayoutId() {
        return R.layout.common_dialog_time_picker;
    }

    @Override
    protected void initView() {
        // Each tappable label sends its clicks to onClick on this dialog.
        llTimePicker = findViewById(R.id.ll_time_picker);
        TextView tvCancel = findViewById(R.id.tv_cancel);
        TextView tvConfine = findViewById(R.id.tv_confine);
        tvSelectMonth = findViewById(R.id.tv_select_month);
        tvSelectDay = findViewById(R.id.tv_select_day);
        tvStartDate = findViewById(R.id.tv_start_date);
        tvEndDate = findViewById(R.id.tv_end_date);
        tvBetween = findViewById(R.id.tv_between);
        tvTip = findViewById(R.id.tv_tip);

        ViewListenerUtil.setOnClickListener(tvCancel, this);
        ViewListenerUtil.setOnClickListener(tvConfine, this);
        ViewListenerUtil.setOnClickListener(tvSelectMonth, this);
        ViewListenerUtil.setOnClickListener(tvSelectDay, this);
        ViewListenerUtil.setOnClickListener(tvStartDate, this);
        ViewListenerUtil.setOnClickListener(tvEndDate, this);
    }

    @Override
    protected void initData() {
        // The range end is fixed here; setLimitSelectionTime only moves the start.
        endYear = TimeUtil.getYear();
        endMonth = TimeUtil.getMonth();
        endDay = TimeUtil.getDay();

        // Zero defaults fall back to the range end, so without setDefaultDate the wheels open on
        // that date.
        defaultYear = defaultYear == 0 ? endYear : defaultYear;
        defaultMonth = defaultMonth == 0 ? endMonth : defaultMonth;
        defaultDay = defaultDay == 0 ? endDay : defaultDay;

        year = fillZero(defaultYear);
        month = fillZero(defaultMonth);
        day = fillZero(defaultDay);

        // pickerTime already exists when setDefaultDate supplied a range; otherwise it starts from
        // the defaults.
        if (pickerTime == null) {
            pickerTime = new PickerTime(defaultYear, defaultMonth, defaultDay);
        }
        setSelectedItem(defaultYear, defaultMonth, defaultDay);

        setSelectStartTime();
        // Any mode other than YEAR_MONTH, including the unset 0, becomes YEAR_MONTH_DAY through
        // setSelectDay.
        if (dateMode == YEAR_MONTH) {
            setSelectMonth();
        } else {
            //默认endDate是第三方不传的话
            setSelectDay(pickerTime == null);
        }
    }

    @Override
    protected void setGravity(Window window, int gravity) {
        // The requested gravity is ignored; the dialog always sits at the bottom.
        super.setGravity(window, Gravity.BOTTOM);
    }

    @Override
    public void onClick(View v) {
        // Tab taps act only when they change the mode, so tapping the active tab does not rebuild
        // the wheels. The day tab passes true, so the end label starts equal to the wheel date.
        int id = v.getId();
        if (id == R.id.tv_select_month) {
            if (dateMode != YEAR_MONTH) {
                setSelectMonth();
            }
        } else if (id == R.id.tv_select_day) {
            if (dateMode != YEAR_MONTH_DAY) {
                setSelectDay(true);
            }
        } else if (id == R.id.tv_cancel) {
            dismiss();
        } else if (id == R.id.tv_confine) {
            dismiss();
            setConfineDate();
        } else if (id == R.id.tv_start_date) {
            setSelectStartTime();
        } else if (id == R.id.tv_end_date) {
            setSelectEndTime();
        }
    }

    /**
     * set whether reset when  wheeled
     *
     * @param needReset if you don't want to set, just ignore this method
     */
    public void setResetWhileWheel(boolean needReset) {
        // Read by the list rebuilds and the wheel listeners; true drops the previous selection
        // instead of searching for it again.
        this.resetWhileWheel = needReset;
    }

    /**
     * set start year
     *
     * @param startYear if you don't want to set, just ignore this method
     */
    public void setStartYear(int startYear) {
        // Only stored, taking effect at the next list rebuild; both tab setups overwrite the start
        // through setLimitSelectionTime.
        this.startYear = startYear;
    }

    /**
     * set start month
     *
     * @param startMonth if you don't want to set, just ignore this method
     */
    public void setStartMonth(int startMonth) {
        this.startMonth = startMonth;
    }

    /**
     * set start day
     *
     * @param startDay if you don't want to set, just ignore this method
     */
    public void setStartDay(int startDay) {
        this.startDay = startDay;
    }

    /**
     * 根据月份限制选择时间范围
     *
     * @param monthNum the difference between current time and start time
     */
    public void setLimitSelectionTime(int monthNum) {
        // Sets only the start bound, counted back from the device's current date.
        Calendar calendar = Calendar.getInstance(Locale.CHINA);
        // 当前年
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH) + 1;
        int day = calendar.get(Calendar.DAY_OF_MONTH);


        // The 1-based month is converted to the 0-based MONTH field, and converted back after the
        // subtraction. For example, on 15 May with monthNum 3, the start becomes month 2, day 15,
        // and a start before January moves into the previous year.
        calendar.set(Calendar.YEAR, year);
        calendar.set(Calendar.MONTH, month - 1);
        calendar.set(Calendar.DAY_OF_MONTH, day);
        // Calendar.add pins the day to the length of the target month: on 31 May 2024 with
        // monthNum 3 the start becomes 29 February 2024.
        calendar.add(Calendar.MONTH, -monthNum);

        int yearHalfTwo = calendar.get(Calendar.YEAR);
        int monthHalfTwo = calendar.get(Calendar.MONTH) + 1;
        int dayHalfTwo = calendar.get(Calendar.DAY_OF_MONTH);
        setStartYear(yearHalfTwo);
        setStartMonth(monthHalfTwo);
        setStartDay(dayHalfTwo);
    }

    /**
     * set text color normal
     *
     * @param textColorNormal if you don't want to set, just ignore this method
     */
    public void setTextColorNormal(int textColorNormal) {
        // Read in createWheelView, so it only affects wheels built after this call.
        this.textColorNormal = textColorNormal;
    }

    /**
     * set text color focus
     *
     * @param textColorFocus if you don't want to set, just ignore this method
     */
    public void setTextColorFocus(int textColorFocus) {
        this.textColorFocus = textColorFocus;
    }

    /**
     * set current date
     *
     * @param defaultYear  the default year
     * @param defaultMonth the default month
     */
    public void setDefaultDate(int defaultYear, int defaultMonth) {
        // Sets year and month only; the default day is left as it is, and initData turns any zero
        // into the range end.
        this.defaultYear = defaultYear;
        this.defaultMonth = defaultMonth;
    }

    public void setDefaultDate(PickerTime time) {
        // Null is ignored. The given start and end go into this dialog's pickerTime, the start
        // becomes the default wheel date and the given type becomes the mode; initData reads these
        // when it runs.
        if (time == null) {
            return;
        }
        if (pickerTime == null) {
            pickerTime = new PickerTime();
        }
        pickerTime.setStartTime(time.getStartYear(), time.getStartMonth(), time.getStartDay())
                .setEndTime(time.getEndYear(), time.getEndMonth(), time.getEndDay());
        defaultYear = time.getStartYear();
        defaultMonth = time.getStartMonth();
        defaultDay = time.getStartDay();
        setDateMode(time.getType());
    }

    /**
     * 设置日期样式
     *
     * @param dateMode 1：年月日  2：年月  3：月日
     */
    public void setDateMode(int dateMode) {
        // Only stored; the wheels follow it the next time makeCenterView runs.
        this.dateMode = dateMode;
    }

    public void setSelectMonth() {
        // The range starts two months before now, and months are rebuilt here because
        // makeCenterView keeps a non-empty month list. The stored month is set to the new start
        // month so the label begins there, and the end label is hidden because month mode picks a
        // single month.
        setLimitSelectionTime(2);
        changeMonthData(defaultYear);
        month = fillZero(startMonth);
        dateMode = YEAR_MONTH;
        tvSelectMonth.setBackgroundResource(0);
        tvSelectDay.setTextColor(ContextCompat.getColor(getContext(), R.color.color_FF2727));
        tvSelectDay.setBackgroundResource(R.drawable.shape_border_red_date_picker_right);
        tvSelectMonth.setTextColor(0xFFFFFFFF);
        tvEndDate.setVisibility(View.GONE);
        tvBetween.setVisibility(View.GONE);
        makeCenterView();
        setLastDate();
        tvTip.setText(R.string.common_time_pick_dialog_mouth_data);
    }

    /**
     * set on select date listener
     *
     * @param onSelectDateListener if you don't want to set, just ignore this method
     */
    public void setOnSelectDateListener(OnSelectDateListener onSelectDateListener) {
        this.onSelectDateListener = onSelectDateListener;
    }
}
