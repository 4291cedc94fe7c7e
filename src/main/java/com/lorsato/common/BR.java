package com.lorsato.common;

/**
 * Integer ids for bindable properties; 0 (_all) stands for every property at once. Ids 0 to 19
 * are the names and numbers of the BR table in this module's DataBinderMapperImpl; showFlag
 * (20) is a variable of the action bar and net-error layouts that the address module's bindings
 * set.
 */
public class BR {
  /**
   * The values must match the numbers the common bindings were built against, or setVariable sets
   * the wrong property.
   */
  public static final int _all = 0;

  public static final int barColor = 1;

  public static final int blackStyle = 2;

  public static final int clickHandler = 3;

  public static final int emptyDesc = 4;

  public static final int errorDesc = 5;

  public static final int errorListener = 6;

  public static final int errorTitle = 7;

  public static final int gone = 8;

  public static final int hideActionBar = 9;

  public static final int hideBackBt = 10;

  public static final int hideRefresh = 11;

  public static final int isError = 12;

  public static final int leftDrawable = 13;

  public static final int listener = 14;

  public static final int model = 15;

  public static final int rightContent = 16;

  public static final int rightDrawable = 17;

  public static final int title = 18;

  public static final int upgradeModel = 19;

  /**
   * showFlag takes 20 here, the same number that upgradeModel has in the category BR, so ids from
   * one table must not be passed to the other module's bindings.
   */
  public static final int showFlag = 20;
}
