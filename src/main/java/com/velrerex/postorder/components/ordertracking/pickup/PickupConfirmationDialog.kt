/*
 * A dialog fragment that asks the user to confirm a pickup, inflating its layout through a view
 * binding and wrapping the root into a Dialog. The picked-up button notifies the listener given to
 * setListener and then dismisses, while the other button only dismisses.
 */
package com.velrerex.postorder.components.ordertracking.pickup

import android.annotation.SuppressLint
import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import androidx.fragment.app.DialogFragment
import app.binding2.ConfirmPickupDialogBinding
import app.ui.helpers.wrapInDialog

class PickupConfirmationDialog : DialogFragment() {
    private val inflater: LayoutInflater by lazy { requireActivity().layoutInflater }

    /**
     * Held only in memory, so after the fragment is recreated it stays null until it is set again,
     * and a confirm tap then just dismisses.
     */
    private var listener: BranchesClickListener? = null

    private fun setupView(binding: ConfirmPickupDialogBinding) {
        with(binding) {
            pickedupButton.setOnClickListener { listener?.onConfirmed(); dismiss() }
            notYetButton.setOnClickListener { dismiss() }
        }
    }

    @SuppressLint("InflateParams")
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val binding = ConfirmPickupDialogBinding.inflate(inflater)
        setupView(binding)
        return binding.root.wrapInDialog()
    }

    fun setListener(listener: BranchesClickListener) {
        this.listener = listener
    }

    fun interface BranchesClickListener {
        fun onConfirmed()
    }

    companion object {
        fun create(): PickupConfirmationDialog {
            return PickupConfirmationDialog()
        }
    }
}
