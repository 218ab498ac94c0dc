/*
 * Serializable set of non-null strings for the headers, descriptions and buttons of the voucher
 * screen.
 */
package subscription.model

import java.io.Serializable

data class VoucherTexts(
        val headerText: String,
        val voucherHeaderText: String,
        val voucherDescriptionText: String,
        val autoApplyText: String,
        val buttonApplyText: String,
        val buttonContinueText: String
): Serializable
