/*
 * Shows a vendor's minimum-order-value message. newInstance packs SubscriptionMovData into the
 * arguments, and initialize reads it back when the view is created. With a valid location, the
 * view model is asked to load, and the observed state drives the shimmer: an error hides the
 * fragment, and a success shows either the full VendorMov view or the plain fallback message,
 * chosen by the view model's flag. With an invalid location, the fallback message is shown at once
 * and nothing is loaded. Injection in onAttach has to come before the first read of viewModel.
 */
package com.velrerex.subscription.mov

import android.content.Context
import android.os.Bundle
import android.view.View

import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import app.factory4.ViewModelFactory
import app.helpers.AppUtils
import app.subscription.injection.SubscriptionMovData
import app.subscription.injection.SubscriptionViewModel
import app.subscription.injection.isLocationValid
import app.ui.helpers.fragmentLazy
import com.velrerex.hs_core.extensions.setFragmentVisibility
import com.velrerex.subscription.R
import com.velrerex.subscription.databinding.FragmentSubscriptionMovBinding
import subscription.inject.subscriptionComponent
import subscription.model.Result
import subscription.model.VendorMov
import javax.inject.Inject

class SubscriptionMovFragment : Fragment(R.layout.fragment_subscription_mov) {

    /**
     * Binds to the view inflated from the layout given to the constructor, so this must only be
     * read once the view exists.
     */
    private val binding: FragmentSubscriptionMovBinding by fragmentLazy { FragmentSubscriptionMovBinding.bind(requireView()) }

    // Adapts the injected factory to a ViewModelProvider.Factory
    private val viewModel: SubscriptionViewModel by viewModels {
        object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T =
                viewModelFactory.create(SubscriptionViewModel::class.java) as T
        }
    }

    @Inject
    internal lateinit var viewModelFactory: ViewModelFactory

    private var subscriptionMovData: SubscriptionMovData? = null

    override fun onAttach(context: Context) {
        // Done here so the factory is ready before onViewCreated touches viewModel.
        requireContext().subscriptionComponent.injectSubscriptionMovFragment(this)
        super.onAttach(context)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initialize()
        observePromoCodeLiveData()
    }

    private fun initialize() {
        // On API 33 and later the typed overload is used, and older versions fall back to the
        // untyped call. The key must match the one in newInstance.
        val data = if (AppUtils.isTiramisuOrLater()) {
            requireArguments().getParcelable<SubscriptionMovData>("argumentMovData", SubscriptionMovData::class.java)
        } else {
            requireArguments().getParcelable<SubscriptionMovData>("argumentMovData")
        }

        // A fragment created without the argument fails here with IllegalArgumentException.
        requireNotNull(data)
        subscriptionMovData = data

        // An invalid location skips loading, so no state ever reaches the observer for this case.
        if(data.isLocationValid()){
            viewModel.loadFwfStatus(data.vendorId, data.location)
        } else{
            showBenefitViewFallback(data.fallbackMov, data.currency)
        }
    }

    private fun showBenefitView(vendorMov: VendorMov) {
        binding.shimmerFrame.hideShimmer()
        binding.movView.setMinimumOrderValue(vendorMov)
    }

    private fun showBenefitViewFallback(fallbackMov: String, currency: String) {
        binding.shimmerFrame.hideShimmer()
        binding.movView.showMovMessage(fallbackMov, currency)
    }

    private fun onPromoCodeState(state: Result<VendorMov>) {
        when(state) {
            is Result.Empty -> {
                // Empty is treated as loading and keeps the shimmer running.
                binding.shimmerFrame.startShimmer()
            }
            is Result.Error -> {
                // An error hides the whole fragment instead of showing a message.
                setFragmentVisibility(false)
                binding.shimmerFrame.hideShimmer()
            }
            is Result.Success -> {

                binding.shimmerFrame.hideShimmer()
                // A success with null data only stops the shimmer and leaves the view empty.
                state.data?.let {
                    // For example, with the flag off, the VendorMov is shown only through its mov
                    // and currency strings.
                    if(viewModel.isFwfEnabled()) {
                        showBenefitView(it)
                    }else {
                        showBenefitViewFallback(it.mov, it.currency)
                    }
                }
            }
        }
    }


    private fun observePromoCodeLiveData() {
        // Tied to viewLifecycleOwner, so the observer is removed when the view is destroyed, even
        // if the fragment lives on.
        viewModel.state.observe(viewLifecycleOwner) { state ->
            onPromoCodeState(state)
        }
    }

    companion object {
        internal fun newInstance(subscriptionMovData: SubscriptionMovData): SubscriptionMovFragment {
            return SubscriptionMovFragment()
                .apply {
                    arguments = Bundle().apply {
                        // Written under the same key that initialize reads.
                        putParcelable("argumentMovData", subscriptionMovData)
                    }
                }
        }
    }
}
