/*
 * Shows a help entry point whose taps send the current rider info to
 * HelpCenterEntryPointViewModel, then acts on the states that view model emits. The host must call
 * update with a HelpCenterOtpUiModel: it stores the model, passes it to the view model and chooses
 * which of two buttons is visible. Until then taps do nothing. Emitted states open a rider popup,
 * navigate through OrderDetailsNavigator, show an error toast, or switch the activity's loading
 * indicator.
 */
package com.velrerex.helpcenter.entrypoint

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.velrerex.helpcenter.R
import com.velrerex.helpcenter.databinding.FragmentHelpcenterEntrypointBinding
import com.velrerex.helpcenter.entrypoint.HelpCenterEntryPointViewModel.UiState
import com.velrerex.helpcenter.entrypoint.HelpCenterOtpUiModel.ButtonType
import com.velrerex.helpcenter.entrypoint.popup.HelpCenterEntryPointRiderPopupFragment
import com.velrerex.rider.RiderComponentParams
import app.di9.helpCenterComponent
import home.campaign.LoadingCallback
import orderdetails.OrderDetailsNavigator
import com.velrerex.rider.RiderComponentViewModel
import app.ui.helpers.fragmentLazy
import javax.inject.Inject

class HelpCenterEntryPointFragment : Fragment(R.layout.fragment_helpcenter_entrypoint) {

    @Inject
    lateinit var orderDetailsNavigator: OrderDetailsNavigator

    private val binding by fragmentLazy { FragmentHelpcenterEntrypointBinding.bind(requireView()) }

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    // Both view models are created through the injected factory
    private val viewModel: HelpCenterEntryPointViewModel by createViewModelLazy(
        HelpCenterEntryPointViewModel::class,
        { this.viewModelStore },
        factoryProducer = {
            object : ViewModelProvider.Factory {
                /**
                 * The factory ignores modelClass and always builds this one view model class, so
                 * the unchecked cast holds only because this lazy asks for nothing else.
                 */
                @Suppress("UNCHECKED_CAST")
                override fun <T : ViewModel> create(modelClass: Class<T>): T =
                    viewModelFactory.create(HelpCenterEntryPointViewModel::class.java) as T
            }
        }
    )
    /**
     * Held in the activity's ViewModelStore, so it outlives this fragment, and any fragment of the
     * activity that requests this class gets the same instance.
     */
    private val riderComponentViewModel: RiderComponentViewModel by createViewModelLazy(
        RiderComponentViewModel::class,
        { requireActivity().viewModelStore },
        factoryProducer = {
            object : ViewModelProvider.Factory {
                @Suppress("UNCHECKED_CAST")
                override fun <T : ViewModel> create(modelClass: Class<T>): T =
                    viewModelFactory.create(RiderComponentViewModel::class.java) as T
            }
        }
    )
    /**
     * Stays null until update runs. The click handler returns early while it is null.
     */
    private var uiModel: HelpCenterOtpUiModel? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Must run before either lazy view model is first read, because their factories call the
        // injected viewModelFactory.
        context.helpCenterComponent.injectIntoEntryPointFragment(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val clickHandler: (View) -> Unit = {
            uiModel?.let { model ->
                when (val riderParams = model.riderParams) {
                    is RiderComponentParams.OrderArgs -> {
                        // For OrderArgs the rider info is read from the activity-scoped view
                        // model's current value at click time, not from the params themselves.
                        viewModel.onDriverInfoChanged(riderComponentViewModel.riderInfo.value)
                    }
                    is RiderComponentParams.UiModelParams ->
                        viewModel.onDriverInfoChanged(riderParams.uiModel)
                    null -> viewModel.onDriverInfoChanged(null)
                }
            }
        }
        with(binding) {
            helpLabelLegacy.setOnClickListener { clickHandler(it) }
            helpBtn.setOnClickListener { clickHandler(it) }
        }
        viewModel.getState().observe(viewLifecycleOwner) { uiState ->
            when (uiState) {
                is UiState.ShowContactRiderPopup -> {
                    showContactRiderPopup(uiState)
                }
                UiState.Refreshing -> loadingView()?.showLoading()
                UiState.Loading -> loadingView()?.hideLoading()
                is UiState.OpenNeedHelpPage -> openNeedHelpPage(uiState)
                UiState.Dismissed -> handleHelpCenterInfoLoadingError()
                is UiState.NavigateToWebView -> navigateToWebView(uiState)
            }
        }
    }

    /**
     * Touches binding, which calls requireView, so this may only be called after onViewCreated and
     * before the view is destroyed.
     */
    fun update(helpCenterOtpUiModel: HelpCenterOtpUiModel) {
        uiModel = helpCenterOtpUiModel
        viewModel.setModel(helpCenterOtpUiModel)
        bindButtonType(helpCenterOtpUiModel.buttonType)
    }

    private fun bindButtonType(buttonType: ButtonType) {
        // LEGACY shows only the label and ROUND shows only the round button. Any other type hides
        // both.
        binding.helpLabelLegacy.isVisible = buttonType == ButtonType.LEGACY
        binding.helpBtn.isGone = buttonType != ButtonType.ROUND
    }

    private fun handleHelpCenterInfoLoadingError() {
        Toast.makeText(requireContext(), getString(R.string.help_center_load_error), Toast.LENGTH_SHORT).show()
    }

    private fun navigateToWebView(state: UiState.NavigateToWebView) {
        orderDetailsNavigator.openHelpCenter(requireContext(), state.helpCenterUrl)
    }

    private fun openNeedHelpPage(state: UiState.OpenNeedHelpPage) {
        orderDetailsNavigator.openShopTypeScreen(requireContext(), state.orderId, state.dhChat, state.gtmShopType)
    }

    /**
     * The popup calls onHelpClicked only through its callback, so the help flow continues from the
     * popup. showNow commits the transaction at once instead of queuing it.
     */
    private fun showContactRiderPopup(state: UiState.ShowContactRiderPopup) {
        HelpCenterEntryPointRiderPopupFragment
            .newInstance(state.riderParams) { viewModel.onHelpClicked() }
            .showNow(childFragmentManager, null)
    }

    /**
     * Returns null when the activity does not implement LoadingCallback, and the loading states
     * are then ignored. requireActivity throws if the fragment is detached.
     */
    private fun loadingView(): LoadingCallback? = requireActivity() as? LoadingCallback

    /**
     * Sets the round button's elevation whether or not that button is currently visible.
     */
    fun updateButtonElevation(elevation: Float) {
        binding.helpBtn.elevation = elevation
    }
}
