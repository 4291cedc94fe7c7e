/*
 * Timber tree that writes each log line to rotating files named 0 to 4 in a log folder. log
 * formats the line on the calling thread, then a single-thread executor appends it. Writes
 * therefore happen in call order, and currentFileIndex only changes on that thread.
 */
package com.lorsato.trace;

import android.os.Process;
import android.text.TextUtils;
import android.util.Log;

import timber.log.Timber;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

class ReleaseTree extends Timber.DebugTree {
    private static final int MAX_FILE_SIZE = 1024 * 1024; // 最大文件大小为1MB
    private ExecutorService loggerThreadExecutor = Executors.newSingleThreadExecutor();
    private String logFolderPath;
    /**
     * Index of the file being appended to; TraceManager sets it to the newest existing file.
     */
    private int currentFileIndex;

    ReleaseTree(String rootPath, int currentIndex) {
        this.logFolderPath = rootPath;
        this.currentFileIndex = currentIndex;
    }

    /**
     * super.log is never called, so entries reach only the file, not logcat.
     */
    @Override
    protected void log(int priority, String tag, String message, Throwable t) {
        String logLevel;
        switch (priority) {
            case Log.INFO:
                logLevel = "I";
                break;
            case Log.WARN:
                logLevel = "W";
                break;
            case Log.ERROR:
                logLevel = "E";
                break;
            case Log.ASSERT:
                logLevel = "A";
                break;
            case Log.DEBUG:
                logLevel = "D";
                break;
            case Log.VERBOSE:
            default:
                logLevel = "V";
        }
        String timeText = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SS", Locale.CHINA).format(System.currentTimeMillis());
        // pid and tid are read here, before the handoff, so the line names the caller's thread
        // rather than the executor's; the result reads "<time> <pid>-<tid> W/<tag>: <message>".
        String logMsg = String.format(Locale.CHINA, "%s %d-%d %s/%s: %s", timeText, Process.myPid(), Process.myTid(), logLevel, tag, message);
        if (TextUtils.isEmpty(logFolderPath)) {
            return;
        }
        loggerThreadExecutor.execute(() -> {
            File file = new File(logFolderPath + File.separator + currentFileIndex);
            if (file.exists()) {
                // Once the current file passes 1 MB the index advances and wraps, e.g. 4 becomes
                // 5, which resets to 0. The reused file is deleted so it starts empty before this
                // line is appended.
                if (file.length() > MAX_FILE_SIZE) {
                    currentFileIndex++;
                    if (currentFileIndex >= TraceManager.MAX_FILE_COUNT) {
                        currentFileIndex = 0;
                    }
                    file = new File(logFolderPath + File.separator + currentFileIndex);
                    file.delete();
                }
            }
            try (BufferedWriter bw = new BufferedWriter(new FileWriter(file, true))) {
                bw.write(logMsg);
                bw.newLine();
                bw.flush();
            } catch (Exception e) {
                // 写入失败时忽略
            }
        });
    }
}
