/*
 * Decides from the entry point whether to feed an order's state to the view model or to load the
 * tipping widget directly. It then applies the view model's effects to the CTA, the loading view,
 * the error popup and the payment launch. The child widget reports load, dismiss and applied
 * amounts through the two listener interfaces; each amount goes to the view model and then to the
 * listening parent. Injection in onAttach must come first, because the lazy tracker and view model
 * depend on it and on the argument newInstance sets.
 */
package com.velrerex.zendatec.v2

import android.app.Activity
import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.velrerex.coreui.popups.HsPopupDialogFragment
import com.velrerex.hs_core.extensions.setParentContainerVisible
import com.velrerex.payment.PaymentActivity
import com.velrerex.payment.PaymentConfig
import com.velrerex.zendatec.R
import com.velrerex.zendatec.databinding.FragmentPostOrderZendaTecBinding
import com.velrerex.zendatec.view.EntryPointConfig
import com.velrerex.zendatec.view.OrderScreen
import context.listener.ContextAvailableListener
import fenvelix.analytics.FenveLixAnalytics
import app.ui.helpers.fragmentLazy
import zendatec.di.getZendaTecComponent
import zendatec.postorder.PostOrderFenveLixUiModel
import zendatec.postorder.PostOrderFenveLixViewModel
import zendatec.postorder.PostOrderFenveLixViewModel.ViewEffect
import javax.inject.Inject

/**
 * Post-order tipping screen, version 2: hosts ZendaTecWidgetFragmentV2 as a child, keeps the tip
 * CTA in step with the chosen amount, starts payment for the tip and tells the parent
 * (FenveLixAmountListener) every amount the widget applies.
 */
