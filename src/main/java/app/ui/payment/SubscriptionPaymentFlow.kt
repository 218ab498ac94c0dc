/*
 * Drives a subscription purchase: preparePayment builds a PaymentConfig from the plan, then either
 * opens a voucher dialog or launches the payment screen at once. The voucher dialogs, the payment
 * result and the success celebration dialog all call back into this class, which forwards them to
 * PaymentListener. paymentConfig is the shared state: launchPayment does nothing until
 * preparePayment has set it, so preparePayment must run first. The class also shows error and
 * success snackbars anchored to a given view.
 */
package app.ui.payment

import kotlin.Pair
import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import app.injection.voucher.SubscriptionPlanArgs
import app.injection.voucher.VoucherSummary
import com.velrerex.hs_core_ui.dialog.HsSuccessCelebrationDialogFragment
import com.velrerex.payment.PaymentActivity
import com.velrerex.payment.PaymentConfig
import com.velrerex.subscription.R
import com.velrerex.subscription.purchase.HPlusPlansActivity
import com.velrerex.subscription.vouchers.HPlusApplyVoucherDialog
import com.velrerex.subscription.vouchers.HPlusVoucherDialog
import contract.PaymentResultContract
import app.infodialog.DialogPresenter
import app.infodialog.config.CoralStyle
import app.infodialog.config.GreenStyle
import app.infodialog.config.InfoDialogConfig
import app.infodialog.config.PopupAlignment
import app.infodialog.config.SnackbarAction
import subscription.model.Plan
import subscription.model.Subscription
import subscription.model.VoucherInfo
import subscription.ui.displayName
import subscription.ui.replaceEndDate

