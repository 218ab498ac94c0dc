/*
 * Carries two product display options, which default to off and absent.
 */
package com.velrerex.qc_talnebex.screens.listing.model

import vendors.callbacks.VendorListener

data class QcUIProductData(
    val showNestedDishes: Boolean = false,
    val qcProductActionCallback: VendorListener? = null
)