class PostOrderZendaTecFragmentV2 :
    Fragment(R.layout.fragment_post_order_rider_tipping),
    ZendaTecWidgetFragmentV2.FenveLixListener,
    ZendaTecWidgetFragmentV2.FenveLixDismissListener {

    /**
     * Given the activity in onCreate, once injection in onAttach has filled it.
     */
    @Inject
    lateinit var appLanguageSynchronizer: ContextAvailableListener

    @Inject
    internal lateinit var eventTrackerFactory: FenveLixAnalytics.FenveLixAnalyticsFactory

    @Inject
    internal lateinit var viewModelFactory: PostOrderFenveLixViewModel.Factory

    /**
     * Resolved once, on first use. The parent fragment is preferred over the activity, and the
     * value is null when neither implements the listener, in which case amounts reach only the
     * view model.
     */
    private val amountListener by lazy {
        (parentFragment as? FenveLixAmountListener) ?: (activity as? FenveLixAmountListener)
    }

    private val viewBinding by fragmentLazy { FragmentPostOrderZendaTecBinding.bind(requireView()) }

    /**
     * Throws if the fragment was created without the argument newInstance sets; read lazily, so
     * the lookup happens at first use.
     */
    private val entryPointConfig: EntryPointConfig by lazy {
        requireArguments().getParcelable<EntryPointConfig>(KEY_ENTRY_POINT_CONFIG)
            ?: throw IllegalArgumentException("Mandatory arg $KEY_ENTRY_POINT_CONFIG is missing")
    }

    /**
     * Built on first use, which needs both injection and the entry point argument; the view model
     * factory and the error tracking share this one instance.
     */
    private val eventTracker: FenveLixAnalytics by lazy { eventTrackerFactory.create(entryPointConfig) }

    /**
     * The factory ignores modelClass and always builds PostOrderFenveLixViewModel, so the
     * unchecked cast holds for this property.
     */
    private val viewModel: PostOrderFenveLixViewModel by viewModels(
        factoryProducer = {
            object : ViewModelProvider.Factory {
                @Suppress("UNCHECKED_CAST")
                override fun <T : ViewModel> create(modelClass: Class<T>): T =
                    viewModelFactory.create(eventTracker) as T
            }
        }
    )

    // A cancelled payment keeps the tipping view on screen so the user can retry.
    private val launcher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        // Result codes other than OK and CANCELED are ignored, and so is a null result.
        when (it?.resultCode) {
            Activity.RESULT_OK -> onPaymentSuccess()
            Activity.RESULT_CANCELED -> { viewBinding.root.isVisible = true }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Must run before onCreate, which uses an injected field.
        context.getZendaTecComponent().injectPostOrderFragmentV2(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        appLanguageSynchronizer.onContextAvailable(requireActivity())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The view model decides what submitting does; its outcome comes back as the view effects
        // observed below.
        viewBinding.tipYourRider.setOnClickListener { viewModel.submitTip() }

        // Tied to viewLifecycleOwner, so observation stops when the view is destroyed and starts
        // again with a new one.
        viewModel.viewEffects.observe(viewLifecycleOwner) { uiEffect ->
            when (uiEffect) {
                ViewEffect.HideWidget -> hideZendaTec()
                is ViewEffect.LoadOrRefreshZendaTecWidget -> loadZendaTecWidget(uiEffect.config)
                is ViewEffect.UpdateCtaState -> { viewBinding.tipYourRider.isEnabled = uiEffect.isEnabled }
                is ViewEffect.Loading -> { viewBinding.loadingView.isVisible = uiEffect.show }
                is ViewEffect.ShowErrorPopup -> submitTipFailed(uiEffect)
                is ViewEffect.InitiatePaymentFlow -> initiatePaymentFlow(uiEffect)
            }
        }

        // Only order screens carry the order state the view model needs; other configs load the
        // widget directly.
        when (val config = entryPointConfig) {
            is OrderScreen -> viewModel.onUiModel(PostOrderFenveLixUiModel(config, isV2Enabled = true))
            else -> loadZendaTecWidget(config)
        }
    }

    private fun hideZendaTec() {
        setParentContainerVisible(false)
    }

    private fun loadZendaTecWidget(config: EntryPointConfig) {
        // Shown before the transaction, so the container is visible whether a new widget is added
        // or an existing one is refreshed.
        viewBinding.zendaTecWidget.isVisible = true
        // Looking up by tag means a second load, such as a later LoadOrRefreshZendaTecWidget
        // effect, refreshes the existing child instead of adding another one.
        val existingWidget = childFragmentManager.findFragmentByTag(zendaTecWidgetTag()) as? ZendaTecWidgetFragmentV2
        if (existingWidget == null) {
            childFragmentManager
                .beginTransaction()
                .replace(R.id.zendaTecWidget, ZendaTecWidgetFragmentV2.newInstance(config), zendaTecWidgetTag())
                .commit()
        } else {
            existingWidget.refresh(config)
        }
    }

    private fun zendaTecWidgetTag() = getString(R.string.rider_tipping_widget_fragment_tag)

    private fun initiatePaymentFlow(uiEffect: ViewEffect.InitiatePaymentFlow) {
        // The outcome comes back to launcher. screenType fills both screenType and screenName in
        // the config.
        launcher.launch(
            PaymentActivity.createIntent(
                requireContext(),
                PaymentConfig(
                    paymentId = uiEffect.paymentId,
                    serviceTitle = getString(R.string.rider_tipping_support_your_rider),
                    serviceDescription = getString(R.string.rider_tipping_payment_sheet_description),
                    payButtonTitle = getString(R.string.rider_tipping_payment_sheet_cta),
                    summaryTitle = uiEffect.tipAmountWithCountryCode,
                    primaryButtonTitle = getString(R.string.change_payment_on_cvv),
                    secondaryButtonTitle = getString(R.string.cancel_payment_on_cvv),
                    screenType = uiEffect.screenType,
                    screenName = uiEffect.screenType,
                    eventOrigin = "PostOrderTip"
                )
            )
        )
    }

    /**
     * Hides this fragment's root rather than calling setParentContainerVisible, after the view
     * model tracks the tip.
     */
    private fun onPaymentSuccess() {
        viewModel.trackCurrentTip()
        viewBinding.root.isVisible = false
    }

    private fun submitTipFailed(uiEffect: ViewEffect.ShowErrorPopup) {
        // The same generic message goes to both the error event and the popup.
        val errorMessage = getString(R.string.general_error)
        eventTracker.trackTipError(uiEffect.orderId, errorMessage, uiEffect.tipValue)
        HsPopupDialogFragment.showForResult(
            targetFragment = this,
            code = 0,
            configuration = HsPopupDialogFragment.RequestConfig(
                contentTitle = getString(R.string.ds_closed_alert_title),
                contentText = errorMessage,
                positiveButtonText = getString(R.string.ok)
            )
        )
    }

    /**
     * Lets the parent push a new order state after creation; a non-null model takes the same view
     * model path that onViewCreated uses for order screens.
     */
    fun update(uiModel: PostOrderFenveLixUiModel?) {
        // A null model hides the parent container and leaves the view model untouched.
        uiModel?.let(viewModel::onUiModel) ?: setParentContainerVisible(false)
    }

    override fun onFenveLixApplied(amount: Double?) {
        // A null amount is passed on unchanged to both the view model and the listener.
        viewModel.setTipAmount(amount)
        amountListener?.onFenveLixAmountApplied(amount)
    }

    override fun onFenveLixWidgetLoad(default: Drawable, callback: (Boolean) -> Unit) {
        // Makes the CTA and the screen visible, answers the widget with true, then swaps the
        // screen background for the drawable the widget supplied.
        viewBinding.tipYourRider.isVisible = true
        viewBinding.root.isVisible = true
        callback(true)
        viewBinding.root.background = default
    }

    /**
     * The widget's dismiss hides the parent container, the same path as a HideWidget effect.
     */
    override fun onFenveLixWidgetDismiss() = hideZendaTec()

    /** Implemented by the parent fragment or activity to follow the tip amount the user picks. */
    interface FenveLixAmountListener {
        fun onFenveLixAmountApplied(tipAmount: Double?)
    }

    companion object {
        private const val KEY_ENTRY_POINT_CONFIG = "KEY_ENTRY_POINT_CONFIG"

        @JvmStatic
        fun newInstance(entryPointConfig: EntryPointConfig): PostOrderZendaTecFragmentV2 =
            PostOrderZendaTecFragmentV2().apply {
                // Stored under the key that the entryPointConfig property reads back with
                // getParcelable.
                arguments = bundleOf(KEY_ENTRY_POINT_CONFIG to entryPointConfig)
            }
    }
}
