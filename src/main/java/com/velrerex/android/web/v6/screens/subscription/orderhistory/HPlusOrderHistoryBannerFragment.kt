/*
 * Shows a subscription promotion banner on the order history screen and hides it once the user's
 * subscription is reported active. When the view is created, the banner from
 * SubscriptionBannerViewModel is rendered or hidden, and then the view model's subscription status
 * is observed. A banner click opens a deep link through an activity result launcher, and an OK
 * result fetches the status again, which can then hide the banner. Clicks and impressions are sent
 * to the analytics tracker under the same order history source label.
 */
package com.velrerex.android.web.v6.screens.subscription.orderhistory

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.analytics.subscription.SubscriptionAnalyticsTracker
import app.config5.IntentFactory
import app.factory4.ViewModelFactory
import app.flags.RemoteFlags
import injection.FragmentInjector
import app.subscription.banner.SubscriptionBannerViewModel
import app.ui.helpers.fragmentLazy
import com.velrerex.android.web.R
import com.velrerex.android.web.databinding.FragmentHplusOrderHistoryBannerBinding
import com.velrerex.subscription.banners.SubscriptionBannerView
import javax.inject.Inject
import subscription.model.Result
import subscription.model.Subscription

class HPlusOrderHistoryBannerFragment: Fragment(R.layout.fragment_hplus_order_history_banner),
    SubscriptionBannerView.BannerListener {

    @Inject
    internal lateinit var viewModelFactory: ViewModelFactory

    @Inject
    lateinit var subscriptionTracker: SubscriptionAnalyticsTracker
    @Inject lateinit var fwfHelper: RemoteFlags
    /**
     * Injection runs here, before onViewCreated first reads the lazy viewModel, because building
     * it needs viewModelFactory.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        FragmentInjector.inject(this)
    }

    /**
     * Bound from requireView(), so reading it before the view exists throws.
     */
    private val binding: FragmentHplusOrderHistoryBannerBinding by fragmentLazy {
        FragmentHplusOrderHistoryBannerBinding.bind(requireView())
    }

    /**
     * Registered in a property initializer so registration happens before the fragment starts, as
     * the Activity Result API requires; only RESULT_OK triggers a refetch, so a cancelled flow
     * leaves the banner as it is.
     */
    private val subscriptionActivityLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == Activity.RESULT_OK) {
                viewModel.fetchSubscriptionStatus()
            }
        }

    /**
     * The factory ignores modelClass and always builds SubscriptionBannerViewModel, which is the
     * class viewModels asks for here.
     */
    private val viewModel: SubscriptionBannerViewModel by viewModels {
        object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T =
                viewModelFactory.create(SubscriptionBannerViewModel::class.java) as T
        }
    }

    /**
     * The launched screen's result comes back to subscriptionActivityLauncher above.
     */
    override fun onBannerClicked() {
        subscriptionActivityLauncher.launch(
            IntentFactory.getInstance().createDeepLinkIntent(
                viewModel.subscriptionPreference,
                activity,
                ORDER_HISTORY
            )
        )
        subscriptionTracker.trackBannerClicked(ORDER_HISTORY)
    }

    override fun onBannerShown() {
        subscriptionTracker.trackBannerShown(ORDER_HISTORY)
    }

    /**
     * Rendering runs before observing, so an active status that arrives later can still hide a
     * banner that was just made visible.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        renderHPlusBanner()
        observeLiveData()
    }

    // Hides the banner once the user already has an active subscription.
    private fun observeLiveData() {
        viewModel.subscriptionStatus.observe(viewLifecycleOwner) {
            // Loading, error and non-active results leave visibility as renderHPlusBanner set it.
            when (it) {
                is Result.Success ->
                    when (it.data) {
                        Subscription.SubscriptionStatus.ActiveStatus ->
                            binding.subscriptionBannerView.visibility = View.GONE
                        else -> Unit
                    }
                else -> Unit
            }
        }
    }

    private fun renderHPlusBanner() {
        val banner = viewModel.banner
        // The click listener is attached only when a banner exists; a null banner just hides the
        // view.
        if (banner != null) {
            binding.subscriptionBannerView.setClickListener(this)
            binding.subscriptionBannerView.setBanner(banner)
            binding.subscriptionBannerView.visibility = View.VISIBLE
        } else {
            binding.subscriptionBannerView.visibility = View.GONE
        }
    }

    companion object {
        /**
         * Used both as the deep link source and as the analytics label.
         */
        const val ORDER_HISTORY = "order_history"
    }
}
