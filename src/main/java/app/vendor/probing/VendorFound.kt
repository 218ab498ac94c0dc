/*
 * Navigation event carrying the vendor returned by a successful probe.
 */
package app.vendor.probing

import com.velrerex.vendor.Vendor2

class VendorFound(
    val vendor: Vendor2
) : HomeEvent()
