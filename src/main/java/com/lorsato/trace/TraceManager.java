/*
 * Sets up file logging through Timber and holds one shared TraceReporter that receives monitoring
 * reports and log uploads. init creates and configures the reporter, then plants a ReleaseTree
 * over the app's external "log" folder, continuing the newest of up to five rotating files. The
 * report methods turn their arguments into a JSON object and pass it on with fixed level and type
 * codes; they, like the setters, do nothing until a reporter exists. uploadTraceLog checks on an
 * io thread that a ReleaseTree is planted, zips the log folder with a logcat dump, and hands the
 * zip to the reporter, answering through the callback.
 */
package com.lorsato.trace;

import android.content.Context;
import android.os.Environment;

import com.google.gson.Gson;
import com.lorsato.utils.data.ZipUtil;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Retrofit;

public class TraceManager {
    private static final String LOG_FOLDER = "log";
    private static final String LOG_ZIP_FILE = "wblog.zip";
    static final int MAX_FILE_COUNT = 5; //默认保留5个文件
    /**
     * Created lazily by getInstance; volatile so the double-checked locking there publishes a
     * fully built instance.
     */
    private static volatile TraceReporter traceReporter;

    /**
     * 取消上传
     *
     * @return 日志是否已初始化
     */
    public static boolean cancelUpload() {
        // Returns false without cancelling anything when no ReleaseTree is planted, even if a
        // reporter exists; otherwise clears the reporter's pending uploads and returns true.
        ReleaseTree releaseTree = getReleaseTree();
        if (releaseTree == null) {
            return false;
        }
        if (traceReporter != null) {
            traceReporter.cancelUpload();
        }
        return true;
    }

    private static void doPackage(Context context, UploadCallback callback) {
        // Packing, which includes waiting for logcat and zipping, runs on an io thread; the result
        // and any error are delivered on the main thread, and an exception thrown while packing
        // reaches the callback with its message.
        Observable.<File>create(emitter -> {
                    emitter.onNext(packDiagnosisData(context));
                    emitter.onComplete();
                })
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .filter(file -> {
                    if (file == null) {
                        callback.onUploadResult(false, "Package file Failed!");
                        return false;
                    }
                    return true;
                })
                .map(file -> {
                    List<File> fileList = new ArrayList<>();
                    fileList.add(file);
                    return fileList;
                })
                .subscribe(list -> {
                    // With no reporter the zip is built but nothing is uploaded and the callback
                    // is not called.
                    if (traceReporter != null) {
                        traceReporter.uploadMultiFile(list, callback);
                    }
                }, e -> callback.onUploadResult(false, e.getMessage()));
    }

    public static TraceReporter getInstance() {
        // The lock on TraceReporter.class guards creation; the second check stops two threads that
        // both passed the first from each creating an instance.
        if (traceReporter == null) {
            synchronized (TraceReporter.class) {
                if (traceReporter == null) {
                    traceReporter = new TraceReporter();
                }
            }
        }
        return traceReporter;
    }

    /**
     * Returns the first ReleaseTree planted in the Timber forest, or null if logging to files was
     * never set up.
     */
    private static ReleaseTree getReleaseTree() {
        int size = timber.log.Timber.treeCount();
        if (size < 1) {
            return null;
        }
        ReleaseTree releaseTree = null;
        for (timber.log.Timber.Tree t : timber.log.Timber.forest()) {
            if (t instanceof ReleaseTree) {
                releaseTree = (ReleaseTree) t;
                break;
            }
        }
        return releaseTree;
    }

    /**
     * init trace
     *
     * @param context
     * @param retrofit
     */
    @SuppressWarnings("all")
    public static void init(Context context, Retrofit retrofit) {
        // Reporter first, then file logging; the reporter exists even when storage is unavailable
        // and no tree gets planted.
        initTraceReporter(context, retrofit);
        initLogAndCheckFilePermission(context);
    }

    /**
     * 初始化log，并检测权限
     *
     * @param context
     */
    public static void initLogAndCheckFilePermission(Context context) {
        // getExternalFilesDir returns null when shared storage is not available; then no tree is
        // planted and any earlier trees stay.
        File rootPath = context.getExternalFilesDir(LOG_FOLDER);
        if (rootPath == null) {
            return;
        }
        plantTree(rootPath);
    }

