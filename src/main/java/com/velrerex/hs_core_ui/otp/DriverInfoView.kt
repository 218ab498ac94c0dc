/*
 * Shows a driver's name with call and chat buttons and forwards their taps to a listener.
 * bindUiModel stores the model and toggles the buttons. The click handlers set in init read the
 * stored model and listener only at tap time, so setCallbacks and bindUiModel can come in either
 * order. Both taps send the same event parameters.
 */
package com.velrerex.hs_core_ui.otp

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import app.chat4.DriverInfoUiModel as RiderUiModel
import app.ui.binding.DriverInfoBinding
import app.driver.tracking.DriverCallTracker as RiderCallbacks

class DriverInfoView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyle: Int = 0,
) : ConstraintLayout(context, attributeSet, defStyle) {
    private val binding: DriverInfoBinding
    private var listener: RiderCallbacks? = null
    private var uiModel: RiderUiModel? = null

    init {
        val layoutInflater = LayoutInflater.from(context)
        binding = DriverInfoBinding.inflate(layoutInflater, this, true)
        binding.driverCall.setOnClickListener {
            // The call button is visible only when driverNumber is non-null, and requireNotNull
            // here relies on that.
            listener?.callDriver(requireNotNull(uiModel?.driverNumber), eventParams)
        }
        binding.driverChat.setOnClickListener {  listener?.trackEvents(eventParams) }
    }

    /**
     * Each read builds a new array holding only the origin "order_details".
     */
    private val eventParams: Array<Pair<String, Any>>
        get() = arrayOf<Pair<String, Any>>("eventOrigin" to "order_details")

    fun setCallbacks(listener: RiderCallbacks) {
        this.listener = listener
    }

    fun bindUiModel(uiModel: RiderUiModel) {
        this.uiModel = uiModel
        binding.driverName.text = uiModel.driverName
        binding.driverChat.isVisible = uiModel.showChatIcon
        // A null number hides the call button rather than disabling it.
        binding.driverCall.isVisible = uiModel.driverNumber != null
    }

    fun getUiModel(): RiderUiModel? {
        return uiModel
    }

    val chatView: ImageView
        get() = binding.driverChat
}
