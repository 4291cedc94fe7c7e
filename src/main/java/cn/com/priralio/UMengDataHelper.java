/*
 * Keeps one process-wide flag set through setAgreed; volatile makes each write visible to other
 * threads.
 */
package cn.com.priralio;

/**
 * 记录用户是否已同意隐私政策（推送 SDK 只在同意后正式初始化）。
 */
public class UMengDataHelper {

    private static volatile boolean agreed;

    private UMengDataHelper() {
    }

    public static void setAgreed(boolean agreed) {
        UMengDataHelper.agreed = agreed;
    }
}
