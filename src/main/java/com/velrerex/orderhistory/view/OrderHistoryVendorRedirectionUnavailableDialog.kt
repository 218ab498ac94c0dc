/*
 * Shows a dialog with a close button that dismisses it and a confirm button that only notifies the
 * listener, so the listener decides whether to dismiss. The view is inflated in onCreateDialog
 * with the activity's inflater and wrapped into the returned Dialog.
 */
package com.velrerex.orderhistory.view

import android.annotation.SuppressLint
import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import androidx.fragment.app.DialogFragment
import com.velrerex.orderhistory.databinding.OrderHistoryVendorRedirectionUnavailableBinding
import app.ui.helpers.wrapInDialog
internal class OrderHistoryVendorRedirectionUnavailableDialog : DialogFragment() {

    companion object {
        fun create(): OrderHistoryVendorRedirectionUnavailableDialog {
            return OrderHistoryVendorRedirectionUnavailableDialog()
        }
    }

    private var listener: Listener? = null
    /**
     * Resolved on first use, so the fragment must be attached by then, which onCreateDialog, its
     * first reader, satisfies.
     */
    private val inflater: LayoutInflater by lazy {
        requireActivity().layoutInflater
    }

    private fun setupView(binding: OrderHistoryVendorRedirectionUnavailableBinding) {
        binding.closeButton.setOnClickListener {
            dismiss()
        }
        binding.confirmButton.setOnClickListener {
            listener?.onConfirm()
        }
    }

    @SuppressLint("InflateParams")
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val binding = OrderHistoryVendorRedirectionUnavailableBinding.inflate(inflater)
        setupView(binding)
        return binding.root.wrapInDialog()
    }

    fun setListener(listener: Listener) {
        this.listener = listener
    }

    /**
     * Declared as a fun interface so a lambda can be passed straight to setListener.
     */
    fun interface Listener {
        fun onConfirm()
    }
}
