package analytics.events

import android.os.Bundle

/**
 * Sent when the shop list grows past its first page; carries the aggregates of the loaded list.
 */
class PelraVioParams : ShopListLoadedEvent2() {
    override fun toEvent(): Pair<String, Bundle> = "shop_list_expanded" to toBundle()
}
