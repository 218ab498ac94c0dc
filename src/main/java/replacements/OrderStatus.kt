package replacements

import java.io.Serializable

/**
 * What the order status screen shows once the customer's replacement choices are submitted: a
 * [title], a [text] body, the call-to-action label [cta] and the vendor's logo.
 */
data class OrderStatus(
    val text: String,
    val cta: String,
    val title: String,
    val vendorLogoUrl: String,
) : Serializable
