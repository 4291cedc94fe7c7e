/*
 * Integer ids for this module's bindable variables, where 0 (_all) stands for every property at
 * once. Up to isError the numbers match com.lorsato.common.BR. Because item takes 13 here, each
 * later name shared with that table is one higher here.
 */
package com.lorsato.category;

public class BR {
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

  /**
   * This id is absent from the common table, and from here to upgradeModel every id is one above
   * its common value.
   */
  public static final int item = 13;

  public static final int leftDrawable = 14;

  public static final int listener = 15;

  public static final int model = 16;

  public static final int rightContent = 17;

  public static final int rightDrawable = 18;

  public static final int title = 19;

  public static final int upgradeModel = 20;

  public static final int vm = 21;
}
