/*
 * Shows the user's current subscription and drives the purchase, cancel, resume and price-change
 * actions from it. onCreate injects dependencies, builds the payment helper, inflates the views,
 * registers four LiveData observers and then asks the view model for the subscription. Each
 * observer gets Result Empty, Error or Success; these toggle the loader and either report an error
 * or bind the data. bindSubscription caches the last subscription, and several click handlers and
 * dialog callbacks read that cache and skip their work while it is null. The plans screen and the
 * external cancel flow report back through activity-result launchers and a cancellation listener,
 * which trigger a fresh load.
 */
package com.velrerex.subscription.screens.manage

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.lifecycleScope
import app.cancellation.CancellationNotifier
import com.velrerex.hs_core.extensions.runOnStartOnce
import com.velrerex.payment.screens.paymentsummary.view.PaymentSummaryFragment
import com.velrerex.subscription.R
import com.velrerex.subscription.benefits.SubscriptionBenefitFragment
import com.velrerex.subscription.benefits.SubscriptionBenefitView
import com.velrerex.subscription.purchase.HPlusPlansActivity
import com.velrerex.subscription.screens.dialogs.HPlusCancelDialog
import com.velrerex.subscription.screens.dialogs.HPlusPriceChangeDialog
import com.velrerex.subscription.screens.dialogs.HPlusSuccessDialog
import contract.PaymentResultContract
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import subscription.binding.ManageSubscriptionBinding
import subscription.inject.subscriptionComponent
import app.factory4.ViewModelFactory
import app.subscription.ui.HeaderBackListener
import subscription.ManageSubscriptionInfoUiModel
import dagger.android.HasAndroidInjector
import javax.inject.Inject
import subscription.ui.formatEndDate
import subscription.ui.isCancelled
import subscription.ui.isPendingAutoRenewOff
import subscription.ui.replaceEndDate
import subscription.ui.toBenefitItem
import subscription.ui.toPriceChangeDialogData
import subscription.model.Result
import subscription.model.Subscription
import app.intents.ExternalNavigator
import app.ui.payment.SubscriptionPaymentFlow
import app.di.factory.SubscriptionSignUpViewModel
import app.injection.voucher.VoucherSummary

