/*
 * Flags a premium type as sticky vendor by its Other value.
 */
package app.helpers

import com.velrerex.vendor.Vendor2

val Vendor2.Meta.Midas.PremiumType.isStickyVendor: Boolean
    get() = this is Vendor2.Meta.Midas.PremiumType.Other && this.value == "stickyVendor"
