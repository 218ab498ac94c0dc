/*
 * Shows a popup dialog with a title and a single "got it" button that dismisses it, built on the
 * shared popup base class. `show` creates a new instance and hands it, with its config, to the
 * base class. `onCreateView` must run before `onViewCreated` or `closeButton` is used, because
 * both read the `lateinit` binding it sets.
 */
package com.velrerex.payment.screens.paylater

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.IdRes
import androidx.fragment.app.FragmentActivity
import app.payment.binding.PayLaterPopupBinding
import com.google.android.material.button.MaterialButton
import com.velrerex.coreui.popups.AbstractPopupDialogFragment
import com.velrerex.payment.R

internal class PayLaterPopupFragment : AbstractPopupDialogFragment<PayLaterPopupFragment.PayLaterPopupConfig>() {
    companion object {
        /**
         * `containerViewId` defaults to 0 and is passed to the base class unchanged.
         */
        fun show(fragmentActivity: FragmentActivity, @IdRes containerViewId: Int = 0, configuration: PayLaterPopupConfig) {
            AbstractPopupDialogFragment.showFromActivity(PayLaterPopupFragment(), fragmentActivity, containerViewId, configuration)
        }
    }

    private lateinit var binding: PayLaterPopupBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // `attachToRoot` is false because the fragment returns the root itself and the framework
        // attaches it.
        binding = PayLaterPopupBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.apply {
            primaryButton.setOnClickListener {
                dismiss()
            }
            primaryButton.text = getString(R.string.pay_later_popup_got_it)

            // When `requestConfig` is null the title keeps whatever text the layout gives it.
            requestConfig?.let {
                binding.popupTitle.text = it.title
            }
        }
    }

    /**
     * This getter reads `binding`, so calling it before `onCreateView` throws
     * `UninitializedPropertyAccessException`.
     */
    override val closeButton: MaterialButton
        get() = binding.closeButton

    /**
     * Only `title` is required; the two flags default to true and are forwarded to the base
     * config.
     */
    class PayLaterPopupConfig(
        closeButtonSupported: Boolean = true,
        cancellable: Boolean = true,
        val title: String
    ) : AbstractPopupDialogFragment.PopupConfig(closeButtonSupported, cancellable)
}
