package app.tracker

import java.net.URL

/**
 * A tracker the ad SDK fires or hands to a viewability session: a plain pixel URL, or an OpenRTB
 * tag that carries its vendor and the tag parameters as text.
 */
sealed class Tracker {
    abstract val url: URL

    data class Pixel(override val url: URL) : Tracker()

    data class OpenRtb(
        val vendor: String,
        override val url: URL,
        val params: String,
    ) : Tracker()
}
