/*
 * Collects behaviour records in one shared pending list and, once init has run, rewrites a local
 * cache of it after each change. init loads the cached records and sends what is pending. From
 * then on the whole pending list goes as one batch whenever it reaches ten, with at most one batch
 * in flight. A failed batch returns to the list with raised retry counts until its third failure.
 * Every method that touches the list or the flags is synchronized on the single instance.
 */
package com.lorsato.autotrack;

import android.app.Application;
import android.os.Build;
import android.util.DisplayMetrics;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.lorsato.autotrack.api.TrackApi;
import com.lorsato.autotrack.bean.BehaviourBean;
import com.lorsato.autotrack.bean.RequestBean;
import com.lorsato.autotrack.bean.RequestLogItemBean;
import com.lorsato.autotrack.cache.JsonDataCache;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import io.reactivex.schedulers.Schedulers;
import retrofit2.Retrofit;

/**
 * 行为埋点：收集行为，缓存到本地，攒够一批后上报；上报失败的保留重试，超过次数丢弃。
 */
public final class AutoTrackManager {

    private static final String CACHE_KEY = "auto_track_behaviours";
    private static final int BATCH_SIZE = 10;
    private static final int MAX_RETRY = 3;
    private static final AutoTrackManager INSTANCE = new AutoTrackManager();

    private final List<BehaviourBean> pending = new ArrayList<>();
    /**
     * One random id per process run, sent as the session of every record.
     */
    private final String sessionId = UUID.randomUUID().toString();
    private Application application;
    private TrackApi api;
    private String appName = "";
    private String version = "";
    private String channel = "";
    private String deviceId = "";
    private String userId = "";
    private String currentPage = "";
    /**
     * True while a batch is in flight, so a second upload cannot send the same records.
     */
    private boolean uploading;

    private AutoTrackManager() {
    }

    public static AutoTrackManager getInstance() {
        return INSTANCE;
    }

    public static AutoTrackManager getTracker() {
        return INSTANCE;
    }

    /** 由 Application 初始化：上报地址及公共信息；先上报上次未传完的行为 */
    public synchronized void init(Application application, Retrofit retrofit, String appName, String version,
                                  String channel, String deviceId) {
        this.application = application;
        this.api = retrofit.create(TrackApi.class);
        this.appName = appName;
        this.version = version;
        this.channel = channel;
        this.deviceId = deviceId;
        List<BehaviourBean> cached = JsonDataCache.loadList(application, CACHE_KEY);
        // Cached records go in front of any queued before init, keeping the older ones first.
        if (cached != null) {
            pending.addAll(0, cached);
        }
        // Sends everything pending at once, even fewer than ten records.
        upload();
    }

    public synchronized void setUserId(Long userId) {
        // null and 0 both mean no user and are sent as an empty id.
        this.userId = userId == null || userId == 0 ? "" : String.valueOf(userId);
    }

    /** 进入页面，之后的行为记在该页面下 */
    public synchronized void enterPage(String url, String pageKey) {
        // Behaviours added later without their own page take this url.
        currentPage = url;
    }

    /** 行为事件：埋点模型作为自定义属性 */
    public void track(Object model) {
        // A ready BehaviourBean is queued as it is; any other object becomes the features of an
        // action record named after its class.
        if (model instanceof BehaviourBean) {
            addBehaviour((BehaviourBean) model);
            return;
        }
        BehaviourBean bean = new BehaviourBean();
        bean.setBehaviorType("action");
        // A null model still yields a record, with no object id.
        bean.setCurrentObjId(model == null ? null : model.getClass().getName());
        bean.setFeatures(model);
        addBehaviour(bean);
    }

    public void trackEvent(Object model) {
        track(model);
    }

    public void trackCategory(Object model) {
        track(model);
    }

    public void trackBehaviour(BehaviourBean bean) {
        addBehaviour(bean);
    }

    /** 点击：视图上绑定的埋点数据 */
    public void trackClick(Object model) {
        if (model instanceof BehaviourBean) {
            addBehaviour((BehaviourBean) model);
            return;
        }
        BehaviourBean bean = new BehaviourBean();
        bean.setBehaviorType("click");
        bean.setCurrentObjId(model == null ? null : model.getClass().getName());
        bean.setFeatures(model);
        addBehaviour(bean);
    }

