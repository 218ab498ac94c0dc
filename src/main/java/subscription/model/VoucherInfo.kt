/*
 * Serializable voucher data, with text fields paired with En-suffixed variants, plus the code,
 * amount and autoApplied flag.
 */
package subscription.model

import java.io.Serializable

data class VoucherInfo(
        val title: String,
        val titleEn: String,
        val detail: String,
        val detailEn: String,
        val couponCode: String,
        val amount: String,
        val currency: String,
        val autoApplied: Boolean
): Serializable
