/*
 * Answers connectivity questions about the device, either synchronously from ConnectivityManager
 * state or asynchronously by probing the network. checkNetworkStatus and checkNetworkRtt each
 * start a new thread that runs the HTTP probe or the repeated ping. Their callbacks are invoked on
 * that background thread, not on the caller's. The latency thread is kept in a static field so
 * stopCheckRtt can interrupt it. TLS helpers supply the platform default hostname verifier and a
 * socket factory whose trust managers come from the default trust store.
 */
package com.lorsato.utils.net;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.telephony.TelephonyManager;

import com.lorsato.utils.common.LogUtil;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.security.KeyStore;
import java.security.SecureRandom;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;

/**
 * 网络工具类
 * <p/>
 * </p>
 * 判断网络是否可用等
 * <p/>
 */
@SuppressWarnings({"deprecation"})
public class NetworkUtil {
    // HttpURL检测使用的
    private static final String TARGET_URL = "http://www.baidu.com";
    //测试延时用
    private final static String TARGET_URL_RTT = "www.rtt-host.example";
    // Written by checkNetworkRtt and cleared by stopCheckRtt; each new checkNetworkRtt call
    // replaces the reference.
    private static Thread mThreadRtt;

    private NetworkUtil() {
        throw new UnsupportedOperationException("you can't instantiate me.");
    }


    /**
     * 检测当前是否有可用的网络（包括移动数据和WIFI）
     */
    public static boolean checkNetWorkIsAvailable(Context context) {
        // Reports available whenever an active NetworkInfo exists, without the isConnected check
        // that isNetworkConnected adds.
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        return networkInfo != null;
    }


    /**
     * 检测网络延迟
     *
     * @param listener
     */
    public static void checkNetworkRtt(NetworkRttListener listener) {
        // Returns at once; the listener then receives each average from the background thread
        // until a ping yields no average or stopCheckRtt is called.
        mThreadRtt = new Thread(new GetNetworkRttRunnable(listener));
        mThreadRtt.start();
    }

    /**
     * 检测网络是否可用
     *
     * @param callback
     */
    public static void checkNetworkStatus(CheckNetworkCallback callback) {
        // The callback runs once, on the new thread, with the HTTP probe's result.
        Thread thread = new Thread(new CheckNetworkRunnable(callback));
        thread.start();
    }

    // Counts the network as up only when the probe answers 200 or 302. Any other status, a connect
    // timeout after 5000 ms, or any exception gives false.
    private static boolean doCheckNetByHttp() {
        try {
            URL urlObj = new URL(TARGET_URL);
            HttpURLConnection urlConn = (HttpURLConnection) urlObj.openConnection();
            urlConn.setConnectTimeout(5000);
            urlConn.connect();
            boolean result = urlConn.getResponseCode() == 200 || urlConn.getResponseCode() == 302;
            urlConn.disconnect();
            return result;
        } catch (Exception e) {
            LogUtil.e(e);
        }
        return false;
    }

    private static boolean doCheckNetByPing() {
        Runtime runtime = Runtime.getRuntime();
        Process localProcess = null;
        int exitValue = -1;
        try {
            String procText = "ping -c 3 www.baidu.com";

            localProcess = runtime.exec(procText);
            exitValue = localProcess.waitFor();
        } catch (Exception e) {
            LogUtil.e(e);
        }
        return exitValue == 0;
    }

