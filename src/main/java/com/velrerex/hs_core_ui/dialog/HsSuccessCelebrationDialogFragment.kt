/*
 * Shows a one-button celebration dialog. newInstance packs a header drawable, a message and a
 * button label into the arguments bundle. onCreateDialog builds a Material alert dialog on a
 * transparent background, and createDialogView inflates its custom view, fills it from those
 * arguments and wires the button. Tapping the button calls the optional listener and then
 * dismisses the dialog.
 */
package com.velrerex.hs_core_ui.dialog

import android.os.Bundle
import android.view.View
import androidx.annotation.DrawableRes
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.velrerex.hs_core_ui.R
import app.ui.binding.SuccessCelebrationBinding
import app.ui.helpers.setVisibleOrGone
class HsSuccessCelebrationDialogFragment : DialogFragment() {
    private lateinit var binding: SuccessCelebrationBinding
    /**
     * Held only in this field, not in the arguments, so it must be set on the instance that is
     * shown; when it is null, the button only dismisses.
     */
    private var listener: ButtonListener? = null

    interface ButtonListener {
        fun onButtonClick()
    }

    companion object {
        private const val KEY_HEADER_IMAGE_RES_ID = "key_header_image_res_id"
        private const val KEY_MESSAGE = "key_message"
        private const val KEY_BUTTON_TEXT = "key_button_text"

        fun newInstance(
            @DrawableRes headerImageResId: Int,
            message: String,
            buttonText: String,
        ) = HsSuccessCelebrationDialogFragment().apply {
            this.arguments = Bundle().apply {
                putInt(KEY_HEADER_IMAGE_RES_ID, headerImageResId)
                putString(KEY_MESSAGE, message)
                putString(KEY_BUTTON_TEXT, buttonText)
            }
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): AlertDialog {
        return MaterialAlertDialogBuilder(requireContext())
            .setView(createDialogView())
            .setBackground(ContextCompat.getDrawable(requireContext(), R.drawable.transparent_bg))
            .create()
    }

    private fun createDialogView(): View {
        binding = SuccessCelebrationBinding.inflate(layoutInflater)
        with(binding) {
            actionButton.setOnClickListener {
                listener?.onButtonClick()
                // The listener runs first, and only then does the dialog close.
                dismiss()
            }
            loadData(this)
            return root
        }
    }

    private fun loadData(binding: SuccessCelebrationBinding) {
        val bundle = requireArguments()
        // getInt falls back to 0 when the key is absent, so only instances created through
        // newInstance get a real drawable id.
        val headerImageResId: Int = bundle.getInt(KEY_HEADER_IMAGE_RES_ID)
        val message: String? = bundle.getString(KEY_MESSAGE)
        val buttonText: String? = bundle.getString(KEY_BUTTON_TEXT)
        binding.headerIcon.setImageResource(headerImageResId)
        binding.messageText.text = message
        binding.actionButton.text = buttonText

        // The animation view is forced visible before playing, whatever its state in the layout.
        binding.animationView.setVisibleOrGone(true)
        binding.animationView.playAnimation()
    }

    fun setButtonListener(listener: ButtonListener){
        this.listener = listener
    }
}
