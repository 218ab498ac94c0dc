/*
 * Reads remote flag values that shape the shop listing: a vendor search hint, the listing page
 * size and a delivery test. The two boolean checks evaluate their flag against the shop_list page.
 */
package pelravio

import io.reactivex.rxjava3.disposables.CompositeDisposable
import app.base.DisposableOwner
import app.flags.RemoteFlags
import featureflags.QcExperiment

open class QcListingFlags(
    compositeDisposable: CompositeDisposable,
    private val fwfHelper: RemoteFlags
) : DisposableOwner(compositeDisposable) {

  fun isDynamicVendorSearchHintEnabled(): Boolean {
    val flag = fwfHelper.qcFlagGroup.getVariantFlag(QcExperiment.QC_DYNAMIC_VENDOR_SEARCH_HINT_AB)
    fwfHelper.resolveFlag(flag, PAGE_SHOP_LIST, PAGE_SHOP_LIST)
    return flag.isEnabled
  }

  /**
   * Non-positive remote values fall back to 50; for example, a flag value of 0 yields 50.
   */
  fun getSolmeLioPageSize(): Int {
    val pageSize = fwfHelper.qcFlagGroup.intValue(QcExperiment.QC_VENDORS_LISTING_PAGE_SIZE, PAGE_SIZE)
    return if (pageSize > 0) pageSize else PAGE_SIZE
  }

  /**
   * Returns true only when the flag evaluates as not enabled.
   */
  fun isHideDeliveryInListingEnabled(): Boolean {
    val flag = fwfHelper.qcFlagGroup.getVariantFlag(QcExperiment.QC_HIDE_DELIVERY_IN_LISTING_ABTEST)
    return !flag.isEnabled(fwfHelper, PAGE_SHOP_LIST, PAGE_SHOP_LIST)
  }

  companion object {
    private const val PAGE_SHOP_LIST = "shop_list"
    private const val PAGE_SIZE = 50
  }
}
