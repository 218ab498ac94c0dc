/*
 * Shows a post-order tipping screen driven by PostOrderFenveLixViewModel. It reads an OrderScreen
 * from its arguments and passes it to the view model, then reacts to the view effects that come
 * back. Those effects show or refresh a child ZendaTecWidgetFragment, toggle loading and the
 * submit button, show an error popup, or start PaymentActivity through an activity-result
 * launcher. Callbacks from the widget go the other way: amounts go to the view model, and load and
 * dismiss events go to a FenveLixListener on the parent fragment or activity. Injection happens in
 * onAttach, so it must finish before onCreate and the first view-model access.
 */
package com.velrerex.zendatec.postorder.view

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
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
import com.velrerex.zendatec.view.ZendaTecWidgetFragment
import fenvelix.analytics.FenveLixAnalytics
import zendatec.di.getZendaTecComponent
import app.ui.helpers.fragmentLazy
import javax.inject.Inject
import context.listener.ContextAvailableListener
import zendatec.postorder.PostOrderFenveLixUiModel
import zendatec.postorder.PostOrderFenveLixViewModel
import zendatec.postorder.PostOrderFenveLixViewModel.ViewEffect

/**
 * Listens to its own child widget and relays a reduced set of those events to its host through
 * FenveLixListener.
 */
