/*
 * Shows a compensation banner on an order-tracking screen and runs the claim flow through bottom
 * sheets. The fragment is injected in onAttach, builds its view model from the injected factory,
 * asks it to fetch compensation for the Params stored in its arguments, and then renders the view
 * states and one-off view events the model publishes. A claim goes from the claim sheet's confirm
 * to claimCompensation, then to a loading state, then to a success or failure sheet; closing those
 * sheets calls retry to reload the banner.
 */
package com.velrerex.postorder.components.ordertracking.reactivecomp

import android.content.Context
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.ordertracking.component.orderTrackingComponent
import app.helpers.AppUtils
import app.ui.helpers.fragmentLazy
import app.ui.helpers.getLocalizedString
import com.velrerex.postorder.databinding.FragmentReactiveCompBinding
import app.factory4.ViewModelFactory
import com.velrerex.hs_core.extensions.setParentContainerVisible
import com.velrerex.postorder.R
import com.velrerex.postorder.components.ordertracking.reactivecomp.bottomsheets.ReactiveCompClaimBottomSheet
import com.velrerex.postorder.components.ordertracking.reactivecomp.bottomsheets.ReactiveCompClaimFailedBottomSheet
import com.velrerex.postorder.components.ordertracking.reactivecomp.bottomsheets.ReactiveCompSuccessfullyClaimedBottomSheet
import com.velrerex.vendor.GeographicLocation
import javax.inject.Inject
import kotlinx.parcelize.Parcelize
import orderdetails.OrderDetailsNavigator
import app.provider.WalletIntentFactory
class ReactiveCompFragment : Fragment(R.layout.fragment_reactive_comp) {
    @Inject
    internal lateinit var viewModelFactory: ViewModelFactory

    @Inject
    internal lateinit var navigator: OrderDetailsNavigator

    @Inject
    internal lateinit var walletIntentFactory: WalletIntentFactory

    /**
     * The last claim sheet shown, kept so the claiming, success and failure handlers can reach it;
     * it is null until the first ShowClaimSheet event, so those handlers leave it alone before
     * then.
     */
    private var claimBottomSheet: ReactiveCompClaimBottomSheet? = null

