/*
 * A dialog fragment that shows its bound layout, wrapped into a Dialog, with one OK button that
 * dismisses it. It takes no listener, so closing it reports nothing back, and create returns a
 * fresh instance for the caller to show.
 */
package com.velrerex.postorder.components.ordertracking.pickup

import android.annotation.SuppressLint
import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import androidx.fragment.app.DialogFragment
import app.binding2.StillWaitingPickupDialogBinding
import app.ui.helpers.wrapInDialog

class PickupStillWaitingDialog : DialogFragment() {
    private val inflater: LayoutInflater by lazy { requireActivity().layoutInflater }

    private fun setupView(binding: StillWaitingPickupDialogBinding) {
        with(binding) {
            oKButton.setOnClickListener { dismiss() }
        }
    }

    @SuppressLint("InflateParams")
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val binding = StillWaitingPickupDialogBinding.inflate(inflater)
        setupView(binding)
        return binding.root.wrapInDialog()
    }

    companion object {
        fun create(): PickupStillWaitingDialog {
            return PickupStillWaitingDialog()
        }
    }
}
