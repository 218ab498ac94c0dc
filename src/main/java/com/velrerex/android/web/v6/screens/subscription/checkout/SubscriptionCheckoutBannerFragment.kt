/*
 * Shows a subscription banner on checkout and reports back when the user's subscription becomes
 * active. newInstance stores BannerData in the arguments, and onViewCreated passes it to the view
 * model to fetch banner content. It then observes two streams: banner data shows or hides the
 * view, and an active status hides it and posts an empty result to the parent FragmentManager. A
 * banner click opens a deep link for a result, and RESULT_OK re-fetches the status, which can lead
 * to that active path.
 */
package com.velrerex.android.web.v6.screens.subscription.checkout

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.analytics.subscription.SubscriptionAnalyticsTracker
import app.config5.IntentFactory
import com.velrerex.android.web.R
import com.velrerex.android.web.databinding.FragmentSubscriptionCheckoutBannerBinding
import app.factory4.ViewModelFactory
import app.helpers.AppUtils
import app.subscription2.SubscriptionBannerViewModel
import app.ui.helpers.fragmentLazy
import com.velrerex.subscription.banners.SubscriptionBannerView
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject
import kotlinx.parcelize.Parcelize
import subscription.model.Result
import subscription.model.SubscriptionPrefs
import subscription.model.Subscription as SubscriptionState

class SubscriptionCheckoutBannerFragment :
    Fragment(R.layout.fragment_subscription_checkout_banner),
    SubscriptionBannerView.BannerListener {
    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Injected fields must be set before the view-model factory below is first used in
        // onViewCreated.
        AndroidSupportInjection.inject(this)
    }

    /**
     * Parcelable so it can travel in the arguments bundle and be restored when the fragment is
     * recreated.
     */
    @Parcelize
    data class BannerData(val vendorId: Int, val deliveryFee: String, val storeType: String, val orderTotal: String) :
        Parcelable

    @Inject
    internal lateinit var viewModelFactory: ViewModelFactory

    @Inject
    internal lateinit var subscriptionPreference: SubscriptionPrefs

    @Inject
    lateinit var subscriptionTracker: SubscriptionAnalyticsTracker

    private val binding: FragmentSubscriptionCheckoutBannerBinding by fragmentLazy {
        FragmentSubscriptionCheckoutBannerBinding.bind(requireView())
    }

    private val params: BannerData? by lazy {
        // API 33 and later use the typed getParcelable overload. The result is null if the key is
        // missing, while requireArguments throws if there are no arguments at all.
        if (AppUtils.isTiramisuOrLater()) {
            requireArguments().getParcelable(
                KEY_BANNER_DATA,
                BannerData::class.java
            )
        } else {
            requireArguments().getParcelable(KEY_BANNER_DATA)
        }
    }

    /**
     * Registered in a field initializer, which meets the rule that activity-result launchers be
     * registered before the fragment is created.
     */
    private var subscriptionActivityLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                viewModel.fetchSubscriptionStatus()
            }
        }

    /**
     * The factory ignores modelClass and always builds SubscriptionBannerViewModel, scoped to this
     * fragment.
     */
    private val viewModel: SubscriptionBannerViewModel by viewModels {
        object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                @Suppress("UNCHECKED_CAST")
                return viewModelFactory.create(SubscriptionBannerViewModel::class.java) as T
            }
        }
    }

    companion object {
        private const val KEY_BANNER_DATA = "argumentBannerData"

        fun newInstance(bannerData: BannerData): SubscriptionCheckoutBannerFragment {
            return SubscriptionCheckoutBannerFragment().apply {
                arguments =
                    Bundle().apply {
                        putParcelable(KEY_BANNER_DATA, bannerData)
                    }
            }
        }
    }

    private fun initialize() {
        // With no BannerData, nothing is fetched and the banner keeps the visibility it has in the
        // layout.
        params?.run {
            viewModel.fetchSubscriptionBanner(
                deliveryFee,
                orderTotal,
                storeType,
                vendorId
            )
        }
    }

    private fun observeLiveData() {
        // Hide the banner and notify the host once the status becomes active
        viewModel.statusData.observe(viewLifecycleOwner) {
            // Only a successful result with ActiveStatus acts. Any other status or failure leaves
            // the banner as it is.
            if (it is Result.Success && it.data == SubscriptionState.SubscriptionStatus.ActiveStatus) {
                binding.subscriptionBannerView.visibility = View.GONE
                setFragmentResult()
            }
        }

        viewModel.bannerData.observe(viewLifecycleOwner) {
            // Any non-success result, such as a failure, hides the banner.
            if (it is Result.Success) {
                renderCheckoutSubscriptionBanner(it.data)
            } else {
                renderCheckoutSubscriptionBanner(null)
            }
        }
    }

    private fun renderCheckoutSubscriptionBanner(bannerData: SubscriptionBannerView.BannerViewData?) {
        if (bannerData != null) {
            binding.subscriptionBannerView.apply {
                setClickListener(this@SubscriptionCheckoutBannerFragment)
                setBanner(bannerData)
                visibility = View.VISIBLE
            }
        } else {
            binding.subscriptionBannerView.visibility = View.GONE
        }
    }

    private fun setFragmentResult() {
        // The bundle is empty because the host only reacts to the key, which must match the one
        // registered in CheckoutBannerInserter.
        parentFragmentManager.setFragmentResult(
            "subscriptionCheckoutBannerKey",
            bundleOf()
        )
    }

    override fun onBannerClicked() {
        subscriptionActivityLauncher.launch(
            IntentFactory.getInstance().createDeepLinkIntent(
                subscriptionPreference,
                activity,
                "checkout"
            )
        )
        // The click is tracked after the launch with the same "checkout" source used for the deep
        // link.
        subscriptionTracker.trackBannerClicked("checkout")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The fetch starts before the observers are attached. LiveData still delivers its latest
        // value to an observer added afterwards.
        initialize()
        observeLiveData()
    }

    /**
     * Called back by SubscriptionBannerView, and tracked under the same "checkout" source.
     */
    override fun onBannerShown() {
        subscriptionTracker.trackBannerShown("checkout")
    }
}
