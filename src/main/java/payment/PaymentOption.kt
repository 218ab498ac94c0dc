package payment

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * How the customer pays for a pickup/anything order: cash on delivery or a saved card.
 */
@Parcelize
enum class PaymentOption : Parcelable {
    CASH,
    CARD
}
