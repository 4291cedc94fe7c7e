/*
 * Formats amounts given in cents (分) as yuan strings. getPrice drops trailing zeros, while
 * getPriceTwo always keeps two decimals.
 */
package com.lorsato.utils.common;

import java.math.BigDecimal;
import java.text.DecimalFormat;

/**
 * 价格工具类
 */
public class PriceUtil {

    private PriceUtil() {
        throw new UnsupportedOperationException("you can't instantiate me.");
    }

    /**
     * 格式化价格
     *
     * @param price 单位为分
     */
    public static String getPrice(long price) {
        try {
            if (price == 0) {
                return "0";
            }
            DecimalFormat decimalFormat = new DecimalFormat("0.00"); //构造方法的字符格式这里如果小数不足2位,会以0补足.
            // Example: 1050 cents becomes 10.5 and then "10.50".
            String p = decimalFormat.format(price / 100.0);//format 返回的是字符串
            BigDecimal bigDecimal = new BigDecimal(p);

            // "10.50" becomes "10.5" and "12.00" becomes "12"; toPlainString keeps "12" from
            // printing as "1.2E+1".
            return bigDecimal.stripTrailingZeros().toPlainString();

        } catch (Exception e) {
            LogUtil.e(e);
            // Fallback by plain double division, for example 1050 gives "10.5".
            return String.valueOf(((double) price) / 100);
        }
    }

    /**
     * 格式化价格
     *
     * @param price 单位为分
     */
    public static String getPriceTwo(long price) {
        try {
            if (price == 0) {
                return "0.00";
            }
            DecimalFormat decimalFormat = new DecimalFormat("0.00"); //构造方法的字符格式这里如果小数不足2位,会以0补足.
            // The sign is kept, so -5 gives "-0.05".
            return decimalFormat.format(price / 100.0);//format 返回的是字符串
        } catch (Exception e) {
            LogUtil.e(e);
            return String.valueOf(((double) price) / 100);
        }
    }
}
