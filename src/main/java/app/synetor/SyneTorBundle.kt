/*
 * Holds what the factory needs to build an Ixsavia request, and only eventOrigin and verticalInfo
 * lack defaults.
 */
package app.synetor

import com.velrerex.android.web.v6.io.model.Delivery
import com.velrerex.ixsavia.model.VerticalInfo
import navigation.DarkStoreExtras

data class SyneTorBundle(
    val delivery: Delivery? = null,
    val eventOrigin: String,
    val deeplinkData: DarkStoreExtras? = null,
    val verticalInfo: VerticalInfo,
    val isVendorSupportingHplus: Boolean = false,
    val isStickyVendor: Boolean = false,
)
