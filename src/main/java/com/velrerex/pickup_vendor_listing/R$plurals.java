/*
 * Holds one plural resource identifier as a compile-time int constant.
 */
package com.velrerex.pickup_vendor_listing;

public final class R$plurals {
  public static final int mtrl_badge_content_description = 2131886085;

  private R$plurals() {
  }
}
