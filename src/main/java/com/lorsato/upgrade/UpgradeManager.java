/*
 * Singleton that asks a server for a newer app version, shows dialogs, downloads the APK and
 * launches the system installer. Callers bind it with with(), fill in the device id, app name and
 * current version, and then check once through startCheckManual or repeatedly through startPoll. A
 * result flows from checkUpgrade to checkCompleted, and from there either to a listener or to a
 * new-version dialog. It then continues through doUpgrade and download to installApp. Three pieces
 * of shared state coordinate this: busyStatus blocks new queries while a dialog, result or visible
 * download is pending, downloading stops a second download, and disposable marks a query in
 * flight. Poll ticks and download callbacks are posted to the main looper.
 */
package com.lorsato.upgrade;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import com.lorsato.upgrade.dialog.AbstractDownloadDialog;
import com.lorsato.upgrade.dialog.AbstractNewVersionDialog;
import com.lorsato.upgrade.dialog.UpgradeCallback;
import com.lorsato.upgrade.entity.HttpResponse;
import com.lorsato.upgrade.entity.VersionInfo;
import com.lorsato.upgrade.factory.IDialogFactory;
import com.lorsato.upgrade.factory.UpgradeDialogFactory;
import com.lorsato.upgrade.utils.HashUtil;
import com.lorsato.upgrade.utils.LogUtil;

import io.reactivex.disposables.Disposable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.io.File;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import retrofit2.Retrofit;

public class UpgradeManager {
    /**
     * Keys of the query map; checkUpgrade requires the version, deviceId and exeName entries
     * before it sends any request.
     */
    private static final String VERSION_2 = "version";
    private static final String DEVICE_ID = "deviceId";
    private static final String EXE_NAME = "exeName";
    private static final String PHONE_NAME = "phoneName";
    private static final String SYSTEM_VERSION = "systemVersion";
    private static final String CLIENT_TYPE = "clientType";
    /**
     * Value sent under clientType in the map built by checkRequestParams.
     */
    private static final int ANDROID_CLIENT_TYPE = 1;
    /**
     * Created in with(); posting to it moves poll ticks and download callbacks onto the main
     * thread, so with() must run before startPoll or download.
     */
    private Handler mainHandler;

    /**
     * Receives the result of a manual check: the version info, or null when the server reports
     * status false or the query fails.
     */
    public interface OnGetNewVersionListener {
        void onGetNewVersion(VersionInfo versionInfo);
    }

    /**
     * Null until a setter or setRequestParams supplies it; checkUpgrade expects it to hold
     * deviceId, exeName and version.
     */
    private Map<String, Object> requestParams = null;
    /**
     * Registered in with(); its top activity decides whether any dialog can be shown.
     */
    private ActivityMonitor activityMonitor = new ActivityMonitor();

    private IDialogFactory dialogFactory = new UpgradeDialogFactory();
    private ScheduledExecutorService scheduledThreadPool = null;
    /**
     * Pending manual-check listener; it is cleared after one delivery, on a busy check and in
     * stopCheckManual, so each registration is called at most once.
     */
    private OnGetNewVersionListener onGetNewVersionListener = null;
    private UpgradeRepository upgradeRepository = null;
    /**
     * Subscription of the running version query; isChecking treats a non-null, undisposed value as
     * a query still in flight.
     */
    private Disposable disposable = null;
    /**
     * Used by installApp above API level M to build a content URI; when it is empty, a file URI is
     * used instead.
     */
    private String fileProviderAuthority = null;
    private ErrorCallback errorCallback = null;
    /**
     * File name of the downloaded APK, taken from the server's exeName in checkCompleted;
     * getNewVersionFilePath appends it to the storage directory.
     */
    private String appName;
    /**
     * True while a new-version dialog, a listener-handled result or a visible download is pending;
     * while it is true, checkUpgrade sends no query and drops the manual listener.
     */
    private boolean busyStatus = false;
    /**
     * True from the start of a download until its error or success callback runs on the main
     * thread; download returns early while it is set.
     */
    private boolean downloading = false;

    /**
     * Holder idiom: class initialization runs once, on the first getInstance call, so every caller
     * gets the same instance.
     */
    private static class Holder {
        private static UpgradeManager upgradeManager = new UpgradeManager();
    }

    private UpgradeManager() {
    }

    public static UpgradeManager getInstance() {
        return Holder.upgradeManager;
    }

