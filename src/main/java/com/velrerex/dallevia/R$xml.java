/*
 * Holds two fixed integer constants in a class that cannot be instantiated.
 */
package com.velrerex.dallevia;

public final class R$xml {
    public static final int image_share_filepaths = 2132213768;
    public static final int motion_home_fragment = 2132213772;

    /**
     * Private, so the constants are only reached statically.
     */
    private R$xml() {
    }
}
