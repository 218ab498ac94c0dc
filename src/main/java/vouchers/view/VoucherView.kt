/*
 * Declares the callbacks a voucher screen implements so that its controller can push coupons,
 * paging state, loading indicators and redeem results to it.
 */
package vouchers.view

import com.velrerex.android.web.v6.io.model.myvouchers.Coupon

interface VoucherView {
    fun showToast(message: String)
    fun updateVouchers(voucherList: List<Coupon>)
    fun showProgressBar(shouldShow: Boolean)
    fun setLastPage(b: Boolean)
    fun updateTotalPage(totalPage: Int)
    fun showAdapterLoadingFooter(show: Boolean)
    fun reloadVouchers(status: String, sort: String)
    fun onRedeemSuccess(coupon: Coupon, message: String?)
    fun setVoucherDataLoadingStatus(isLoading: Boolean)
    fun enableAddVoucherView(enable: Boolean)
}
