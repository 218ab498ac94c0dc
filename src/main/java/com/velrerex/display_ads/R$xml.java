/*
 * Holds constant integer identifiers for XML resources, so code can refer to each resource by
 * field name rather than by a raw number.
 */
package com.velrerex.display_ads;

public final class R$xml {
    public static final int filters_motion_layout = 0x7f170006;
    public static final int image_share_filepaths = 0x7f170008;
    public static final int motion_branches = 0x7f17000a;
    public static final int motion_campaign_fragment = 0x7f17000b;
    public static final int motion_home_fragment = 0x7f17000c;
    public static final int motion_vendor_listing_fragment = 0x7f170011;
    public static final int sort_filter_motion_layout = 0x7f170017;

    /**
     * Private so the class cannot be instantiated; only its static constants are meant to be used.
     */
    private R$xml() {
    }
}
