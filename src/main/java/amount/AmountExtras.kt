package amount

import android.os.Bundle

/**
 * How an amount goes into an analytics bundle: under [valueKey] (Firebase's "value" by default),
 * with [currency] under "currency" when known.
 */
class AmountExtras @JvmOverloads constructor(
    val currency: String? = null,
    val valueKey: String = "value"
) {

    fun addAmount(bundle: Bundle, amount: Double) {
        bundle.putDouble(valueKey, amount)
        currency?.let { bundle.putString("currency", it) }
    }
}
