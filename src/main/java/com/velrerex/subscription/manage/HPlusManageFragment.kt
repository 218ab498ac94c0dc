/*
 * Renders the manage screen for an existing subscription and lets the user cancel it, resume it or
 * buy a plan again. On attach the fragment injects itself, subscribes to two view-model LiveData
 * streams and asks for the subscription. The details stream fills the header, savings, plan
 * details, payment summary and error card, and keeps the result in currentSubscription. The update
 * stream reacts to cancel and resume requests with the loader and a success dialog. Cancelling
 * goes through an external activity plus a cancellation listener, and a returned plan purchase or
 * a confirmed cancellation triggers another load.
 */
package com.velrerex.subscription.manage

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import app.bridge.HPlusUserProvider
import app.cancellation.CancellationNotifier
import com.velrerex.hs_core.extensions.runOnStartOnce
import com.velrerex.payment.screens.paymentsummary.view.PaymentSummaryFragment
import com.velrerex.subscription.R
import com.velrerex.subscription.purchase.HPlusPlansActivity
import com.velrerex.subscription.screens.dialogs.HPlusSuccessDialog
import subscription.binding.FragmentHPlusManageBinding
import subscription.ui.isCancelled
import subscription.ui.isPendingAutoRenewOff
import subscription.ui.isPendingState
import subscription.ui.replaceEndDate
import app.factory4.ViewModelFactory
import header.HeaderBackListener
import app.ui.helpers.setTextColorRes
import subscription.inject.subscriptionComponent
import javax.inject.Inject
import subscription.model.Result
import subscription.model.Subscription
import subscription.model.SubscriptionConfig
import subscription.model.SubscriptionStatusDetails
import app.intents.ExternalNavigator
import app.ui.payment.SubscriptionPaymentFlow
import app.di.factory.SubscriptionSignUpViewModel
import app.injection.voucher.VoucherSummary

