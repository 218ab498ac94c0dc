/*
 * Lists the options of an Eligible state as radio buttons in a bottom sheet and returns the
 * confirmed choice. show places the state in the arguments as a Parcelable, and args reads it back
 * lazily. Each button's click stores its option in selectedOption, which starts as the option
 * whose key matches selectedOptionKey. Confirm passes that option to the parent fragment when the
 * parent implements TorlaVioOptionListener, then dismisses the sheet. While selectedOption is
 * null, confirm does nothing.
 */
package com.velrerex.torlavio

import android.content.res.ColorStateList
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.RadioButton
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.velrerex.torlavio.databinding.FragmentModificationOptionsBottomSheetBinding
import app.ui.helpers.dpToPx
import app.ui.helpers.fragmentLazy
import kotlin.math.roundToInt
import torlavio.TorlaVioOption
import torlavio.TorlaVioOptionListener

class TorlaVioOptionsBottomSheet :
    BottomSheetDialogFragment(R.layout.fragment_modification_options_bottom_sheet) {
    private val binding by fragmentLazy { FragmentModificationOptionsBottomSheetBinding.bind(requireView()) }
    /**
     * Null when the parent fragment does not implement TorlaVioOptionListener; confirm still
     * dismisses, but nothing is reported.
     */
    private val listener by lazy { parentFragment as? TorlaVioOptionListener }
    /**
     * API 33 and above use the typed getParcelable and older versions use the untyped one;
     * requireArguments throws when no arguments were set.
     */
    private val args: ViewState.Eligible? by lazy {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            requireArguments().getParcelable(
                ARGUMENT_KEY,
                ViewState.Eligible::class.java
            )
        } else {
            @Suppress("DEPRECATION")
            requireArguments().getParcelable(ARGUMENT_KEY)
        }
    }
    /**
     * Stays null when no option key matches and nothing has been tapped yet.
     */
    private var selectedOption: TorlaVioOption? = null

    companion object {
        fun show(fragmentManager: FragmentManager, args: ViewState.Eligible) {
            TorlaVioOptionsBottomSheet().apply {
                arguments = bundleOf(ARGUMENT_KEY to args)
            }.also { it.show(fragmentManager, TAG) }
        }

        private const val TAG: String = "TorlaVioOptionsBottomSheetFragment__TAG"
        private const val ARGUMENT_KEY: String = "args"
    }

    override fun getTheme() = R.style.RoundedCornersDialogTheme

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Throws IllegalArgumentException when the arguments hold no state under ARGUMENT_KEY.
        val args = requireNotNull(args)
        selectedOption = args.options.firstOrNull { it.key == args.selectedOptionKey }
        binding.titleView.setText(args.bottomSheetTitle)
        binding.messageView.setText(args.bottomSheetMessage)
        args.options.forEach {
            val radioButton = createOption(it, args)
            binding.optionsContainer.addView(radioButton)
        }
        binding.confirmButton.setOnClickListener {
            // The local copy lets the mutable property be smart-cast to non-null.
            val selectedOption = selectedOption
            if (selectedOption != null) {
                listener?.onOptionSelected(selectedOption)
                dismiss()
            }
        }
    }

    private fun createOption(option: TorlaVioOption, state: ViewState.Eligible): RadioButton {
        return RadioButton(context).apply {
            id = View.generateViewId()
            text = option.text
            val optionKey = state.selectedOptionKey
            // True for every option whose key equals selectedOptionKey.
            val fieldVars =optionKey == option.key
            setChecked(fieldVars)
            setTextColor(ContextCompat.getColor(context, R.color.TypographyPrimary))
            // Adds 16dp of vertical padding, converted to pixels and rounded to the nearest whole
            // pixel.
            setPadding(0,16.dpToPx().roundToInt(),0,16.dpToPx().roundToInt())
            // The first matching state applies: a checked button uses the brand colour, and an
            // unchecked but enabled one uses the stroke colour.
            buttonTintList = ColorStateList(
                arrayOf(
                    intArrayOf(android.R.attr.state_checked),
                    intArrayOf(android.R.attr.state_enabled)
                ),
                intArrayOf(
                    ContextCompat.getColor(requireContext(), R.color.brandMokaPrimary),
                    ContextCompat.getColor(requireContext(), R.color.NeutralStrokePrimary)
                )
            )
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                setTextAppearance(R.style.HS_TextAppearance_Typography_Body_Large)
            } else {
                @Suppress("DEPRECATION")
                setTextAppearance(context, R.style.HS_TextAppearance_Typography_Body_Large)
            }
            // Only records the choice; the listener is called when confirm is pressed.
            setOnClickListener { selectedOption = option }
        }
    }
}
