/*
 * Shows a payment popup with a positive button and an optional negative button, configured by a
 * PaymentDialogConfiguration. The companion show passes a new instance, the request code and the
 * configuration to AbstractPopupDialogFragment. Once the view exists, onViewCreated reads the
 * configuration back from requestConfig and sets the button texts and click handlers. A click
 * reports to the request host only if the host implements the matching listener, passing the
 * request code, and then always dismisses the dialog.
 */
package com.velrerex.payment.component.popup

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import com.google.android.material.button.MaterialButton
import com.velrerex.coreui.popups.AbstractPopupDialogFragment
import app.payment.binding.PaymentDialogBinding
import listeners.CancelListener
import listeners.PositiveActionListener

internal class PaymentDialogFragment : AbstractPopupDialogFragment<PaymentDialogFragment.PaymentDialogConfiguration>() {

    /**
     * The default empty negativeButtonText gives a dialog with only the positive button; the two
     * flags go unchanged to PopupConfig.
     */
    class PaymentDialogConfiguration(
        val negativeButtonText: String = "",
        val positiveButtonText: String,
        closeButtonSupported: Boolean = true,
        cancellable: Boolean = true
    ) : PopupConfig(closeButtonSupported, cancellable)

    /**
     * Assigned in onCreateView, so closeButton and both setup methods only work once the view has
     * been inflated.
     */
    private lateinit var binding: PaymentDialogBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = PaymentDialogBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // With a null configuration neither button is set up, so both keep their layout defaults.
        requestConfig?.apply {
            setupNegativeButton(this)
            setupPositiveButton(this)
        }
    }

    override val closeButton: MaterialButton
        get() = binding.close

    private fun setupPositiveButton(configuration: PaymentDialogConfiguration) {
        binding.positive.text = configuration.positiveButtonText
        binding.positive.setOnClickListener {
            (requestHost as? PositiveActionListener)?.onPositiveDialogAction(requestHostCode)
            dismiss()
        }
    }

    private fun setupNegativeButton(configuration: PaymentDialogConfiguration) {
        // A blank text hides the negative button entirely
        if (configuration.negativeButtonText.isBlank()) {
            binding.negative.visibility = View.GONE
        } else {
            binding.negative.text = configuration.negativeButtonText
            binding.negative.setOnClickListener {
                (requestHost as? CancelListener)?.onNegativeAction(requestHostCode)
                dismiss()
            }
            binding.negative.visibility = View.VISIBLE
        }
    }

    companion object {
        fun show(fragmentActivity: FragmentActivity, requestCode: Int, configuration: PaymentDialogConfiguration) {
            AbstractPopupDialogFragment.showFromActivity(PaymentDialogFragment(), fragmentActivity, requestCode, configuration)
        }
    }
}
