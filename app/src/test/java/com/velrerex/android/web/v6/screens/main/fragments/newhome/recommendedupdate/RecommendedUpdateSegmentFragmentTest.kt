/*
 * Adds the recommended-update fragment to a plain FragmentActivity under a fixed tag and recreates
 * the activity, so that the fragment manager restores the fragment. The test then finds the
 * restored instance by the same tag, calls parentChanged(true) and expects it not to be hidden.
 */
package com.velrerex.android.web.v6.screens.main.fragments.newhome.recommendedupdate

import android.os.Looper
import androidx.fragment.app.FragmentActivity
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class RecommendedUpdateSegmentFragmentTest {
    @Test
    fun theBannerStillShowsAfterTheFragmentIsMadeAgain() {
        val controller = Robolectric.buildActivity(FragmentActivity::class.java).setup()
        controller.get().supportFragmentManager.beginTransaction()
            .add(RecommendedUpdateSegmentFragment(true, "https://play.google.com/store/apps"), TAG)
            .commitNow()

        controller.recreate()
        // Runs the work posted during recreation before the restored fragment is looked up.
        shadowOf(Looper.getMainLooper()).idle()
        // The tag lookup returns the restored instance, not the one added above, and the cast
        // fails if no fragment is found under the tag.
        val restored = controller.get().supportFragmentManager.findFragmentByTag(TAG) as RecommendedUpdateSegmentFragment
        restored.parentChanged(true)
        shadowOf(Looper.getMainLooper()).idle()

        assertFalse(restored.isHidden)
    }

    private companion object {
        const val TAG = "home_recommended_update"
    }
}
