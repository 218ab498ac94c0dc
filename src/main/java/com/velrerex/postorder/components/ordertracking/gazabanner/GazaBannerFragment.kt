/*
 * Shows a tappable donation image only when a remote feature flag is on and a campaign string flag
 * is non-empty. Otherwise it calls setParentContainerVisible(false) and stops. The injection in
 * onAttach must happen before onViewCreated, which reads both injected fields.
 */
package com.velrerex.postorder.components.ordertracking.gazabanner

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import app.flags.RemoteFlags
import app.ordertracking.component.orderTrackingComponent
import app.ui.helpers.fragmentLazy
import com.velrerex.hs_core.extensions.setParentContainerVisible
import com.velrerex.postorder.R
import com.velrerex.postorder.databinding.RamadanDonationsBannerLayoutBinding
import featureflags.AppFeatureFlag
import javax.inject.Inject
import orderdetails.OrderDetailsNavigator

/**
 * The donation banner of the order tracking screen for the Gaza campaign. It shows while its flag
 * is on and a charity campaign is configured; a tap opens that campaign.
 */
class GazaBannerFragment : Fragment(R.layout.ramadan_donations_banner_layout) {

    @Inject
    internal lateinit var remoteFlags: RemoteFlags

    @Inject
    internal lateinit var orderDetailsNavigator: OrderDetailsNavigator

    /**
     * Reads requireView(), so it is valid only while the fragment's view exists.
     */
    private val viewBinding by fragmentLazy { RamadanDonationsBannerLayoutBinding.bind(requireView()) }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Reading remoteFlags or orderDetailsNavigator before this line throws
        // UninitializedPropertyAccessException.
        context.orderTrackingComponent().injectGazaBannerFragment(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val enabled = remoteFlags.flagGroupFive.isEnabled(AppFeatureFlag.GAZA_BANNER_ON_OTP)
        val campaignId = remoteFlags.postOrderFwfProvider.getStringFlag(AppFeatureFlag.OTP_CHARITY_BANNER_CAMPAIGN)
        // Enabled false hides the banner whatever the campaign is, and enabled true still needs a
        // non-empty campaign.
        if (!enabled || campaignId.isEmpty()) {
            setParentContainerVisible(false)
            return
        }
        setParentContainerVisible(true)
        viewBinding.imageView.setImageResource(R.drawable.post_order_gaza_donation)
        viewBinding.imageView.setOnClickListener {
            // Opens the campaign read when the view was created, so a later flag change applies
            // only once the view is recreated.
            orderDetailsNavigator.openHomeWithRedirection(requireActivity(), campaignId)
        }
    }
}
