package com.lorsato.autotrack.bean;

import androidx.annotation.Keep;

import java.io.Serializable;

/**
 * One recorded user behaviour, held locally and serialized to JSON for caching before upload; Keep
 * keeps field names stable for that JSON.
 */
@Keep
public class BehaviourBean implements Serializable {

    /**
     * 行为类型	exposure-曝光行为
     * action-行为事件
     * page-页面行为事件
     */
    private String behaviorType;

    /**
     * 当前页面模块名称
     */
    private String currentModule;

    /**
     * 当前对象Id	String
     */
    private String currentObjId;

    /**
     * 当前页面地址	String
     */
    private String currentPage;
    /**
     * 自定义属性	必传属性：
     * action	行为类型
     * action_obj	当前链接标识，点击行为：类型string，为点击控件唯一标识，如button的id
     * 曝光行为：类型string，为曝光的模块的唯一标识
     * page_obj	当前页面模块唯一标识，页面曝光行为：类型string，为曝光的模块的唯一标识
     * 其它留存属性
     * 如商品id、订单id、分享链接等，动态属性，前端组装
     */
    private Object features;

    /**
     * 来源模块名称
     */
    private String fromModule;

    /**
     * 来源	String
     */
    private String fromPage;

    /**
     * 创建时间，单位毫秒
     */
    private long gmtCreate = System.currentTimeMillis();

    // 用于标记数据上传失败次数

    private int retryTime;

    public String getBehaviorType() {
        return behaviorType;
    }

    public String getCurrentModule() {
        return currentModule;
    }

    public String getCurrentObjId() {
        return currentObjId;
    }

    public String getCurrentPage() {
        return currentPage;
    }

    /**
     * Features is an untyped Object, so whatever structure is stored is serialized as is; a cache
     * round trip gives it back as a map with the same fields and numbers.
     */
    public Object getFeatures() {
        return features;
    }

    public String getFromModule() {
        return fromModule;
    }

    public String getFromPage() {
        return fromPage;
    }

    public long getGmtCreate() {
        return gmtCreate;
    }

    public int getRetryTime() {
        return retryTime;
    }

    public void setBehaviorType(String behaviorType) {
        this.behaviorType = behaviorType;
    }

    public void setCurrentModule(String currentModule) {
        this.currentModule = currentModule;
    }

    public void setCurrentObjId(String currentObjId) {
        this.currentObjId = currentObjId;
    }

    public void setCurrentPage(String currentPage) {
        this.currentPage = currentPage;
    }

    public void setFeatures(Object features) {
        this.features = features;
    }

    public void setFromModule(String fromModule) {
        this.fromModule = fromModule;
    }

    public void setFromPage(String fromPage) {
        this.fromPage = fromPage;
    }

    public void setGmtCreate(long gmtCreate) {
        this.gmtCreate = gmtCreate;
    }

    public void setRetryTime(int retryTime) {
        this.retryTime = retryTime;
    }
}