    // Runs ping with 3 packets and a 5-second limit, waits for it to finish, then keeps only the
    // last output line, which holds the summary. Returns an empty string when that summary is
    // missing, the command fails or the wait is interrupted, and the RTT loop treats an empty
    // string as its stop signal.
    private static String getAvgRtt(String host) {
        String result = "";
        String command = "ping -c 3 -w 5 " + host;
        Process process = null;
        String stringResult = null;
        try {
            process = Runtime.getRuntime().exec(command);
            process.waitFor();
            InputStream inputStream = process.getInputStream();
            BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(inputStream));
            // 保留最后一行统计结果
            String str = null;
            while ((str = bufferedReader.readLine()) != null) {
                stringResult = str;
            }
            if (stringResult != null) {
                int index = stringResult.indexOf("min/avg/max/mdev");
                if (index != -1) {
                    // Skips the label plus the three characters " = " after it. For "rtt
                    // min/avg/max/mdev = 10.1/20.2/30.3/4.4 ms" the rest is "10.1/20.2/30.3/4.4
                    // ms"; splitting on "/" puts "20.2" at index 1, giving "20.2ms".
                    stringResult = stringResult.substring(index + "min/avg/max/mdev".length() + 3);
                    String[] temp = stringResult.split("/");
                    result = temp[1] + "ms";
                }
            }
            bufferedReader.close();

        } catch (Exception e) {
            LogUtil.e(e);
        } finally {
            if (process != null) {
                // Runs on success and on failure alike, so the started ping process is always
                // destroyed here.
                process.destroy();
            }
        }
        return result;
    }

    /**
     * 获得HostnameVerifier
     *
     * @return
     */
    public static HostnameVerifier getHostnameVerifier() {

        HostnameVerifier hostnameVerifier = HttpsURLConnection.getDefaultHostnameVerifier();

        return hostnameVerifier;


    }

    /**
     * 获得SSLSocketFactory
     *
     * @return
     */
    public static SSLSocketFactory getSSLSocketFactory() {
        SSLContext sslContext;
        try {
            // Key managers are null and trust managers come from getTrustManagers. On any failure
            // the error is logged and null is returned, so callers must handle a null factory.
            sslContext = SSLContext.getInstance("SSL");
            sslContext.init(null, getTrustManagers(), new SecureRandom());
            return sslContext.getSocketFactory();
        } catch (Exception e) {
            LogUtil.e(e);

        }

        return null;
    }

    private static TrustManager[] getTrustManagers() {
        try {
            TrustManagerFactory factory = TrustManagerFactory.getInstance(
                    TrustManagerFactory.getDefaultAlgorithm());
            // A null KeyStore makes the factory use its default trust store.
            factory.init((KeyStore) null);
            return factory.getTrustManagers();
        } catch (Exception e) {
            LogUtil.e(e);
            return null;
        }
    }

    /**
     * 检测网络连接状态链接是否存在
     *
     * @param urlStr
     * @return
     */
    public static boolean isLinkValid(String urlStr) {
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(urlStr).openConnection();
            // Sends HEAD, so only the status line and headers are read. Only the reason phrase
            // "Not Found" counts as invalid, so other error statuses still return true. A null
            // phrase or any I/O error lands in the catch and gives false.
            connection.setRequestMethod("HEAD");
            String rspCode = connection.getResponseMessage();
            if (rspCode.compareTo("Not Found") != 0) {
                connection.disconnect();
                return true;
            } else {
                return false;
            }
        } catch (Exception e) {
            LogUtil.e(e);
            return false;
        }
    }

    /**
     * 判断网络状态
     *
     * @param context 上下文
     * @return true 网络可用<br>
     * false 网络不可用<br>
     */
    public static boolean isNetworkConnected(Context context) {
        try {
            ConnectivityManager connectivity = (ConnectivityManager) context
                    .getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo info = connectivity.getActiveNetworkInfo();
            // Requires an active network that is also connected. A NullPointerException, such as
            // from an absent service, is logged and gives false.
            if (info != null && info.isConnected()) {
                return true;
            }
        } catch (NullPointerException localNullPointerException) {
            LogUtil.e(localNullPointerException);
            return false;
        }
        return false;
    }

    /**
     * 检测网络是否是2G网络（GPRS、EDGE、CDMA）
     *
     * @param context 上下文
     * @return true 2G网络可用，false 2G网络不可用
     */
    public static boolean isNetworkConnectedBy2G(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(
                Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = manager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);

        if (networkInfo != null && networkInfo.isConnected()) {
            // Only the EDGE, GPRS and CDMA subtypes count; any other mobile subtype, or a
            // disconnected mobile network, gives false.
            if (networkInfo.getSubtype() == TelephonyManager.NETWORK_TYPE_EDGE ||
                    networkInfo.getSubtype() == TelephonyManager.NETWORK_TYPE_GPRS ||
                    networkInfo.getSubtype() == TelephonyManager.NETWORK_TYPE_CDMA) {
                return true;
            }
        }
        return false;
    }

    /**
     * 检测网络是否是3G网络（EVDO_A、EVDO_0、UMTS、HSPA）
     *
     * @param context 上下文
     * @return true 3G网络可用，false 3G网络不可用
     */
    public static boolean isNetworkConnectedBy3G(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(
                Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = manager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);

        if (networkInfo != null && networkInfo.isConnected()) {
            // Only these four subtypes count; anything else, or a disconnected mobile network,
            // gives false.
            if (networkInfo.getSubtype() == TelephonyManager.NETWORK_TYPE_EVDO_A ||
                    networkInfo.getSubtype() == TelephonyManager.NETWORK_TYPE_EVDO_0 ||
                    networkInfo.getSubtype() == TelephonyManager.NETWORK_TYPE_UMTS ||
                    networkInfo.getSubtype() == TelephonyManager.NETWORK_TYPE_HSPA) {
                return true;
            }
        }
        return false;
    }

    /**
     * 检测网络是否是 Cmwap 网络
     *
     * @param context 上下文
     * @return true Cmwap网络可用，false 不可用
     */
    public static boolean isNetworkConnectedByCmwap(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(
                Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = manager.getNetworkInfo(0);

        if (networkInfo == null || networkInfo.isConnected() == false)
            return false;

        // Matches "cmwap" case-insensitively anywhere in the extra info.
        if (networkInfo.getExtraInfo() != null &&
                networkInfo.getExtraInfo().toLowerCase().contains("cmwap")) {
            return true;
        }
        return false;
    }

    /**
     * 检测网络是否是 WIFI 网络
     *
     * @param context 上下文
     * @return true WIFI是打开的，false WIFI 不可用
     */
    public static boolean isNetworkConnectedByWifi(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(
                Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = manager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);

        // Looks at the Wi-Fi network directly, regardless of which network is currently active.
        return networkInfo != null && networkInfo.isConnected();
    }

    /**
     * 判断网络是否已经连接
     *
     * @param context
     * @return
     */
    public static boolean isNetworkOpen(Context context) {
        try {
            ConnectivityManager manager = (ConnectivityManager) context
                    .getSystemService(Context.CONNECTIVITY_SERVICE);
            // Checks isAvailable rather than isConnected, so the result can differ from
            // isNetworkConnected. Any exception is logged and gives false.
            if (manager == null || manager.getActiveNetworkInfo() == null) {
                return false;
            }
            return manager.getActiveNetworkInfo().isAvailable();

        } catch (Exception e) {
            LogUtil.e(e);
        }
        return false;
    }

    /**
     * 停止检测网络延迟
     */
    public static void stopCheckRtt() {
        if (mThreadRtt != null) {
            // The interrupt ends the loop at its next check. During the ping, the wait throws and
            // an empty result comes back; during the sleep, the exception path returns; otherwise
            // the interrupted flag is seen after the callback.
            mThreadRtt.interrupt();
            mThreadRtt = null;
        }
    }

    /**
     * 网络延时监听
     */
    public interface NetworkRttListener {
        void onNetworkRtt(String rtt);
    }

    /**
     * 检测网络可用是否
     */
    public interface CheckNetworkCallback {
        void onCheckResult(boolean isAvailable);
    }

    private static class GetNetworkRttRunnable implements Runnable {

        private NetworkUtil.NetworkRttListener mCallback;

        public GetNetworkRttRunnable(NetworkUtil.NetworkRttListener callback) {
            this.mCallback = callback;
        }

        @Override
        public void run() {
            // Pings every 5 seconds and reports each non-empty average. The loop ends when a ping
            // yields no average, when the interrupt flag is set after a callback, or when the
            // sleep throws.
            while (true) {
                String result = NetworkUtil.getAvgRtt(TARGET_URL_RTT);
                if (result.isEmpty()) {
                    return;
                }
                mCallback.onNetworkRtt(result);
                if (Thread.currentThread().isInterrupted()) {
                    return;
                }
                try {
                    Thread.sleep(5000L);
                } catch (Exception e) {
                    LogUtil.e(e);
                    return;
                }
            }
        }
    }

    private static class CheckNetworkRunnable implements Runnable {

        private CheckNetworkCallback mCallback;

        CheckNetworkRunnable(CheckNetworkCallback callback) {
            this.mCallback = callback;
        }

        @Override
        public void run() {
            mCallback.onCheckResult(NetworkUtil.doCheckNetByHttp());
        }

    }

}