class SubscriptionPaymentFlow(
    private val activity: FragmentActivity,
    private val lifecycleOwner: LifecycleOwner,
    private val listener: PaymentListener,
    private val eventOrigin: String,
    private val isSnbEnabled: Boolean,
    private val isVoucherFeatureEnabled: Boolean
) : HPlusVoucherDialog.VoucherDialogListener, HsSuccessCelebrationDialogFragment.ButtonListener,
    HPlusApplyVoucherDialog.VoucherDialogListener {

    enum class MessageType {
        Success, Error
    }

    /**
     * onPaymentCancel is reached both from a cancelled payment screen and from a cancelled success
     * celebration dialog.
     */
    interface PaymentListener {
        fun onSuccessTapped()
        fun onPaymentCancel()
        fun onPaymentSuccess(data: Intent?)
        fun onVoucherAccepted(voucher: VoucherSummary)
    }

    /**
     * Null until preparePayment runs; each call replaces it, so a later launch uses the most
     * recently prepared plan.
     */
    private var paymentConfig: PaymentConfig? = null

    /**
     * Registered in the initializer, so this object must be built before the activity reaches
     * STARTED; the Activity Result API rejects registration after that point.
     */
    private val paymentLauncher =
        activity.registerForActivityResult(PaymentResultContract()) { result ->
            handlePaymentResult(result)
        }

    private fun formatPriceLabel(subscriptionPlan: Plan): String {
        // Values from priceDetails take priority over the plan's own planPrice and frequency, and
        // each falls back separately when it is missing.
        val price = subscriptionPlan.priceDetails?.monthly ?: subscriptionPlan.planPrice
        val frequency = subscriptionPlan.priceDetails?.frequency ?: subscriptionPlan.frequency
        return activity.getString(R.string.subscription_price_multiple_plans, price, frequency)
    }

    private fun getSnbDescription(subscriptionPlan: Plan): String? {
        // Returns null when the feature is off, but an empty string when it is on and the plan has
        // no cashback message, so the two cases reach infoBannerText as different values.
        if (!isSnbEnabled) return null
        return subscriptionPlan.priceDetails?.cashback?.paymentMessage ?: ""
    }

    private fun handlePaymentResult(result: ActivityResult?) {
        if (result == null) return

        // Result codes other than OK and CANCELED are ignored, and nothing reaches the listener.
        when (result.resultCode) {
            Activity.RESULT_OK -> listener.onPaymentSuccess(result.data)
            Activity.RESULT_CANCELED -> listener.onPaymentCancel()
        }
    }

    private fun launchPayment() {
        paymentConfig?.let { config ->
            val intent = PaymentActivity.createIntent(activity, config)
            paymentLauncher.launch(intent)
        }
    }

    /**
     * Uses a fixed screen name rather than the one passed to preparePayment; both voucher dialogs
     * share the fragment tag HPlusVoucherDialog.
     */
    private fun showApplyVoucherDialog(plan: Plan) {
        val args = SubscriptionPlanArgs(
            screenName = "SubscriptionSignUpScreen",
            eventOrigin = eventOrigin,
            selectedPlan = plan,
            isEditable = true
        )
        val voucherDialog = HPlusApplyVoucherDialog.newInstance(args)
        voucherDialog.setVoucherDialogListener(this)
        voucherDialog.show(activity.supportFragmentManager, "HPlusVoucherDialog")
    }

    private fun showVoucherDialog(voucher: VoucherSummary) {
        val voucherDialog = HPlusVoucherDialog.newInstance(voucher)
        voucherDialog.setVoucherDialogListener(this)
        voucherDialog.show(activity.supportFragmentManager, "HPlusVoucherDialog")
    }

    private fun showVoucherFlow(voucher: VoucherSummary, plan: Plan) {
        // With the flag on, the editable apply dialog receives only the plan; otherwise
        // HPlusVoucherDialog receives the summary built in preparePayment.
        if (isVoucherFeatureEnabled) {
            showApplyVoucherDialog(plan)
        } else {
            showVoucherDialog(voucher)
        }
    }

    override fun onVoucherApplied(voucherSummary: VoucherSummary) {
        // The payment is launched before the listener hears about the voucher.
        launchPayment()
        listener.onVoucherAccepted(voucherSummary)
    }

    fun showErrorMessage(parentContainer: View, message: String?) {
        // A null message falls back to the generic error string.
        if (message != null) {
            showSnackbar(parentContainer, message, MessageType.Error)
        } else {
            showGenericError(parentContainer)
        }
    }

    fun showGenericError(container: View) {
        showSnackbar(container, activity.getString(R.string.general_error), MessageType.Error)
    }

    fun showSnackbar(container: View, message: String?, messageType: MessageType) {
        // A null or empty message shows nothing.
        if (message.isNullOrEmpty()) return

        // Errors use CoralStyle and successes use GreenStyle.
        val style = when (messageType) {
            MessageType.Error -> CoralStyle
            MessageType.Success -> GreenStyle
        }
        val config = InfoDialogConfig(
            message = message,
            style = style,
            hasBottomDivider = false,
            closable = false,
            position = SnackbarAction,
            duration = PopupAlignment,
        )
        // A new popup is created on each call, anchored to container and bound to lifecycleOwner.
        DialogPresenter.create(
            context = activity,
            anchor = container,
            config = config,
            lifecycleOwner = lifecycleOwner
        ).show()

    }

    /**
     * With an applied offer and skipVoucher false, a voucher dialog appears, and payment waits for
     * that dialog's callback; with no offer, or with skipVoucher true, payment launches directly.
     */
    fun preparePayment(
        paymentId: String,
        subscription: Subscription,
        subscriptionPlan: Plan,
        screenName: String,
        skipVoucher: Boolean
    ) {
        // The same price label serves as both the service subtitle and the summary subtitle.
        val priceLabel = formatPriceLabel(subscriptionPlan)
        val planTitle = subscriptionPlan.planTitle
        val description = subscriptionPlan.planDescription
        val buttonLabel = activity.getString(R.string.purchase)
        val changePaymentOption = activity.getString(R.string.change_payment_option)
        val cancelPayment = activity.getString(R.string.cancel_payment)

        paymentConfig = PaymentConfig(
            paymentId = paymentId,
            serviceTitle = planTitle,
            serviceSubtitle = priceLabel,
            serviceDescription = description,
            payButtonTitle = buttonLabel,
            summaryTitle = planTitle,
            summarySubtitle = priceLabel,
            primaryButtonTitle = changePaymentOption,
            secondaryButtonTitle = cancelPayment,
            screenType = "subscription",
            screenName = screenName,
            eventOrigin = eventOrigin,
            infoBannerText = getSnbDescription(subscriptionPlan)
        )

        // Only the first applied offer is considered; any others are ignored.
        val voucher = subscription.offersApplied.firstOrNull()
        if (voucher != null && skipVoucher.not()) {
            val data = voucher.buildVoucherData(subscription, screenName)
            showVoucherFlow(data, subscriptionPlan)
        } else {
            launchPayment()
        }
    }

    override fun onVoucherDialogContinue(subsData: Pair<Subscription, Plan>) {
        // Payment launches either way, and the listener hears of a voucher only when the
        // subscription has an applied offer.
        launchPayment()
        // The summary is built with the fixed sign-up screen name, not the screen name given to
        // preparePayment.
        val voucher = subsData.first.offersApplied.firstOrNull()
        if (voucher != null) {
            listener.onVoucherAccepted(
                voucher.buildVoucherData(subsData.first, "SubscriptionSignUpScreen")
            )
        }
    }

    fun showSuccessCelebration(subscription: Subscription) {
        // The subscription's end date is substituted into its success message text.
        val dialogMessage = replaceEndDate(subscription.textDetails.successMessage, subscription.endDate)

        HsSuccessCelebrationDialogFragment.newInstance(
            headerImageResId = R.drawable.ic_horizontal_logo_hs_plus,
            message = dialogMessage,
            buttonText = activity.getString(R.string.lets_order)
        ).apply {
            setButtonListener(this@SubscriptionPaymentFlow)
            // Not cancelable, so back presses and outside taps do not dismiss it; its button
            // reaches onSuccessTapped through onButtonClick.
            isCancelable = false
        }.show(activity.supportFragmentManager, HPlusPlansActivity::class.simpleName)
    }

    override fun onButtonClick() {
        listener.onSuccessTapped()
    }

    /**
     * A cancelled celebration dialog is reported to the listener as a payment cancel.
     */
    override fun onDialogCancelled() {
        listener.onPaymentCancel()
    }

    /**
     * Maps an applied offer to a VoucherSummary: the title and subtitle come from the offer, and
     * the prices and currency come from the subscription's priceDetails.
     */
    private fun VoucherInfo.buildVoucherData(subscription: Subscription, screenName: String) =
        VoucherSummary(
            voucherTitle = displayName(),
            voucherSubtitle = detail,
            subscriptionPrice = subscription.priceDetails.planPrice,
            discount = subscription.priceDetails.totalDiscount,
            totalPrice = subscription.priceDetails.price,
            currency = subscription.priceDetails.currency,
            screenName = screenName
        )
}
