/*
 * Adds the carousel fragment to a bare activity, then feeds its view model's live data two Success
 * states with the same three banners, as a load followed by a reload. It then advances the main
 * looper by one carousel period plus 100 ms and checks the pager moved exactly one page. The
 * banners are made through the ad SDK so each has a display session; the SDK callback ignores its
 * arguments.
 */
package com.velrerex.display_ads.presentation

import android.os.Looper
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import com.taltedex.adtechsdk.GarvevoSDK
import com.taltedex.adtechsdk.domain.model.Creative
import com.velrerex.display_ads.databinding.FragmentDisplayAdsCarouselBinding
import garvevo.display.DisplayAdBanner
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** The display-ads carousel moves on one banner each carousel period. */
@RunWith(RobolectricTestRunner::class)
class DisplayAdsFragmentTest {

    @Test
    fun reloadedBannersStillAdvanceOneBannerAPeriod() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val fragment = DisplayAdsFragment()
        // commitNow attaches the fragment and creates its view at once, so the view model and
        // pager exist before the states are posted.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        // Returns the view model scoped to this fragment.
        val viewModel = ViewModelProvider(fragment)[DisplayAdsViewModel::class.java]

        val sdk = GarvevoSDK.getOrCreate(activity.applicationContext, GarvevoSDK.GarvevoSettings(true, "XX", "en", "device", "1")) { _, _, _, _ -> }
        val banners = (1..3).map {
            // The three creatives differ only in their eleventh argument, c1 to c3.
            val creative = Creative("image", emptyMap(), null, null, "", emptyMap(), null, "a", "p", "t", "c$it", "banner", null)
            DisplayAdBanner(creative, sdk.createAdDisplaySession(creative), null)
        }
        // The first load, then the reload a parent refresh asks for.
        val state = viewModel.uiState as MutableLiveData
        // Both values are set on the main thread, so observers see each one in turn.
        state.value = DisplayAdsViewModel.UiState.Success(banners, "HomeScreen")
        state.value = DisplayAdsViewModel.UiState.Success(banners, "HomeScreen")

        // idleFor moves the looper clock forward. With a carouselSpeed of 3000 ms, the clock moves
        // 3100 ms, past one step at 3000 and short of a second at 6000.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(viewModel.carouselSpeed + 100))
        // One step from page 0 gives page 1; page 2 would mean the reload added a second timer.
        assertEquals(1, FragmentDisplayAdsCarouselBinding.bind(fragment.requireView()).viewPager.currentItem)
    }
}
