/*
 * Holds two fixed int identifiers for XML entries; never instantiated.
 */
package com.velrerex.qc_item_replacement;

public final class R$xml {
   public static final int image_share_filepaths = 2132213768;
   public static final int motion_home_fragment = 2132213772;

   private R$xml() {
   }
}
