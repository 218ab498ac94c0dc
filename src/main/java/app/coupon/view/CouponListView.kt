/*
 * Declares what a coupon-list screen must offer: paging state (current, total and last page,
 * whether a next page exists), loading indicators, the coupon list and its empty state, coupon
 * detail and apply actions tied to an Order, coupon-code entry, and toasts, errors and messages.
 */
package app.coupon.view

import android.content.Intent
import com.velrerex.android.web.v6.io.model.Order
import com.velrerex.android.web.v6.io.model.applicablecoupon.ApplicableCoupon

interface CouponListView {
    fun hasNextPage(): Boolean

    fun getStringResource(resourceId: Int): String
    fun showCouponDetails(coupon: ApplicableCoupon, mode: Boolean, orderInfo: Order)
    fun setCouponCode(code: String, mode: Boolean)
    fun updateTotalPage(totalPage: Int)
    fun getCurrentPage(): Int

    fun setLastPage(lastPage: Boolean)

    fun updateCoupons(coupons: List<ApplicableCoupon>)
    fun showProgressBar(pbLoading: Boolean)

    fun showAdapterLoadingFooter(pbLoadingFooter: Boolean)

    fun setRefreshing(refreshing: Boolean)

    fun showApplicableCoupons(applicableCoupons: List<ApplicableCoupon>)
    fun applyCoupon(applicableCoupon: ApplicableCoupon, b: Boolean, orderInfo: Order)
    fun setEmptyViewVisible(visible: Boolean)

    fun hideKeyboard()
    /**
     * The Intent is nullable because Android can deliver an activity result with no data.
     */
    fun onActivityResultReceived(requestCode: Int, data: Intent?)
    fun isVoucherListEmpty(): Boolean

    fun setVoucherDataLoadingStatus(loading: Boolean)
    fun showToast(message: String)
    fun setApplyButtonEnabled(b: Boolean)

    fun setCouponsEnabled(b: Boolean)
    fun setSubtitle(s: String?)
    fun showError(message: String)
    fun showMessage(getString: String?)
}
