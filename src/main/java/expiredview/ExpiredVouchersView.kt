package expiredview

import com.velrerex.android.web.v6.io.model.myvouchers.Coupon

/**
 * The expired-vouchers screen as VouchersPresenter drives it: a paged list with a full-screen
 * progress bar for the first page and a loading footer for the later ones.
 */
interface ExpiredVouchersView {
    fun showToast(message: String?)

    fun showProgressBar(visible: Boolean)

    fun showAdapterLoadingFooter(show: Boolean)

    /** Appends one page of vouchers. */
    fun updateVouchers(response: List<Coupon>)

    fun setLastPage(isLastPage: Boolean)

    /** Whether a page request is running, so scrolling doesn't start a second one. */
    fun setVoucherDataLoadingStatus(isLoading: Boolean)

    fun updateTotalPage(totalPages: Int)
}
