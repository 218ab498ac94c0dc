/*
 * Shows a confirmation after a compensation is claimed, and it takes no arguments of its own. The
 * close icon and the got-it button report onDismiss, then close the sheet. The view-wallet button
 * only reports onConfirm and leaves dismissal to the listener.
 */
package com.velrerex.postorder.components.ordertracking.reactivecomp.bottomsheets

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import app.binding2.BottomSheetSuccessfulBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.velrerex.postorder.R

class ReactiveCompSuccessfullyClaimedBottomSheet : BottomSheetDialogFragment() {

    interface Listener {
        fun onConfirm()
        fun onDismiss()
    }

    private var listener: Listener? = null
    private lateinit var binding: BottomSheetSuccessfulBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = BottomSheetSuccessfulBinding.inflate(inflater, container, false)
        // The dialog already exists at this point, so its window is set to pan rather than resize
        // when the soft keyboard opens.
        dialog?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.closeIcon.setOnClickListener {
            listener?.onDismiss()
            dismiss()
        }
        binding.viewWalletButton.setOnClickListener {
            listener?.onConfirm()
        }
        binding.gotItButton.setOnClickListener {
            listener?.onDismiss()
            dismiss()
        }
    }

    fun setListener(listener: Listener) {
        this@ReactiveCompSuccessfullyClaimedBottomSheet.listener = listener
    }

    /**
     * Applies the rounded-corner style to the dialog this sheet creates.
     */
    override fun getTheme(): Int =R.style.RoundedCornersDialogTheme

    companion object {
        /**
         * Takes no arguments, so nothing has to be restored from a bundle after the sheet is
         * recreated.
         */
        fun newInstance(): ReactiveCompSuccessfullyClaimedBottomSheet{
            return ReactiveCompSuccessfullyClaimedBottomSheet()
        }
    }
}
