/*
 * Shows how many reward points an order may earn, together with a tooltip that explains the memo.
 * The order's OrderWidgetState arrives through the arguments. In onAttach it is read back and
 * passed to LoyaltyDiscountsViewModel.fetchOrderDetailsPoints. Later, update can push a new state
 * through the same call. The fragment observes the view model's Resource state. It fills the memo
 * text and shows or hides the parent container.
 */
package com.velrerex.android.rewards.otp

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.velrerex.android.rewards.R
import com.velrerex.android.rewards.databinding.LayoutPotentialRewardsOtpFragmentBinding
import app.ui.helpers.fragmentLazy
import app.ui.helpers.setVisibleOrGone
import app.provider2.rewardsComponent
import javax.inject.Inject
import subscription.order.OrderState
import subscription.order.OrderWidgetState
import app.util3.Resource
import app.rewards.ui.LoyaltyDiscountsViewModel
import app.rewards.ui.PotentialPointsState
import app.rewards.ui.TooltipHelper
import app.helpers.AppUtils

/**
 * This key is shared by buildBundle and onAttach, so writes and reads of the argument stay in
 * step.
 */
private const val OTP_EXTRA = "input"

class PotentialRewardsOtpFragment : Fragment(R.layout.layout_potential_rewards_otp_fragment) {

    companion object {

        @JvmStatic
        fun createFragment(params: OrderWidgetState): PotentialRewardsOtpFragment {
            return PotentialRewardsOtpFragment().apply {
                arguments = buildBundle(params)
            }
        }

        private fun buildBundle(params: OrderWidgetState): Bundle {
            return Bundle().apply {
                putParcelable(OTP_EXTRA, params)
            }

        }
    }

    /** Factory for Dagger */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * The factory reads viewModelFactory, so nothing may touch this property before injection has
     * run.
     */
    private val potentialRewardsViewModel: LoyaltyDiscountsViewModel by viewModels { ViewModelFactory(this) }

    private val binding: LayoutPotentialRewardsOtpFragmentBinding by fragmentLazy {
        LayoutPotentialRewardsOtpFragmentBinding.bind(requireView())
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Injection must come before the view model is first used a few lines below, or the
        // lateinit factory throws.
        rewardsComponent(requireActivity()).inject(this)

        arguments?.let { args ->
            val data = if (AppUtils.isTiramisuOrLater()) {
                args.getParcelable(OTP_EXTRA, OrderWidgetState::class.java)
            } else {
                args.getParcelable<OrderWidgetState>(OTP_EXTRA)
            }

            potentialRewardsViewModel.fetchOrderDetailsPoints(
                data
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Loading does nothing. Error hides the container. Success fills the memo or hides it,
        // depending on the points state.
        potentialRewardsViewModel.state.observe(viewLifecycleOwner) { actionResult ->

            when (actionResult) {
                is Resource.Loading -> {
                }

                is Resource.Error -> {
                    displayActionError(actionResult.error)
                    updateContainerVisibility(false)
                }

                is Resource.Success -> {
                    val state = actionResult.data

                    if (state is PotentialPointsState.Filled) {
                        binding.memoInfo.setOnClickListener {
                            with(TooltipHelper) {
                                binding.memo.showTooltip(getString(R.string.potential_rewards_tooltip_memo))
                            }
                        }

                        binding.memo.apply {
                            // The order state picks the string resource, and state.total is put
                            // into it. For example, a total of 50 fills the resource's placeholder
                            // with 50.
                            text = getString(
                                state.orderState.toStringResId(),
                                state.total
                            )
                        }

                        updateContainerVisibility(state.containerVisibility)

                    } else if (state is PotentialPointsState.Empty) {
                        updateContainerVisibility(false)
                    }
                }
            }
        }
    }

    /**
     * This `when` is an expression with no else branch, so every OrderState case must be handled
     * here.
     */
    private fun OrderState.toStringResId(): Int {
        return when (this) {
            is OrderState.PreparingState,
            is OrderState.ConfirmedState -> R.string.potential_rewards_otp_memo_in_progress
            OrderState.PendingState -> R.string.potential_rewards_otp_memo_cancelled

            is OrderState.DeliveredState -> R.string.potential_rewards_otp_memo_successful
        }
    }

    fun update(params: OrderWidgetState) {
        // Setting arguments after the state is saved throws an exception, so once saved, the
        // update is skipped altogether.
        if (isStateSaved) {
            return
        }

        // Saving the new state in the arguments means that, if the fragment is recreated, onAttach
        // fetches again with the latest state.
        arguments = buildBundle(params)

        potentialRewardsViewModel.fetchOrderDetailsPoints(
            params
        )
    }

    /**
     * This hides or shows the parent ViewGroup that holds this fragment's view, not only the view
     * itself.
     */
    private fun updateContainerVisibility(isVisible: Boolean) {
        (binding.root.parent as ViewGroup).setVisibleOrGone(isVisible)
    }

    private fun displayActionError(error: Throwable) {
    }

    class ViewModelFactory(private val fragment: PotentialRewardsOtpFragment) :
        ViewModelProvider.Factory {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // modelClass is ignored. The factory always asks the injected factory for a
            // LoyaltyDiscountsViewModel.
            val delegate = fragment.viewModelFactory.create(LoyaltyDiscountsViewModel::class.java)
            @Suppress("UNCHECKED_CAST")
            return delegate as T
        }
    }
}
