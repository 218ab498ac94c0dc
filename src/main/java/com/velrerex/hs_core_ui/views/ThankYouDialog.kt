/*
 * Hosts RateThankYouView in a dialog fragment that receives its model through the fragment
 * arguments. The companion show puts the model into the arguments before showing the dialog.
 * onCreateDialog inflates the layout, binds the model and wraps the root in a Dialog. The dialog
 * dismisses itself when the animation chain ends or when the view is tapped.
 */
package com.velrerex.hs_core_ui.views

import android.annotation.SuppressLint
import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import app.feedback.ui.ActionCallback
import app.ui.binding.RatingThankYouDialogBinding
import app.ui.common.RateThankYouModel
import app.ui.helpers.wrapInDialog

class ThankYouDialog : DialogFragment() {

    private val inflater: LayoutInflater by lazy { requireActivity().layoutInflater }

    /**
     * Read lazily from the arguments set by show; requireArguments throws if the fragment was
     * created without them.
     */
    private val uiModel: RateThankYouModel by lazy { requireArguments().getParcelable(KEY_UI_MODEL)!! }

    private fun setupView(binding: RatingThankYouDialogBinding) {
        binding.thankYouView.apply {
            setVisibility(View.VISIBLE)
            bindUiModel(
                uiModel,
                ActionCallback {
                    close()
                },
            )
            setOnClickListener { close() }
        }
    }

    @SuppressLint("InflateParams")
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val binding = RatingThankYouDialogBinding.inflate(inflater)
        setupView(binding)
        return binding.root.wrapInDialog()
    }

    private fun close() {
        dismiss()
    }

    companion object {
        private const val KEY_UI_MODEL = "KEY_UI_MODEL"

        @JvmStatic
        fun show(
            fragmentManager: FragmentManager,
            uiModel: RateThankYouModel,
        ) {
            val dialog =
                ThankYouDialog().apply {
                    arguments = bundleOf(KEY_UI_MODEL to uiModel)
                }
            dialog.show(fragmentManager, "ThankYouDialog__TAG")
        }
    }
}
