package com.velrerex.rider

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentContainerView
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.chat4.DriverInfoUiModel
import com.velrerex.rider.databinding.FragmentRiderComponentBinding
import com.velrerex.rider.riderNewMessageBottomSheet.RiderNewMessageDialog
import com.velrerex.rider.v2.RiderComponentNavigator
import rider.di.getRiderInjector
import app.extensions.observeNonNull
import app.ui.helpers.fragmentLazy
import rider.di.RiderComponentProvider
import javax.inject.Inject
import app.driver.tracking.DriverCallTracker

class RiderComponentFragment : Fragment(R.layout.fragment_rider_component) {

    @Inject
    internal lateinit var viewModelFactory: ViewModelProvider.Factory
    @Inject
    lateinit var riderComponentNavigatorFactory: RiderComponentNavigator.RiderComponentNavigatorFactory

    // Kept in the activity's ViewModelStore; the injected factory always builds a RiderComponentViewModel
    private val viewModel: RiderComponentViewModel by createViewModelLazy(
        RiderComponentViewModel::class,
        { requireActivity().viewModelStore },
        factoryProducer = {
            object : ViewModelProvider.Factory {
                override fun <T : ViewModel> create(modelClass: Class<T>): T {
                    return viewModelFactory.create(RiderComponentViewModel::class.java) as T
                }
            }
        }
    )

    private val riderComponentNavigator by lazy {
        riderComponentNavigatorFactory.create(requireActivity())
    }

    private var uiModel: DriverInfoUiModel? = null
    private var callbacks: DriverCallTracker? = null

    private val binding: FragmentRiderComponentBinding by fragmentLazy {
        FragmentRiderComponentBinding.bind(requireView())
    }
    private var observing = false

    override fun onAttach(context: Context) {
        super.onAttach(context)
        context.getRiderInjector().injectRiderFragment(this)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        observing = false
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.callButton.setOnClickListener {
            uiModel?.let {
                val commonParams = commonTrackingParams(it)
                callbacks?.let { callbacks ->
                    callbacks.callDriver(requireNotNull(it.driverNumber), commonParams)
                } ?: run {
                    viewModel.callRider(riderComponentNavigator, commonParams)
                }
            }
        }

        binding.chatButton.setOnClickListener {
            uiModel?.let {
                val commonParams = commonTrackingParams(it)
                callbacks?.let { callbacks ->
                    callbacks.trackEvents(commonParams)
                } ?: run {
                    viewModel.openChat(riderComponentNavigator, commonParams)
                }
            }
        }
    }

    private fun commonTrackingParams(uiModel: DriverInfoUiModel): Array<Pair<String, Any>> {
        return arrayOf(
            "eventOrigin" to "order_details",
            "notificationCount" to uiModel.unreadChatMessageCount
        )
    }

    fun render(params: RiderComponentParams, callbacks: DriverCallTracker) {
        when (params) {
            is RiderComponentParams.OrderArgs -> {
                render(params)
                this.callbacks = null
            }
            is RiderComponentParams.UiModelParams -> {
                render(params.uiModel)
                this.callbacks = callbacks
            }
        }
    }

    private fun render(params: RiderComponentParams.OrderArgs) {
        viewModel.refresh(params.orderId, params.riderId, params.orderIsActive)
        if (!observing) {
            observeData()
        }
    }

    private fun render(uiModel: DriverInfoUiModel) {
        this.uiModel = uiModel
        binding.riderName.text = uiModel.driverName
        binding.chatButton.isEnabled = uiModel.showChatIcon
        binding.callButton.isEnabled = uiModel.driverNumber != null
        binding.unreadMessage.isVisible = uiModel.unreadChatMessageCount > 0
        binding.unreadMessage.text = uiModel.unreadChatCountLabel

        binding.vehicleType.isVisible = !uiModel.vehicleType.isNullOrBlank()
        if (!uiModel.vehicleType.isNullOrBlank()) {
            binding.vehicleType.text = getString(R.string.rider_component_vehicle_plate_type, uiModel.vehicleType)
        }
        binding.vehiclePlateNumber.isVisible = !uiModel.vehiclePlatNumber.isNullOrBlank()
        if (!uiModel.vehiclePlatNumber.isNullOrBlank()) {
            binding.vehiclePlateNumber.text = getString(R.string.rider_component_vehicle_plate_no, uiModel.vehiclePlatNumber)
        }
    }

    private fun observeData() {
        viewModel.riderInfo.observe(viewLifecycleOwner) {
            requireView().isVisible = it != null
            if (it != null) {
                render(it)
            }
        }
        if (activity is RiderComponentProvider) {
            activity?.let { activity ->
                viewModel.unreadMessagesFlag.observeNonNull(viewLifecycleOwner) { hasUnread ->
                    if (hasUnread == true) {
                        viewModel.orderId?.let { orderId ->
                            orderId.toIntOrNull()?.let {
                                RiderNewMessageDialog.newInstance(it)
                                    .setListener {
                                        viewModel.openChat(riderComponentNavigator)
                                    }.show(activity.supportFragmentManager, RiderNewMessageDialog.TAG)
                            }
                        }
                    }
                }
            }
        }
        observing = true
    }

    fun getTelveRenContainer(): FragmentContainerView {
        return binding.telveRenContainer
    }
}
