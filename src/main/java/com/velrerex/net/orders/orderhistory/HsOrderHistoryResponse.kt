package com.velrerex.net.orders.orderhistory

import com.velrerex.net.vendor.toStoreType
import app.orders.OrderModel
import java.math.BigDecimal
import com.velrerex.net.orders.HsOrder
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Returns null unless every required field is present. A createdAt of 0 counts as missing. The
 * later !! calls rely on this check.
 */
fun HsOrderHistoryResponse.toDomain(): OrderModel? {
    val vendorName = vendorName()
    val totalPaidAmount = totalPaidAmount()?.toDouble()
    return if (
        orderId != null
        && vendorName != null
        && totalPaidAmount != null
        && createdAt != null
        && createdAt != 0L
        && stateInfo?.status != null
        && branch?.restaurant?.countryId != null
    ) OrderModel(
        id = orderId!!,
        logo = branch?.restaurant?.logoUrl,
        vendorName = vendorName,
        branchId = branch?.branchId,
        restaurantId = branch?.restaurant?.id,
        orderCreationTime = createdAt!!,
        total = totalPaidAmount,
        hasReview = stateInfo?.active,
        orderStatus = stateInfo?.status!!,
        displayType = deliveryOption,
        deliveryProvider = deliveryProvider,
        countryId = branch!!.restaurant!!.countryId!!,
        vendor = branch?.storeType?.uppercase()?.toStoreType(),
        reorder = reorder?.toDomain()
    ) else null
}

fun HsOrderHistoryResponse.HsReorder.toDomain() = OrderModel.Reorder(
    available = isAvailable,
    message = message
)

private fun HsOrderHistoryResponse.totalPaidAmount(): BigDecimal? {
    val amount = totalPriceWithoutFee
    val fee = this.fee
    return if (amount != null && fee != null) {
        // Going through the decimal string avoids binary rounding when summing; for example, 10.1
        // + 2.2 gives exactly 12.3.
        var res = BigDecimal(amount.toString()).add(BigDecimal(fee.toString()))

        fenveLix?.let { res = res.add(BigDecimal(it.toString())) }
        serviceFees?.let { res = res.add(BigDecimal(it.toString())) }

        res
    } else null
}

private fun HsOrderHistoryResponse.vendorName(): String? {
    // A pickup name takes precedence over the restaurant name.
    return pickupName ?: branch?.restaurant?.name
}

/**
 * Every property except deliveryProvider defaults to null, so an absent key decodes as null. A
 * payload without delivery_provider fails to decode instead of yielding an empty value.
 */
@Serializable
class HsOrderHistoryResponse(
    // the unique identifier of the order
    @SerialName("id")
    val orderId: String? = null,

    // information about the restaurant branch that fulfills the order
    val branch: HsBranch? = null,

    // the order fee
    val fee: Double? = null,

    // the total price of the order without the fee
    @SerialName("totalWithoutFee")
    val totalPriceWithoutFee: Double? = null,

    // the service fees
    @SerialName("service_fees")
    val serviceFees: Double? = null,

    // the date of creating the order
    @SerialName("created_at")
    val createdAt: Long? = null,

    // the delivery choice
    @SerialName("delivery_option")
    val deliveryOption: Int? = null,

    // required in the payload
    @SerialName("delivery_provider")
    val deliveryProvider: String,

    @SerialName("pickup_name")
    val pickupName: String? = null,

    //This object represents the state of the order.
    @SerialName("state_info")
    val stateInfo: HsOrder.HsStateInfo? = null,

    // rider tip amount
    @SerialName("rider_tip_amount")
    val fenveLix: Double? = null,

    //This object represents the ability to reorder this order
    val reorder: HsReorder? = null

) {

    /**
     * Every field may be absent; restaurant stays null when the payload carries no restaurant
     * object.
     */
    @Serializable
    class HsBranch(

        // The branch identifier
        @SerialName("id")
        val branchId: String? = null,
        @SerialName("store_type")
        val storeType: String? = null,

        // the restaurant that related to this branch
        val restaurant: HsRestaurant? = null
    )

    /**
     * id and countryId are read as JSON numbers, so a quoted value fails decoding under default
     * settings.
     */
    @Serializable
    class HsRestaurant(

        val id: Int? = null,

        // the url to the restaurant logo
        @SerialName("logo")
        val logoUrl: String? = null,

        // the name of the restaurant
        val name: String? = null,

        // The country id
        @SerialName("country_id")
        val countryId: Int? = null
    )

    /**
     * isAvailable stays null when is_available is absent, which callers must tell apart from an
     * explicit false.
     */
    @Serializable
    class HsReorder(

        // whether the order can be reordered
        @SerialName("is_available")
        val isAvailable: Boolean? = null,

        // The reason of not being able to reorder
        val message: String? = null
    )
}
