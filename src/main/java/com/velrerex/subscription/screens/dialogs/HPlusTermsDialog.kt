/*
 * Shows a bottom sheet with a terms title and an HTML-formatted description, both taken from the
 * fragment arguments. createInstance stores the two strings and the required cancelable flag.
 * onViewCreated fills the views, converting the description to styled text. Both buttons simply
 * dismiss the sheet without reporting to any listener.
 */
package com.velrerex.subscription.screens.dialogs

import android.os.Build
import android.os.Bundle
import android.text.Html
import android.text.Spanned
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.velrerex.hs_core_ui.abstraction.FullyVisibleBottomSheet
import com.velrerex.subscription.R

import subscription.binding.TermsDialogBinding

internal class HPlusTermsDialog : FullyVisibleBottomSheet() {

    private lateinit var binding: TermsDialogBinding

    /**
     * On Android N and later the flagged fromHtml overload is used; older versions fall back to
     * the one-argument form, whose deprecation warning the annotation silences.
     */
    @Suppress("DEPRECATION")
    private fun getHtmlText(text: String): Spanned =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Html.fromHtml(text, Html.FROM_HTML_SEPARATOR_LINE_BREAK_LIST)
        } else {
            Html.fromHtml(text)
        }

    private fun initViews() {
        with(binding) {
            if (arguments != null) {
                termsTitle.text = requireArguments().getString(TITLE_KEY)
                // orEmpty turns a missing description into an empty string so fromHtml always gets
                // a non-null input.
                termsDescription.text = getHtmlText(
                    requireArguments().getString(DESCRIPTION_KEY).orEmpty()
                )
            }
            // Click handlers are attached outside the arguments check, so both buttons close the
            // sheet even when no arguments were supplied.
            confirmButton.setOnClickListener {
                dismiss()
            }
            backButton.setOnClickListener {
                dismiss()
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = TermsDialogBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
    }

    override fun getTheme(): Int {
        return R.style.RoundedCornersDialogTheme
    }

    companion object {

        private const val TITLE_KEY = "TitleKey"
        private const val DESCRIPTION_KEY = "DescriptionKey"

        fun createInstance(successTitle: String, successMessage: String, isCancellable: Boolean): HPlusTermsDialog {
            val fragment = HPlusTermsDialog()
            val bundle = Bundle()

            bundle.putString(TITLE_KEY, successTitle)
            bundle.putString(DESCRIPTION_KEY, successMessage)
            fragment.isCancelable = isCancellable
            fragment.arguments = bundle
            return fragment
        }
    }
}
