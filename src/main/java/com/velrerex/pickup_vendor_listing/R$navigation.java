/*
 * Holds int identifiers for two navigation graphs as compile-time constants.
 */
package com.velrerex.pickup_vendor_listing;

public final class R$navigation {
  public static final int pickup_vendors_nav_graph = 2131820551;

  public static final int qc_vendors_nav_graph = 2131820552;

  private R$navigation() {
  }
}
