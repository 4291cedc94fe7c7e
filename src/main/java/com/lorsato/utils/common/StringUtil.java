package com.lorsato.utils.common;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 字符串工具类, 用于统一处理字符串
 */
public class StringUtil {

    private StringUtil() {
        throw new UnsupportedOperationException("you can't instantiate me.");
    }

    /**
     * 隐藏手机号码中间四位
     *
     * @param tel 手机号码
     * @return 隐藏中间四位的手机号码
     */
    public static String hideTel(String tel) {
        try {
            // Only the first 3+4+4 digit run is masked, e.g. "13812345678" becomes "138****5678";
            // shorter strings come back unchanged, and a null tel throws before the catch can
            // return it.
            return tel.replaceAll("(\\d{3})\\d{4}(\\d{4})", "$1****$2");
        } catch (Exception e) {
            LogUtil.e(e);
            return tel;
        }
    }

    /**
     * 移除字符串中所有空格
     *
     * @param str str
     * @return String
     */
    public static String removeAllSpace(String str) {
        // A null str throws NullPointerException; only ASCII spaces are removed, not tabs or
        // full-width spaces.
        return str.replace(" ", "");
    }

    /**
     * 设置高亮关键字
     *
     * @param color   颜色Color
     * @param text    要设置的字符串
     * @param keyWord 关键字字符串
     * @return 设置高亮关键字后的SpannableString
     */
    public static SpannableString setHighLightKeyWord(final int color, final String text, final String keyWord) {
        SpannableString spannableString = new SpannableString(text);
        // keyWord is matched as literal text, so characters such as '.', '+' or '(' match themselves.
        if (TextUtils.isEmpty(keyWord)) {
            return spannableString;
        }
        final Pattern pattern = Pattern.compile(Pattern.quote(keyWord));
        final Matcher matcher = pattern.matcher(spannableString);
        // Every match is colored, not only the first; an empty keyword leaves the text unhighlighted.
        while (matcher.find()) {
            spannableString.setSpan(new ForegroundColorSpan(color), matcher.start(), matcher.end(),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return spannableString;
    }

    public static double str2double(String s) {
        try {
            // Empty, null or unparsable input yields 0, which cannot be told apart from a real 0.
            if (!TextUtils.isEmpty(s)) {
                return Double.parseDouble(s);
            }
        } catch (Exception e) {
            LogUtil.e(e);
        }
        return 0;
    }

    public static int str2int(String s) {
        try {
            if (!TextUtils.isEmpty(s)) {
                // Values outside the int range throw, are caught, and give 0.
                return Integer.parseInt(s);
            }
        } catch (Exception e) {
            LogUtil.e(e);
        }
        return 0;
    }

    public static long str2long(String s) {
        try {
            if (!TextUtils.isEmpty(s)) {
                return Long.parseLong(s);
            }
        } catch (Exception e) {
            LogUtil.e(e);
        }
        return 0;
    }

    /**
     * 设置高亮关键字
     *
     * @param color   颜色Color
     * @param text    要设置的字符串
     * @param keyWord 关键字字符串
     * @return 设置高亮关键字后的SpannableString
     */
    public static SpannableString setHighLightKeyWord(final int color, final String text, final String... keyWord) {
        SpannableString spannableString = new SpannableString(text);
        return setHighLightKeyWord(color, spannableString, keyWord);
    }

    /**
     * 设置高亮关键字
     *
     * @param color   颜色Color
     * @param keyWord 关键字数组
     * @return 设置高亮关键字后的SpannableString
     */
    private static SpannableString setHighLightKeyWord(final int color, SpannableString spannableString,
                                                       final String... keyWord) {
        // Each keyword is applied in turn; overlapping matches receive stacked spans.
        for (String word : keyWord) {
            if (TextUtils.isEmpty(word)) {
                continue;
            }
            final Pattern pattern = Pattern.compile(Pattern.quote(word));
            final Matcher matcher = pattern.matcher(spannableString);
            while (matcher.find()) {
                spannableString.setSpan(new ForegroundColorSpan(color), matcher.start(), matcher.end(),
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }

        return spannableString;
    }
}
