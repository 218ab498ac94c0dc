/*
 * Shows a bottom sheet that asks the user to keep or cancel a subscription, with a title and
 * description passed in through the fragment arguments. createInstance packs both strings into a
 * Bundle, and onCreateView inflates the binding. onViewCreated then fills the text and wires the
 * buttons, so the binding must exist before initViews runs. Each button reports its choice to the
 * listener set through setPlanDialogListener and then dismisses the sheet.
 */
package com.velrerex.subscription.screens.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.velrerex.hs_core_ui.abstraction.FullyVisibleBottomSheet
import com.velrerex.subscription.R

import subscription.binding.CancelDialogBinding

class HPlusCancelDialog : FullyVisibleBottomSheet() {

    private lateinit var binding: CancelDialogBinding
    /**
     * Stays null until setPlanDialogListener is called; the ?. calls then skip the callback, but
     * every button still dismisses the sheet.
     */
    private var cancelDialogListener: CancelDialogListener? = null

    private fun initListeners() {
        with(binding) {
            confirmButton.setOnClickListener {
                cancelDialogListener?.onKeepSubscriptionClicked()
                dismiss()
            }

            cancelButton.setOnClickListener {
                cancelDialogListener?.onCancelSubscriptionClicked()
                dismiss()
            }

            // The back button reports the same choice as the cancel button,
            // onCancelSubscriptionClicked, before dismissing.
            backButton.setOnClickListener {
                cancelDialogListener?.onCancelSubscriptionClicked()
                dismiss()
            }
        }
    }

    private fun initViews() {
        // Without arguments the two text views keep whatever the layout gives them; with
        // arguments, a missing key yields null text.
        if (arguments != null) {
            val cancelTitle = requireArguments().getString(CANCEL_TITLE)
            val cancelDescription = requireArguments().getString(CANCEL_DESCRIPTION)

            binding.cancelTitle.text = cancelTitle
            binding.cancelDescription.text = cancelDescription
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = CancelDialogBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        initListeners()
    }

    fun setPlanDialogListener(listener: CancelDialogListener) {
        cancelDialogListener = listener
    }

    override fun getTheme(): Int {
        return R.style.RoundedCornersDialogTheme
    }

    interface CancelDialogListener {
        fun onKeepSubscriptionClicked()
        fun onCancelSubscriptionClicked()
    }

    companion object {

        private const val CANCEL_TITLE = "CancelTitle"
        private const val CANCEL_DESCRIPTION = "CancelDescription"

        fun createInstance(
            cancelTitle: String,
            cancelDescription: String
        ): HPlusCancelDialog {
            val fragment = HPlusCancelDialog()
            val bundle = Bundle()

            bundle.putString(CANCEL_TITLE, cancelTitle)
            bundle.putString(CANCEL_DESCRIPTION, cancelDescription)
            fragment.arguments = bundle
            return fragment
        }
    }
}
