/*
 * Decides whether the auto-comp banner shows and publishes the result as a ViewState through
 * read-only LiveData. When params is null or the remote flag is off, it emits Hidden at once and
 * makes no network call. Otherwise it fetches the messages for the order and maps title and
 * description into an OtpBannerUiModel. It then emits Show and records the banner as loaded. Any
 * failure is reported and turns into Hidden.
 */
package com.velrerex.postorder.components.ordertracking.otpautocompinfo

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.order.otp.AutoCompVoucherBannerTracker
import app.order.otp.OtpAutoCompParams
import com.velrerex.net.HsOrderApi
import com.velrerex.postorder.R
import com.velrerex.postorder.components.ordertracking.otpbanner.OtpBannerUiModel
import errors.ErrorReporter
import featureflags.AppFeatureFlag
import app.flags.RemoteFlags
import app.util3.SchedulerTransformers
import result.ResultFactory
import base.BaseViewModel

internal class OtpAutoCompInfoViewModel(
    private val orderApi: HsOrderApi,
    private val rxSubscriptionTransformer: SchedulerTransformers,
    private val fwfHelper: RemoteFlags,
    private val tracker: AutoCompVoucherBannerTracker,
    private val errorReporter: ErrorReporter
) : BaseViewModel() {

    /**
     * This is the only writable state holder, and only this class sets it; the fragment observes
     * the state view of it.
     */
    private val _cscState = MutableLiveData<ViewState>()

    val state: LiveData<ViewState> = _cscState

    /**
     * Load auto-comp information to display in the info banner
     *
     * @param params the information from the back-end we need to compose the banner
     */
    fun loadAutoCompMessages(params: OtpAutoCompParams?) {
        when {
            // Because of short-circuiting, a null params skips the flag lookup entirely.
            params == null || isOtpAutoCompInfoEnabled().not() -> {
                _cscState.value = ViewState.Hidden
            }
            else -> {
                // The subscription is kept in the base class's disposables container rather than
                // being dropped.
                disposables().add(
                    orderApi.getAutoCompMessages(params.orderId)
                        .compose(rxSubscriptionTransformer.singleTransformer())
                        .subscribe(
                            { autoCompMessage ->
                                _cscState.value = ViewState.Show(
                                    // Server text goes on the left (raw text) side of the result;
                                    // the right side holds string resources.
                                    OtpBannerUiModel(
                                        title = ResultFactory.failure(autoCompMessage.title),
                                        subtitle = ResultFactory.failure(autoCompMessage.description),
                                        icon = buildBannerModel(params)
                                    ))
                                // Tracking fires only on success, after the Show state has been
                                // set.
                                tracker.trackBannerLoaded(params.orderId)
                            },
                            {
                                // A failed request is reported and then hides the banner, so no
                                // stale content stays visible.
                                errorReporter.report(it)
                                _cscState.value = ViewState.Hidden
                            }
                        )
                )
            }
        }
    }

    /**
     * A successful order maps to ic_order_time, and any other order maps to ic_order_fail.
     */
    private fun buildBannerModel(params: OtpAutoCompParams) = OtpBannerUiModel.Icon.Drawable(
        if (params.isSuccessfulOrder) R.drawable.ic_order_time else R.drawable.ic_order_fail
    )

    /**
     * The flag is read from flagGroupFive again on every call instead of being cached.
     */
    private fun isOtpAutoCompInfoEnabled() = fwfHelper.flagGroupFive.isEnabled(AppFeatureFlag.OTP_AUTO_COMP_INFO)
}
