package com.lorsato.utils.data;

import java.math.BigDecimal;

/**
 * Double 计算工具类, 主要用于解决计算结果丢失精度问题
 */
public class DoubleUtil {

    private static final int DIV_SCALE = 2; // 默认除法精度

    private DoubleUtil() {
        throw new UnsupportedOperationException("you can't instantiate me.");
    }

    /**
     * 提供精确的加法运算
     *
     * @param d1 被加数
     * @param d2 加数
     * @return 两个参数的和
     */
    public static double add(double d1, double d2) {
        // valueOf uses the double's shortest string form, so 0.1 + 0.2 gives 0.3 rather than
        // 0.30000000000000004.
        BigDecimal b1 = BigDecimal.valueOf(d1);
        BigDecimal b2 = BigDecimal.valueOf(d2);
        return b1.add(b2).doubleValue();
    }

    /**
     * 提供(相对)精确的除法运算, 当发生除不尽情况时, 由scale参数指定精度, 以后的数字四舍五入
     *
     * @param d1 被除数
     * @param d2 除数
     * @return 两个参数的商
     */
    public static double div(double d1, double d2) {
        return div(d1, d2, DIV_SCALE);
    }

    /**
     * 将double的数字进行四舍五入保留scale位小数点后,按string类型格式化 ,不足位数补零
     * <p>scale为0时结果不带小数部分</p>
     * <p>例如<br>
     * 1.123, 1, 结果为: 1.1<br>
     * 1.11113, 3, 结果为: 1.111<br>
     * 1.01, 2, 结果为: 1.01<br>
     * 1.000010, 2, 结果为: 1.00 <br>
     * </p>
     *
     * @param num   转换的数字
     * @param scale 重新保留的小数点位数
     * @return 重新按scale位小数点后,按string类型格式化的 , 不足位数补零的结果
     */
    public static String format(double num, int scale) {
        // Rounds half-up first, e.g. format(1.005, 2) rounds to 1.01.
        double numRound = round(num, scale);
        StringBuilder numNotInt = new StringBuilder(String.valueOf(numRound));
        //有可能出现的科学计数法..去除
        numNotInt = new StringBuilder(new BigDecimal(numNotInt.toString()).toPlainString());
        int dotIndex = numNotInt.indexOf(".");
        // Only adds a dot when no dot is present; String.valueOf of a double always has one, so
        // this rarely runs.
        if (dotIndex < 0 && scale > 0) {
            numNotInt.append(".0");
            dotIndex = numNotInt.indexOf(".");
        }

        // Pads with zeros up to scale, e.g. "1.1" with scale 3 gives "1.100".
        if (dotIndex > 0) {
            int innerScale = numNotInt.length() - (dotIndex + 1);
            if (scale > innerScale) {
                for (int i = 0; i < scale - innerScale; i++) {
                    numNotInt.append("0");
                }
            } else if (scale < innerScale) {
                //innerScale>scale 小数点后面存在无效的0
                numNotInt = new StringBuilder(numNotInt.substring(0, dotIndex));
            }
        }
        return numNotInt.toString();
    }

    /**
     * 提供精确的乘法运算
     *
     * @param d1 被乘数
     * @param d2 乘数
     * @return 两个参数的积
     */
    public static double mul(double d1, double d2) {
        BigDecimal b1 = BigDecimal.valueOf(d1);
        BigDecimal b2 = BigDecimal.valueOf(d2);
        return b1.multiply(b2).doubleValue();
    }

    /**
     * 提供四舍五入处理
     *
     * @param v     Double数字
     * @param scale 精确的小数点以后位数
     * @return 四舍五入后的结果
     */
    public static double round(double v, int scale) {
        if (scale < 0) {
            throw new IllegalArgumentException(
                    "scale不能小于0");
        }
        BigDecimal b = BigDecimal.valueOf(v);
        // Dividing by one at a given scale is just rounding half-up, e.g. 2.345 at scale 2 gives
        // 2.35.
        return b.divide(new BigDecimal("1"), scale, BigDecimal.ROUND_HALF_UP).doubleValue();
    }

    /**
     * 提供精确的减法运算
     *
     * @param d1 被减数
     * @param d2 减数
     * @return 两个参数的差
     */
    public static double sub(double d1, double d2) {
        BigDecimal b1 = BigDecimal.valueOf(d1);
        BigDecimal b2 = BigDecimal.valueOf(d2);
        return b1.subtract(b2).doubleValue();
    }

    /**
     * 提供(相对)精确的除法运算, 当发生除不尽情况时, 由scale参数指定精度, 以后的数字四舍五入
     *
     * @param d1    被除数
     * @param d2    除数
     * @param scale 表示表示需要精确到小数点以后几位
     * @return 两个参数的商
     */
    public static double div(double d1, double d2, int scale) {
        if (scale < 0) {
            throw new IllegalArgumentException(
                    "scale不能小于0");
        }
        BigDecimal b1 = BigDecimal.valueOf(d1);
        BigDecimal b2 = BigDecimal.valueOf(d2);
        // A d2 of 0 throws ArithmeticException; the quotient is rounded half-up to scale, e.g. 1/3
        // at scale 2 gives 0.33.
        return b1.divide(b2, scale, BigDecimal.ROUND_HALF_UP).doubleValue();
    }
}