    /**
     * 初始化TraceReport
     *
     * @param context
     * @param retrofit
     */
    @SuppressWarnings("all")
    public static void initTraceReporter(Context context, Retrofit retrofit) {
        getInstance().setParams(context, retrofit);
    }

    //打包日志
    private static File packDiagnosisData(Context context) {
        String packagePath;
        //需要打包的log文件路径
        File logFilePath = context.getExternalFilesDir(LOG_FOLDER);
        // Gives up with null when the log folder is missing or is a plain file.
        if (logFilePath == null || !logFilePath.exists() || logFilePath.isFile()) {
            return null;
        }
        //打包后路径
        File filesPath = context.getExternalFilesDir(null);
        if (filesPath == null) {
            return null;
        }
        //打包后zip文件路径
        packagePath = filesPath.getAbsolutePath() + File.separator + LOG_ZIP_FILE;
        // 获取系统手机log
        try {
            // Dumps the system log once (-d) into system.log inside the log folder so it is zipped
            // with the app logs; -r 1024 and -v long set rotation size and long format. waitFor
            // blocks until logcat ends so the file is complete before zipping, and a failure is
            // only logged before packing goes on.
            Runtime.getRuntime().exec("logcat -d -f " + logFilePath.getAbsolutePath() + File.separator + "system.log -r 1024 -v long").waitFor();
        } catch (Exception e) {
            timber.log.Timber.wtf(e);
        }

        // The zip goes to the external files root, one level above the folder being zipped, so it
        // never includes itself; a failed zip yields null.
        boolean success = ZipUtil.zipFile(logFilePath.getAbsolutePath(), packagePath);
        File file = null;
        if (success) {
            file = new File(packagePath);
        }
        return file;
    }

    /**
     * Needs mounted shared storage and a directory at rootPath; a plain file there is deleted and
     * replaced. mkdir, not mkdirs, is used, so the parent must already exist.
     */
    private static void plantTree(File rootPath) {
        String state = Environment.getExternalStorageState();
        if (!state.equals(Environment.MEDIA_MOUNTED)) {
            return;
        }//如果没有内部存储

        if (rootPath == null) {
            return;
        }//创建目录

        if (!rootPath.exists()) {
            boolean mkdirs = rootPath.mkdir();
            if (!mkdirs) {
                return;
            }
        } else {
            if (!rootPath.isDirectory()) {
                boolean delete = rootPath.delete();
                if (delete) {
                    boolean mkdir = rootPath.mkdir();
                    if (!mkdir) {
                        return;
                    }
                } else {
                    return;
                }
            }
        }//定位最近修改的日志文件，遇到不存在的文件即停止

        // Example: files 0, 1 and 2 exist with 1 the newest and 3 missing, so writing resumes in
        // 1; if 0 is missing it starts at 0; if all five exist the newest of them wins.
        int currentFileIndex = -1;
        long lastModified = 0;
        for (int i = 0; i < MAX_FILE_COUNT; i++) {
            File file = new File(rootPath.getAbsolutePath() + File.separator + i);
            if (!file.exists()) {
                if (currentFileIndex == -1) {
                    currentFileIndex = i;
                }
                break;
            }
            long temp = file.lastModified();
            if (temp > lastModified) {
                lastModified = temp;
                currentFileIndex = i;
            }
        } //只保留写文件的日志树

        // Also removes a DebugTree added by setLogDebug, so call setLogDebug after init to keep
        // console output.
        timber.log.Timber.uprootAll();
        timber.log.Timber.plant(new ReleaseTree(rootPath.getAbsolutePath(), currentFileIndex));
    }

    @SuppressWarnings("all")
    public static void reportExceptionCommon(String stack, String extra) {
        Map<String, Object> map = new HashMap<>(5);
        map.put("stack", stack);
        map.put("extra", extra);
        Gson gson = new Gson();
        if (traceReporter != null) {
            // Level ERROR, type EXCEPTION, subtype EXCEPTION_COMMON; the JSON text becomes the
            // report's msg.
            traceReporter.report(LogLevel.ERROR, MsgType.EXCEPTION, SubMsgType.EXCEPTION_COMMON, gson.toJson(map));
        }
    }

