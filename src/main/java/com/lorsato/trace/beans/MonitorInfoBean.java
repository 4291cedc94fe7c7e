/*
 * Plain serializable record for one collected monitoring event. It holds the module, scene,
 * message type, sub-type and level the event belongs to, its text and creation time, and the user,
 * app version, device model, OS, device id and platform it came from. Every field is a boxed type
 * or a String with a plain getter and setter and no default value, so any field left unset stays
 * null. LogApi.report takes an instance of it as its request body.
 */
package com.lorsato.trace.beans;

import java.io.Serializable;

/**
 * Description: 采集数据bean
 */
public class MonitorInfoBean implements Serializable,Cloneable{

    //业务模块类型
    private Integer bizType;

    //场景id
    private String instanceId;

    //消息类型(详细分类 )
    private Integer subMsgType;

    //消息类型
    private Integer msgType;

    //监控级别
    private Integer monitorLevel;

    /**
     * Free-text content of the event; this class applies no length or format rule to it.
     */
    private String msg;

    /**
     * A boxed Long, so a creation time that was never set stays null instead of 0.
     */
    private Long gmtCreate;

    //手机
    private String phone;

    //user
    private String userId;

    /**
     * Version string of the reporting app, stored exactly as it is passed in.
     */
    private String appVersion;

    //手机型号
    private String deviceMode ;

    // 操作系统
    private String osVersion ;

    //设备id
    private String deviceId;

    //平台类型
    private Integer platformType;

    public String getAppVersion() {
        return appVersion;
    }

    public Integer getBizType() {
        return bizType;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public String getDeviceMode() {
        return deviceMode;
    }

    public Long getGmtCreate() {
        return gmtCreate;
    }

    public String getInstanceId() {
        return instanceId;
    }

    public Integer getMonitorLevel() {
        return monitorLevel;
    }

    public String getMsg() {
        return msg;
    }

    public Integer getMsgType() {
        return msgType;
    }

    public String getOsVersion() {
        return osVersion;
    }

    public String getPhone() {
        return phone;
    }

    public Integer getPlatformType() {
        return platformType;
    }

    public Integer getSubMsgType() {
        return subMsgType;
    }

    public String getUserId() {
        return userId;
    }

    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }

    public void setBizType(Integer bizType) {
        this.bizType = bizType;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setDeviceMode(String deviceMode) {
        this.deviceMode = deviceMode;
    }

    public void setGmtCreate(Long gmtCreate) {
        this.gmtCreate = gmtCreate;
    }

    public void setInstanceId(String instanceId) {
        this.instanceId = instanceId;
    }

    public void setMonitorLevel(Integer monitorLevel) {
        this.monitorLevel = monitorLevel;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setMsgType(Integer msgType) {
        this.msgType = msgType;
    }

    public void setOsVersion(String osVersion) {
        this.osVersion = osVersion;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setPlatformType(Integer platformType) {
        this.platformType = platformType;
    }

    public void setSubMsgType(Integer subMsgType) {
        this.subMsgType = subMsgType;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
