/*
 * Asks whether to order from a suggested vendor, showing the vendor's name and logo from a
 * serialized argument. Dependencies come from the host's Dallevia component in onCreate. Each
 * answer button records its choice and dismisses; only the yes button then opens the vendor
 * through the dependency provider. A shown event is recorded every time the view is created.
 */
package com.velrerex.dallevia.feature.home.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.ColorRes
import androidx.core.os.bundleOf
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.velrerex.dallevia.R
import com.velrerex.hs_core_ui.abstraction.FullyVisibleBottomSheet
import com.velrerex.vendor.Vendor2
import dallevia.di.DalleviaDependencyProvider
import dallevia.di.dalleviaComponent
import drawable.DrawableLoader
import home.campaign.dpToPxFloat
import javax.inject.Inject
import app.pickup.tracking.PartnerSuggestionTracker
import app.ui.util.ImageLoader
import app.viewbinding.DalleviaVendorSuggestionBinding

/**
 * Asks whether to order from the suggested vendor. It needs the vendor argument set by newInstance
 * and the Dallevia component from its host.
 */
class DalleviaVendorSuggestionBottomSheet : FullyVisibleBottomSheet() {

    @Inject
    lateinit var analyticsHelper: PartnerSuggestionTracker

    @Inject
    lateinit var dalleviaDependencyProvider: DalleviaDependencyProvider

    private lateinit var binding: DalleviaVendorSuggestionBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        // This needs the host to supply a Dallevia component, and it runs before super.onCreate,
        // so fields are ready before the sheet's own setup.
        dalleviaComponent().injectVendorSuggestion(this)
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = DalleviaVendorSuggestionBinding.inflate(inflater, container, false)
        .also { binding = it }
        .root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.label1.setHsBackground(R.color.yellow16)
        binding.label2.setHsBackground(R.color.aqua6)

        // This throws if the argument is missing or not a Vendor2, so instances must come from
        // newInstance.
        val vendor: Vendor2 = requireArguments().getSerializable(KEY_VENDOR) as Vendor2
        binding.vendorName.text = vendor.name
        // The corner radius is 8 dp converted to pixels and truncated to Int, the type
        // RoundedCorners takes.
        ImageLoader.getInstance()
            .requestFor(activity, vendor.logoUrl)
            .transform(RoundedCorners(8.dpToPxFloat(requireContext()).toInt()))
            .into(binding.vendorLogo)

        binding.stayHere.setOnClickListener {
            analyticsHelper.trackAlertNoSubmitted()
            dismiss()
        }

        // dismiss is called before openVendor, which still uses the activity reached through
        // requireActivity.
        binding.orderFromMenu.setOnClickListener {
            analyticsHelper.trackAlertYesSubmitted()
            dismiss()
            openVendor(vendor)
        }

        // Recorded after the listeners are set, once per view creation, so recreating the view
        // records it again.
        analyticsHelper.trackAlertShown()
    }

    private fun openVendor(vendor: Vendor2) {
        dalleviaDependencyProvider.openVendor(requireActivity(), vendor)
    }

    /**
     * Gives the label a DrawableLoader background in the given color, passing 4 as the second
     * argument.
     */
    private fun View.setHsBackground(@ColorRes colorId: Int) {
        background = DrawableLoader.createBackground(requireContext(), 4, colorId)
    }

    companion object {

        private const val KEY_VENDOR = "key_vendor"

        fun newInstance(vendor: Vendor2) = DalleviaVendorSuggestionBottomSheet().apply {
            arguments = bundleOf(KEY_VENDOR to vendor)
        }

    }

}
