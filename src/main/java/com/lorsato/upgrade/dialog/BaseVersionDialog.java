/*
 * Dialog that carries a VersionInfo and reads its fields through getters. When the context
 * resolves to a LifecycleOwner activity, the constructor registers an observer that dismisses the
 * dialog on that activity's ON_DESTROY.
 */
package com.lorsato.upgrade.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;

import com.lorsato.upgrade.entity.VersionInfo;
import com.lorsato.upgrade.utils.CommonUtil;

public class BaseVersionDialog extends Dialog {

    /**
     * Must be set through setVersionInfo before any getter runs; the getters dereference it and
     * throw NullPointerException while it is null.
     */
    private VersionInfo versionInfo;

    public BaseVersionDialog(Context context, int theme) {
        super(context, theme );
        // If the context resolves to no activity, or to one that is not a LifecycleOwner, no
        // observer is added and dismissal is left to callers.
        Activity activity = CommonUtil.getActivity(getContext());
        if (activity instanceof LifecycleOwner) {
            ((LifecycleOwner) activity).getLifecycle().addObserver(new LifecycleObserver() {
                @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
                public void onActivityDestroy() {
                    dismiss();
                }
            });
        }
    }
    
    
    
    public String getVersion() {
        return versionInfo.getVersion();
    }


    public String getDownloadUrl() {
        // Missing upgrade attributes yield a null URL rather than an exception.
        if (versionInfo.getToolUpgradeAttributes() == null) {
            return null;
        }
        return versionInfo.getToolUpgradeAttributes().getAndroidDownloadUrl();
    }


    public String getMd5() {
        return versionInfo.getMd5();
    }


    public boolean isForceUpgrade() {
        return versionInfo.isForceUpgrade();
    }


    public String getRemark() {
        return versionInfo.getRemark();
    }

    public String getAppName() {
        return versionInfo.getExeName();
    }
    public VersionInfo getVersionInfo() {
        return versionInfo;
    }
    public void setVersionInfo(VersionInfo versionInfo) {
        this.versionInfo = versionInfo;
    }
    
    

}