    /**
     * Dialog of the current non-silent download; callbacks update it only while it is showing, and
     * otherwise clear the busy flag.
     */
    private AbstractDownloadDialog downloadDialog;
    private Application appInstance;

    private void setDownloading(boolean downloading) {
        this.downloading = downloading;
    }

    private boolean isBusyStatus() {
        return busyStatus;
    }

    private void setBusyStatus(boolean busyStatus) {
        this.busyStatus = busyStatus;
    }

    private boolean isDownloading() {
        return downloading;
    }

    /**
     * 对外提供的接口，输出日志打印
     * @return
     */
    public UpgradeManager openLog() {
        LogUtil.setShowLog(true);
        return this;
    }

    /**
     * Returns true only when the APK exists and its MD5 matches md5, ignoring case; a null hash
     * from HashUtil counts as a mismatch. An existing file with a null md5 throws, because
     * compareToIgnoreCase needs a non-null argument.
     */
    public boolean isNewVersionFileExist(String md5) {
        String filePath = getNewVersionFilePath();
        File file = new File(filePath);
        if (!file.exists()) {
            return false;
        }
        String sign = HashUtil.getFileMD5(file);
        if (sign == null || sign.compareToIgnoreCase(md5) != 0) {
            return false;
        }
        return true;
    }

    private String getNewVersionFilePath() {
        // Starts from the internal files directory and switches to the app-specific external
        // directory only when storage is mounted and that directory is available. Example: storage
        // mounted, external dir /ext and appName x.apk give /ext/x.apk.
        String filePath = appInstance.getFilesDir().getPath();
        filePath += File.separator + appName;
        String status = Environment.getExternalStorageState();
        if (!status.equals(Environment.MEDIA_MOUNTED)) {//显式地判断这个外部存储是否可用，不可用则将文件储存在内部存储路径
            return filePath;
        }
        String dir = null;
        File dirFile = appInstance.getExternalFilesDir(null);
        // getExternalFilesDir can return null, in which case the internal path built above is
        // kept.
        if (dirFile != null) {
            dir = dirFile.getPath();
        }
        if (dir != null) {
            filePath = dir + File.separator + appName;
        }
        return filePath;
    }

    /**
     * Builds the map once with the device fields; later calls keep the existing map, including one
     * passed to setRequestParams.
     */
    private void checkRequestParams() {
        if (requestParams != null) {
            return;
        }
        // A capacity of 6 covers the six keys this class puts: three device fields here, plus
        // deviceId, exeName and version.
        requestParams = new HashMap<>(6);
        requestParams.put(PHONE_NAME, android.os.Build.BRAND + " " + android.os.Build.MODEL);
        requestParams.put(SYSTEM_VERSION, android.os.Build.VERSION.RELEASE);
        requestParams.put(CLIENT_TYPE, ANDROID_CLIENT_TYPE);
    }

    private void checkUpgrade() {
        // Fails fast before touching the network, so a missing key shows up as a setup error and
        // never as a server result.
        if (!(requestParams.containsKey(DEVICE_ID)
                && requestParams.containsKey(EXE_NAME)
                && requestParams.containsKey(VERSION_2))) {
            throw new IllegalArgumentException("deviceId, exeName, version must be assigned a value");
        }

        boolean busyStatus = isBusyStatus();
        LogUtil.d("busyStatus: " + busyStatus);

        // While busy, the pending manual listener is dropped without being called, so that manual
        // caller gets no result.
        if(busyStatus) {
            onGetNewVersionListener = null;
            return;
        }

        // The query runs on the IO scheduler and delivers on the main thread. A response with
        // status false and any error both end in checkCompleted(null), so each finished query
        // reports once.
        disposable = upgradeRepository.queryUpgrade(requestParams)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .filter(versionInfoHttpResponse -> {
                    if (versionInfoHttpResponse.getStatus()) { // 管理员配置了升级信息
                        return true;
                    }
                    checkCompleted(null);
                    return false;
                })
                .subscribe(versionInfoHttpResponse -> {
                    checkCompleted(versionInfoHttpResponse.getEntry());
                }, throwable -> {
                    checkCompleted(null);
                });
    }

