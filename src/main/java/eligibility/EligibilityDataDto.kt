package eligibility

import app.payment4.CartItem
import com.google.gson.annotations.SerializedName

/**
 * The extra data a payment-method eligibility check sends for a basket: the amount as text, the
 * delivery address id and the basket's items.
 */
data class EligibilityDataDto(
    @SerializedName("amount") val amount: String,
    @SerializedName("address_id") val addressId: Int?,
    @SerializedName("items") val items: List<CartItem>
)
