package subscription.model

import java.io.Serializable

/**
 * Serializable voucher request pairing plan and code with the user's coordinates.
 */
class VoucherRequest(
    val planId: String,
    val voucherCode: String,
    val disableDiscount: Boolean,
    val userLatitude: Double,
    val userLongitude: Double
) : Serializable
