/*
 * Fixed integer ids that stand for this module's data-binding variable names.
 */
package com.alvera.message;

public class BR {
  public static final int _all = 0;

  public static final int listener = 1;

  public static final int model = 2;

  public static final int viewModel = 3;
}
