/*
 * Channel click event whose channel also seeds the inherited channelIndex, so a non-null channel
 * appears under both keys.
 */
package analytics.events

import android.os.Bundle
import app.util.Pair2

open class ChannelClickedEvent(
    var channel: String? = null
) : CarouselLoadedEvent(channel) {

    override fun toEvent(): Pair2<String, Bundle> =
        Pair2("channel_clicked", toBundle())
}
