/*
 * Renders a live order card on the home screen from a view model's order state: vendor logo,
 * status, ETA, an ETA badge and up to three progress bars, with a tap opening order details.
 * Dependencies are injected in onAttach, before the view model is first read. View creation starts
 * observing and fetching. Stopping cancels the fetch and marks it, so the next start refreshes
 * once. The fragment stays hidden until a Show state has been fully drawn.
 */
package com.velrerex.postorder.components.home.liveorderwidget

import android.content.Context
import android.content.res.ColorStateList
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import app.extensions.observeNonNull
import app.factory4.ViewModelFactory
import orderdetails.OrderDetailsNavigator
import app.ordertracking.component.orderTrackingComponent
import com.bumptech.glide.Glide
import com.google.android.material.progressindicator.LinearProgressIndicator
import com.velrerex.hs_core.extensions.setFragmentVisibility
import androidx.fragment.app.viewModels
import com.velrerex.postorder.R
import com.velrerex.postorder.databinding.FragmentLiveOrderWidgetBinding
import home.campaign.dpToPxFloat

class LiveOrderWidgetFragment : Fragment(R.layout.fragment_live_order_widget) {

    internal lateinit var orderDetailsNavigator: OrderDetailsNavigator
    private val viewModel: LiveOrderWidgetViewModel by viewModels { viewModelFactory }

    /**
     * Set by injection in onAttach. The viewModels delegate reads it lazily, so the view model
     * must not be touched before attach.
     */
    internal lateinit var viewModelFactory: ViewModelFactory

    /**
     * requireView() throws when there is no view, so this binding must only be first read after
     * the view has been created.
     */
    private val binding by app.ui.helpers.fragmentLazy<FragmentLiveOrderWidgetBinding>(this) {
        FragmentLiveOrderWidgetBinding.bind(requireView())
    }

    private fun observeState() {
        // The fragment is hidden before any state arrives and again at every emission. Only the
        // end of the Show branch makes it visible, so a half-drawn card is not shown.
        setFragmentVisibility(false)
        viewModel.orderState.observeNonNull(viewLifecycleOwner) { state ->
            setFragmentVisibility(false)

            when (state) {

                is LiveOrderUiState.Show -> {
                    with(state) {
                        renderVendorLogo(this)
                        binding.statusText.setText(stateDescription)
                        renderETA(this)
                        renderETAIndicator(this.etaIndicatorUiModel)
                        renderStateProgressBar(this.progressBars)
                        // Each Show state replaces the click listener, so a tap reports the most
                        // recently rendered state.
                        binding.container.setOnClickListener {
                            viewModel.onOrderClicked(state)
                        }
                        setFragmentVisibility(true)
                    }
                }

                LiveOrderUiState.Empty -> {
                    setFragmentVisibility(false)
                }
            }
        }

        // Only OtpEvent is handled. It opens order details for the event's order id.
        viewModel.events.observe(viewLifecycleOwner) {
            when (it) {
                is LiveOrderWidgetEvent.OtpEvent -> openOrderDetailsActivity(it.orderId)
            }
        }
    }

    private fun renderETA(state: LiveOrderUiState.Show) {
        binding.eta.text = state.eta
        // A null ETA hides the view instead of showing empty text.
        binding.eta.isVisible = state.eta != null
    }

    /**
     * A null model hides the badge. Otherwise the message, text colour and background tint are all
     * set from resource ids resolved against the current context.
     */
    private fun renderETAIndicator(etaIndicatorUiModel: LiveOrderUiState.Show.EtaIndicatorUiModel?) {
        if (etaIndicatorUiModel == null) {
            binding.etaIndicator.isVisible = false
        } else {
            binding.etaIndicator.isVisible = true
            binding.etaIndicator.setText(etaIndicatorUiModel.message)
            binding.etaIndicator.setTextColor(ContextCompat.getColor(requireContext(), etaIndicatorUiModel.textColor))
            binding.etaIndicator.backgroundTintList = ColorStateList.valueOf(ContextCompat.getColor(requireContext(), etaIndicatorUiModel.backgroundColor))
        }
    }

    /**
     * Only the first three entries are used, and a missing entry leaves that bar as it was. For
     * example, a two-item list updates bars 1 and 2 and keeps bar 3's previous progress. A null
     * list hides the whole container.
     */
    private fun renderStateProgressBar(progressBars: List<LiveOrderUiState.Show.StateProgressBarUiModel>?) {
        if (progressBars != null) {
            binding.progressBarContainer.isVisible = true
            // While a bar is animating it shows a fixed progress of 30
            val progress1 = progressBars.getOrNull(0)
            if (progress1 != null) {
                binding.progressBar1.switchIndeterminateStateIfNeeded(progress1.isAnimating)

                binding.progressBar1.progress = if (progress1.isAnimating) {
                    30
                } else {
                    progress1.progress
                }
            }

            val progress2 = progressBars.getOrNull(1)
            if (progress2 != null) {
                binding.progressBar2.switchIndeterminateStateIfNeeded(progress2.isAnimating)

                binding.progressBar2.progress = if (progress2.isAnimating) {
                    30
                } else {
                    progress2.progress
                }
            }

            val progress3 = progressBars.getOrNull(2)
            if (progress3 != null) {
                binding.progressBar3.switchIndeterminateStateIfNeeded(progress3.isAnimating)
                binding.progressBar3.progress = if (progress3.isAnimating) {
                    30
                } else {
                    progress3.progress
                }
            }
        } else {
            binding.progressBarContainer.isVisible = false
        }
    }

    private fun renderVendorLogo(state: LiveOrderUiState.Show) {
        Glide.with(requireContext())
            .load(state.vendorLogo)
            .placeholder(R.drawable.ic_hs_square_pholder)
            .centerCrop()
            .transform(
                com.bumptech.glide.load.resource.bitmap.RoundedCorners(
                    4.dpToPxFloat(requireContext()).toInt()
                )
            )
            .into(binding.logo)

    }

    /**
     * Changes the indeterminate mode only when it differs from animate, and hides the bar while
     * switching. The bar ends up VISIBLE after a switch even if it was hidden before.
     */
    private fun LinearProgressIndicator.switchIndeterminateStateIfNeeded(animate: Boolean) {
        val shouldUpdateState = this.isIndeterminate != animate
        if (shouldUpdateState) {
            this.visibility = View.GONE
            this.isIndeterminate = animate
            this.visibility = View.VISIBLE
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        val component = context.orderTrackingComponent()
        component.injectLiveOrderWidgetFragment(this)
    }

    /**
     * True after onStop has cancelled a fetch, so that onStart knows to refresh. It is cleared in
     * onViewCreated because that path starts its own fetch.
     */
    private var fetchCancelled = false

    override fun onStart() {
        super.onStart()
        // On the first start after view creation the flag is false, so no second fetch is started.
        if (fetchCancelled) {
            fetchCancelled = false
            viewModel.refreshOrders()
        }
    }

    /**
     * Stops any running fetch while off screen. A fetch starts again when the fragment starts
     * again, through refresh or with a new view.
     */
    override fun onStop() {
        super.onStop()
        viewModel.cancelFetch()
        fetchCancelled = true
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeState()
        fetchCancelled = false
        viewModel.refreshOrders()
    }

    fun refresh() {
        // Calls made while the fragment is not added are ignored.
        if (isAdded.not()) return

        viewModel.refreshOrders()
    }

    private fun openOrderDetailsActivity(orderId: Int) {
        // The Int order id is passed to the navigator as a string.
        orderDetailsNavigator.openOrderDetails(requireActivity(), orderId.toString())
    }

}
