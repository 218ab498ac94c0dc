/*
 * Error panel with a title, a message and a reload button, which callers fill either through
 * showFailure or through the ErrorView calls showError and hide. The reload action defaults to a
 * logging fallback, can be replaced by showFailure or by assigning onReloadClicked, and is cleared
 * when the view leaves the window. After each reload click, the button stays disabled for a few
 * seconds.
 */
package com.velrerex.ixsavia.common.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.velrerex.ixsavia.R
import com.velrerex.ixsavia.data.NetworkConnectionException
import errors.ErrorView
import app.ui.binding2.ErrorViewBinding

class LoadingFailedView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), ErrorView {

    private val binding = ErrorViewBinding.inflate(LayoutInflater.from(context), this)

    init {
        binding.reloadButton.setOnClickListener(::onRetryButtonClicked)
    }

    override var onReloadClicked: (() -> Unit)? = DefaultReloadClickAction

    fun showFailure(message: String, errorTitle: String, reloadButtonTitle: String, reloadButtonAction: () -> Unit) {
        binding.errorTitle.text = errorTitle
        binding.message.text = message
        binding.reloadButton.text = reloadButtonTitle
        // showFailure does not change visibility, so callers must make the view visible
        // themselves.
        onReloadClicked = reloadButtonAction
    }

    override fun showError(error: Throwable) {
        visibility = View.VISIBLE
        // Only the message is replaced; the title and button text keep whatever was set before,
        // either by showFailure or by the layout.
        val errorMessage = if (error is NetworkConnectionException) {
            context.getString(R.string.no_internet_connection_error)
        } else context.getString(R.string.unknown_error)
        binding.message.text = errorMessage
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // After detaching, reload clicks do nothing until a new action is assigned.
        onReloadClicked = null
    }

    override fun hide() {
        visibility = View.GONE
    }

    override val isVisible: Boolean
        get() = visibility == View.VISIBLE

    private fun onRetryButtonClicked(view: View) {
        onReloadClicked?.invoke()

        // The button is disabled and enabled again after 5 seconds.
        binding.reloadButton.isEnabled = false
        // Uses the view's handler to turn the button back on after 5000 ms.
        handler.postDelayed({
            binding.reloadButton.isEnabled = true
        }, 5000)
    }

    companion object
}
