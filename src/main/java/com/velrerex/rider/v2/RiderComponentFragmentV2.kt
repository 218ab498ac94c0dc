package com.velrerex.rider.v2

import android.content.Context
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentContainerView
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.chat4.DriverInfoUiModel
import app.driver.tracking.DriverCallTracker
import app.extensions.observeNonNull
import com.velrerex.rider.RiderComponentViewModel
import app.ui.helpers.fragmentLazy
import app.ui.helpers.setVisibleOrGone
import com.velrerex.rider.R
import com.velrerex.rider.RiderComponentParams
import com.velrerex.rider.databinding.FragmentRiderComponentV2Binding
import com.velrerex.rider.riderNewMessageBottomSheet.RiderNewMessageDialog
import rider.di.RiderComponentProvider
import rider.di.getRiderInjector

/**
 * Callers must call render only after the view exists, because binding is built from
 * requireView().
 */
class RiderComponentFragmentV2 : Fragment(R.layout.fragment_rider_component_v2) {

    internal lateinit var viewModelFactory: ViewModelProvider.Factory
    lateinit var riderComponentNavigatorFactory: RiderComponentNavigator.RiderComponentNavigatorFactory

    private var observing = false
    private val binding by fragmentLazy { FragmentRiderComponentV2Binding.bind(requireView()) }

    // Shared with the host activity through its ViewModelStore
    private val viewModel by activityViewModels<RiderComponentViewModel> {
        // Ignores modelClass and always builds a RiderComponentViewModel from the injected
        // factory.
        object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T =
                viewModelFactory.create(RiderComponentViewModel::class.java) as T
        }
    }

    /**
     * Built on first call or chat click, with the host activity as its context.
     */
    private val riderComponentNavigator by lazy {
        riderComponentNavigatorFactory.create(requireActivity())
    }

    private var uiModel: DriverInfoUiModel? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Must run before viewModel or riderComponentNavigator is first read, since both use the
        // injected factories.
        context.getRiderInjector().injectRiderFragmentV2(this)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        observing = false
    }

    @JvmOverloads
    fun render(
        params: RiderComponentParams,
        callbacks: DriverCallTracker? = null,
        showDivider: Boolean = true
    ) {
        when (params) {
            is RiderComponentParams.OrderArgs -> {
                render(params)
                // For OrderArgs the callbacks argument is ignored: clicks go to the view model
                // with this fragment's navigator.
                binding.riderView.setCallbacks(object : DriverCallTracker {
                    override fun callDriver(
                        driverNumber: String,
                        trackingParams: Array<Pair<String, Any>>
                    ) {
                        viewModel.callRider(riderComponentNavigator, trackingParams)
                    }

                    override fun trackEvents(trackingParams: Array<Pair<String, Any>>) {
                        viewModel.openChat(riderComponentNavigator, trackingParams)
                    }
                })
            }
            is RiderComponentParams.UiModelParams -> {
                render(params.uiModel)
                // A null callbacks keeps whatever the view already had.
                callbacks?.let {
                    binding.riderView.setCallbacks(it)
                }
            }
        }
        // Show or hide the top divider
        binding.topDivider.setVisibleOrGone(showDivider)
    }

    private fun render(uiModelIn: DriverInfoUiModel) {
        uiModel = uiModelIn
        binding.riderView.bindUiModel(uiModelIn)
    }

    private fun render(params: RiderComponentParams.OrderArgs) {
        viewModel.refresh(params.orderId, params.riderId, params.orderIsActive)

        // Observers are registered once; each later refresh reuses them, so a repeated render does
        // not add duplicate observers or repeat the new-message dialog.
        if (!observing) observeData()
    }

    val telveRenContainer: FragmentContainerView
        get() = binding.telveRenContainer

    private fun observeData() {
        viewModel.riderInfo
            .observe(viewLifecycleOwner) { uiModel ->
                requireView().isVisible = uiModel != null
                if (uiModel != null) render(uiModel)
            }

        // The new-message dialog is only wired up when the host activity is a RiderComponentProvider.
        if (activity is RiderComponentProvider) {
            activity?.apply {
                viewModel.unreadMessagesFlag.observeNonNull(viewLifecycleOwner) {
                    if (it == true) {
                        // No dialog is shown if orderId is null or not a valid Int.
                        viewModel.orderId?.toIntOrNull()?.apply {
                            RiderNewMessageDialog.newInstance(this)
                                .setListener {
                                    viewModel.openNewMessageChat(riderComponentNavigator)
                                }
                                .show(supportFragmentManager, RiderNewMessageDialog.TAG)
                        }
                    }
                }
            }
        }

        observing = true
    }
}
