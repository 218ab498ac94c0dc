/*
 * Chooses, for each of five Joker entry-point placements, either the V2 or the original fragment
 * class, based on JokerFeatureFlag.isJokerV2Enabled(). Every method builds a new fragment per
 * call, and attaching it is left to the caller.
 */
package app.joker.ui

import androidx.fragment.app.Fragment
import app.joker.JokerFeatureFlag
import com.velrerex.joker.entrypoint.home_banner.JokerBannerFragment
import com.velrerex.joker.entrypoint.home_banner.JokerBannerV2Fragment
import com.velrerex.joker.entrypoint.home_tile.HomeJokerTileFragment
import com.velrerex.joker.entrypoint.home_tile.HomeJokerTileV2Fragment
import com.velrerex.joker.entrypoint.vl_banner.JokerVLBannerFragment
import com.velrerex.joker.entrypoint.vl_banner.JokerVLBannerV2Fragment
import com.velrerex.joker.entrypoint.vl_floating.JokerFloatingWidgetFragment
import com.velrerex.joker.entrypoint.vl_floating.JokerFloatingWidgetV2Fragment
import com.velrerex.joker.entrypoint.vl_tile.JokerTileFragment
import com.velrerex.joker.entrypoint.vl_tile.JokerTileV2Fragment

/**
 * The flag is read again on every call rather than once at construction, so if its answer changes,
 * later fragments follow it while fragments already created keep their version.
 */
class JokerFragmentFactory(private val jokerFwfHelper: JokerFeatureFlag) {
    /**
     * Returns a new, unattached fragment; nothing is cached or reused.
     */
    fun floatingWidgetFragment(): Fragment {
        return if (jokerFwfHelper.isJokerV2Enabled()) {
            JokerFloatingWidgetV2Fragment()
        } else {
            JokerFloatingWidgetFragment()
        }
    }

    fun bannerFragment(): Fragment {
        return if (jokerFwfHelper.isJokerV2Enabled()) {
            JokerBannerV2Fragment()
        } else {
            JokerBannerFragment()
        }
    }

    fun homeTileFragment(): Fragment {
        return if (jokerFwfHelper.isJokerV2Enabled()) {
            HomeJokerTileV2Fragment()
        } else {
            HomeJokerTileFragment()
        }
    }

    fun tileFragment(): Fragment {
        return if (jokerFwfHelper.isJokerV2Enabled()) {
            JokerTileV2Fragment()
        } else {
            JokerTileFragment()
        }
    }

    fun vlBannerFragment(): Fragment {
        return if (jokerFwfHelper.isJokerV2Enabled()) {
            JokerVLBannerV2Fragment()
        } else {
            JokerVLBannerFragment()
        }
    }
}
