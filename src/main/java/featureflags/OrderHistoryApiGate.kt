/*
 * Reports whether the order history API experiment is enabled, passing empty screen arguments.
 */
package featureflags

import app.flags.RemoteFlags

fun RemoteFlags.isOrderHistoryApiEnabled(): Boolean {
    return getFwfFlags().getVariantFlag(OrderHistoryApiFlag.ORDER_HISTORY_API_AB).isEnabled(
        this,
        "",
        ""
    )
}
