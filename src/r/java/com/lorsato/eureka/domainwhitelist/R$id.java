/*
 * Holds two int id constants in a class whose private constructor prevents instances.
 */
package com.lorsato.eureka.domainwhitelist;

public final class R$id {
  private R$id() {
  }

  public static final int view_tree_lifecycle_owner = 0x7f0a036d;

  public static final int view_tree_view_model_store_owner = 0x7f0a036e;
}
