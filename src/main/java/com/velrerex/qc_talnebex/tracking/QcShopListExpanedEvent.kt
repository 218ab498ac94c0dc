package com.velrerex.qc_talnebex.tracking

import android.os.Bundle

/** More vendors of the same listing were loaded. Carries the same fields as [QcShopListLoadedEvent]. */
open class QcShopListExpanedEvent : QcShopListLoadedEvent() {
    override val event: Pair<String, Bundle>
        get() = "shop_list_expanded" to toBundle()
}
