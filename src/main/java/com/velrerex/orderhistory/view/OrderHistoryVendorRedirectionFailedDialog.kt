/*
 * Shows a dialog with close, cancel and retry buttons. Close dismisses it directly, while cancel
 * and retry only notify the listener set through setListener, so that listener decides whether the
 * dialog goes away. The view is inflated in onCreateDialog with the activity's inflater and
 * wrapped into the returned Dialog.
 */
package com.velrerex.orderhistory.view

import android.annotation.SuppressLint
import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import androidx.fragment.app.DialogFragment
import com.velrerex.orderhistory.databinding.OrderHistoryVendorRedirectionFailedBinding
import app.ui.helpers.wrapInDialog
internal class OrderHistoryVendorRedirectionFailedDialog : DialogFragment() {

    companion object {
        fun create(): OrderHistoryVendorRedirectionFailedDialog {
            return OrderHistoryVendorRedirectionFailedDialog()
        }
    }

    /**
     * Null until setListener is called. It is not kept in saved state, so after recreation cancel
     * and retry do nothing until a listener is set again.
     */
    private var listener: Listener? = null
    private val inflater: LayoutInflater by lazy {
        requireActivity().layoutInflater
    }

    private fun setupView(binding: OrderHistoryVendorRedirectionFailedBinding) {
        binding.closeButton.setOnClickListener {
            dismiss()
        }
        binding.cancelButton.setOnClickListener {
            listener?.onCancel()
        }
        binding.retryButton.setOnClickListener {
            listener?.onRetry()
        }
    }

    @SuppressLint("InflateParams")
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val binding = OrderHistoryVendorRedirectionFailedBinding.inflate(inflater)
        setupView(binding)
        return binding.root.wrapInDialog()
    }

    fun setListener(listener: Listener) {
        this.listener = listener
    }

    interface Listener {
        fun onRetry()
        fun onCancel()
    }
}
