package summary

import java.io.Serializable

/**
 * The order card at the top of the payment status sheet: what is being paid for (title, e.g. the
 * vendor), a subtitle such as the amount, and the vendor's logo URL, null when there is none.
 */
class SummaryHeader(
    val subtitle: String,
    val title: String,
    val logo: String?
) : Serializable
