package com.velrerex.qc_talnebex.tracking

import android.os.Bundle

/**
 * Triggered when the nested products carousel is loaded.
 * fields:
 *  shop_quantity_shown
 *  expedition_type
 *  shops_ids: comma separated list of shops ids
 *  ncr_request_token
 *  search_term
 *  event_origin
 */
open class QcNestedProductsLoadedEvent(
    var shopQuantityShown: String? = null,
    var expeditionType: String? = "delivery",
    var shopsIds: String? = null,
    var ncrRequestToken: String? = null,
    var searchTerm: String? = null,
    var eventOrigin: String? = "shop_list"
) : QcBaseEvent() {

    /**
     * Recomputed on each read. Every field is mutable, so values set after construction, such as
     * shopsIds, reach toBundle().
     */
    override val event: Pair<String, Bundle> get() = "nested_product_loaded" to toBundle()
}
