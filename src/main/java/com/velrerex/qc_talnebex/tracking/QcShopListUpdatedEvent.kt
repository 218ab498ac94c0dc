package com.velrerex.qc_talnebex.tracking

import android.os.Bundle

/** The listing was loaded again (refresh, filter or sorting). Carries the same fields as [QcShopListLoadedEvent]. */
open class QcShopListUpdatedEvent : QcShopListLoadedEvent() {
    override val event: Pair<String, Bundle>
        get() = "shop_list_updated" to toBundle()
}
