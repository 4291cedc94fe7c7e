/*
 * Carries one tracked event in the flat form uploaded inside RequestBean.logs. It holds the event
 * fields also found in BehaviourBean (type, current and source page and module, features, creation
 * time) plus app, channel, device, OS, session, user and location context. It is a plain holder
 * with getters and setters and no logic. @Keep retains the class and its members when the code is
 * shrunk.
 */
package com.lorsato.autotrack.bean;

import androidx.annotation.Keep;

@Keep
public class RequestLogItemBean {


    /**
     * 应用名称
     */
    private String appName;

    /**
     * app/快应用分类
     * app或quick
     */
    private String appType = "app";

    /**
     * 行为类型	exposure-曝光行为
     * action-行为事件
     * page-页面行为事件
     */
    private String behaviorType;

    /**
     * 所属业务
     */
    private String bizType;

    /**
     * 渠道
     */
    private String channel;
    /**
     * 当前页面模块名称
     */
    private String currentModule;

    /**
     * 当前页面地址	String
     */
    private String currentPage;

    /**
     * 用户设备Id
     */
    private String deviceId;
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
     * 来源用户id
     */
    private String fromUserId;

    /**
     * 创建时间
     */
    private Long gmtCreate;

    /**
     * 系统类型（和手机型号区分）
     * Android、IOS
     */
    private String osType = "Android";

    /**
     * 系统版本	String
     */
    private String osVersion;

    /**
     * 手机型号
     */
    private String phoneName;
    /**
     * 位置
     */
    private String position;

    /**
     * 设备分辨率
     */
    private String resolution;

    /**
     * 会话	String
     */
    private String sessionId;

    /**
     * 用户id
     */
    private String userId;
    /**
     * 应用版本号	String
     */
    private String version;
    /**
     * 小程序的场景值
     */
    private String wxSceneId;


    /**
     * appName, like each String field without an initializer, stays null until its setter runs.
     */
    public String getAppName() {
        return appName;
    }

    /**
     * No setter is declared, so every instance reports "app" unless a serializer writes the field
     * directly.
     */
    public String getAppType() {
        return appType;
    }

    /**
     * Holds the same behavior type string as the BehaviourBean field of the same name.
     */
    public String getBehaviorType() {
        return behaviorType;
    }

    public String getBizType() {
        return bizType;
    }

    public String getChannel() {
        return channel;
    }

    public String getCurrentModule() {
        return currentModule;
    }

    public String getCurrentPage() {
        return currentPage;
    }

    public String getDeviceId() {
        return deviceId;
    }

    /**
     * Returns the stored reference unchanged, so the caller's object structure decides what gets
     * serialized.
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

    public String getFromUserId() {
        return fromUserId;
    }

    /**
     * Boxed Long with no default, unlike BehaviourBean's primitive gmtCreate that starts at the
     * creation time, so it is null unless setGmtCreate is called.
     */
    public Long getGmtCreate() {
        return gmtCreate;
    }

    /**
     * Fixed to "Android": no setter is declared, unlike osVersion, which must be set.
     */
    public String getOsType() {
        return osType;
    }

    public String getOsVersion() {
        return osVersion;
    }

    public String getPhoneName() {
        return phoneName;
    }

    public String getPosition() {
        return position;
    }

    public String getResolution() {
        return resolution;
    }

    public String getSessionId() {
        return sessionId;
    }

    public String getUserId() {
        return userId;
    }

    public String getVersion() {
        return version;
    }

    public String getWxSceneId() {
        return wxSceneId;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public void setBehaviorType(String behaviorType) {
        this.behaviorType = behaviorType;
    }

    public void setBizType(String bizType) {
        this.bizType = bizType;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public void setCurrentModule(String currentModule) {
        this.currentModule = currentModule;
    }

    public void setCurrentPage(String currentPage) {
        this.currentPage = currentPage;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    /**
     * Stores the caller's object by reference, so later changes to that object show up in this
     * item.
     */
    public void setFeatures(Object features) {
        this.features = features;
    }

    public void setFromModule(String fromModule) {
        this.fromModule = fromModule;
    }

    public void setFromPage(String fromPage) {
        this.fromPage = fromPage;
    }

    public void setFromUserId(String fromUserId) {
        this.fromUserId = fromUserId;
    }

    /**
     * Accepts null, which leaves the creation time unset.
     */
    public void setGmtCreate(Long gmtCreate) {
        this.gmtCreate = gmtCreate;
    }

    public void setOsVersion(String osVersion) {
        this.osVersion = osVersion;
    }

    public void setPhoneName(String phoneName) {
        this.phoneName = phoneName;
    }

    public void setPosition(String position) {
        this.position = position;
    }

    public void setResolution(String resolution) {
        this.resolution = resolution;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    /**
     * Last setter; appType and osType are the only fields without one.
     */
    public void setWxSceneId(String wxSceneId) {
        this.wxSceneId = wxSceneId;
    }
}
