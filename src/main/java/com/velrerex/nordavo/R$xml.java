/*
 * Holds seven int compile-time constants on a final class with a private constructor; callers read
 * them through the class and get each value copied in.
 */
package com.velrerex.nordavo;

public final class R$xml {
    private R$xml() {
    }

    public static final int filters_motion_layout = 2132213766;

    public static final int image_share_filepaths = 2132213768;

    public static final int motion_branches = 2132213770;

    public static final int motion_campaign_fragment = 2132213771;

    public static final int motion_home_fragment = 2132213772;

    public static final int motion_vendor_listing_fragment = 2132213777;

    public static final int sort_filter_motion_layout = 2132213783;
}
