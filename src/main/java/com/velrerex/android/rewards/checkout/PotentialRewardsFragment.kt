/*
 * Shows the potential reward points for the current checkout inside a parent container, and hides
 * that container when there is nothing to show. Discount data comes from an activity-scoped
 * RewardsCheckoutViewModel. When that data is a successful Active state, the fragment asks a
 * fragment-scoped LoyaltyDiscountsViewModel to fetch checkout points, then observes that view
 * model's state to fill the text and set visibility. Injection in onAttach has to happen before
 * onViewCreated first touches the factory-built view model.
 */
package com.velrerex.android.rewards.checkout

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import subscription.order.OrderWidgetState as LoyaltyDiscountsParams
import com.velrerex.android.rewards.R
import com.velrerex.android.rewards.databinding.LayoutPotentialRewardsFragmentBinding
import app.util3.Resource
import app.provider2.rewardsComponent
import javax.inject.Inject
import app.rewards.ui.LoyaltyDiscountsViewModel
import app.rewards.ui.PotentialPointsState
import app.rewards.loyalty.RewardsCheckoutViewModel
import app.ui.helpers.fragmentLazy
import app.ui.helpers.setVisibleOrGone
class PotentialRewardsFragment : Fragment(R.layout.layout_potential_rewards_fragment) {
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private val rewardsContainerViewModel: RewardsCheckoutViewModel by activityViewModels()
    /**
     * The factory ignores modelClass and always builds LoyaltyDiscountsViewModel; the unchecked
     * cast holds only because this delegate requests exactly that type.
     */
    private val potentialRewardsViewModel: LoyaltyDiscountsViewModel by viewModels {
        object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                @Suppress("UNCHECKED_CAST")
                return viewModelFactory.create(LoyaltyDiscountsViewModel::class.java) as T
            }
        }
    }

    /**
     * The binding attaches to the view already inflated from the constructor's layout, so it can
     * be read only once requireView succeeds.
     */
    private val binding: LayoutPotentialRewardsFragmentBinding by fragmentLazy {
        LayoutPotentialRewardsFragmentBinding.bind(requireView())
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Without this call the lateinit factory would throw when potentialRewardsViewModel is
        // first resolved.
        requireActivity().rewardsComponent().inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        rewardsContainerViewModel.getDiscountLiveData().observe(viewLifecycleOwner) {
            // Loading, error and non-Active discount results all collapse the container rather
            // than leaving earlier points on screen.
            if (it is Resource.Success<*> &&
                (it.data is LoyaltyDiscountsParams.Active)) {
                potentialRewardsViewModel.fetchCheckoutPoints(it.data as LoyaltyDiscountsParams.Active)
            } else {
                updateContainerVisibility(false)
            }
        }

        // A Loading result leaves the current text and visibility as they were until Success or
        // Error arrives.
        potentialRewardsViewModel.state.observe(viewLifecycleOwner) {
            when (it) {
                is Resource.Loading -> {
                }

                is Resource.Error -> {
                    displayActionError(it.error)
                    updateContainerVisibility(false)
                }
                is Resource.Success -> {
                    val state = it.data

                    if (state is PotentialPointsState.Filled) {
                        binding.potentialRewardsText.text = getString(R.string.potential_rewards_memo, state.total)
                        // A Filled state can still hide the container through containerVisibility.
                        updateContainerVisibility(state.containerVisibility)
                    } else if (state is PotentialPointsState.Empty) {
                        updateContainerVisibility(false)
                    }
                }
            }
        }
    }

    private fun displayActionError(error: Throwable) {
    }

    // The fragment is hosted in a container view whose visibility reflects the rewards state
    private fun updateContainerVisibility(visible: Boolean) {
        (requireView().parent as ViewGroup).setVisibleOrGone(visible)
    }
}
