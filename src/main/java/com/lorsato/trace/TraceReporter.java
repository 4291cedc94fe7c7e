/*
 * Sends monitoring reports and uploads log files through a Retrofit LogApi. setParams must run
 * first: it builds the API and captures base URL, an instance id, app version and a hashed device
 * id that requests carry. report wraps a message with device, app and user details in a
 * MonitorInfoBean and posts it on an io thread. uploadMultiFile posts files as multipart, then
 * registers the returned path list through addFileUrl. Only these uploads are tracked in
 * compositeDisposable, so cancelUpload stops them but not reports.
 */
package com.lorsato.trace;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import com.lorsato.trace.api.HttpResponse;
import com.lorsato.trace.api.LogApi;
import com.lorsato.trace.beans.MonitorInfoBean;
import com.lorsato.utils.data.HashUtil;
import com.lorsato.utils.device.DeviceUtil;
import com.lorsato.utils.pm.PackageUtil;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.Single;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Retrofit;

class TraceReporter {
    private LogApi logApi;
    private String baseUrl;
    private String instanceId;
    private String versionName;
    private String deviceId;
    private int bizType = 0;
    private String userId = "";
    private String mobile = "";
    private CompositeDisposable compositeDisposable = new CompositeDisposable();

    private Single<HttpResponse> addFileUrl(List<String> pathList) {
        Map<String, Object> map = new HashMap<>(7);
        map.put("deviceTypeId", deviceId);
        map.put("pathList", pathList);
        map.put("bizType", bizType);
        // Both bizType and subBizType carry the same value.
        map.put("subBizType", bizType);

        return logApi.reportFileUrl(map);
    }

    void cancelUpload() {
        // clear disposes the tracked uploads but keeps the container usable, so later uploads are
        // still tracked.
        compositeDisposable.clear();
    }

    String getBaseUrl() {
        return baseUrl;
    }

    void report(int level, int msgType, int subType, String msg) {
        if (!TextUtils.isEmpty(msg)) {
            // Every '|' becomes a space; a null or empty msg is passed on unchanged.
            msg = msg.replace('|', ' ');
        }
        MonitorInfoBean monitorInfoBean = new MonitorInfoBean();
        monitorInfoBean.setInstanceId(instanceId);
        monitorInfoBean.setAppVersion(versionName);
        monitorInfoBean.setPlatformType(2);
        monitorInfoBean.setDeviceId(deviceId);
        monitorInfoBean.setDeviceMode(Build.MODEL);
        monitorInfoBean.setOsVersion(Build.VERSION.RELEASE);
        monitorInfoBean.setBizType(bizType);
        monitorInfoBean.setUserId(userId);
        monitorInfoBean.setPhone(mobile);
        monitorInfoBean.setMonitorLevel(level);
        monitorInfoBean.setMsgType(msgType);
        monitorInfoBean.setSubMsgType(subType);
        monitorInfoBean.setMsg(msg);
        monitorInfoBean.setGmtCreate(System.currentTimeMillis());
        // Fire and forget: failures are only logged as warnings through Timber, which a planted
        // ReleaseTree writes to the log file.
        logApi.report(monitorInfoBean)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .subscribe(response -> {
                    if (!response.getStatus()) {
                        timber.log.Timber.w("report log failed!");
                    }
                }, timber.log.Timber::w);
    }

    void setBizType(int bizType) {
        this.bizType = bizType;
    }

    void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setParams(Context context, Retrofit retrofit) {
        this.baseUrl = retrofit.baseUrl().toString();
        this.logApi = retrofit.create(LogApi.class);
        // Current time in millis, so each setParams call starts a new instance id.
        instanceId = String.valueOf(System.currentTimeMillis());
        versionName = PackageUtil.getVersionName(context);
        // Stores only the MD5 of the device fingerprint; this hash is the deviceId sent with
        // reports and uploads.
        deviceId = HashUtil.md5(DeviceUtil.getDeviceFingerprint(context));
    }

    void setUserId(String userId) {
        this.userId = userId;
    }

    void uploadMultiFile(List<File> fileList, UploadCallback callback) {
        // Held weakly so a pending upload does not keep the callback's owner alive; each result
        // step checks it and skips the callback once it is gone.
        WeakReference<UploadCallback> callbackWeakReference = new WeakReference<>(callback);
        RequestBody requestBody;
        Map<String, RequestBody> params = new HashMap<>(fileList.size());
        for (int i = 0; i < fileList.size(); i++) {
            File file = fileList.get(i);
            requestBody = RequestBody.create(MediaType.parse("application/octet-stream"), file);
            String filename = file.getName();
            // The key injects a multipart filename: index, current millis and the original
            // extension, e.g. "0" + 1700000000000 + ".zip". A name without a dot gets no
            // extension.
            int dotIndex = filename.lastIndexOf(".");
            String extension = dotIndex >= 0 ? filename.substring(dotIndex) : "";
            params.put("fileUpload\"; filename=\"" + i + System.currentTimeMillis() + extension, requestBody);
        }
        params.put("deviceTypeId", RequestBody.create(null, deviceId));
        params.put("bizType", RequestBody.create(null, String.valueOf(bizType)));
        params.put("subBizType", RequestBody.create(null, String.valueOf(bizType)));

        Disposable disposable = logApi.uploadMultiFile(params)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .filter(uploadResultBeanHttpResponse -> {
                    // A response with status false ends here: the callback gets the server message
                    // and nothing reaches addFileUrl.
                    if (uploadResultBeanHttpResponse.getStatus()) {
                        return true;
                    } else {
                        if (callbackWeakReference.get() != null) {
                            callbackWeakReference.get().onUploadResult(false, uploadResultBeanHttpResponse.getMessage());
                        }
                        timber.log.Timber.w(uploadResultBeanHttpResponse.getMessage());
                        return false;
                    }
                })
                .observeOn(io.reactivex.schedulers.Schedulers.io())
                .flatMapSingle(resultBeanHttpResponse -> addFileUrl((List<String>) resultBeanHttpResponse.getEntry()))
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    if (callbackWeakReference.get() != null) {
                        callbackWeakReference.get().onUploadResult(response.getStatus(), response.getMessage());
                    }
                }, e -> {
                    if (callbackWeakReference.get() != null) {
                        // Errors from either request reach the callback with an empty message, and
                        // the exception goes to Timber.
                        callbackWeakReference.get().onUploadResult(false, "");
                    }
                    timber.log.Timber.e(e);
                });
        //向compositeDisposable添加订阅关系
        compositeDisposable.add(disposable);
    }
}