class ManageSubscriptionActivity :
    AppCompatActivity(),
    HeaderBackListener,
    HPlusCancelDialog.CancelDialogListener,
    SubscriptionPaymentFlow.PaymentListener,
    HasAndroidInjector,
    CancellationNotifier.CancellationStatusListener,
    HPlusSuccessDialog.SuccessConfirmListener,
    HPlusPriceChangeDialog.SuccessDialogListener {

    // Activity-scoped view model, created through the injected factory.
    private val viewModel: SubscriptionSignUpViewModel by ViewModelLazy(
        SubscriptionSignUpViewModel::class,
        ViewModelStoreSupplier(this),
        { SimpleViewModelFactory(this) },
        CreationExtrasSupplier(null, this)
    )

    private lateinit var binding: ManageSubscriptionBinding

    /**
     * Registered during construction, since registerForActivityResult must be called before the
     * activity reaches STARTED; the plans result reloads the subscription only on RESULT_OK.
     */
    private val planLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(PaymentResultContract(), ::handlePlansResult)

    /**
     * The cancel result re-enables the cancel button whatever result code comes back.
     */
    private val cancelLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(PaymentResultContract(), ::handleCancelResult)

    /**
     * Built in onCreate once the view model is reachable; error messages, payment preparation and
     * the success celebration all go through it.
     */
    private lateinit var purchaseViewHelper: SubscriptionPaymentFlow

    /**
     * Last subscription passed to bindSubscription; null until the first successful load, and read
     * by dialogs, tracking and the banner check.
     */
    private var subscription: Subscription? = null

    /**
     * Must be injected before viewModel is first touched, because SimpleViewModelFactory reads it
     * when the lazy view model is created.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    @Inject
    lateinit var androidInjector: DispatchingAndroidInjector<Any>

    @Inject
    lateinit var hPlusNavigator: ExternalNavigator

    override fun androidInjector(): AndroidInjector<Any> = androidInjector

    /**
     * Price-change dialog: only a confirmation made to resume the subscription (auto-renew
     * pending off) sends a request; other confirmations do nothing here.
     */
    override fun onConfirmClicked(isResume: Boolean) {
        if (isResume) {
            viewModel.cancelSubscription(true)
        }
    }

    /** Price-change dialog: declining the new terms leads to the cancel flow. */
    override fun onCancelClicked() {
        cancelSubscription()
    }

    override fun onHeaderBackPressed() {
        finish()
    }

    /**
     * The payment was abandoned, so the purchase button becomes usable again.
     */
    override fun onPaymentCancel() {
        binding.btnPurchasePlus.isEnabled = true
    }

    /**
     * The returned intent is not read; the outcome arrives later through the completion LiveData
     * handled in observePurchaseState.
     */
    override fun onPaymentSuccess(data: Intent?) {
        viewModel.completeSubscription()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Injection has to come first: the next statement reads viewModel, whose creation goes
        // through the injected viewModelFactory.
        subscriptionComponent.injectManageSubscriptionActivity(this)

        purchaseViewHelper = SubscriptionPaymentFlow(
            activity = this,
            lifecycleOwner = this,
            listener = this,
            eventOrigin = viewModel.screenName,
            isSnbEnabled = viewModel.isSnbFlowEnabled(),
            isVoucherFeatureEnabled = viewModel.isVouchersFeatureEnabled()
        )
        binding = ManageSubscriptionBinding.inflate(layoutInflater)

        setContentView(binding.root)
        // Observers and click listeners are attached before the first load request at the end of
        // onCreate.
        observeViewModel()
        setupViews()

        // A missing extras bundle or key gives an empty screen name; openPlans forwards this same
        // value to the plans screen.
        viewModel.screenName = intent.extras?.getString("subscriptionEventOriginKey").orEmpty()

        viewModel.updateSubscription()
    }

    /**
     * Sends the same request as a resume confirmation in onConfirmClicked, but only while the
     * cached subscription is pending auto-renew off; nothing happens when no subscription is
     * cached.
     */
    override fun onSuccessDialogConfirmed() {
        subscription?.let {
            if (it.isPendingAutoRenewOff()) {
                viewModel.cancelSubscription(true)
            }
        }
    }

    override fun onSuccessTapped() {
        // Tells the caller that the flow ended successfully before closing.
        setResult(RESULT_OK)
        finish()
    }

    override fun onVoucherAccepted(voucherData: VoucherSummary) {
        viewModel.trackVoucherApplied(voucherData)
    }

    private fun observeCancellation() {
        // Tracks the cancel or resume request: Empty blocks the cancel button and shows the
        // loader, Error reports and unblocks, and Success unblocks and, when data is present,
        // reloads the subscription.
        viewModel.getUpdateLiveData().observe(this) { result ->
            when (result) {
                is Result.Empty -> {
                    binding.cancelSubscriptionButton.isClickable = false
                    binding.contentLoader.setLoaderVisibility(true)
                }

                is Result.Error -> {
                    showPurchaseError(result.message)
                    binding.contentLoader.setLoaderVisibility(false)
                    binding.cancelSubscriptionButton.isClickable = true
                }

                is Result.Success -> {
                    binding.contentLoader.setLoaderVisibility(false)
                    binding.cancelSubscriptionButton.isClickable = true
                    result.data?.let { subscription ->
                        viewModel.updateSubscription()
                        // A reload is requested in either case, but the dialog appears only when
                        // the returned subscription's autoRenew equals false.
                        if (subscription.autoRenew == false) {
                            showResumeSuccessDialog(subscription)
                        }
                    }
                }
            }
        }
    }

    private fun observePurchaseState() {
        // Handles completion after a payment success: Success with data rebinds the screen and
        // shows the celebration, while Success without data is treated as a failure and re-enables
        // purchase.
        viewModel.getCompletionLiveData().observe(this) { result ->
            when (result) {
                is Result.Empty -> binding.contentLoader.setLoaderVisibility(true)
                is Result.Error -> {
                    showPurchaseError(result.message)
                    binding.contentLoader.setLoaderVisibility(false)
                    binding.btnPurchasePlus.isEnabled = true
                }
                is Result.Success -> {
                    result.data?.let { subscription ->
                        bindSubscription(subscription)
                        purchaseViewHelper.showSuccessCelebration(subscription)
                    } ?: run {
                        purchaseViewHelper.showGenericError(binding.root)
                        binding.btnPurchasePlus.isEnabled = true
                    }
                    binding.contentLoader.setLoaderVisibility(false)
                }
            }
        }
    }

    private fun cancelSubscription() {
        // A view model flag chooses between the external cancel flow and the in-app confirmation
        // dialog.
        if (viewModel.isCancelFlutterEnabled) {
            // refreshPlan only records a plan-click event for the cached plan.
            refreshPlan()
            // The external flow reports back through cancelLauncher and the cancellation listener;
            // the cancel button stays disabled until handleCancelResult receives any result.
            hPlusNavigator.launchIntent(this, cancelLauncher, lifecycleScope)
            viewModel.addCancellationListener(this)
            binding.cancelSubscriptionButton.isEnabled = false
        } else {
            // Without a cached subscription this branch shows nothing and tracks nothing.
            subscription?.let { currentSubscription ->
                val title = replaceEndDate(
                    targetText = currentSubscription.textDetails.confirmationTitle,
                    endDate = currentSubscription.endDate
                )
                val message = replaceEndDate(
                    targetText = currentSubscription.textDetails.confirmationMessage,
                    endDate = currentSubscription.endDate
                )

                val cancelDialog = HPlusCancelDialog.createInstance(title, message).apply {
                    // Back presses and outside taps do not dismiss it, so the user must answer
                    // through onKeepSubscriptionClicked or onCancelSubscriptionClicked.
                    isCancelable = false
                    setPlanDialogListener(this@ManageSubscriptionActivity)
                }

                cancelDialog.show(supportFragmentManager, "HPlusCancelDialog")

                refreshPlan()
            }
        }
    }

    override fun onKeepSubscriptionClicked() {
        // Records a plan-change event with false for keeping the plan; onCancelSubscriptionClicked
        // sends true.
        subscription?.plan?.let { viewModel.trackPlanChange(it, false) }
    }

    override fun onCancelSubscriptionClicked() {
        // The cancel request is sent even when no subscription is cached; only the tracking
        // depends on the cached plan.
        viewModel.cancelSubscription(false)
        subscription?.plan?.let { viewModel.trackPlanChange(it, true) }
    }

    private fun handlePlansResult(result: ActivityResult) {
        if (result.resultCode == RESULT_OK) {
            viewModel.updateSubscription()
        }
    }

    private fun openPlans() {
        val intent = Intent(this, HPlusPlansActivity::class.java).apply {
            putExtra("subscriptionEventOriginKey", viewModel.screenName)
            // FLAG_ACTIVITY_CLEAR_TOP reuses a plans activity already in the task and clears the
            // activities above it, instead of stacking another copy.
            flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
        }
        planLauncher.launch(intent)
    }

    private fun handleCancelResult(result: ActivityResult) {
        // Re-enabled for every result code, so backing out of the external flow also restores the
        // button.
        binding.cancelSubscriptionButton.isEnabled = true
    }

    private fun observeViewModel() {
        observeSubscriptionStatus()
        observeOverview()
        observePurchaseState()
        observeCancellation()
    }

    private fun observeOverview() {
        // Plan selection result: Success carries a summary and a plan, which are destructured
        // below.
        viewModel.getPlanSelectionLiveData().observe(this) { result ->
            when (result) {
                is Result.Empty -> binding.contentLoader.setLoaderVisibility(true)
                is Result.Error -> {
                    showPurchaseError(result.message)
                    binding.contentLoader.setLoaderVisibility(false)
                    binding.btnPurchasePlus.isEnabled = true
                }
                is Result.Success -> {
                    binding.contentLoader.setLoaderVisibility(false)
                    result.data?.let { (summary, plan) ->
                        val paymentId = summary.paymentId.orEmpty()
                        // A null or empty paymentId cannot start a payment, so the user sees a
                        // generic error and can tap purchase again.
                        if (paymentId.isEmpty()) {
                            purchaseViewHelper.showGenericError(binding.root)
                            binding.btnPurchasePlus.isEnabled = true
                        } else {
                            // Otherwise the payment starts with a fixed screen name and with the
                            // voucher step kept.
                            purchaseViewHelper.preparePayment(
                                paymentId = paymentId,
                                subscription = summary,
                                subscriptionPlan = plan,
                                screenName = "SubscriptionOverviewScreen",
                                skipVoucher = false
                            )
                        }
                    }
                }
            }
        }
    }

    private fun observeSubscriptionStatus() {
        // Main load result, produced by updateSubscription.
        viewModel.getSubscribeLiveData().observe(this) { result ->
            when (result) {
                is Result.Error -> {
                    showPurchaseError(result.message)
                    binding.contentLoader.setLoaderVisibility(false)
                }
                is Result.Success -> {
                    result.data?.let { subscription ->
                        val id = subscription.status.statusId.orEmpty()
                        // A subscription without a status id closes the screen after the generic
                        // error, while a null payload shows the error and keeps the screen open.
                        if (id.isEmpty()) {
                            purchaseViewHelper.showGenericError(binding.root)
                            finish()
                        } else {
                            bindSubscription(subscription)
                        }
                    } ?: purchaseViewHelper.showGenericError(binding.root)
                    // The loader hides in every Success case, the error ones included.
                    binding.contentLoader.setLoaderVisibility(false)
                }
                is Result.Empty -> {
                    binding.contentLoader.setLoaderVisibility(true)
                }
            }
        }
    }

    private fun bindSubscription(subscription: Subscription) {
        // Cached first, so that setupHPlusBanner at the end checks eligibility against this same
        // subscription.
        this.subscription = subscription
        // The info view marks the plan as cancelled both when it is cancelled and when auto-renew
        // is pending off.
        binding.viewSubscriptionInfo.bindUiModel(
            ManageSubscriptionInfoUiModel(
                status = subscription.status,
                expiryDate = formatEndDate(subscription.endDate),
                plan = getPlanId(subscription),
                isCancelled = subscription.isCancelled() || subscription.isPendingAutoRenewOff(),
                endDateLabel = subscription.textDetails.endDateLabel,
                statusValue = subscription.textDetails.statusValue
            )
        )

        // Only a fully cancelled subscription allows a new purchase; a pending auto-renew off
        // shows the resume button instead.
        val allowNewPurchase = subscription.isCancelled()
        updateErrorView(subscription)
        binding.btnPurchasePlus.isVisible = allowNewPurchase
        binding.btnPurchasePlus.isEnabled = allowNewPurchase
        binding.btnResumeSubscription.isVisible = subscription.isPendingAutoRenewOff()
        binding.btnPurchasePlus.setTag(R.id.plan_id_tag, subscription.plan?.planId)
        binding.btnPurchasePlus.setTag(R.id.subscription_plan_tag, subscription.plan)
        // The view model's isActive check decides whether the cancel button is visible.
        binding.cancelSubscriptionButton.isVisible =
            viewModel.isActive(subscription)

        // The payment summary appears only for a subscription that is not cancelled and has a
        // payment id.
        showPaymentSummary(subscription.paymentId, allowNewPurchase)
        updateBenefits(subscription)
        updatePriceChange(subscription)
        setupHPlusBanner()
    }

    private fun getPlanId(subscription: Subscription) =
        subscription.plan?.detail.toString()

    private fun onPurchaseClick(view: View) {
        openPlans()
    }

    private fun setupViews() {
        binding.contentLoader.setLoaderVisibility(false)
        binding.subscriptionHeaderLayout.setHeaderLister(this)
        // The payment views stay hidden unless showPaymentSummary reveals them.
        binding.tvPayment.visibility = View.GONE
        binding.cvPayment.visibility = View.GONE
        // Disabled until bindSubscription enables it for a cancelled subscription.
        binding.btnPurchasePlus.isEnabled = false
        binding.btnPurchasePlus.setOnClickListener(this::onPurchaseClick)
        binding.cancelSubscriptionButton.setOnClickListener(this::onCancelClick)
        binding.btnResumeSubscription.setOnClickListener(this::onResumeClick)
    }

    private fun onCancelClick(view: View) {
        cancelSubscription()
    }

    private fun onHPlusBannerClick(view: View) {
        hPlusNavigator.openUrl(this, viewModel.campaignId.toString())
    }

    private fun showPaymentSummary(paymentId: String?, allowNewPurchase: Boolean) {
        val id = paymentId.orEmpty()

        // This only reveals the payment views and swaps in the fragment; it never hides them, so a
        // later bind that fails the check leaves them as they were.
        if (id.isNotEmpty() && !allowNewPurchase) {
            binding.tvPayment.visibility = View.VISIBLE
            binding.cvPayment.visibility = View.VISIBLE
            supportFragmentManager
                .beginTransaction()
                .replace(
                    R.id.cv_payment,
                    PaymentSummaryFragment.newInstance(paymentId = id)
                )
                .runOnStartOnce(lifecycle)
        }
    }

    private fun showSuccessDialog() {
        // Opened by the resume button; does nothing when no subscription is cached.
        subscription?.let { currentSubscription ->
            val message = replaceEndDate(
                targetText = currentSubscription.textDetails.resumeMessage,
                endDate = currentSubscription.endDate
            )

            val resumeSuccessDialog = HPlusSuccessDialog.createInstance(
                successTitle = currentSubscription.textDetails.resumeTitle,
                successMessage = message,
                isCancellable = true
            ).apply {
                // The listener is set so that this dialog's callbacks reach this activity.
                setSuccessDialogListener(this@ManageSubscriptionActivity)
            }

            resumeSuccessDialog.show(supportFragmentManager, "HPlusSuccessDialog")
        }
    }

    private fun showResumeSuccessDialog(currentSubscription: Subscription) {
        // Shown after a successful cancel or resume request; it uses the success text, a fixed
        // title string and no listener.
        val message = replaceEndDate(
            targetText = currentSubscription.textDetails.successMessage,
            endDate = currentSubscription.endDate
        )

        val resumeSuccessDialog = HPlusSuccessDialog.createInstance(
            successTitle = getString(R.string.success),
            successMessage = message
        )

        resumeSuccessDialog.show(supportFragmentManager, "HPlusSuccessDialog")
    }

    private fun updateBenefits(subscription: Subscription) {
        // Benefits appear only when the feature flag is on and the subscription has a promo code.
        if (viewModel.isFwfSubscriptionEnabled) {
            subscription.promoCode?.let {
                showBenefits(it.toBenefitItem())
            }
        }
    }

    private fun onResumeClick(view: View) {
        showSuccessDialog()
    }

    private fun updatePriceChange(subscription: Subscription) {
        val newTerms = subscription.newTerms

        // The banner needs both the price-change flag and new terms; the dialog data is built once
        // here and reused on every tap.
        if (viewModel.isPriceChangeEnabled() && newTerms != null) {
            val model = subscription.toPriceChangeDialogData()

            binding.priceChangeView.apply {
                root.visibility = View.VISIBLE
                // A null message shows as empty text.
                priceChangeText.text = newTerms.message.orEmpty()
                root.setOnClickListener {
                    showPriceChangeDialog(model)
                }
            }
        }
    }

    private fun showPriceChangeDialog(model: HPlusPriceChangeDialog.PriceChangeData) {
        val changeDialog = HPlusPriceChangeDialog.createInstance(
            data = model
        )

        // The dialog's confirm and decline choices come back through onConfirmClicked and
        // onCancelClicked.
        changeDialog.setPriceChangeDialogListener(this)

        changeDialog.show(supportFragmentManager, "HPlusPriceChangeDialog")
    }

    private fun updateErrorView(subscription: Subscription) {
        // Uses the same condition as the info view's cancelled flag.
        val shouldShowView = subscription.isCancelled() || subscription.isPendingAutoRenewOff()
        binding.errorView.root.visibility = if (shouldShowView) View.VISIBLE else View.GONE

        // The text is set even when the view is hidden.
        val errorMessage = replaceEndDate(
            targetText = subscription.textDetails.errorMessage,
            endDate = subscription.endDate
        )

        binding.errorView.errorCardText.text = errorMessage
    }

    private fun showBenefits(benefitData: SubscriptionBenefitView.BenefitViewData) {
        binding.benefitHolder.visibility = View.VISIBLE
        supportFragmentManager
            .beginTransaction()
            .replace(
                R.id.benefit_holder,
                SubscriptionBenefitFragment.newInstance(
                    benefitViewData = benefitData
                )
            )
            .runOnStartOnce(lifecycle)
    }

    private fun setupHPlusBanner() {
        // Eligibility reads the cached subscription set at the start of bindSubscription; the
        // banner is only ever shown here, never hidden.
        if (viewModel.isBannerEligible(subscription)) {
            binding.hPlusBanner.visibility = View.VISIBLE
            binding.hPlusBanner.setOnClickListener(::onHPlusBannerClick)
        }
    }

    private fun showPurchaseError(message: String?) {
        // A null message falls back to the generic error.
        if (message != null) {
            purchaseViewHelper.showSnackbar(
                container = binding.root,
                message = message,
                messageType = SubscriptionPaymentFlow.MessageType.Error
            )
        } else {
            purchaseViewHelper.showGenericError(binding.root)
        }
    }

    private fun refreshPlan() {
        // Records a plan-click event for the cached plan, and does nothing when there is none; it
        // loads no data.
        subscription?.plan?.let { viewModel.trackPlanClicked(it) }
    }

    override fun onCancellationStatusUpdate(isCancelled: Boolean) {
        // Only a completed cancellation reloads and unregisters; a false status keeps this
        // activity listening.
        if (isCancelled) {
            viewModel.updateSubscription()
            viewModel.clearCancellationListener()
        }
    }
}
