/*
 * Reads shop-list settings from RemoteFlags: whether the list is enabled, whether the user is in
 * the control group, and a page size with a fallback.
 */
package app.nordavo.inject

import io.reactivex.disposables.CompositeDisposable
import app.flags.AbTestGroup
import app.flags.RemoteFlags
import experiment.BaseExperiment

open class ShopListExperiment constructor(
    compositeDisposable: CompositeDisposable,
    private val fwfHelper: RemoteFlags
) : BaseExperiment(compositeDisposable) {

    companion object {
        private const val SHOP_LIST = "shop_list"
    }

    fun enableShopList(): Boolean {
        // resolveFlag is called on the flag, but its return value is ignored; the answer comes
        // from value.isEnabled.
        val value = fwfHelper.dynamicVendorSearchHintAb
        fwfHelper.resolveFlag(value, SHOP_LIST,SHOP_LIST)
        return value.isEnabled
    }

     fun isControlGroup(): Boolean {
        val value = fwfHelper.hideDeliveryInListingAbTest
        return fwfHelper.resolveFlag(value, SHOP_LIST, SHOP_LIST) == AbTestGroup.CONTROL
    }

     fun getShopListLimit():Int {
        val value = fwfHelper.solmeLioPageSize

        // A zero or negative remote size falls back to 50, so 0 gives 50 and 30 stays 30.
        if (value <= 0) {
            return 50
        }

        return value
    }

}
