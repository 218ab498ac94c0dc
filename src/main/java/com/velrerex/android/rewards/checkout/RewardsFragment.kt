/*
 * Shows a horizontal strip of loyalty discounts at checkout and keeps two view models in step. The
 * activity-scoped RewardsCheckoutViewModel supplies order state and redeem events. The
 * fragment-scoped LoyaltyDiscountViewModel loads the discounts and handles scroll, selection and
 * info events. Redeem and remove taps on a card go to both models. Injection in onAttach has to
 * come before rewardsViewModel is first read. The scroll listener added in onViewCreated is
 * removed in onDestroyView or when the tooltip appears.
 */
package com.velrerex.android.rewards.checkout

import android.content.Context
import android.graphics.Rect
import android.os.Bundle
import android.view.View
import android.view.ViewTreeObserver
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.velrerex.android.rewards.R
import databinding.LayoutRewardsFragmentBinding
import app.provider2.rewardsComponent
import app.ui.helpers.fragmentLazy
import app.ui.helpers.setVisibleOrGone
import javax.inject.Inject
import app.rewards.loyalty.LoyaltyDiscountUiModel
import app.rewards.loyalty.LoyaltyDiscountViewModel
import app.rewards.loyalty.RewardsCheckoutDialog
import app.rewards.loyalty.RewardsCheckoutViewModel
import app.rewards.loyalty.SpacingItemDecoration
import subscription.order.OrderWidgetState
import app.rewards.ui.TooltipHelper
import app.util3.Resource

class RewardsFragment : Fragment(R.layout.layout_rewards_fragment) {
    /**
     * The host context may implement this. When it returns true, the strip is shown whatever the
     * order state is.
     */
    interface VisibilityListener {
        fun isRewardsVisible(): Boolean
    }

    /**
     * Activity-scoped, so it is the same instance for anything else in that activity that asks for
     * it.
     */
    internal val rewardsContainerViewModel: RewardsCheckoutViewModel by activityViewModels()


