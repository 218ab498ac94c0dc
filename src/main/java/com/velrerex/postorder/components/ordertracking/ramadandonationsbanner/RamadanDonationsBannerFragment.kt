/*
 * Shows or hides the Ramadan donations banner: after injection in onAttach it loads the view
 * model's state, then hides the parent container or shows it with an image that records a click
 * and opens home with the campaign id.
 */
package com.velrerex.postorder.components.ordertracking.ramadandonationsbanner

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.velrerex.hs_core.extensions.setParentContainerVisible
import com.velrerex.postorder.R
import com.velrerex.postorder.databinding.RamadanDonationsBannerLayoutBinding
import app.ui.helpers.fragmentLazy
import app.ordertracking.component.orderTrackingComponent
import javax.inject.Inject
import orderdetails.OrderDetailsNavigator
import app.factory4.ViewModelFactory

class RamadanDonationsBannerFragment : Fragment(R.layout.ramadan_donations_banner_layout) {

    @Inject
    internal lateinit var viewModelFactory: ViewModelFactory

    @Inject
    internal lateinit var orderDetailsNavigator: OrderDetailsNavigator

    /**
     * Bound lazily via requireView, so it is valid only once the view exists, as it does inside
     * the state observer.
     */
    private val viewBinding by fragmentLazy { RamadanDonationsBannerLayoutBinding.bind(requireView()) }

    /**
     * The factory reads the injected viewModelFactory, so the first access must come after the
     * injection in onAttach; here that first access is in onViewCreated.
     */
    private val viewModel by viewModels<BannerViewModel> { BannerViewModelFactory(this) }

    private fun openCampaign(campaignId: String) {
        orderDetailsNavigator.openHomeWithRedirection(
            requireActivity(),
            campaignId
        )
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        context.orderTrackingComponent().injectRamadanDonationsBannerFragment(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Loading before observing loses nothing: LiveData gives a new observer its latest value
        // once the view lifecycle has started.
        viewModel.loadBanner()

        viewModel.state.observe(viewLifecycleOwner) { state ->
            when (state) {
                BannerViewModel.BannerState.HiddenState -> setParentContainerVisible(false)
                is BannerViewModel.BannerState.Show -> {
                    setParentContainerVisible(true)
                    viewBinding.root.visibility = View.VISIBLE
                    // A new listener replaces the old one on each Show, capturing that state's
                    // campaign id.
                    viewBinding.imageView.setOnClickListener {
                        viewModel.onBannerClick()
                        openCampaign(state.campaignId)
                    }
                }
            }
        }
    }
}
