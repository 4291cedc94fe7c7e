/* Stand-in for the Alipay SDK (com.alipay.sdk.app.PayTask): a plain billing stand-in; it cannot take a payment. */
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

/**
 * Alipay's cashier. No cashier can run here, so payV2 answers UNPAID: resultStatus "6001" (the user
 * cancelled), unless a test set another status with {@link #setTestResultStatus(String)} (e.g.
 * "9000" paid). The order string is kept for tests to read.
 */
public class PayTask {
    public static final String STATUS_CANCELLED = "6001";

    private static volatile String testResultStatus;
    private static volatile String lastOrderInfo;

    public PayTask(Activity activity) {
    }

    /** Test hook: the resultStatus later payV2 calls answer; null restores "6001" (unpaid). */
    public static void setTestResultStatus(String resultStatus) {
        testResultStatus = resultStatus;
    }

    /** The orderInfo of the last payV2 call, or null. */
    public static String getLastOrderInfo() {
        return lastOrderInfo;
    }

    /**
     * showLoading is ignored, and the call returns at once instead of after a cashier.
     */
    public Map<String, String> payV2(String orderInfo, boolean showLoading) {
        lastOrderInfo = orderInfo;
        String status = testResultStatus != null ? testResultStatus : STATUS_CANCELLED;
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", status);
        boolean paid = "9000".equals(status);
        result.put("memo", paid ? "" : STATUS_CANCELLED.equals(status) ? "用户中途取消" : "支付未完成");
        result.put("result", paid ? "{\"alipay_trade_app_pay_response\":{\"code\":\"10000\"}}" : "");
        return result;
    }
}
