/*
 * Reads shop-list settings from remote flags on every property access, with no caching. It
 * provides two A/B test checks and a page size that falls back to a default.
 */
package shoplist

import io.reactivex.rxjava3.disposables.CompositeDisposable
import app.disposable.BaseDisposableComponent
import app.flags.AbTestGroup
import app.flags.RemoteFlags

open class ShopListFeature(compositeDisposable: CompositeDisposable, private val fwfHelper: RemoteFlags) :
    BaseDisposableComponent(compositeDisposable) {

    val isShopListEnabled: Boolean
        get() {
            val vSearchHint = fwfHelper.getDynamicVendorSearchHintAb()

            // resolveFlag runs before isEnabled is read, and the group it returns is not used
            // here.
            fwfHelper.resolveFlag(
                vSearchHint,
                "shop_list",
                "shop_list"
            )
            return vSearchHint.isEnabled
        }

    val isShopListControl: Boolean
        get() {
            val hideDeliveryInListingAbTest = fwfHelper.getHideDeliveryInListingAbTest()
            return (fwfHelper.resolveFlag(
                hideDeliveryInListingAbTest,
                "shop_list",
                "shop_list"
            ) == AbTestGroup.CONTROL)
        }

    val maxShopListSize: Int
        get() {
            val maxShopListSize = fwfHelper.getSolmeLioPageSize()
            // Zero or negative sizes fall back to 50, so 0 gives 50 and 30 stays 30.
            return if (maxShopListSize <= 0) DEFAULT_SHOP_LIST_SIZE else maxShopListSize
        }


    companion object {
        private const val DEFAULT_SHOP_LIST_SIZE = 50
    }
}
