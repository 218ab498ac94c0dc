package app.joker2

import com.velrerex.vendor.Vendor2

/**
 * The vendors taking part in a joker offer, with the offer's vendor texts when the response
 * carried them.
 */
data class VendorsResult(
    val data: List<Vendor2>,
    val contentMeta: VendorContentMeta?
) {
    val vendors: List<Vendor2> get() = data

    val subscription: VendorContentMeta? get() = contentMeta
}
