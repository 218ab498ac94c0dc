/*
 * Gives three XML resources fixed int identifiers as compile-time constants; the class has no
 * instances.
 */
package com.velrerex.sort_filter;

public final class R$xml {
  public static final int image_share_filepaths = 2132213768;
  
  public static final int motion_home_fragment = 2132213772;
  
  public static final int sort_filter_motion_layout = 2132213783;
  
  private R$xml() {}
}
