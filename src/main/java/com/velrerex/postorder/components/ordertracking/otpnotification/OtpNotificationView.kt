/*
 * Shows or hides a dismissible banner from a nullable UI model. showNotification ignores a model
 * equal to the current one. Otherwise it stores the model, hides the root for null or shows the
 * model's message, and reports a non-null model through wasShown. It also wires the close icon to
 * hide the banner and call onCloseClicked.
 */
package com.velrerex.postorder.components.ordertracking.otpnotification

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import app.binding2.OtpNotificationBinding
import otp.notification.OtpNotificationUiModel

class OtpNotificationView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle) {

    private val binding = OtpNotificationBinding.inflate(LayoutInflater.from(context), this)

    private var notification: OtpNotificationUiModel? = null

    fun showNotification(
        notification: OtpNotificationUiModel?,
        wasShown: () -> Unit,
        onCloseClicked: () -> Unit
    ) {
        // do nothing if the new notification model is the same as what we already have
        if (this.notification == notification) return

        this.notification = notification
        binding.root.visibility = if (notification == null) GONE else VISIBLE
        binding.message.text = notification?.message

        if (notification != null) {
            wasShown()
        }
        binding.closeIcon.setOnClickListener { handleCloseClick(onCloseClicked) }
    }

    private fun handleCloseClick(onCloseClicked: () -> Unit) {
        // The stored model is kept, so a later call with an equal model returns early and the
        // banner stays hidden until a different model arrives.
        binding.root.visibility = GONE
        onCloseClicked()

    }


}