    /**
     * 检查更新结果的处理
     *
     * @param info
     */
    private void checkCompleted(VersionInfo info) {
        LogUtil.d("checkCompleted: " + info);

        if (info != null) {
            // Keeps only the last path component, so any directory part of exeName is dropped; for
            // example exeName a/b gives b.apk.
            appName = new File(info.getExeName() + ".apk").getName();
            // A manual listener gets the info and the manager turns busy, so polls send no query
            // until something such as cancelUpgrade or installApp clears the flag.
            if (onGetNewVersionListener != null) { // 手动检测
                setBusyStatus(true);
                onGetNewVersionListener.onGetNewVersion(info);
                onGetNewVersionListener = null;
            } else if (activityMonitor.getTopActivity() != null) { // 自动检测
                showNewVersionDialog(info, null);
            }
        } else {
            if (onGetNewVersionListener != null) { // 手动检测
                onGetNewVersionListener.onGetNewVersion(null);
                onGetNewVersionListener = null;
            }
        }

    }

    /**
     * 启动检查任务, 手动更新
     * @param listener
     */
    public void startCheckManual(OnGetNewVersionListener listener) {

        // A non-null listener always replaces the stored one, even while a query runs, so that
        // query's result goes to the newest listener; a null listener, as startPoll passes, keeps
        // any stored one.
        if (onGetNewVersionListener != null && listener != null) {
            onGetNewVersionListener = listener;

            if (isChecking()) {
                LogUtil.w("checking conflict+++++++");
                return;
            }
        } else if (onGetNewVersionListener == null && listener != null) { // 手动的
            onGetNewVersionListener = listener;

            if (isChecking()) {
                LogUtil.w("checking conflict+++++++");
                return;
            }

        } else if (isChecking()) {
            LogUtil.w("checking conflict+++++++");
            return;
        }
        // Reached only when no query is in flight, because every branch above returns while
        // isChecking is true.
        checkUpgrade();
    }

    /**
     * 是否正在查询服务器的新版本
     *
     * @return
     */
    private boolean isChecking() {
        return disposable != null && !disposable.isDisposed();
    }

