package supportlist

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The support history of orderId, and the order (orderRef) its help center opens for where source
 * names no other (no source, or a rider component without an order).
 */
@Parcelize
data class SupportHistoryParams(
    val orderId: Int,
    val orderRef: Int,
    val source: OrderSource?,
) : Parcelable
