package app.voucher3

import com.velrerex.android.web.R
import io.reactivex.disposables.Disposable
import android.content.Context
import android.text.TextUtils
import app.analytics.ListenerBroadcaster
import app.config5.StringUtils2
import app.constants.SubscriptionStatus
import app.network.api.ApiException2
import app.network.api.ResultCallback
import app.order.api.ApiClient
import tracking.ScreenType as ScreenType2
import com.velrerex.android.web.v6.io.model.AddVoucherResponse
import com.velrerex.android.web.v6.io.model.RedeemVoucherResponse
import com.velrerex.android.web.v6.io.model.myvouchers.Coupon
import com.velrerex.android.web.v6.io.model.myvouchers.MyVouchersResponse
import com.velrerex.android.web.v6.screens.myvouchers.BaseVouchersFragment
import vouchers.view.VoucherView

class VoucherPresenter(val context: Context, val view: VoucherView) {

    private var addDisposable: Disposable? = null

    private var listDisposable: Disposable? = null

    private var redeemDisposable: Disposable? = null

    private val status: String = SubscriptionStatus.ACTIVE.name.lowercase()

    private fun hideLoading() {
        view.showProgressBar(false)
        view.enableAddVoucherView(true)
    }

    private fun showLoading() {
        view.showProgressBar(true)
        view.enableAddVoucherView(false)
    }

    private fun getErrorMessage(error: ApiException2?): String {
        var errorMessage = error?.message
        if (TextUtils.isEmpty(errorMessage)) {
            errorMessage = context.getString(R.string.general_error)
        }
        return errorMessage!!
    }

    private fun hideLoadingIndicator(isInitialLoad: Boolean) {
        if (isInitialLoad) {
            view.showProgressBar(false)
        } else {
            view.showAdapterLoadingFooter(false)
        }
    }

    private fun trackVoucherAdd(coupon: Coupon, errorMessage: String, screenName: String?) {
        val listeners = ListenerBroadcaster.getInstance()
        val parentScreen: String = ScreenType2.USER_ACCOUNT.type()
        listeners.trackCouponApplied(parentScreen, screenName, coupon, errorMessage)
    }

    private fun trackVoucherRedeem(coupon: Coupon, screenName: String) {
        val parentScreen: String = ScreenType2.USER_ACCOUNT.type()
        val currentScreen: String = ScreenType2.VOUCHER_WALLET.type()
        ListenerBroadcaster.getInstance().trackVoucher(parentScreen, currentScreen, "", screenName, coupon)
    }

    private fun trackVoucherCounts(myVouchersResponse: MyVouchersResponse?) {
        val couponsCount: HashMap<String, Int> = HashMap<String, Int>()
        if (myVouchersResponse != null && myVouchersResponse.coupons != null) {
            for (coupon in myVouchersResponse.coupons) {
                var couponType: String = coupon.couponType.replace("_", "")
                if (couponType.equals("charge", ignoreCase = true)) {
                    couponType = "wallet_charge"
                }
                if (couponsCount.containsKey(couponType)) {
                    couponsCount.put(couponType, couponsCount.get(couponType)!!.toInt() + 1)
                } else {
                    couponsCount.put(couponType, 1)
                }
            }
        }

        val parentScreen: String = ScreenType2.USER_ACCOUNT.type()
        val currentScreen: String = ScreenType2.VOUCHER_WALLET.type()
        ListenerBroadcaster.getInstance().trackCartItems(parentScreen, currentScreen, couponsCount)
    }



    fun addVoucher(voucherCode: String) {
        showLoading()
        addDisposable = ApiClient.getInstance().addVoucher(voucherCode, object:
            ResultCallback<AddVoucherResponse?> {
            override fun onError(error: ApiException2?) {
                hideLoading()
                val errorMessage = getErrorMessage(error)
                trackVoucherAdd(Coupon(code = voucherCode), errorMessage, "added_manually")
                view.showToast(errorMessage)
            }

            override fun onSuccess(result: AddVoucherResponse?) {
                hideLoading()
                trackVoucherRedeem(Coupon(code = voucherCode), "added_manually")
                val message = result?.message
                if (!message.isNullOrEmpty()) {
                    view.reloadVouchers(voucherCode, message)
                } else {
                    view.showToast(context.getString(R.string.general_error))
                }
            }
        })
    }

    fun disposeAll() {
        disposeRedeemRequest()
        disposeAddRequest()
        disposeListRequest()
    }

    private fun disposeAddRequest() {
        if (addDisposable != null) {
            addDisposable!!.dispose()
        }
    }

    private fun disposeListRequest() {
        if (listDisposable != null) {
            listDisposable!!.dispose()
        }
    }

    private fun disposeRedeemRequest() {
        if (redeemDisposable != null) {
            redeemDisposable!!.dispose()
        }
    }

    fun loadVouchers(
        listener: BaseVouchersFragment.VouchersListener,
        isInitialLoad: Boolean,
        page: Int
    ) {
        if (isInitialLoad) {
            view.showProgressBar(true)
        }
        listDisposable = ApiClient.getInstance().fetchMyVouchers(
            status, page,
            object : ResultCallback<MyVouchersResponse?> {
                override fun onError(error: ApiException2?) {
                    view.setVoucherDataLoadingStatus(false)
                    hideLoadingIndicator(isInitialLoad)
                    if (isInitialLoad) {
                        listener.onBackPressed2()
                    }
                    val errorMessage: String? = error?.message
                    view.showToast(
                        if (errorMessage.isNullOrEmpty()) context.getString(
                            R.string.general_error
                        ) else errorMessage
                    )
                }

                override fun onSuccess(result: MyVouchersResponse?) {
                    trackVoucherCounts(result)
                    hideLoadingIndicator(isInitialLoad)
                    if (result != null) {
                        view.updateTotalPage(result.pagination.totalPages)
                        var hasNextPage = false
                        if (isInitialLoad) {
                            if (result.coupons.isEmpty()) {
                                listener.onBackPressed2()
                            } else {
                                listener.onRefreshRequested()
                            }
                            ListenerBroadcaster.getInstance().trackCount(result.pagination.totalCount)
                            hasNextPage = page < result.pagination.totalPages
                        } else {
                            view.setVoucherDataLoadingStatus(false)
                            hasNextPage = page != result.pagination.totalPages
                        }
                        view.updateVouchers(result.coupons)
                        if (hasNextPage) {
                            view.showAdapterLoadingFooter(true)
                        } else {
                            view.setLastPage(true)
                        }
                    } else {
                        view.showToast(context.getString(R.string.general_error))
                    }
                }
            })
    }

    fun redeemVoucher(coupon: Coupon) {
        showLoading()
        redeemDisposable = ApiClient.getInstance().redeemVoucher(coupon.code,object:
            ResultCallback<RedeemVoucherResponse?> {
            override fun onError(error: ApiException2?) {
                hideLoading()
                val errorMessage = getErrorMessage(error)
                val screenName = ScreenType2.VOUCHER_WALLET.type()
                trackVoucherAdd(coupon, errorMessage, screenName)
                view.showToast(errorMessage)
            }

            override fun onSuccess(result: RedeemVoucherResponse?) {
                hideLoading()
                val screenName = ScreenType2.VOUCHER_WALLET.type()
                trackVoucherRedeem(coupon, screenName)
                if (result != null && !TextUtils.isEmpty((result.message))) {
                    view.onRedeemSuccess(coupon, result.message)
                } else {
                    view.showToast(context.getString(R.string.general_error))
                }
            }
        })
    }
}
