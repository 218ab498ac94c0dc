/*
 * Two int constants, 0x7f170008 and 0x7f17000c, in an uninstantiable class.
 */
package com.velrerex.hs_analytics;

public final class R$xml {
  public static final int image_share_filepaths = 0x7f170008;

  public static final int motion_home_fragment = 0x7f17000c;

  private R$xml() {}
}
