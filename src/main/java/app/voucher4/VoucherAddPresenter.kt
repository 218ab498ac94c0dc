/*
 * Drives a CartView for manual voucher entry: addVoucher locks the controls, calls ApiClient, then
 * restores them, tracks the outcome and shows a dialog or toast. The request Disposable is kept so
 * dispose can cancel it. tryAutoApply changes the view only once both readiness flags are set.
 */
package app.voucher4

import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import app.analytics.ListenerBroadcaster
import io.reactivex.disposables.Disposable
import app.flags.RemoteFlags
import app.order.api.ApiClient
import app.network.api.ApiException2
import app.network.api.ResultCallback
import tracking.ScreenType as ScreenType2
import sydaro.CartView
import com.velrerex.android.web.R
import com.velrerex.android.web.v6.io.model.AddVoucherResponse
import com.velrerex.android.web.v6.io.model.myvouchers.Coupon

class VoucherAddPresenter(val view: CartView) {
    private var disposable: Disposable? = null
    /**
     * Query parameter names read from the deep-link URI in handleDeepLink.
     */
    private val autoApplyKey = "voucher_auto_apply"
    private val amountKey = "voucher_amount"

    /**
     * Readiness flags; either call order works because each setter rechecks both.
     */
    private var viewReady = false
    private var dataReady = false

    /**
     * While either flag is false this does nothing; once both are true it enables the button and
     * hides the view.
     */
    private fun tryAutoApply() {
        val shouldAutoApply = viewReady && dataReady
        if (shouldAutoApply) {
            view.setButtonEnabled(shouldAutoApply)
            view.setViewVisible(!shouldAutoApply)
        }
    }

    private fun trackAddedManually(coupon: Coupon, couponAddingFailedReason: String) {
        val current = ScreenType2.USER_ACCOUNT.value
        ListenerBroadcaster.getInstance().trackCouponApplied(
            current,
            "added_manually",
            coupon,
            couponAddingFailedReason
        )
    }

    private fun trackAddedToWallet(coupon: Coupon) {
        val current = ScreenType2.USER_ACCOUNT.value
        val to = ScreenType2.VOUCHER_WALLET.value
        ListenerBroadcaster.getInstance().trackVoucher(
            current,
            to,
            "",
            "added_manually",
            coupon
        )
    }

    fun addVoucher(voucherCode: String) {
        view.showProgressBar(true)
        view.setSubmitEnabled(false)
        view.enableAddVoucherView(false)
        disposable = ApiClient.getInstance().addVoucher(voucherCode, object : ResultCallback<AddVoucherResponse> {
            override fun onSuccess(addVoucherResponse: AddVoucherResponse?) {
                // The Coupon built here carries only the entered code, with an empty id.
                trackAddedToWallet(Coupon("", 0, voucherCode))
                view.showProgressBar(false)
                view.setSubmitEnabled(true)
                view.enableAddVoucherView(true)

                val message = addVoucherResponse?.message
                // A null or empty message is treated as failure and shows the generic voucher
                // error toast instead of the dialog.
                if (!message.isNullOrEmpty()) {
                    view.showSuccessDialog(message)
                    view.setVoucherLoading(false)
                } else {
                    view.showToast(view.getStringResource(R.string.cart_voucher_error))
                }
            }

            override fun onError(exception: ApiException2?) {
                view.showProgressBar(false)
                view.enableAddVoucherView(true)
                view.setSubmitEnabled(true)

                var errorMessage = exception?.message

                // Falls back to the generic voucher error string when the exception is null or its
                // message is null or empty.
                if (TextUtils.isEmpty(errorMessage)) {
                    errorMessage = view.getStringResource(R.string.cart_voucher_error)
                }
                trackAddedManually(Coupon("", 0, voucherCode), errorMessage!!)
                view.showToast(errorMessage)
            }
        })
    }

    fun handleDeepLink(bundle: Bundle) {
        val deepLinkUri = Uri.parse(bundle.getString("KEY_DEEP_LINK"))
        // For example voucher_auto_apply=true&voucher_amount=50 shows 50; a false value or a
        // missing amount hides the voucher view.
        if (deepLinkUri.getBooleanQueryParameter(autoApplyKey, false) && deepLinkUri.getQueryParameter(amountKey) != null) {
            view.showError(deepLinkUri.getQueryParameter(amountKey)!!)
        } else {
            view.hideVoucherView()
        }
    }

    private fun disposeRequest() {
        disposable?.dispose()
    }

    /**
     * Each getter reads RemoteFlags on every call rather than caching.
     */
    fun getVoucherSetting(): Int {
        return RemoteFlags.getInstance().autoDismissDialogVisibilityDuration
    }

    fun isVoucherFlowEnabled(): Boolean {
        return RemoteFlags.getInstance().showMyVoucherOnboardingFlowOption
    }

    fun isVoucherFeatureEnabled(): Boolean {
        return RemoteFlags.getInstance().enableFlutterIntegration
    }

    /**
     * dataReady stays set, so the next onViewReady runs tryAutoApply again.
     */
    fun onViewHidden() {
        viewReady = false
    }

    fun onViewReady() {
        viewReady = true
        tryAutoApply()
    }

    fun onDataReady() {
        dataReady = true
        tryAutoApply()

    }

    /**
     * Cancels the pending addVoucher request, if any.
     */
    fun dispose() {
        disposeRequest()
    }
}
