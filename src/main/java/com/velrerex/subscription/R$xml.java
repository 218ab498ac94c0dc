/*
 * Holds two int identifiers for XML resources, four apart.
 */
package com.velrerex.subscription;

public final class R$xml {
    public static final int image_share_filepaths = 2132213768;
    public static final int motion_home_fragment = 2132213772;

    private R$xml() {
    }
}
