/*
 * Holds integer IDs for five XML resources as compile-time constants in a class that cannot be
 * instantiated.
 */
package com.velrerex.qc_talnebex;

public final class R$xml {
    public static final int filters_motion_layout = 2132213766;
    public static final int image_share_filepaths = 2132213768;
    public static final int motion_campaign_fragment = 2132213771;
    public static final int motion_home_fragment = 2132213772;
    public static final int motion_vendor_listing_fragment = 2132213777;

    private R$xml() {
    }
}
