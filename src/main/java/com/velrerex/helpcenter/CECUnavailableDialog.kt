/*
 * Builds its dialog by inflating a layout with the activity's inflater and wrapping the root view
 * with wrapInDialog. The action button notifies the listener and then closes the dialog, while the
 * dismiss button only closes it. setListener returns the dialog so the call can be chained.
 */
package com.velrerex.helpcenter

import android.annotation.SuppressLint
import android.app.Dialog
import android.os.Bundle
import com.velrerex.helpcenter.databinding.DialogCecUnavailableBinding
import app.ui.helpers.wrapInDialog
import androidx.fragment.app.DialogFragment

internal class CECUnavailableDialog : DialogFragment() {

    private var listener: UnavailableListener? = null
    /**
     * requireActivity throws if the fragment is not attached, so this must first be read in
     * onCreateDialog or later.
     */
    private val inflater by lazy { requireActivity().layoutInflater }

    companion object

    interface UnavailableListener {
        fun onClick()
    }

    private fun setupView(binding: DialogCecUnavailableBinding) {
        binding.actionButton.setOnClickListener {
            // The listener runs before dismiss, so it is notified while the dialog is still
            // showing.
            listener?.onClick()
            dismiss()
        }
        binding.dismissButton.setOnClickListener {
            dismiss()
        }
    }

    @SuppressLint("InflateParams")
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val binding = DialogCecUnavailableBinding.inflate(inflater)
        setupView(binding)
        return binding.root.wrapInDialog()
    }

    fun setListener(
        listener: UnavailableListener,
    ): CECUnavailableDialog {
        this.listener = listener
        return this
    }
}