    private val viewBinding by fragmentLazy { FragmentReactiveCompBinding.bind(requireView()) }
    /**
     * The factory ignores the requested class and builds a ReactiveCompViewModel through the
     * injected factory, so the view model must not be touched before onAttach has run the
     * injection.
     */
    private val viewModel by viewModels<ReactiveCompViewModel> {
        object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T =
                viewModelFactory.create(ReactiveCompViewModel::class.java) as T
        }
    }
    /**
     * Read once from the arguments written by create: the typed getParcelable overload on API 33
     * and later, the untyped one before that. The result is nullable and passed on as is.
     */
    private val params by lazy {
        if(AppUtils.isTiramisuOrLater()) { requireArguments().getParcelable(Companion.KEY_PARAMS, ReactiveCompFragment.Params::class.java)}
        else requireArguments().getParcelable<ReactiveCompFragment.Params>(Companion.KEY_PARAMS)
    }

    /**
     * Built on the first success event and reused for every later one.
     */
    private val successfullyClaimedBottomSheet: ReactiveCompSuccessfullyClaimedBottomSheet by lazy {
        ReactiveCompSuccessfullyClaimedBottomSheet.newInstance()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Fills the @Inject fields; this must happen before the view model is first used.
        context.orderTrackingComponent().injectReactiveCompFragment(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.fetchCompensation(params)
        observeState()
        observeEvents()
    }

    fun refresh(params: ReactiveCompFragment.Params) {
        // viewModelFactory is set only in onAttach, so a refresh before attachment is dropped
        // rather than building the view model without its factory. After that, it fetches with the
        // given params, not the ones in the arguments.
        if (::viewModelFactory.isInitialized) {
            viewModel.fetchCompensation(params)
        }
    }

    private fun observeEvents() {
        // Observation is tied to the view lifecycle; events other than these four are ignored.
        viewModel.viewEvents.observe(viewLifecycleOwner) { viewEvent ->
            when (viewEvent) {
                is ViewEvent.NavigateToWallet -> navigateToWallet(viewEvent)
                is ViewEvent.ShowClaimSheet -> showClaimSheet(viewEvent)
                ViewEvent.ClaimSuccessful -> showClaimSuccessfulSheet()
                is ViewEvent.ClaimFailed -> showClaimFailedSheet(viewEvent)
                else -> {}
            }
        }
    }

    private fun observeState() {
        // Only error, claiming and banner states change the UI; any other state leaves it as it
        // is.
        viewModel.viewState.observe(viewLifecycleOwner) {
            when (it) {
                ViewState.ErrorState -> errorState()
                ViewState.ClaimingState -> claimingState()
                is ViewState.BannerState -> showBannerState(it)
                else -> {}
            }
        }
    }

    private fun errorState() {
        // An error hides the whole parent container instead of showing a message.
        setParentContainerVisible(false)
    }

    private fun claimingState() {
        // Shows progress on the open claim sheet while the claim runs.
        claimBottomSheet?.showLoading()
    }

    private fun showBannerState(bannerState: ViewState.BannerState) {
        viewBinding.apply {
            claimButton.isVisible = bannerState.isClaimButtonVisible()
            viewWalletButton.isVisible = bannerState.isViewWalletButtonVisible
            // The listeners are bound again on each banner state, so a click always uses the
            // latest claim amount.
            claimButton.setOnClickListener { viewModel.onClaimClicked(bannerState.claimAmountString) }
            viewWalletButton.setOnClickListener { viewModel.onViewWalletClicked() }
            title.text = requireContext().getLocalizedString(bannerState.title())
            description.text = requireContext().getLocalizedString(bannerState.description())
            // The container is shown only after the buttons and texts are filled in, so it appears
            // with the new content.
            setParentContainerVisible(true)
        }
    }

    private fun showClaimFailedSheet(viewEvent: ViewEvent.ClaimFailed) {
        // Loading is stopped and the claim sheet closed before the failure sheet opens, so only
        // one sheet is on screen.
        claimBottomSheet?.hideLoading()
        claimBottomSheet?.dismiss()
        val bottomSheet = ReactiveCompClaimFailedBottomSheet.newInstance(viewEvent)
        bottomSheet.show(childFragmentManager, "ReactiveCompClaimFailedBottomSheet")
        // Dismissing the failure reloads the banner, so it shows the order's current state.
        bottomSheet.setListener(object : ReactiveCompClaimFailedBottomSheet.Listener {
            override fun onDismiss() {
                viewModel.retry()
            }
        })
    }

    private fun showClaimSheet(viewEvent: ViewEvent.ShowClaimSheet) {
        val claimSheet = ReactiveCompClaimBottomSheet.newInstance(viewEvent.claimAmountString)
        // The listener is set before the sheet is shown, so a confirm on the new sheet reaches
        // claimCompensation.
        claimSheet.setListener(object : ReactiveCompClaimBottomSheet.ClaimListener {
            override fun onConfirm() {
                viewModel.claimCompensation()
            }
        })
        claimSheet.show(childFragmentManager, "ClaimReactiveCompBottomSheet__TAG")
        // Replaces any earlier reference, so later events act on the newest claim sheet.
        claimBottomSheet = claimSheet
    }

    private fun showClaimSuccessfulSheet() {
        claimBottomSheet?.hideLoading()
        claimBottomSheet?.dismiss()
        // The reused instance is shown under a fixed tag, and its listener is set again on each
        // success.
        successfullyClaimedBottomSheet.show(childFragmentManager, "ReactiveCompSuccessfullyClaimedBottomSheet__TAG")
        successfullyClaimedBottomSheet.setListener(object : ReactiveCompSuccessfullyClaimedBottomSheet.Listener {
            override fun onConfirm() {
                successfullyClaimedBottomSheet.dismiss()
                // The banner is reloaded before the wallet request, so it shows the claimed state.
                viewModel.retry()
                viewModel.onViewWalletClicked()
            }

            // Closing without confirming also reloads the banner, but does not open the wallet.
            override fun onDismiss() {
                viewModel.retry()
            }
        })
    }

    /**
     * The event's contents are not read; the wallet intent is built from the context and a fixed
     * source label.
     */
    private fun navigateToWallet(viewEvent: ViewEvent.NavigateToWallet) {
        // The event is only sent when the order has a location to open the wallet for.
        startActivity(walletIntentFactory.createWalletIntent(requireContext(), "Order_Tracking"))
    }

    /**
     * Carries what fetchCompensation needs. It is Parcelable so it can be stored in the fragment's
     * arguments bundle, which the framework restores when the fragment is recreated.
     */
    @Parcelize
    data class Params(val isOrderActive: Boolean, val orderLocation: GeographicLocation?, val orderId: Int) : Parcelable

    companion object {
       private const val KEY_PARAMS = "KEY_PARAMS"

        /**
         * JvmStatic lets Java callers use ReactiveCompFragment.newInstance; it only delegates to
         * create.
         */
        @JvmStatic
        fun newInstance(params: ReactiveCompFragment.Params): ReactiveCompFragment {
            return create(params)
        }
        /**
         * Stores params under KEY_PARAMS, the same key the params property reads.
         */
        fun create(params: ReactiveCompFragment.Params) = ReactiveCompFragment().apply {
            arguments = bundleOf(Companion.KEY_PARAMS to params)
        }
    }
}
