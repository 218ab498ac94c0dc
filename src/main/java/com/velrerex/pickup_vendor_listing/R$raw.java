/*
 * Holds int identifiers for raw resources as compile-time constants, with no instances.
 */
package com.velrerex.pickup_vendor_listing;

public final class R$raw {
  public static final int card_approved = 2131951637;

  public static final int celebration_animation = 2131951638;

  public static final int circle_loader = 2131951639;

  public static final int dps_indicator_animation = 2131951640;

  /**
   * Values jump from 2131951640 to 2131951644, skipping three that no field here holds.
   */
  public static final int firebase_common_keep = 2131951644;

  public static final int pickup_dps_indicator_animation = 2131951678;

  public static final int recommended_update_lottie = 2131951680;

  private R$raw() {
  }
}
