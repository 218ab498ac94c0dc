/*
 * Chooses the order repository: the legacy callback repository when isHsOrderDetailsEnabled() is
 * false, and the HS repository otherwise. The flag is read on each call.
 */
package orderdetails

import app.flags.RemoteFlags
import order.CallbackOrderRepository
import order.HSOrderDetailsRepository
import order.OrderRepository

class OrderDetailsRepositoryFactory {
    fun selectRepository(
        hsOrderDetailsRepository: HSOrderDetailsRepository,
        legacyOrderDetailsRepository: CallbackOrderRepository,
        fwfHelper: RemoteFlags
    ) : OrderRepository = when {
        !fwfHelper.isHsOrderDetailsEnabled() -> legacyOrderDetailsRepository
        else -> hsOrderDetailsRepository
    }
}
