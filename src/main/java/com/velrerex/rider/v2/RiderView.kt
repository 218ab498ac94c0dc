package com.velrerex.rider.v2

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.view.isVisible
import app.chat4.DriverInfoUiModel
import app.driver.tracking.DriverCallTracker
import app.rider.binding.RiderViewBinding

internal class RiderView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyle: Int = 0
) : FrameLayout(context, attributeSet, defStyle) {

    private val binding = RiderViewBinding.inflate(LayoutInflater.from(context), this, true)
    private var callbacks: DriverCallTracker? = null
    private var uiModel: DriverInfoUiModel? = null

    init {
        binding.callButton.setOnClickListener {
            // Clicks before the first bind do nothing.
            uiModel?.let { model ->
                callbacks?.callDriver(requireNotNull(model.driverNumber), buildTrackingParams(model))
            }
        }
        binding.chatButton.setOnClickListener {
            uiModel?.let { model ->
                callbacks?.trackEvents(buildTrackingParams(model))
            }
        }
    }

    private fun buildTrackingParams(uiModel: DriverInfoUiModel): Array<Pair<String, Any>> {
        // For example, 3 unread messages give eventOrigin "order_details" and notificationCount 3.
        return arrayOf(
            "eventOrigin" to "order_details",
            "notificationCount" to uiModel.unreadChatMessageCount
        )
    }

    fun bind(uiModel: DriverInfoUiModel) {
        this.uiModel = uiModel
        binding.riderName.text = uiModel.driverName
        binding.chatButton.isEnabled = uiModel.showChatIcon
        binding.callButton.isEnabled = uiModel.driverNumber != null

        // The badge shows only for a positive count.
        binding.unreadMessage.isVisible = uiModel.unreadChatMessageCount > 0
        binding.unreadMessage.text = uiModel.unreadChatCountLabel

        // For example, "Car" and "ABC 123" give "Car | ABC 123".
        val text = uiModel.vehicleType + " | " + uiModel.vehiclePlatNumber
        // The label is hidden when the type is blank, even if a plate number exists.
        binding.vehicleType.isVisible = uiModel.vehicleType.isNullOrBlank().not()
        // If both are blank, the previous text is kept.
        if ((uiModel.vehicleType.isNullOrBlank()).not() ||
            (uiModel.vehiclePlatNumber.isNullOrBlank().not())
        ) {
            binding.vehicleType.text = text
        }
    }

    fun setCallbacks(
        callbacks: DriverCallTracker
    ) {
        this.callbacks = callbacks
    }
}
