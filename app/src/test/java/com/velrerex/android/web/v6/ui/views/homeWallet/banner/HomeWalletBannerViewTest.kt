/*
 * Shows the wallet banner twice, then reads its private expand and collapse animator sets by
 * reflection and checks that each holds only the two animators from the last show.
 */
package com.velrerex.android.web.v6.ui.views.homeWallet.banner

import android.animation.AnimatorSet
import android.os.Looper
import android.provider.Settings
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class HomeWalletBannerViewTest {

    /** A banner shown twice plays only the second show's fade and height animators, not the first show's as well. */
    @Test
    fun aSecondShowPlaysOnlyItsOwnAnimators() {
        val context = RuntimeEnvironment.getApplication()
        // A duration scale of 1 lets the animators run with their normal durations rather than a
        // scaled one.
        Settings.Global.putFloat(context.contentResolver, Settings.Global.ANIMATOR_DURATION_SCALE, 1f)
        val banner = HomeWalletBannerView(context, null)
        banner.fullViewHeight = 100
        repeat(2) {
            banner.playExpandAnimation()
            shadowOf(Looper.getMainLooper()).idle()
        }
        val sets = listOf("expandAnimatorSet", "collapseAnimatorSet").map {
            // The fields are private, so they are read by reflection; renaming either makes
            // getDeclaredField throw NoSuchFieldException.
            HomeWalletBannerView::class.java.getDeclaredField(it).apply { isAccessible = true }.get(banner) as AnimatorSet
        }
        // Two per set means one show's animators; four would mean the first show's animators were
        // kept as well.
        assertEquals(listOf(2, 2), sets.map { it.childAnimations.size })
    }
}
