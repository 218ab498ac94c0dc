package app.joker.entry

import android.os.Bundle
import app.joker.ui.JokerEntryPointUtils

/**
 * Where a joker (time-limited deal) flow was started from: the home banner or tile, or the vendor
 * listing's banner, tile or floating widget. Screens pass it along in their intents and bundles.
 */
enum class JokerEntryPoint {
    HOME_BANNER,
    HOME_TILE,
    NORDAVO_BANNER,
    NORDAVO_TILE,
    NORDAVO_WIDGET;

    companion object {
        /** True when the bundle carries an entry point, i.e. the screen is part of a joker flow. */
        @JvmStatic
        fun hasEntryPointInBundle(extras: Bundle?): Boolean = JokerEntryPointUtils.hasEntryPointInBundle(extras)
    }
}
