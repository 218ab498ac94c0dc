/*
 * Holds int identifiers for XML resources as compile-time constants, sorted by name with ascending
 * values.
 */
package com.velrerex.pickup_vendor_listing;

public final class R$xml {
  public static final int filters_motion_layout = 2132213766;

  /**
   * Steps between values are uneven: 2132213766 to 2132213768 skips one, so an id cannot be
   * derived by adding to a neighbour.
   */
  public static final int image_share_filepaths = 2132213768;

  public static final int motion_campaign_fragment = 2132213771;

  public static final int motion_home_fragment = 2132213772;

  public static final int motion_pickup_branches = 2132213773;

  public static final int motion_pickup_campaign_fragment = 2132213774;

  public static final int motion_pickup_vendor_listing_fragment = 2132213775;

  public static final int motion_vendor_listing_fragment = 2132213777;

  public static final int pickup_filters_motion_layout = 2132213779;

  public static final int sort_filter_motion_layout = 2132213783;

  private R$xml() {
  }
}
