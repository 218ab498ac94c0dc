/*
 * Where a banner leads: a plain link, or a RestaurantDeepLink or QcDeepLink whose vendor may be
 * null.
 */
package garvevo.display

import app.vendor.ui.VendorUiData

sealed interface Redirection {
    data class RegularLink(val redirectLink: String) : Redirection
    data class RestaurantDeepLink(val vendor: VendorUiData?) : Redirection
    data class QcDeepLink(val vendor: VendorUiData?) : Redirection
}
