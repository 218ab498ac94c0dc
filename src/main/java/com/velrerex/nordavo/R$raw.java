/*
 * Groups six int compile-time constants on a final class with a private constructor, so callers
 * read them statically and get each number copied in.
 */
package com.velrerex.nordavo;

public final class R$raw {
    private R$raw() {
    }

    public static final int card_approved = 2131951637;

    public static final int celebration_animation = 2131951638;

    public static final int circle_loader = 2131951639;

    public static final int dps_indicator_animation = 2131951640;

    public static final int firebase_common_keep = 2131951644;

    public static final int recommended_update_lottie = 2131951680;
}