    public synchronized void addBehaviour(BehaviourBean bean) {
        // A page set by the caller is kept; only a missing one is filled.
        if (bean.getCurrentPage() == null) {
            bean.setCurrentPage(currentPage);
        }
        pending.add(bean);
        // Before init there is no Application to save with, so records stay only in memory until
        // then.
        if (application != null) {
            JsonDataCache.saveList(application, CACHE_KEY, new ArrayList<>(pending));
        }
        // E.g. the tenth pending record tries an upload; with nine, nothing is sent.
        if (pending.size() >= BATCH_SIZE) {
            upload();
        }
    }

    private synchronized void upload() {
        // Returns before init, while a batch is in flight, or with nothing pending.
        if (api == null || uploading || pending.isEmpty()) {
            return;
        }
        uploading = true;
        // A snapshot: records added while this batch is in flight are not part of it.
        List<BehaviourBean> batch = new ArrayList<>(pending);
        RequestBean request = new RequestBean();
        request.setGmtReport(System.currentTimeMillis());
        List<RequestLogItemBean> logs = new ArrayList<>();
        for (BehaviourBean bean : batch) {
            logs.add(toLogItem(bean));
        }
        request.setLogs(logs);
        // Sent on an io thread; both outcomes come back to onUploaded, which takes the same lock.
        api.collectAction(request)
                .subscribeOn(Schedulers.io())
                .subscribe(response -> onUploaded(batch, response.getStatus()), error -> onUploaded(batch, false));
    }

    private synchronized void onUploaded(List<BehaviourBean> batch, boolean success) {
        uploading = false;
        // Sent records leave pending either way; failed ones are re-added behind any newer
        // records.
        pending.removeAll(batch);
        if (!success) {
            for (BehaviourBean bean : batch) {
                // E.g. a first failure brings the count to 1 and keeps the record; the third
                // brings it to 3 and drops it.
                bean.setRetryTime(bean.getRetryTime() + 1);
                if (bean.getRetryTime() < MAX_RETRY) {
                    pending.add(bean);
                }
            }
        }
        // Only reached after an upload, which needs init, so application is set.
        JsonDataCache.saveList(application, CACHE_KEY, new ArrayList<>(pending));
        // After a failure no new upload starts here; the next add with ten or more pending tries
        // again.
        if (success && pending.size() >= BATCH_SIZE) {
            upload();
        }
    }

    private RequestLogItemBean toLogItem(BehaviourBean bean) {
        RequestLogItemBean item = new RequestLogItemBean();
        item.setAppName(appName);
        item.setVersion(version);
        item.setChannel(channel);
        item.setDeviceId(deviceId);
        item.setUserId(userId);
        item.setSessionId(sessionId);
        item.setOsVersion(Build.VERSION.RELEASE);
        item.setPhoneName(Build.MODEL);
        // Screen size is read at send time, written as width x height, e.g. 1080x2340.
        DisplayMetrics metrics = application.getResources().getDisplayMetrics();
        item.setResolution(metrics.widthPixels + "x" + metrics.heightPixels);
        item.setBehaviorType(bean.getBehaviorType());
        item.setCurrentModule(bean.getCurrentModule());
        item.setCurrentPage(bean.getCurrentPage());
        item.setFeatures(features(bean));
        item.setFromModule(bean.getFromModule());
        item.setFromPage(bean.getFromPage());
        item.setGmtCreate(bean.getGmtCreate());
        return item;
    }

    /** 自定义属性：埋点模型的字段，加上必传的 action、action_obj、page_obj */
    private static JsonObject features(BehaviourBean bean) {
        JsonElement model = new Gson().toJsonTree(bean.getFeatures());
        // Gson gives a tree for any model; one that is not a JSON object, such as null or a
        // string, becomes an empty object.
        JsonObject features = model.isJsonObject() ? model.getAsJsonObject() : new JsonObject();
        // Written last, these keys replace any model fields of the same names.
        features.addProperty("action", bean.getBehaviorType());
        features.addProperty("action_obj", bean.getCurrentObjId());
        features.addProperty("page_obj", bean.getCurrentPage());
        return features;
    }
}
