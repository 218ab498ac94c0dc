package app.vouchers.presentation

import android.content.Context
import com.velrerex.android.web.R
import com.velrerex.android.web.v6.io.model.myvouchers.MyVouchersResponse
import com.velrerex.android.web.v6.screens.myvouchers.BaseVouchersFragment
import app.config5.StringUtils2
import app.constants.SubscriptionStatus
import app.network.api.ApiException2
import app.network.api.ResultCallback
import app.order.api.ApiClient
import expiredview.ExpiredVouchersView

class VouchersPresenter
//----------------------------------------------------------------------------------------------------------------------------------------------------------
// Fields.
//----------------------------------------------------------------------------------------------------------------------------------------------------------
/**
 * context for resources access.
 */
constructor(
    val context: Context,
    var view: ExpiredVouchersView) {
    /**
     * Disposable for disposing the subscription.
     */
    private var disposable: io.reactivex.disposables.Disposable? = null

    /**
     * Expired status.
     */
    private val expiredStatus = SubscriptionStatus.EXPIRED.name.lowercase()


    /**
     * Hides the loading indicator.
     *
     * @param isLoading true to hide the progress bar, otherwise the adapter loading footer is hidden.
     */
    private fun setLoading(isLoading: Boolean) =
        if (isLoading) {
            // A first-page load hides the full progress bar. Later pages hide only the list
            // footer.
            view.showProgressBar(false)
        } else {
            view.showAdapterLoadingFooter(false)
        }

//----------------------------------------------------------------------------------------------------------------------------------------------------------
// Presenter Implementation.
//----------------------------------------------------------------------------------------------------------------------------------------------------------
    /**
     * method to load expired vouchers.
     *
     * @param listener     Vouchers listener.
     * @param isFirstCall  First page load.
     * @param requestPage  Requested page.
     */
    @Synchronized
    fun loadVouchers(listener: BaseVouchersFragment.VouchersListener, isFirstCall: Boolean,
                     requestPage: Int) {
        // Show progress bar if needed.
        if (isFirstCall) {
            view.showProgressBar(true)
        }

        // Each call overwrites the previous disposable without disposing it, so dispose() cancels
        // only the latest request.
        disposable = ApiClient.getInstance().fetchMyVouchers(expiredStatus, requestPage,
            object : ResultCallback<MyVouchersResponse> {
                /**
                 * Called when error occurred.
                 */
                override fun onError(ex: ApiException2?) {
                    // Only a failed first page reaches the listener. Later-page failures just
                    // reset the loading status and show a toast.
                    if (isFirstCall) {
                        listener.onLoadFailed()
                    }

                    view.setVoucherDataLoadingStatus(false)

                    setLoading(isFirstCall)

                    // Show error toast.
                    var error = ex?.message
                    // Falls back to the generic app_error text when the exception carries no
                    // usable message.
                    if (StringUtils2.getInstance().isEmpty(error)) {
                        error = context.getString(R.string.app_error)
                    }

                    view.showToast(error)
                }

                /**
                 * Called when success occurred.
                 */
                override fun onSuccess(response: MyVouchersResponse?) {
                    // Remove loading view if needed.
                    setLoading(isFirstCall)

                    // A null response shows a toast, resets the loading status and tells the
                    // listener when it was the first page.
                    if (response != null) {
                        // Max pages.
                        view.updateTotalPage(response.pagination.totalPages)

                        //is there next page.
                        var isNextPage = false

                        // The first page decides between the empty and the filled screen. Its next
                        // page exists while requestPage < totalPages. Later pages continue until
                        // requestPage equals totalPages exactly. With 3 total, page 2 shows the
                        // footer and page 3 marks the last page.
                        if (isFirstCall) {
                            if (response.coupons.isEmpty()) {
                                listener.onLoadFailed()
                            } else {
                                listener.onRefreshRequested()
                            }

                            // update is there next page.
                            isNextPage = requestPage < response.pagination.totalPages
                        } else {
                            // On success the loading status is reset only here, for later pages.
                            view.setVoucherDataLoadingStatus(false)

                            // update is there next page.
                            isNextPage = requestPage != response.pagination.totalPages
                        }

                        // Coupons are passed on even when the list is empty.
                        view.updateVouchers(response.coupons)

                        // Show loading bar if there is a next page.
                        if (isNextPage) {
                            view.showAdapterLoadingFooter(true)
                        } else {
                            // No more pages.
                            view.setLastPage(true)
                        }
                    } else {
                        if (isFirstCall) {
                            listener.onLoadFailed()
                        }

                        view.setVoucherDataLoadingStatus(false)

                        view.showToast(context.getString(R.string.app_error))
                    }
                }
            }
        )
    }

    /**
     * Generic method for disposing network call.
     */
    fun dispose() {
        cancelRequest()
    }

    /**
     * Cancel request if not null.
     */
    private fun cancelRequest() {
        // Calling dispose before any load does nothing. The reference is not cleared afterwards.
        if (disposable != null) {
            disposable!!.dispose()
        }
    }
}
