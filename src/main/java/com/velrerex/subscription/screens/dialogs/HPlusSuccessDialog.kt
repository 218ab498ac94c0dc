/*
 * Shows a bottom sheet with a success title, a message and a single confirm button. createInstance
 * stores both strings in the fragment arguments and sets cancelability. onViewCreated copies the
 * strings into the views and then attaches the click handler. A click notifies the listener set
 * through setSuccessDialogListener before dismissing.
 */
package com.velrerex.subscription.screens.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.velrerex.hs_core_ui.abstraction.FullyVisibleBottomSheet
import com.velrerex.subscription.R

import subscription.binding.SuccessDialogBinding

class HPlusSuccessDialog : FullyVisibleBottomSheet() {

    private lateinit var binding: SuccessDialogBinding
    /**
     * Null until setSuccessDialogListener is called; in that case a confirm click only dismisses
     * the sheet.
     */
    private var successDialogListener: SuccessConfirmListener? = null

    private fun initViews() {
        if (arguments != null) {
            with(binding) {
                // Reads both keys written by createInstance; a missing key leaves the matching
                // view with null text.
                successDescription.text = requireArguments().getString(SUCCESS_MESSAGE_KEY)
                successTitle.text = requireArguments().getString(SUCCESS_TITLE_KEY)
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = SuccessDialogBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        initListeners()
    }

    fun setSuccessDialogListener(listener: SuccessConfirmListener) {
        successDialogListener = listener
    }

    interface SuccessConfirmListener {
        fun onSuccessDialogConfirmed()
    }

    private fun initListeners() {
        binding.confirmButton.setOnClickListener {
            successDialogListener?.onSuccessDialogConfirmed()
            dismiss()
        }
    }

    companion object {

        private const val SUCCESS_TITLE_KEY = "SuccessTitleKey"
        private const val SUCCESS_MESSAGE_KEY = "SuccessMessageKey"

        fun createInstance(successTitle: String, successMessage: String, isCancellable: Boolean = false): HPlusSuccessDialog {
            val fragment = HPlusSuccessDialog()
            val bundle = Bundle()

            bundle.putString(SUCCESS_TITLE_KEY, successTitle)
            bundle.putString(SUCCESS_MESSAGE_KEY, successMessage)
            // Defaults to false, so back presses and outside touches do not close the sheet unless
            // the caller passes true.
            fragment.isCancelable = isCancellable
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun getTheme(): Int {
        return R.style.RoundedCornersDialogTheme
    }
}
