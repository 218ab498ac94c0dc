/*
 * Shows one onboarding page. The banner layout is inflated, and the fragment's arguments go to
 * VoucherBundleHandler under KEY_VOUCHER_ONBOARD_INFO. updateUi, from VoucherOnboardView, fills
 * the header icon, title, subtitle and footer image from a VoucherOnboardInfo.
 */
package com.velrerex.android.web.v6.screens.voucheronboarding.fragment.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.velrerex.android.web.v6.io.model.VoucherOnboardInfo
import com.velrerex.android.web.v6.screens.abstraction.BaseFragment
import databinding.BannerBinding
import app.voucher.onboarding.VoucherOnboardView
import app.voucher2.VoucherBundleHandler

class VoucherOnboardingPageFragment : BaseFragment(), VoucherOnboardView {

    lateinit var presenter: VoucherBundleHandler
    lateinit var binding: BannerBinding
    /**
     * newInstance writes this key and initializeResources reads it, so the two must match.
     */
    private val KEY_VOUCHER_ONBOARD_INFO = "KEY_VOUCHER_ONBOARD_INFO"

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = BannerBinding.inflate(inflater, container, false)
        // Runs after binding is assigned, so any updateUi call made during it finds the views
        // ready.
        initializeResources()
        return binding.root
    }

    private fun initializeResources() {
        presenter = VoucherBundleHandler(this)
        // requireArguments throws IllegalStateException if the fragment was created without
        // arguments.
        presenter.handleBundle(KEY_VOUCHER_ONBOARD_INFO, requireArguments())
    }

    override fun updateUi(info: VoucherOnboardInfo) {
        binding.icon.setImageResource(info.headerImageId)
        binding.title.setText(info.title)
        binding.subtitle.setText(info.description)
        binding.image.setImageResource(info.footerImageId)
    }

    /**
     * A member function, so it is called on an existing instance; it returns a new fragment that
     * carries info as a Parcelable.
     */
    fun newInstance(info: VoucherOnboardInfo) : VoucherOnboardingPageFragment {
        return VoucherOnboardingPageFragment().apply {
            arguments = Bundle().apply {
                putParcelable(KEY_VOUCHER_ONBOARD_INFO, info)
            }
        }

    }
}
