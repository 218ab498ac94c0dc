/*
 * Assigns fixed int identifiers to two xml entry names, in the same constant-table form.
 */
package com.velrerex.voucher_swimlane;

public final class R$xml {
    public static final int image_share_filepaths = 2132213768;
    public static final int motion_home_fragment = 2132213772;

    private R$xml() {
    }
}
