/*
 * Gives three font names consecutive int identifiers, 0x7f090000 through 0x7f090002, starting at
 * zero.
 */
package com.lorsato.usercenter;

public final class R$font {
  public static final int din_bold = 0x7f090000;

  public static final int din_medium = 0x7f090001;

  public static final int din_regular = 0x7f090002;

  private R$font() {
  }
}