    @SuppressWarnings("all")
    public static void reportExceptionNetwork(String api, String method, String param, String result, int code) {
        // Skips the monitoring endpoint itself, so the report request's own failures never trigger
        // another report.
        if (traceReporter != null && api.equals(traceReporter.getBaseUrl() + "statistics/appMoniter/pushAppMonitInfo")) {
            return;
        }
        Map<String, Object> map = new HashMap<>(7);
        map.put("api", api);
        map.put("method", method);
        map.put("param", param);
        map.put("result", result);
        map.put("code", code);

        Gson gson = new Gson();
        if (traceReporter != null) {
            traceReporter.report(LogLevel.ERROR, MsgType.EXCEPTION, SubMsgType.EXCEPTION_NETWORK, gson.toJson(map));
        }
    }

    @SuppressWarnings("all")
    public static void reportTimeLaunch(long time, String extra) {
        Map<String, Object> map = new HashMap<>(3);
        map.put("time", time);
        map.put("extra", extra);

        Gson gson = new Gson();
        if (traceReporter != null) {
            traceReporter.report(LogLevel.INFO, MsgType.TIME, SubMsgType.TIME_LAUNCH, gson.toJson(map));
        }
    }

    @SuppressWarnings("all")
    public static void reportTimeLaunch(long time) {
        // Same as the two-argument form with an empty extra.
        TraceManager.reportTimeLaunch(time, "");
    }

    @SuppressWarnings("all")
    public static void reportTimeNetwork(long time, String api, String method, String param) {
        // Same self-report check as reportExceptionNetwork.
        if (traceReporter != null && api.equals(traceReporter.getBaseUrl() + "statistics/appMoniter/pushAppMonitInfo")) {
            return;
        }
        Map<String, Object> map = new HashMap<>(5);
        map.put("time", time);
        map.put("api", api);
        map.put("method", method);
        map.put("param", param);

        Gson gson = new Gson();
        if (traceReporter != null) {
            // Network timings go out at WARN level, unlike the INFO used for launch and view
            // timings.
            traceReporter.report(LogLevel.WARN, MsgType.TIME, SubMsgType.TIME_NETWORK, gson.toJson(map));
        }
    }

    @SuppressWarnings("all")
    public static void reportTimeView(long time, String page, String refer, String extra) {
        Map<String, Object> map = new HashMap<>(7);
        map.put("time", time);
        map.put("page", page);
        map.put("refer", refer);
        map.put("extra", extra);

        Gson gson = new Gson();
        if (traceReporter != null) {
            traceReporter.report(LogLevel.INFO, MsgType.TIME, SubMsgType.TIME_VIEW, gson.toJson(map));
        }
    }

    /**
     * 设置业务类型
     *
     * @param bizType
     */
    public static void setBizType(int bizType) {
        // Values set before a reporter exists are dropped, not kept for later.
        if (traceReporter != null) {
            traceReporter.setBizType(bizType);
        }
    }

    public static void setLogDebug() {
        // Adds logcat output alongside any ReleaseTree; a later init removes it again.
        timber.log.Timber.plant(new timber.log.Timber.DebugTree());
    }

    /**
     * 设置手机号
     *
     * @param mobile
     */
    @SuppressWarnings("all")
    public static void setMobile(String mobile) {
        if (traceReporter != null) {
            traceReporter.setMobile(mobile);
        }
    }

    /**
     * 设置用户id
     *
     * @param userId
     */
    @SuppressWarnings("all")
    public static void setUserId(String userId) {
        if (traceReporter != null) {
            traceReporter.setUserId(userId);
        }
    }

    /**
     * 上传日志
     *
     * @param context
     * @param callback
     */
    public static void uploadTraceLog(Context context, UploadCallback callback) {
        // The planted-tree check runs on an io thread; doPackage is started from the main thread
        // but moves its own work back to io.
        Observable.<ReleaseTree>create(emitter -> {
                    emitter.onNext(getReleaseTree());
                    emitter.onComplete();
                })
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .filter(tree -> {
                    if (tree == null) {
                        callback.onUploadResult(false, "Timber is un-initialized!");
                        return false;
                    }
                    return true;
                })
                .subscribe(tree -> {
                    doPackage(context, callback);
                }, e -> callback.onUploadResult(false, e.getMessage()));
    }
}
