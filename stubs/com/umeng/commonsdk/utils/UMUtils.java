/* Stand-in for UMeng common SDK (com.umeng.commonsdk.utils.UMUtils): a plain stand-in with the one helper the app calls. */
package com.umeng.commonsdk.utils;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.os.Process;
import android.text.TextUtils;

import java.util.List;

public class UMUtils {
    /** True when this process is the app's main one (its name is the package name). */
    public static boolean isMainProgress(Context context) {
        String name = null;
        if (Build.VERSION.SDK_INT >= 28) {
            name = Application.getProcessName();
        }
        if (TextUtils.isEmpty(name)) {
            ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
            List<ActivityManager.RunningAppProcessInfo> processes = am == null ? null : am.getRunningAppProcesses();
            if (processes != null) {
                for (ActivityManager.RunningAppProcessInfo info : processes) {
                    if (info.pid == Process.myPid()) {
                        name = info.processName;
                    }
                }
            }
        }
        // A process whose name cannot be found is taken to be the main one.
        return TextUtils.isEmpty(name) || name.equals(context.getPackageName());
    }
}
