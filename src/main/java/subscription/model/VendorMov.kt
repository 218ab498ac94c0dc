/*
 * Serializable minimum order details for a vendor, whose text fields come paired with En-suffixed
 * variants.
 */
package subscription.model

import java.io.Serializable

data class VendorMov (
        val isActiveVendor: Boolean,
        val mov: String,
        val currency: String,
        val currencyEn: String,
        val description: String,
        val descriptionEn: String,
        val tooltipMessage: String
): Serializable
