/*
 * Maps two XML resource names to fixed int handles for lookups.
 */
package com.velrerex.hs_core_ui;

public final class R$xml {
    public static final int image_share_filepaths = 2132213768;
    public static final int motion_home_fragment  = 2132213772;

    private R$xml() {
    }
}
