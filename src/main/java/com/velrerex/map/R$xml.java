/*
 * Holds two named int constants in a class nothing can instantiate.
 */
package com.velrerex.map;

public final class R$xml {
  public static final int image_share_filepaths = 2132213768;
  public static final int motion_home_fragment = 2132213772;

private R$xml() {}
}
