/*
 * Two fixed int identifiers for xml entries, in a non-instantiable final class.
 */
package com.velrerex.orderhistory;

public final class R$xml {
  public static final int image_share_filepaths = 2132213768;

  public static final int motion_home_fragment = 2132213772;

  private R$xml() {
  }
}