    /**
     * 使用完必须停止监测更新
     */
    public void stopCheckManual() {
        // Disposing the query stops checkCompleted from running for it, so no listener or dialog
        // is reached afterwards.
        onGetNewVersionListener = null;
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
            disposable = null;
        }
    }


    /**
     * 绑定应用全局的 application和 retrofit
     *
     * @return
     */
    public UpgradeManager with(Application application, Retrofit retrofit) {
        // Must run before any check, download or install: it supplies the Application used for
        // paths and intents, the main handler and the repository.
        this.appInstance = application;
        mainHandler = new Handler(appInstance.getMainLooper());
        // Unregistering first lets with() be called again without the monitor receiving each
        // lifecycle event twice.
        application.unregisterActivityLifecycleCallbacks(activityMonitor);   // 防止注册两遍
        application.registerActivityLifecycleCallbacks(activityMonitor);

        upgradeRepository = new UpgradeRepository(retrofit.create(UpgradeApi.class));
        return this;
    }

    /**
     * 设置定时更新时间，定时核查
     *
     * @param duration 单位秒
     */
    public void startPoll(long duration) {
        // Only one poll executor runs at a time; a second call is ignored until
        // cancelUpgrade(true) shuts it down. The first tick comes after one full period, e.g.
        // duration 600 checks at 600 s, 1200 s and so on.
        if (scheduledThreadPool != null && !scheduledThreadPool.isShutdown()) {
            return;
        }
        scheduledThreadPool = Executors.newSingleThreadScheduledExecutor();
        scheduledThreadPool.scheduleAtFixedRate(() -> {
            // Catching here keeps the schedule alive, since scheduleAtFixedRate cancels later runs
            // once a run throws.
            try {
                int tid = android.os.Process.myTid();
                LogUtil.d("tid:" + tid);
                mainHandler.post(()-> {
                    startCheckManual(null);
                });
            } catch (Exception e) {
                LogUtil.e("tid:" + android.os.Process.myTid() + " has exception", e);
            }
        }, duration, duration, TimeUnit.SECONDS);
    }

    /**
     * 停止更新
     *
     * @param forcible
     */
    public void cancelUpgrade(Boolean forcible) {
        LogUtil.d("stop poll: " + forcible);
        // Only true shuts the poll executor down; either way the busy flag clears so the next
        // check can query again. A null argument throws when it is unboxed.
        if (forcible) {
            if (scheduledThreadPool != null && !scheduledThreadPool.isShutdown()) {
                scheduledThreadPool.shutdownNow();
            }
        }
        setBusyStatus(false);

    }

    /**
     * 执行升级
     *
     * @param silent 下载静默或者进度框显示
     */
    public void doUpgrade(VersionInfo version, boolean silent) {
        doUpgrade(version, silent, null);
    }

    /**
     * Does nothing without a top activity, and falls back to a short toast when the factory
     * returns no dialog.
     */
    public void showAlreadyDialog() {
        Activity activity = activityMonitor.getTopActivity();
        if (activity == null) {
            return;
        }
        Dialog alreadyDialog = dialogFactory.createAlreadyDialog(activity);
        if (alreadyDialog != null) {
            alreadyDialog.show();
        } else {
            Toast.makeText(activity, "已经是最新版本", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Only a created dialog marks the manager busy; with no top activity or a null dialog nothing
     * changes and checks continue.
     */
    public void showNewVersionDialog(VersionInfo versionInfo, UpgradeCallback upgradeCallback) {

        if (activityMonitor.getTopActivity() == null) {
            return;
        }

        AbstractNewVersionDialog dialog = dialogFactory.createNewVersionDialog(activityMonitor.getTopActivity());

        //设置忙碌状态，禁止检测更新
        if (dialog != null) {
            setBusyStatus(true);
            dialog.setVersionInfo(versionInfo);
            dialog.setUpgradeCallback(upgradeCallback);
            dialog.show();
        }

    }

    /**
     * @param info
     * @param silent
     */
    public void doUpgrade(VersionInfo info, boolean silent, UpgradeCallback callback) {
        AbstractDownloadDialog dialog = null;
        // Non-silent mode prepares the download dialog up front; it is used only if a download
        // actually starts.
        if (!silent && activityMonitor.getTopActivity() != null) {
            dialog = dialogFactory.createDownloadDialog(activityMonitor.getTopActivity());
            dialog.setVersionInfo(info);
            dialog.setUpgradeCallback(callback);
        }

        // newVersion file exist
        if (isNewVersionFileExist(info.getMd5())) {
            //静默模式下， 只是去下载对应的文件
            if (silent) {
                // Silent mode only needed the verified file, which is already on disk, so it just
                // clears busy and leaves installation to a later non-silent call.
                setBusyStatus(false);
            } else {
                //非静默模式
                installApp();
            }
        } else {
            //已经在下载，不再响应重复触发
            if (downloadDialog != null && downloadDialog.isShowing()) {
                return;
            }
            if (!silent) {
                if (dialog != null) {
                    dialog.show();
                }
                // Stored even when null, replacing any earlier dialog, so download callbacks refer
                // only to this call's dialog.
                setDownloadDialog(dialog);
            }
            // When the version info has no attribute block, a null URL is passed to the
            // repository.
            download(info.getToolUpgradeAttributes() == null ? null : info.getToolUpgradeAttributes().getAndroidDownloadUrl(), info.getMd5());
        }
    }

    private void setDownloadDialog(AbstractDownloadDialog dialog) {
        downloadDialog = dialog;
    }

    /**
     * Starts one APK download into getNewVersionFilePath and reports progress through the stored
     * download dialog.
     */
    public void download(String apkUrl, final String fileMD5) {

        // Busy mirrors the dialog being shown, so silent downloads leave checks enabled.
        setBusyStatus(downloadDialog != null && downloadDialog.isShowing());

        // A download that is already running is not restarted, although the busy flag above is
        // still updated.
        if (this.isDownloading()) {
            return;
        }
        String newVersionFile = getNewVersionFilePath();
        LogUtil.i(apkUrl + " => " + newVersionFile);
        // Each callback posts its dialog and flag updates to mainHandler, so they run on the main
        // thread whichever thread the repository calls from.
        UpgradeRepository.ProgressCallback clientCallback = new UpgradeRepository.ProgressCallback() {
            @Override
            public void onError(HttpResponse errorStatus) {
                LogUtil.e("onError" + errorStatus.getMessage());
                mainHandler.post(() -> {
                    setDownloading(false);
                    if (downloadDialog != null && downloadDialog.isShowing()) {
                        downloadDialog.onDownloadFailed(errorStatus.getMessage());
                    } else {
                        setBusyStatus(false);
                    }
                });
            }

            @Override
            public void onLoading(long total, long progress) {
                // Integer percent: progress 512 of total 2048 logs 25%.
                LogUtil.i("downloading..." + 100 * progress / total + "%");
                mainHandler.post(() -> {
                    if (downloadDialog != null && downloadDialog.isShowing()) {
                        // Sizes are narrowed to int for the dialog interface.
                        downloadDialog.onDownloadProgress((int) total, (int) progress);
                    } else {
                        setBusyStatus(false);
                    }
                });
            }

            @Override
            public void onStart(long total) {
                LogUtil.i("onStart");
                mainHandler.post(() -> {
                    if (downloadDialog != null && downloadDialog.isShowing()) {
                        downloadDialog.onDownloadStart((int) total);
                    } else {
                        setBusyStatus(false);
                    }
                });
            }

            @Override
            public void onSuccess() {
                LogUtil.i("onSuccess");
                // The file is hashed again and compared with fileMD5 before success counts, so a
                // truncated or altered download is reported as a check failure.
                if (isNewVersionFileExist(fileMD5)) {
                    mainHandler.post(() -> {
                        setDownloading(false);
                        if (downloadDialog != null && downloadDialog.isShowing()) {
                            downloadDialog.onDownloadSuccess();
                        } else {
                            setBusyStatus(false);
                        }
                    });
                } else {
                    mainHandler.post(() -> {
                        setDownloading(false);
                        if (downloadDialog != null && downloadDialog.isShowing()) {
                            downloadDialog.onDownloadFailed(appInstance.getString(R.string.jlup_file_check_failed));
                        } else {
                            setBusyStatus(false);
                        }
                    });
                }
            }
        };

        upgradeRepository.downloadFile(apkUrl, newVersionFile, clientCallback);
        // Set after the job is handed to the repository; only the error and success callbacks
        // clear it.
        setDownloading(true);
    }

    /**
     * Launches the system package installer for the downloaded file and clears busy afterwards,
     * whether or not the launch succeeded.
     */
    public void installApp() {
        LogUtil.d("");
        Intent installIntent = new Intent(Intent.ACTION_VIEW);
        // NEW_TASK is needed because the intent is started from the Application context rather
        // than from an activity.
        installIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        File file = new File(getNewVersionFilePath());
        try {
            Uri uri;
            // Above API 23 with an authority set, a FileProvider content URI with a read grant is
            // used, since file URIs shared with other apps are rejected from API 24; otherwise a
            // plain file URI is sent.
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M && !TextUtils.isEmpty(fileProviderAuthority)) {
                uri = FileProvider.getUriForFile(appInstance, fileProviderAuthority, file);
                installIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            } else {
                uri = Uri.fromFile(file);
            }
            installIntent.setDataAndType(uri, "application/vnd.android.package-archive");

            appInstance.startActivity(installIntent);

        } catch (Exception e) {
            // Any exception from building the URI or starting the installer goes to errorCallback
            // with the authority, and is dropped when no callback is set.
            if (errorCallback != null) {
                errorCallback.onError(e, fileProviderAuthority);
            }
        }

        setBusyStatus(false);
    }

    public UpgradeManager setDialogFactory(IDialogFactory dialogFactory) {
        // Replaces the default UpgradeDialogFactory; only dialogs created after this call use the
        // new factory.
        this.dialogFactory = dialogFactory;
        return this;
    }

    /**
     * 设置检查版本接口需要的参数,支持链式调用
     *
     * @param requestParams
     * @return
     */
    @Deprecated
    public UpgradeManager setRequestParams(Map<String, Object> requestParams) {
        // Takes the caller's map as it is; later setters write into this same map, and
        // checkRequestParams will not add the device fields to it.
        this.requestParams = requestParams;
        return this;
    }

    public UpgradeManager setDeviceId(String deviceId) {
        // Each of these three setters creates the default map on first use and then adds its key;
        // all three must be set before a check.
        checkRequestParams();
        requestParams.put(DEVICE_ID, deviceId);
        return this;
    }

    public UpgradeManager setAppName(String appName) {
        checkRequestParams();
        requestParams.put(EXE_NAME, appName);
        return this;
    }

    public UpgradeManager setCurrentVersion(String version) {
        checkRequestParams();
        requestParams.put(VERSION_2, version);
        return this;
    }

    /**
     * @param authority 配合 FileProvider 使用
     */
    public UpgradeManager setFileProviderAuthority(String authority) {
        this.fileProviderAuthority = authority;
        return this;
    }

    public UpgradeManager setErrorCallback(ErrorCallback errorCallback) {
        this.errorCallback = errorCallback;
        return this;
    }

}
