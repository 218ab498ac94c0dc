/*
 * Presents a popup with a title, optional body text, an optional negative button and a positive
 * button, all driven by a Configuration. show hands a new dialog, the target fragment, the request
 * code and the configuration to the base class's showForTarget. onCreateView inflates the binding,
 * and onViewCreated reads requestConfig to fill the views. Only the positive button can deliver a
 * result, which is posted through the target fragment's child fragment manager.
 */
package com.velrerex.hs_core_ui.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.google.android.material.button.MaterialButton
import com.velrerex.coreui.popups.AbstractPopupDialogFragment
import app.ui.binding.VerticalButtonPopupDialogBinding

/**
 * Create an instance of [HsVerticalButtonsPopupDialog] and call show to present in a given fragment
 */
class HsVerticalButtonsPopupDialog : AbstractPopupDialogFragment<HsVerticalButtonsPopupDialog.Configuration>() {

    /**
     * A blank negativeButtonText hides that button, and a blank contentText hides the body.
     * closeButtonSupported and cancellable are passed straight to PopupConfig rather than stored
     * here.
     */
    class Configuration(
        val contentTitle: String,
        val contentText: String = "",
        val negativeButtonText: String = "",
        val positiveButtonText: String,
        closeButtonSupported: Boolean = true,
        cancellable: Boolean = true,
        val data: Bundle? = null,
        val requestKey: String? = null
    ) : AbstractPopupDialogFragment.PopupConfig(
        closeButtonSupported,
        cancellable
    )


    private lateinit var binding: VerticalButtonPopupDialogBinding

    companion object {

        fun show(targetFragment: Fragment, requestCode: Int, configuration: Configuration) {
            AbstractPopupDialogFragment.showForTarget(
                HsVerticalButtonsPopupDialog(),
                targetFragment,
                requestCode,
                configuration
            )
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = VerticalButtonPopupDialogBinding
            .inflate(
                inflater,
                container,
                false
            )

        return binding.root
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(
            view,
            savedInstanceState
        )

        // When requestConfig is null, the title, body and both action buttons keep their layout
        // defaults, and neither action button gets a click listener.
        requestConfig?.let { configuration ->
            with(binding) {
                title.text = configuration.contentTitle
                contentText.text = configuration.contentText
                // isBlank treats whitespace-only text as empty, so a body of "  " is hidden too.
                contentText.visibility = if (configuration.contentText.isBlank()) {
                    View.GONE
                } else {
                    View.VISIBLE
                }
                setupNegativeButton(configuration)
                setupPositiveButton(configuration)
            }
        }
    }

    private fun setupNegativeButton(configuration: Configuration) {
        when (configuration.negativeButtonText.isBlank()) {
            true -> {
                binding.negative.visibility = View.GONE
            }
            else -> {
                binding.negative.text = configuration.negativeButtonText
                binding.negative.setOnClickListener {
                    // Dismisses without posting any result.
                    dismiss()
                }
                binding.negative.visibility = View.VISIBLE
            }
        }
    }

    private fun setupPositiveButton(configuration: Configuration) {
        binding.positive.text = configuration.positiveButtonText
        binding.positive.setOnClickListener {
            setResult(configuration)
            dismiss()
        }
    }

    /**
     * Reads binding, so it must not be accessed before onCreateView has run, or the lateinit
     * throws.
     */
    override val closeButton: MaterialButton
        get() = binding.close

    private fun setResult(configuration: Configuration) {
        // A result is posted only when both data and requestKey are set; a null in either makes
        // the positive button just dismiss. The receiver must listen on the target fragment's
        // childFragmentManager with the same key.
        configuration.data ?: return
        configuration.requestKey ?: return
        getTargetFragment()?.childFragmentManager
            ?.setFragmentResult(
                configuration.requestKey,
                configuration.data
            )
    }

}