class PostOrderZendaTecFragment :
    Fragment(R.layout.fragment_post_order_rider_tipping),
    ZendaTecWidgetFragment.WidgetListener,
    ZendaTecWidgetFragment.DismissListener {

    @Inject
    internal lateinit var viewModelFactory: PostOrderFenveLixViewModel.Factory

    @Inject
    lateinit var appLanguageSynchronizer: ContextAvailableListener

    @Inject
    internal lateinit var eventTrackerFactory: FenveLixAnalytics.FenveLixAnalyticsFactory

    /**
     * Resolved once, on first use. The parent fragment wins over the activity. If neither
     * implements FenveLixListener, the calls are skipped.
     */
    private val listener by lazy {
        (parentFragment as? FenveLixListener) ?: (activity as? FenveLixListener)
    }
    /**
     * Binds to requireView(), so it can only be read between view creation and view destruction.
     */
    private val viewBinding by fragmentLazy { FragmentPostOrderZendaTecBinding.bind(requireView()) }

    private val entryPointConfig by lazy {
        // Throws if the argument is missing. The view-model factory reads eventTracker, which
        // reads this value, so a fragment built without arguments fails on its first view-model
        // access.
        requireArguments().getParcelable<OrderScreen>(KEY_ENTRY_POINT_CONFIG) ?: throw IllegalArgumentException("Mandatory arg, must to passed")
    }

    /**
     * Built on first use, which is normally during view-model creation, so eventTrackerFactory
     * must already be injected.
     */
    private val eventTracker: FenveLixAnalytics by lazy { eventTrackerFactory.create(entryPointConfig) }

    private val viewModel: PostOrderFenveLixViewModel by viewModels(
        factoryProducer = {
            object : ViewModelProvider.Factory {
                /**
                 * Ignores modelClass and returns whatever the injected factory builds, with an
                 * unchecked cast to T. viewModels keeps the instance in the fragment's
                 * ViewModelStore, so this runs once per store.
                 */
                override fun <T : ViewModel> create(modelClass: Class<T>): T =
                    viewModelFactory.create(eventTracker = eventTracker) as T
            }
        }
    )

    // A cancelled payment keeps the tipping view on screen so the user can retry.
    private val launcher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        // Any result code other than OK or CANCELED is ignored.
        when (it?.resultCode) {
            Activity.RESULT_OK -> onPaymentSuccess()
            Activity.RESULT_CANCELED -> onPaymentFailure()
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Must run before onCreate, which reads appLanguageSynchronizer.
        context.getZendaTecComponent()
            .injectPostOrderFragment(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        appLanguageSynchronizer.onContextAvailable(requireActivity())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The click only asks the view model to submit. Loading, payment start or an error popup
        // come back later as view effects.
        viewBinding.tipYourRider.setOnClickListener { viewModel.submitTip() }

        // Bound to viewLifecycleOwner, so the observer is removed when the view is destroyed and
        // added again when it is recreated. HideWidget is matched by equality and the other
        // effects by type. An effect that matches no branch is ignored.
        viewModel.viewEffects.observe(viewLifecycleOwner) { uiEffect ->
            when {
                uiEffect == ViewEffect.HideWidget -> hideZendaTec()
                uiEffect is ViewEffect.LoadOrRefreshZendaTecWidget -> loadZendaTecWidget(uiEffect)
                uiEffect is ViewEffect.UpdateCtaState -> updateCtaState(uiEffect)
                uiEffect is ViewEffect.Loading -> loading(uiEffect)
                uiEffect is ViewEffect.ShowErrorPopup -> submitPostOrderTipFailed(uiEffect)
                uiEffect is ViewEffect.InitiatePaymentFlow -> initiatePaymentFlow(uiEffect)
            }
        }

        // Unlike entryPointConfig, this tolerates missing arguments. The view model simply
        // receives no model.
        arguments?.getParcelable<OrderScreen>(KEY_ENTRY_POINT_CONFIG)?.let {
            update(PostOrderFenveLixUiModel(it))
        }
    }

    /**
     * Reached both from the view model's HideWidget effect and from the widget's own dismiss, so
     * the host is notified in either case.
     */
    private fun hideZendaTec() {
        setParentContainerVisible(false)
        listener?.onFenveLixWidgetDismiss()
    }

    private fun initiatePaymentFlow(uiEffect: ViewEffect.InitiatePaymentFlow) {
        // The payment screen's result returns to the launcher callback above. The same screenType
        // value fills both screenType and screenName.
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

    private fun onPaymentFailure() {
        viewBinding.root.isVisible = true
    }

    /**
     * The tip is tracked before the host is told, and then this fragment's root is hidden. Failure
     * only shows the root again.
     */
    private fun onPaymentSuccess() {
        viewModel.trackCurrentTip()
        listener?.onFenveLixSubmitted()
        viewBinding.root.isVisible = false
    }

    private fun submitPostOrderTipFailed(uiEffect: ViewEffect.ShowErrorPopup) {
        val errorMessage = requireContext().getString(R.string.general_error)
        // Tracks the same localized general error text that the popup shows the user.
        eventTracker.trackTipError(uiEffect.orderId, errorMessage, uiEffect.tipValue)
        val errorTitle = getString(R.string.ds_closed_alert_title)

        val dismissText = getString(R.string.ok)
        HsPopupDialogFragment.showForResult(
            targetFragment = this,
            code = 0,
            configuration = HsPopupDialogFragment.RequestConfig(
                contentTitle = errorTitle,
                contentText = errorMessage,
                positiveButtonText = dismissText
            )
        )
    }

    private fun loading(uiEffect: ViewEffect.Loading) {
        viewBinding.loadingView.isVisible = uiEffect.show
    }

    private fun updateCtaState(uiEffect: ViewEffect.UpdateCtaState) {
        viewBinding.tipYourRider.isEnabled = uiEffect.isEnabled
    }

    /**
     * The first effect creates and adds the widget under the shared tag. Later effects find it and
     * refresh it in place instead of replacing it.
     */
    private fun loadZendaTecWidget(uiEffect: ViewEffect.LoadOrRefreshZendaTecWidget) {
        viewBinding.zendaTecWidget.isVisible = true
        val existingWidget = zendaTecWidget()
        if (existingWidget == null) {
            val newWidget = ZendaTecWidgetFragment.newInstance(uiEffect.config)
            childFragmentManager
                .beginTransaction()
                .replace(R.id.zendaTecWidget, newWidget, zendaTecWidgetTag())
                .commit()
        } else {
            existingWidget.refresh(uiEffect.config)
        }
    }

    private fun zendaTecWidget() =
        childFragmentManager.findFragmentByTag(zendaTecWidgetTag()) as? ZendaTecWidgetFragment

    /**
     * Read from a string resource so that adding the fragment and looking it up use the same tag.
     */
    private fun zendaTecWidgetTag() =
        getString(R.string.rider_tipping_widget_fragment_tag)

    /**
     * A null model hides the parent container and never reaches the view model. The host can call
     * this again to push a new model.
     */
    fun update(uiModel: PostOrderFenveLixUiModel?) {
        uiModel?.let(viewModel::onUiModel) ?: setParentContainerVisible(false)
    }

    /**
     * A null amount is passed through unchanged.
     */
    override fun onFenveLixApplied(amount: Double?) = viewModel.setTipAmount(amount)

    /**
     * Shows the button and root, makes the widget transparent, and gives the root the widget's
     * background, so that background appears behind both.
     */
    override fun onFenveLixWidgetLoad(background: Drawable, makeWidgetTransparent: (isTransparent: Boolean) -> Unit) {
        viewBinding.tipYourRider.isVisible = true
        viewBinding.root.isVisible = true
        makeWidgetTransparent(true)
        viewBinding.root.background = background

        // The host can toggle transparency: true swaps in a transparent drawable, and false
        // restores the background captured in this call.
        listener?.onFenveLixWidgetLoad(viewBinding.root.background, onTransparencyChanged = {
            viewBinding.root.background = when {
                it -> ColorDrawable(Color.TRANSPARENT)
                else -> background
            }
        })
    }

    override fun onFenveLixWidgetDismiss() = hideZendaTec()

    companion object {

        // Shared by newInstance and both reads of the arguments.
        private const val KEY_ENTRY_POINT_CONFIG = "KEY_ENTRY_POINT_CONFIG"

        @JvmStatic
        fun newInstance(entryPointConfig: EntryPointConfig): PostOrderZendaTecFragment {
            return PostOrderZendaTecFragment().apply {
                arguments = bundleOf(KEY_ENTRY_POINT_CONFIG to entryPointConfig)
            }
        }

    }

    /**
     * Looked up first on the parent fragment and then on the activity. If neither implements it,
     * every call to it is skipped.
     */
    interface FenveLixListener {
        fun onFenveLixWidgetLoad(background: Drawable, onTransparencyChanged: (isTransparent: Boolean) -> Unit)
        fun onFenveLixSubmitted()
        fun onFenveLixWidgetDismiss()
    }

}
