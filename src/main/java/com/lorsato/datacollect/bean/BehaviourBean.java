/*
 * Holds one user behaviour event: who acted, which page led to which, the business type, the
 * action and its target, plus session, time and client details. It is a plain mutable bean with
 * one getter and one setter for each of its fifteen fields, and a list of them forms the
 * CollectApi request body. osType and appType start as "Android", and every other field starts at
 * null or zero until it is set.
 */
package com.lorsato.datacollect.bean;

import java.io.Serializable;

/**
 * Deprecated like CollectApi, whose request body is a list of this type.
 */
@Deprecated
public class BehaviourBean implements Serializable {
  /**
   * 用户ID
   */
  private long userId;
  /**
   * 进入当前页面之前的页面
   * fromPage 跳转到 toPage
   */
  private String fromPage;
  /**
   * 当前页面
   * fromPage 跳转到 toPage
   */
  private String toPage;
  /**
   * 所操作为哪个业务
   */
  private int bizType;
  /**
   * 当前页面对象ID
   */
  private long toPageObjId;
  /**
   * 用户在当前页面的操作描述
   */
  private String behaviorType;
  /**
   * 用户在当前页面的操作对象
   */
  private String fromObjId;
  /**
   * 微信小程序场景值
   */
  private long wxSceneId;
  /**
   * 来源用户ID
   */
  private long fromUserId;
  /**
   * 扩展字段
   */
  private String features;
  /**
   * 时间戳
   */
  private long gmtCreate;
  /**
   * sessionId has no default, so it stays null unless setSessionId is called.
   */
  private String sessionId;

  /**
   * 操作系统类型，默认为Android
   */
  private String osType = "Android";

  /**
   * 客户端类型，默认为Android
   */
  private String appType = "Android";

  /**
   * 在当前页面中的位置参数
   */
  private String fromPageArea;

  public String getAppType() {
    return appType;
  }

  public String getBehaviorType() {
    return behaviorType;
  }

  public int getBizType() {
    return bizType;
  }

  public String getFeatures() {
    return features;
  }

  public String getFromObjId() {
    return fromObjId;
  }

  public String getFromPage() {
    return fromPage;
  }

  public String getFromPageArea() {
    return fromPageArea;
  }

  public long getFromUserId() {
    return fromUserId;
  }

  public long getGmtCreate() {
    return gmtCreate;
  }

  public String getOsType() {
    return osType;
  }

  public String getSessionId() {
    return sessionId;
  }

  public String getToPage() {
    return toPage;
  }

  public long getToPageObjId() {
    return toPageObjId;
  }

  public long getUserId() {
    return userId;
  }

  public long getWxSceneId() {
    return wxSceneId;
  }

  /**
   * Replaces the "Android" default, and passing null leaves the field null instead of restoring
   * that default.
   */
  public void setAppType(String appType) {
    this.appType = appType;
  }

  public void setBehaviorType(String behaviorType) {
    this.behaviorType = behaviorType;
  }

  public void setBizType(int bizType) {
    this.bizType = bizType;
  }

  public void setFeatures(String features) {
    this.features = features;
  }

  public void setFromObjId(String fromObjId) {
    this.fromObjId = fromObjId;
  }

  public void setFromPage(String fromPage) {
    this.fromPage = fromPage;
  }

  public void setFromPageArea(String fromPageArea) {
    this.fromPageArea = fromPageArea;
  }

  public void setFromUserId(long fromUserId) {
    this.fromUserId = fromUserId;
  }

  /**
   * Nothing fills gmtCreate automatically, so callers must set the timestamp or it stays 0.
   */
  public void setGmtCreate(long gmtCreate) {
    this.gmtCreate = gmtCreate;
  }

  /**
   * Like setAppType, this overwrites the "Android" default, and null is stored as given.
   */
  public void setOsType(String osType) {
    this.osType = osType;
  }

  public void setSessionId(String sessionId) {
    this.sessionId = sessionId;
  }

  public void setToPage(String toPage) {
    this.toPage = toPage;
  }

  public void setToPageObjId(long toPageObjId) {
    this.toPageObjId = toPageObjId;
  }

  /**
   * userId and fromUserId are primitives, so an id that was never set reads as 0, not null.
   */
  public void setUserId(long userId) {
    this.userId = userId;
  }

  /**
   * wxSceneId stays 0 when no scene value is set.
   */
  public void setWxSceneId(long wxSceneId) {
    this.wxSceneId = wxSceneId;
  }
}
