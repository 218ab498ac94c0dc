package app.orderhistory.vendorredirect

import com.google.gson.annotations.SerializedName

/**
 * The vendor of a past order as the Flutter order history sends it when its logo is tapped.
 *
 * @property vendorId the vendor's (branch) id
 * @property vendorName the vendor's code name, used in tracking
 * @property chainCode the chain the store is looked up by at the current location
 * @property type the vertical, for example "restaurant"; null for unknown
 * @property deliveryProvider who delivered the order
 */
data class OrderVendorDto(
    @SerializedName("vendor_id")
    val vendorId: String,
    @SerializedName("vendor_name")
    val vendorName: String,
    @SerializedName("chain_code")
    val chainCode: String,
    @SerializedName("type")
    val type: String?,
    @SerializedName("delivery_provider")
    val deliveryProvider: String?,
)
