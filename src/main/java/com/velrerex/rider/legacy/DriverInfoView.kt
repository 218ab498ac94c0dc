/*
 * A compound view that inflates its driver-info layout into itself and shows the driver's name,
 * plus chat and call buttons that appear only when the bound model allows them. Taps on those
 * buttons go to a DriverCallTracker, each tagged with an "eventOrigin" of "order_details". Call
 * setCallbacks to supply that tracker, since taps do nothing without it. Call bindUiModel before
 * the call button can be used.
 */
package com.velrerex.rider.legacy

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import app.driver.tracking.DriverCallTracker
import app.ui.binding.DriverInfoBinding
import app.chat4.DriverInfoUiModel

class DriverInfoView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyle: Int = 0
) : ConstraintLayout(context, attributeSet, defStyle) {

    private val binding = DriverInfoBinding.inflate(LayoutInflater.from(context), this, true)

    private var listener: DriverCallTracker? = null

    var uiModel: DriverInfoUiModel? = null
        private set

    val chatView: ImageView get() = binding.driverChat

    init {
        binding.driverCall.setOnClickListener(::onCallClicked)
        binding.driverChat.setOnClickListener(::onChatClicked)
    }

    private fun onCallClicked(view: View) {
        // requireNotNull throws if no model is bound or driverNumber is null. bindUiModel hides
        // the call button when the number is null, so a tap normally arrives here with a number.
        listener?.callDriver(requireNotNull(uiModel?.driverNumber), eventParams())
    }

    private fun onChatClicked(view: View) {
        listener?.trackEvents(eventParams())
    }

    private fun eventParams(): Array<Pair<String, Any>> = arrayOf("eventOrigin" to "order_details")

    fun bindUiModel(uiModel: DriverInfoUiModel) {
        this.uiModel = uiModel
        binding.driverName.text = uiModel.driverName
        binding.driverChat.visibility = if (uiModel.showChatIcon) View.VISIBLE else View.GONE
        binding.driverCall.visibility = if (uiModel.driverNumber != null) View.VISIBLE else View.GONE
    }

    fun setCallbacks(listener: DriverCallTracker) {
        this.listener = listener
    }
}
