/*
 * Shows a popup with a title, content text, one text field and up to two buttons, all driven by
 * the InputConfig that the base class exposes as requestConfig. onCreateView inflates the binding,
 * and onViewCreated then applies the config and wires the buttons. Each button calls requestHost
 * only if it implements the matching listener, then dismisses. When a validation pattern is set,
 * text changes are watched to toggle the positive button, and that subscription lives in
 * disposable until onDestroyView disposes it.
 */
package com.velrerex.coreui.popups

import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import android.os.Bundle
import android.text.InputFilter
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import com.google.android.material.button.MaterialButton
import com.google.android.material.textfield.TextInputEditText
import com.velrerex.coreui.R
import listeners.CancelListener
import inputdialog.PositiveActionListener
import reactive.TextInputChanges
import ui.viewbinding.HsPopupDialogType3Binding

class HsPopupSingleLineInputDialogFragment :
    AbstractPopupDialogFragment<HsPopupSingleLineInputDialogFragment.InputConfig>() {

    private val disposable: CompositeDisposable by lazy { CompositeDisposable() }

    private lateinit var binding: HsPopupDialogType3Binding

    override val closeButton: MaterialButton
        get() = binding.close

    /**
     * Needs the view and binding to exist, so it is only called from onViewCreated. With regex
     * [0-9]+, the text "12a" disables the button and shows errorMessage, "12" enables it, and an
     * empty field disables it with no error. Regex.matches must cover the whole text.
     */
    private fun applyValidationRule(regex: Regex, errorMessage: String) {
        // The positive button stays enabled only for non-empty input that matches the rule
        val validate = { text: String ->
            binding.inputLayout.error = null
            val isValid = text.isNotEmpty() && regex.matches(text)
            binding.positive.isEnabled = isValid
            if (text.isNotEmpty() && !isValid) {
                binding.inputLayout.error = errorMessage
            }
        }
        // Until the first change event arrives, the button state depends only on whether the field
        // already holds text, not on the regex.
        binding.positive.isEnabled =
            requireView().findViewById<TextInputEditText>(R.id.inputEditText).text.toString().isNotEmpty()
        // Results come back on the main thread because validate changes views.
        disposable.add(
            TextInputChanges.changes(binding.inputEditText)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { text ->
                    validate(text)
                }
        )
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = HsPopupDialogType3Binding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        disposable.dispose()
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // With no config, the views keep their layout defaults, but the button listeners below are
        // still set.
        requestConfig?.let { config ->
            if (config.inputHint.isNotEmpty()) {
                binding.inputEditText.hint = config.inputHint
            }
            binding.title.isVisible = config.title.isNotEmpty()
            binding.title.text = config.title
            binding.contentText.isVisible = config.content.isNotEmpty()
            binding.contentText.text = config.content
            binding.negative.text = config.negativeButtonText
            binding.positive.text = config.positiveButtonText
            // The spacer between the buttons shows only when both buttons are visible.
            binding.spacer.isVisible =
                config.positiveButtonText.isNotEmpty() && config.negativeButtonText.isNotEmpty()
            binding.positive.isVisible = config.positiveButtonText.isNotEmpty()
            binding.negative.isVisible = config.negativeButtonText.isNotEmpty()
            if (config.inputValidationRegex.isNotEmpty()) {
                // A pattern that is not valid makes Regex throw here.
                applyValidationRule(Regex(config.inputValidationRegex), config.inputValidationErrorMessage)
            }
            // Filters replace the field's existing ones only when the array is non-null and
            // non-empty.
            if (config.inputFilters?.isNotEmpty() == true) {
                binding.inputEditText.filters = config.inputFilters
            }
        }

        binding.negative.setOnClickListener {
            (requestHost as? CancelListener)?.onNegativeAction(requestHostCode)
            dismiss()
        }
        binding.positive.setOnClickListener {
            (requestHost as? PositiveActionListener)?.onPositiveDialogAction(requestHostCode, binding.inputEditText.text!!)
            dismiss()
        }
    }

    companion object {
        /**
         * Builds a new instance and lets the base class attach it to targetFragment with this
         * request code and configuration.
         */
        fun show(targetFragment: Fragment, requestCode: Int, configuration: InputConfig) {
            AbstractPopupDialogFragment.showForTarget(HsPopupSingleLineInputDialogFragment(), targetFragment, requestCode, configuration)
        }
    }

    /**
     * An empty string hides or skips its element. The last two flags go to PopupConfig unchanged.
     */
    class InputConfig(
        val title: String = "",
        val content: String = "",
        val inputHint: String = "",
        val negativeButtonText: String = "",
        val positiveButtonText: String = "",
        val inputValidationRegex: String = "",
        val inputValidationErrorMessage: String = "",
        val inputFilters: Array<InputFilter>? = null,
        closeButtonSupported: Boolean = true,
        cancellable: Boolean = true
    ) : AbstractPopupDialogFragment.PopupConfig(closeButtonSupported, cancellable)

}