class HPlusManageFragment : Fragment(), SubscriptionPaymentFlow.PaymentListener, HeaderBackListener,
    CancellationNotifier.CancellationStatusListener,
    HPlusSuccessDialog.SuccessConfirmListener {

    // The factory always builds the view model through the injected factory, whatever class is requested
    private val viewModel: SubscriptionSignUpViewModel by viewModels {
        object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T =
                viewModelFactory.create(SubscriptionSignUpViewModel::class.java) as T
        }
    }
    /**
     * Read lazily by the viewModels factory above, so injection must finish before the first
     * access to viewModel.
     */
    @Inject internal lateinit var viewModelFactory: ViewModelFactory
    @Inject lateinit var hPlusUserProvider: HPlusUserProvider
    @Inject lateinit var hPlusNavigator: ExternalNavigator
    @Inject lateinit var subscriptionFwfHelper: SubscriptionConfig

    private lateinit var purchaseViewHelper: SubscriptionPaymentFlow
    private lateinit var binding: FragmentHPlusManageBinding
    /**
     * Last subscription given to loadSubscription. It is null until the first successful load, and
     * while it is null the resume, tracking and dialog-confirm paths do nothing.
     */
    private var currentSubscription: Subscription? = null

    /**
     * Fires on any result of the cancellation activity, including back or cancel. It re-enables
     * the cancel button that handleCancelSubscription disabled.
     */
    private val flutterActivityLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        binding.cancelSubscriptionButton.isEnabled = true
    }

    /**
     * Only RESULT_OK from the plans screen reloads the subscription. A cancelled or dismissed
     * purchase leaves the current rendering as it is.
     */
    private val subscriptionActivityLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        if (it.resultCode == Activity.RESULT_OK) {
            viewModel.updateSubscription()
        }
    }

    /**
     * The order is: track the click, launch the external flow, register for the cancellation
     * status, then disable the button. The disabled button stops a second launch until
     * flutterActivityLauncher reports back.
     */
    private fun handleCancelSubscription() {
        trackCancelSubscriptionClickedEvent()
        hPlusNavigator.launchIntent(
            context = requireContext(),
            launcher = flutterActivityLauncher,
            scope = lifecycleScope
        )
        viewModel.addCancellationListener(this)
        binding.cancelSubscriptionButton.isEnabled = false
    }

    /**
     * A null message falls back to the generic error view. Any non-null message, even an empty
     * one, is shown as an error snackbar.
     */
    private fun handleError(message: String?) {
        message?.let {
            purchaseViewHelper.showSnackbar(
                binding.root,
                it,
                SubscriptionPaymentFlow.MessageType.Error
            )
        } ?: kotlin.run {
            purchaseViewHelper.showGenericError(binding.root)
        }
    }

    private fun handleErrorView(subscription: Subscription) {
        // The card is shown for a cancelled subscription and for one that is pending auto-renew
        // off, and hidden otherwise.
        binding.errorView.root.visibility = if (subscription.isCancelled() || subscription.isPendingAutoRenewOff()) {
            VISIBLE
        } else {
            GONE
        }

        // The text is set even when the card is hidden, so it is already current if a later load
        // shows the card.
        binding.errorView.errorCardText.text = replaceEndDate(subscription.textDetails.errorMessage, subscription.endDate)
    }

    private fun handleResumeSubscription() {
        // Does nothing until a subscription has loaded. The dialog gets this fragment as its
        // listener, so confirming it reaches onSuccessDialogConfirmed.
        currentSubscription?.let {
            val description = replaceEndDate(it.textDetails.resumeMessage, it.endDate)
            HPlusSuccessDialog
                .createInstance(it.textDetails.resumeTitle, description, true)
                .apply {
                    setSuccessDialogListener(this@HPlusManageFragment)
                }
                .show(childFragmentManager, "HPlusSuccessDialog")
        }
    }

    private fun initViews() {
        binding.subscriptionHeaderLayout.setHeaderListener(this)
        binding.contentLoader.setLoaderVisibility(false)
        // The purchase button stays disabled until loadSubscription sees a cancelled subscription
        // and enables it.
        binding.btnPurchasePlus.isEnabled = false

        binding.btnPurchasePlus.setOnClickListener {
            startHPlusPurchasePage()
        }

        binding.cancelSubscriptionButton.setOnClickListener {
            handleCancelSubscription()
        }

        binding.btnResumeSubscription.setOnClickListener {
            handleResumeSubscription()
        }
    }

    private fun loadHeaderView(subscription: Subscription) {
        val details = subscription.managePageDetails
        loadSavingsValue(details)
        binding.savingsContent.savingsTitle.text = details?.savingsAmountLabel.orEmpty()
        binding.savingsContent.savingsDescription.text = details?.savingsAmountSubtitle.orEmpty()
        // Prefers a non-empty savings currency from the page details, otherwise the plan currency,
        // otherwise empty. For example, a savingsAmountCurrency of "" with a planCurrency of "X"
        // shows "X".
        binding.savingsContent.savingsText.text =
            details?.savingsAmountCurrency?.takeIf { it.isNotEmpty() }
                ?: subscription.plan?.planCurrency.orEmpty()
        binding.savingsContent.statusDescriptionBinding.description.text =
            details?.bannerEndDateValue.orEmpty()
        binding.savingsContent.statusBinding.title.text =
            details?.bannerStatusValue.orEmpty()
        binding.savingsContent.statusDescriptionBinding.container.visibility =
            if (!subscription.isPendingState()) VISIBLE else GONE
        binding.savingsContent.statusBinding.container.visibility =
            if (!subscription.isPendingState()) VISIBLE else GONE
        // The reverse of the two lines above: the savings subtitle shows only in the pending
        // state, while the status banner and end date show only outside it.
        binding.savingsContent.savingsDescription.visibility =
            if (!subscription.isPendingState()) GONE else VISIBLE
        // Pending auto-renew off gets the neutral status styling. Other states keep the layout's
        // styling.
        if (subscription.isPendingAutoRenewOff()) {
            binding.savingsContent.statusBinding.title.setTextColorRes(R.color.TypographyPrimary)
            binding.savingsContent.statusBinding.container.backgroundTintList = ColorStateList.valueOf(
                ContextCompat.getColor(requireContext(), R.color.NeutralSurfaceAccent)
            )
        }
    }

    private fun loadManageDetails(subscription: Subscription) {
        val manageDetails = subscription.managePageDetails
        binding.planDetailsTitle.text = manageDetails?.planDetailsTitle.orEmpty()
        binding.subscriptionDetails.statusLabel.text = manageDetails?.statusLabel.orEmpty()
        binding.subscriptionDetails.subscriptionStatus.text = manageDetails?.statusValue.orEmpty()
        binding.subscriptionDetails.planTypeTitle.text = manageDetails?.planTypeLabel.orEmpty()
        binding.subscriptionDetails.planTypeValue.text = manageDetails?.planType.orEmpty()
        binding.subscriptionDetails.monthlyFeeTitle.text = manageDetails?.monthlyFeeLabel.orEmpty()
        binding.subscriptionDetails.monthlyFeeValue.text = manageDetails?.monthlyFee.orEmpty()
        binding.subscriptionDetails.expiresOnTitle.text = manageDetails?.expiresOnLabel.orEmpty()
        binding.subscriptionDetails.expiresOnValue.text = manageDetails?.expiresOnValue.orEmpty()
        // Outside the pending state the status value takes the error colour. In the pending state
        // it keeps the layout colour.
        if (!subscription.isPendingState()) {
            binding.subscriptionDetails.subscriptionStatus.setTextColorRes(R.color.FeedbackErrorPrimary)
        }
    }

    private fun loadPaymentDetail(subscription: Subscription, isCancelled: Boolean) {
        val manageDetails = subscription.managePageDetails

        // The fallback string is used only when the title is null. An empty title is shown as
        // empty.
        binding.paymentDetailsLabel.text = manageDetails?.paymentDetailsTitle
            ?: getString(R.string.payment)

        // The payment summary is added only for a non-empty paymentId on a subscription that is
        // not cancelled. Otherwise these views keep their layout visibility.
        subscription.paymentId?.let {
            if (it.isNotEmpty() && !isCancelled) {
                binding.paymentDetailsLabel.visibility = VISIBLE
                binding.cvPayment.visibility = VISIBLE

                // The summary fragment replaces whatever is in cv_payment through the parent's
                // manager, so repeated loads swap it rather than stacking copies.
                parentFragmentManager.beginTransaction()
                    .replace(
                        R.id.cv_payment,
                        PaymentSummaryFragment.newInstance(it)
                    )
                    .runOnStartOnce(lifecycle)
            }
        }
    }

    private fun loadSavingsValue(details: SubscriptionStatusDetails?) {
        // A non-empty savings value from the details is shown directly. A null or empty value is
        // fetched from the user provider in the view lifecycle scope, and the text is set when the
        // callback returns.
        details?.savingsAmountValue.let {
            if (!it.isNullOrEmpty()) {
                binding.savingsContent.savingsValue.text = it
            } else {
                hPlusUserProvider.getUserSaving(viewLifecycleOwner.lifecycleScope) { value ->
                    binding.savingsContent.savingsValue.text = value
                }
            }
        }
    }

    private fun loadSubscription(subscription: Subscription) {
        currentSubscription = subscription
        // Despite its name, hideView is true for a cancelled subscription. In that case the
        // purchase button is shown and enabled, and the payment summary is suppressed.
        val hideView = subscription.isCancelled()
        binding.btnPurchasePlus.visibility = if (hideView) VISIBLE else GONE
        binding.btnPurchasePlus.isEnabled = hideView
        binding.btnResumeSubscription.visibility =
            if (subscription.isPendingAutoRenewOff()) VISIBLE else GONE
        // The plan id and the plan are stored as tags on the purchase button for later readers of
        // that view.
        binding.btnPurchasePlus.setTag(R.id.plan_id_tag, subscription.plan?.planId)
        binding.btnPurchasePlus.setTag(R.id.subscription_plan_tag, subscription.plan)
        // Whether to offer cancellation is decided by the view model, not by the local status
        // helpers.
        binding.cancelSubscriptionButton.visibility = if (viewModel.isActive(subscription)) {
            VISIBLE
        } else {
            GONE
        }
        // Each successful load re-renders every section from the same subscription.
        handleErrorView(subscription)
        loadPaymentDetail(subscription, hideView)
        loadHeaderView(subscription)
        loadManageDetails(subscription)
    }

    private fun observeLiveData() {
        // Both observers use the fragment as owner and are registered from onAttach. LiveData
        // delivers only once the fragment is started, by which time onCreateView has inflated the
        // binding.
        observeSubscriptionDetailLiveData()
        observeAutoRenewCancellation()
    }

    private fun showSuccessDialog(subscription: Subscription) {
        HPlusSuccessDialog
            .createInstance(
                getString(R.string.success),
                replaceEndDate(subscription.textDetails.successMessage, subscription.endDate)
            )
            .show(childFragmentManager, "HPlusSuccessDialog")
    }

    private fun startHPlusPurchasePage() {
        // Passes the screen name on under the same extra key that onAttach reads from the host
        // intent.
        subscriptionActivityLauncher.launch(
            Intent(requireContext(), HPlusPlansActivity::class.java).apply {
                putExtra("subscriptionEventOriginKey", viewModel.screenName)
                flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
            }
        )
    }

    private fun trackCancelSubscriptionClickedEvent() {
        // Tracks the click only when both a subscription and its plan are known.
        currentSubscription?.let {
            it.plan?.let { plan ->
                viewModel.trackPlanClicked(plan)
            }
        }
    }

    override fun onAttach(context: Context) {
        // Must run before the next statement, because reading viewModel there creates the view
        // model through the injected factory.
        requireContext().subscriptionComponent.injectManageFragment(this)

        purchaseViewHelper = SubscriptionPaymentFlow(
            requireActivity(),
            this,
            this,
            viewModel.screenName,
            viewModel.isSnbFlowEnabled(),
            viewModel.isVouchersFeatureEnabled()
        )

        viewModel.screenName = requireActivity().intent.extras?.getString(
            "subscriptionEventOriginKey"
        ).orEmpty()

        observeLiveData()
        viewModel.updateSubscription()

        super.onAttach(context)
    }

    /**
     * Only a true status reloads the subscription and drops the listener. False leaves the
     * listener registered for a later update.
     */
    override fun onCancellationStatusUpdate(isCancelled: Boolean) {
        if (isCancelled) {
            viewModel.updateSubscription()
            viewModel.clearCancellationListener()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentHPlusManageBinding.inflate(inflater, container, false)
        // The click listeners and the initial loader state are set on each new view.
        initViews()

        return binding.root
    }

    override fun onSuccessDialogConfirmed() {
        // Acts only for a subscription pending auto-renew off. The view model's
        // cancelSubscription(true) result then arrives through the update stream.
        if (currentSubscription?.isPendingAutoRenewOff() == true) {
            viewModel.cancelSubscription(true)
        }
    }

    override fun onSuccessTapped() {
        // Reports RESULT_OK to whoever launched the host activity, then closes it.
        requireActivity().apply {
            setResult(Activity.RESULT_OK)
            finish()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Requests a fresh load each time a view is created, besides the request made in onAttach.
        viewModel.updateSubscription()
    }

    override fun onVoucherAccepted(voucherData: VoucherSummary) {
        viewModel.trackVoucherApplied(voucherData)
    }

    private fun observeAutoRenewCancellation() {
        // Empty marks a request in progress: the loader shows and the cancel button stops taking
        // clicks until Error or Success restores it.
        viewModel.getUpdateLiveData().observe(this) {
            when (it) {
                is Result.Empty -> {
                    binding.cancelSubscriptionButton.isClickable = false
                    binding.contentLoader.setLoaderVisibility(true)
                }
                is Result.Error -> {
                    handleError(it.message)
                    binding.contentLoader.setLoaderVisibility(false)
                    binding.cancelSubscriptionButton.isClickable = true
                }
                is Result.Success -> {
                    binding.contentLoader.setLoaderVisibility(false)
                    binding.cancelSubscriptionButton.isClickable = true
                    // Any non-null result triggers a reload. The success dialog appears only when
                    // autoRenew is exactly false, so a null value shows no dialog.
                    it.data?.let { subscription ->
                        viewModel.updateSubscription()
                        if (subscription.autoRenew == false) {
                            showSuccessDialog(subscription)
                        }
                    }
                }
            }
        }
    }

    private fun observeSubscriptionDetailLiveData() {
        // A Success with null data shows the generic error but keeps the screen open. The loader
        // is hidden after either Success branch and after Error.
        viewModel.getSubscribeLiveData().observe(this) {
            when (it) {
                is Result.Error -> {
                    handleError(it.message)
                    binding.contentLoader.setLoaderVisibility(false)
                }
                is Result.Success -> {
                    it.data?.let { subscription ->
                        // Without a status message there is nothing to manage, so the screen is closed
                        if (subscription.textDetails.message.isEmpty()) {
                            purchaseViewHelper.showGenericError(binding.root)
                            requireActivity().finish()
                        } else {
                            loadSubscription(subscription)
                        }
                    } ?: purchaseViewHelper.showGenericError(binding.root)

                    binding.contentLoader.setLoaderVisibility(false)
                }
                is Result.Empty -> {
                    binding.contentLoader.setLoaderVisibility(true)
                }
            }
        }
    }

    override fun onHeaderBackPressed() {
        requireActivity().finish()
    }

    override fun onPaymentCancel() {
    }

    override fun onPaymentSuccess(result: Intent?) {
        // A completed payment is handed to the view model to finish the subscription.
        viewModel.completeSubscription()
    }

    companion object {
        /**
         * Takes no arguments, because every input comes from injection and the host activity's
         * intent.
         */
        fun newInstance() = HPlusManageFragment()
    }
}
