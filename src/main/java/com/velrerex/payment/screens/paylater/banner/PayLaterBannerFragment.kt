/*
 * Shows a pay-later banner whose icon opens the pay-later popup. `createFragment` stores the
 * banner title in the arguments Bundle, and `onViewCreated` reads it back when the icon is tapped.
 * `update` only ever hides the banner's parent container.
 */
package com.velrerex.payment.screens.paylater.banner

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import app.payment.binding.BannerInfoBinding
import app.payment.popup.showPayLaterPopup
import app.ui.helpers.fragmentLazy
import com.velrerex.hs_core.extensions.setParentContainerVisible
import com.velrerex.payment.R
import paylaterbanner.PayLaterBannerUiModel

class PayLaterBannerFragment : Fragment(R.layout.fragment_pay_later_banner) {
    companion object {
        @JvmStatic
        fun createFragment(payLaterBannerUiModel: PayLaterBannerUiModel): PayLaterBannerFragment {
            return PayLaterBannerFragment().apply {
                arguments = Bundle().apply {
                    // Storing the title in arguments rather than a field lets it survive fragment
                    // recreation.
                    putString(paymentMethodTitleId, payLaterBannerUiModel.title)
                }
            }
        }

        private const val paymentMethodTitleId = "popup_title_id"
    }

    /**
     * The binding is created on first access from `requireView()`, so it must not be read before
     * the view exists.
     */
    private val binding by fragmentLazy { BannerInfoBinding.bind(requireView()) }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.bannerIcon.setOnClickListener {
            requireActivity().showPayLaterPopup(
                arguments?.getString(paymentMethodTitleId) ?: getString(R.string.pay_later_banner_title)
            )
        }
    }

    fun update(payLaterBannerUiModel: PayLaterBannerUiModel?) {
        // A non-null model does nothing here, so a banner hidden once is not shown again by this
        // method.
        if (payLaterBannerUiModel == null) {
            setParentContainerVisible(false)
        }
    }
}
