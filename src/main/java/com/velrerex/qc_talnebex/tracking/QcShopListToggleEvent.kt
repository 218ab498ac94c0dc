package com.velrerex.qc_talnebex.tracking

import android.os.Bundle

/** The listing switched between list and map view (or another layout). Carries the same fields as [QcShopListLoadedEvent]. */
open class QcShopListToggleEvent : QcShopListLoadedEvent() {
    override val event: Pair<String, Bundle>
        get() = "shop_list_toggled" to toBundle()
}