    /**
     * Set in onAttach. The factory below uses it, so it must be set before rewardsViewModel is
     * first read.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private var visibilityListener: VisibilityListener? = null

    /**
     * The inline factory ignores modelClass and always builds LoyaltyDiscountViewModel. This
     * matches only because this delegate asks for exactly that type.
     */
    private val rewardsViewModel: LoyaltyDiscountViewModel by viewModels {
        object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                return viewModelFactory.create(LoyaltyDiscountViewModel::class.java) as T
            }
        }
    }

    private val binding by fragmentLazy { LayoutRewardsFragmentBinding.bind(requireView()) }

    private lateinit var rewardsAdapter: RewardsAdapter
    /**
     * Kept so that the same instance can later be removed. Each onViewCreated replaces it.
     */
    private var onScrollChangedListener: ViewTreeObserver.OnScrollChangedListener? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        rewardsComponent(requireContext()).inject(this)
        // Stays null when the host does not implement VisibilityListener. Order state alone then
        // decides visibility.
        visibilityListener = context as? VisibilityListener
    }

    override fun onDestroyView() {
        // Runs before super so the listener is detached while binding.root is still available.
        removeScrollListening()
        super.onDestroyView()
    }

    private fun animationOnRedeem() {
        val itemsListPositionRect = Rect()
        // Fills the rect with the list's visible on-screen bounds and passes them to the dialog.
        binding.rewardsList.getGlobalVisibleRect(itemsListPositionRect)
        RewardsCheckoutDialog(requireContext(), itemsListPositionRect).show()
    }

    private fun initiateRedeemAction(item: LoyaltyDiscountUiModel) {
        // Local discount state is updated first, then the shared container is told which item data
        // to redeem.
        rewardsViewModel.onActivateDiscount(item)
        rewardsContainerViewModel.redeem(item.data)
    }

    private fun initiateRemoveAction(item: LoyaltyDiscountUiModel) {
        rewardsViewModel.onDeactivateDiscount(item)
        rewardsContainerViewModel.remove(item.data)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Reports where the rewards section is on screen whenever the page scrolls
        onScrollChangedListener = ViewTreeObserver.OnScrollChangedListener {
            val itemsListPositionRect = Rect()
            // Passes whether any part of the root is visible, the visible height, the full height
            // and the visible top. For example, a 400px root with only 100px on screen gives true,
            // 100, 400.
            rewardsViewModel.onSequenceScrolled(
                binding.root.getGlobalVisibleRect(itemsListPositionRect),
                itemsListPositionRect.height(),
                binding.root.height,
                itemsListPositionRect.top
            )
        }.also { binding.root.viewTreeObserver.addOnScrollChangedListener(it) }

        rewardsAdapter = RewardsAdapter(
            redeemAction = ::initiateRedeemAction,
            removeAction = ::initiateRemoveAction
        )

        // Every layout-params check resets the width and accepts the params. On a 1080px-wide
        // screen, each item becomes 918px wide.
        binding.rewardsList.layoutManager = object : LinearLayoutManager(requireContext(), HORIZONTAL, false) {
            // Each item takes 85% of the screen width
            override fun checkLayoutParams(lp: RecyclerView.LayoutParams?): Boolean {
                lp?.width = (resources.displayMetrics.widthPixels * 0.85).toInt()
                return true
            }
        }

        binding.rewardsList.adapter = rewardsAdapter
        binding.rewardsList.addItemDecoration(SpacingItemDecoration())

        rewardsContainerViewModel.getDiscountLiveData().observe(viewLifecycleOwner) {
            // A true answer from the host shows the strip and reads no discounts from this update.
            if (visibilityListener?.isRewardsVisible() == true) {
                binding.root.setVisibleOrGone(true)
            } else if (it is Resource.Success<*> && it.data is OrderWidgetState.Active) {
                binding.root.setVisibleOrGone(true)
                rewardsViewModel.readLoyaltyDiscounts(it.data as OrderWidgetState.Active)
            } else {
                // Any other update hides the strip, including loading, errors and non-active
                // states.
                binding.root.setVisibleOrGone(false)
            }
        }

        // The unwrapped content may be null, and it is passed on as it is.
        rewardsContainerViewModel.getRedeemLiveData().observe(viewLifecycleOwner) { event ->
            rewardsViewModel.onSelectionChanged(event.getContentIfNotHandled())
        }

        // Loading leaves visibility unchanged. A successful but empty list hides the strip.
        rewardsViewModel.getDiscounts().observe(viewLifecycleOwner) { res ->
            when (res) {
                is Resource.Loading -> {}
                is Resource.Error -> binding.root.setVisibleOrGone(false)
                is Resource.Success -> binding.root.setVisibleOrGone(res.data.isNotEmpty())
            }
        }

        rewardsViewModel.getSelectionUpdates().observe(viewLifecycleOwner) { event ->
            val res = event.getContentIfNotHandled()
            // Only a successful selection update plays the redeem dialog.
            when (res) {
                is Resource.Success -> animationOnRedeem()
                else -> {}
            }
        }

        // Loading data is submitted as well, so items can appear before loading finishes. An error
        // keeps the list already submitted.
        rewardsViewModel.getState().observe(viewLifecycleOwner) { res ->
            when (res) {
                is Resource.Loading -> rewardsAdapter.submitList(res.data)
                is Resource.Success -> rewardsAdapter.submitList(res.data)
                is Resource.Error -> {}
            }
        }

        rewardsViewModel.getInfoEvents().observe(viewLifecycleOwner) { event ->
            val item = event.getContentIfNotHandled()
            if (item != null) {
                // While the tooltip is up, scroll reports stop and container scrolling is
                // disabled. Dismissing the tooltip re-enables only the container scrolling; the
                // scroll listener is not added again.
                removeScrollListening()
                rewardsContainerViewModel.disableScroll()
                with(TooltipHelper) {
                    binding.overlayRoot.showDismissibleTooltip(
                        getString(R.string.rewards_swimlane_onboarding)
                    ) {
                        rewardsContainerViewModel.enableScroll()
                    }
                }
            }
        }
    }

    /**
     * Does nothing if the listener was never created.
     */
    private fun removeScrollListening() {
        onScrollChangedListener?.let { binding.root.viewTreeObserver.removeOnScrollChangedListener(it) }
    }

}
