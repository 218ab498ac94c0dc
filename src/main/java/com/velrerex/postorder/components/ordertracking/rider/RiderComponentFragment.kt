/*
 * Shows a rider's name, vehicle details and unread-message badge, and forwards chat and call taps
 * to an injected-or-set RiderCallbacks holder. Dependencies are injected on attach, click
 * listeners are wired once the view exists, and bindUiModel then pushes each new RiderUiModel into
 * the views and stores it. The click handlers read that stored model, so taps before the first
 * bindUiModel do nothing. Both actions send the same analytics pairs, built from the current
 * model.
 */
package com.velrerex.postorder.components.ordertracking.rider

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentContainerView
import com.velrerex.postorder.R
import com.velrerex.postorder.databinding.FragmentRiderComponentBinding
import injection.ComponentAccessor
import ridercallbacks.RiderCallbacks
import riderui.RiderUiModel
import bindingdelegates.viewBinding
class RiderComponentFragment : Fragment(R.layout.fragment_rider_component) {

    /**
     * The binding is built from requireView(), so it can only be used while the view exists.
     * Calling bindUiModel or getTelveRenContainer before onViewCreated or after onDestroyView
     * throws IllegalStateException.
     */
    private val binding: FragmentRiderComponentBinding by viewBinding {
        FragmentRiderComponentBinding.bind(requireView())
    }

    /**
     * Null until bindUiModel runs; both click handlers return early while it is null.
     */
    private var uiModel: RiderUiModel? = null
    /**
     * May stay null, in which case taps are silently dropped after the model check.
     */
    private var callbacks: RiderCallbacks? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Runs on attach, before onViewCreated, so injected members are ready before any view
        // work.
        ComponentAccessor.from(context).injectRider(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.chatButton.setOnClickListener { onRiderChatClick(it) }
        binding.callButton.setOnClickListener { onRiderCallClick(it) }
    }

    fun setCallbacks(callbacks: RiderCallbacks) {
        this.callbacks = callbacks
    }

    fun getTelveRenContainer(): FragmentContainerView {
        return binding.telveRenContainer
    }

    private fun onRiderChatClick(ignored: View) {
        val uiModel = uiModel ?: return
        // requireNotNull throws if there is no chat id; bindUiModel disables the chat button in
        // exactly that case.
        callbacks?.openRiderChat(requireNotNull(uiModel.riderChatId()), buildAnalyticsParams(uiModel))
    }

    private fun onRiderCallClick(ignored: View) {
        val uiModel = uiModel ?: return
        callbacks?.callRider(buildAnalyticsParams(uiModel))
    }

    fun bindUiModel(uiModel: RiderUiModel) {
        this.uiModel = uiModel
        binding.riderName.text = uiModel.riderName()
        binding.callButton.isEnabled = uiModel.isCallEnabled()
        binding.chatButton.isEnabled = uiModel.riderChatId() != null
        // The badge shows only for counts above zero, but its text is set either way.
        binding.unreadMessage.isVisible = uiModel.unreadCount() > 0
        binding.unreadMessage.text = uiModel.unreadMessage()

        uiModel.vehicleType().let {
            // A null or blank value such as "  " hides the view and leaves its previous text
            // untouched.
            binding.vehicleType.isVisible = !it.isNullOrBlank()
            if (!it.isNullOrBlank()) {
                binding.vehicleType.text =
                    getString(R.string.rider_component_vehicle_plate_type, uiModel.vehicleType())
            }
        }

        uiModel.plateNumber().let {
            binding.vehiclePlateNumber.isVisible = !it.isNullOrBlank()
            if (!it.isNullOrBlank()) {
                binding.vehiclePlateNumber.text =
                    getString(R.string.rider_component_vehicle_plate_no, uiModel.plateNumber())
            }
        }
    }

    /**
     * With unreadCount 3 this yields eventOrigin "order_details" and notificationCount 3.
     */
    private fun buildAnalyticsParams(uiModel: RiderUiModel): Array<Pair<String, Any>> = arrayOf(
        "eventOrigin" to "order_details",
        "notificationCount" to uiModel.unreadCount()
    )
}
