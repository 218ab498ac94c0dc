/*
 * Supplies the menu for a branch and delivery option, preferring the menu cache and otherwise
 * fetching it from the coupon order service. The callback-based openMenu request is turned into a
 * suspending call. A fetched menu is stored in the cache, then prepared against the basket
 * controller and returned. Errors reported by the service reach the caller of getMenu as
 * ApiException2.
 */
package app.menu4

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import app.checkout.model.Menu2
import app.menu.MenuSource
import app.menu.OrderFlow
import app.menu2.MenuCacheController
import app.network.api.ApiException2
import app.network.api.ResultCallback
import app.order.api.CouponOrderService
import basket.BasketController
import com.velrerex.hs_core.menu.OrderType
import kotlin.coroutines.CoroutineContext
import menu2.prepareMenu

class MenuRepositoryImpl constructor(
    private val hungerApiRepository: CouponOrderService,
    private val basketControllerV2: BasketController,
    private val menuCacheController: MenuCacheController,
) : MenuSource, CoroutineScope {

    /**
     * The class acts as its own CoroutineScope by handing out this IO scope's context.
     */
    private val scope: CoroutineScope = CoroutineScope(Dispatchers.IO)

    override val coroutineContext: CoroutineContext
        get() = scope.coroutineContext


    override suspend fun getMenu(
        branchId: Int,
        deliveryOption: Int,
        orderFlow: OrderFlow,
        orderType: OrderType?
    ): Menu2 {
        // Serve the cached menu if there is one; otherwise fetch it, cache it and prepare it.
        getCachedMenu(branchId, deliveryOption, orderType)?.let { return it }

        return coroutineScope {
            try {
                val menu = withContext(Dispatchers.IO) {
                    // Exactly one of onSuccess or onError resumes the caller; if the caller is
                    // cancelled first, a later resume from the callback is ignored.
                    suspendCancellableCoroutine<Menu2> { continuation ->
                        hungerApiRepository.openMenu(branchId, deliveryOption, orderFlow, orderType, object :
                            ResultCallback<Menu2> {
                            override fun onSuccess(result: Menu2) {
                                continuation.resumeWith(Result.success(result))
                            }

                            override fun onError(error: ApiException2) {
                                continuation.resumeWith(Result.failure(error))
                            }
                        })
                    }
                }
                // The menu goes into the cache before prepareMenu runs on it, while the cached
                // path above returns a stored menu without calling prepareMenu.
                menuCacheController.cacheMenu(branchId, deliveryOption, menu, orderType)
                menu.prepareMenu(basketControllerV2)
                menu
            } catch (e: ApiException2) {
                throw e
            }
        }
    }

    /**
     * The cache lookup runs on the IO dispatcher and returns null when no menu is stored for this
     * key.
     */
    private suspend fun getCachedMenu(branchId: Int, deliveryOption: Int?, orderType: OrderType?): Menu2? {
        return withContext(Dispatchers.IO) {
            menuCacheController.getCachedMenu(branchId, deliveryOption, orderType)
        }
    }
}
