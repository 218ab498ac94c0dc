/*
 * Hosts a non-cancelable slider dialog that counts down before an order is placed and reports
 * progress to a host `Listener`. Data flows from the view model's `state` LiveData into the view.
 * `Visible` starts the slider animation. `Hidden` places the order at once. `Dismissed` closes the
 * dialog. The slider's animation-end callback also places the order, and the modify-order button
 * asks the view model to dismiss. `onStop` can finish a running countdown early so the order is
 * still placed when the app leaves the foreground.
 */
package com.velrerex.postorder.components.checkout.orderplacingslider

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import com.velrerex.postorder.R
import com.velrerex.postorder.components.checkout.orderplacingslider.OrderPlacingSliderViewModel.SliderState
import com.velrerex.postorder.databinding.DialogOrderPlacingSliderBinding
import app.orderplacing.orderPlacingSliderComponent
import app.flags.RemoteFlags
import context.listener.ContextAvailableListener

class OrderPlacingSliderDialog : DialogFragment() {

    /**
     * Injected in `onAttach`. All three injected fields must be set before `onCreate` and the
     * `viewModels` delegate read them.
     */
    lateinit var fwfHelper: RemoteFlags
    lateinit var appLanguageSynchronizer: ContextAvailableListener
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private val orderPlacingSliderViewModel: OrderPlacingSliderViewModel by viewModels { viewModelFactory }

    private lateinit var binding: DialogOrderPlacingSliderBinding

    /**
     * Resolved once, on first use. The parent fragment wins over the activity. If neither
     * implements `Listener`, this is null and all notifications are skipped.
     */
    private val listener: Listener? by lazy {
        parentFragment as? Listener ?: activity as? Listener
    }

    /**
     * Comes from `instance()`. `requireArguments` throws if the dialog was created without that
     * bundle.
     */
    private val isPickUp: Boolean by lazy {
        requireArguments().getBoolean(IS_PICKUP_ARG_KEY)
    }

    override fun onAttach(context: Context) {
        // Injection runs before `super.onAttach`, so the fields exist before any later lifecycle
        // step uses them.
        context.orderPlacingSliderComponent.inject(this)
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        appLanguageSynchronizer.onContextAvailable(requireActivity())

        setStyle(STYLE_NO_TITLE, R.style.Theme_Transparent)
        // The user cannot close the dialog with back or an outside tap; only the state flow
        // dismisses it.
        isCancelable = false
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = inflater.inflate(R.layout.dialog_order_placing_slider, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding = DialogOrderPlacingSliderBinding.bind(requireView())

        setup(binding)
    }

    override fun onStop() {
        super.onStop()

        // Skips configuration changes, such as rotation, so a recreated dialog keeps its countdown
        // rather than placing the order.
        if (orderPlacingSliderViewModel.isRunOnBackground() &&
            activity?.isChangingConfigurations != true
        ) {
            val animator = binding.orderPlacingSlider.getAnimator()

            if (animator?.isRunning == true) {
                // Cancelling stops further update frames, so the progress bar never reaches its
                // max. The end callback therefore won't place the order a second time.
                binding.orderPlacingSlider.getAnimator()?.cancel()
                startPlaceOrderFlow()
            }
        }
    }

    private fun setup(binding: DialogOrderPlacingSliderBinding) {
        observeEvents(binding)
        // Callbacks and the observer are registered before the state update, so the resulting
        // state is not missed.
        orderPlacingSliderViewModel.updateSliderState(isPickUp)
    }

    private fun startPlaceOrderFlow() {
        listener?.onOrderPlaced()

        // Uses the state-loss variant because this can run from onStop; runCatching drops any
        // failure from dismissing.
        if (activity != null) {
            runCatching { dismissAllowingStateLoss() }
        }
    }

    private fun observeEvents(binding: DialogOrderPlacingSliderBinding) {
        binding.orderPlacingSlider.setModifyOrderCallback {
            orderPlacingSliderViewModel.dismiss()
        }

        binding.orderPlacingSlider.setProgressBarAnimationEndCallback {
            startPlaceOrderFlow()
        }

        // Bound to `viewLifecycleOwner`, so observation stops when the view is destroyed.
        orderPlacingSliderViewModel.state.observe(viewLifecycleOwner) {
            when (it) {
                SliderState.Dismissed -> hideSliderState()
                SliderState.Hidden -> startPlaceOrderFlow()
                is SliderState.Visible -> {
                    listener?.onProgressStarted()
                    binding.orderPlacingSlider.bindEvent(it)
                }
            }
        }
    }

    private fun hideSliderState() {
        // Dismissal happens before the listener is told the slider is hidden.
        dismissAllowingStateLoss()
        listener?.onSliderHidden()
    }

    interface Listener {
        fun onOrderPlaced()
        fun onProgressStarted()
        fun onSliderHidden()
    }

    companion object {
        @JvmStatic
        fun instance(isPickUpOrder: Boolean): OrderPlacingSliderDialog =
            OrderPlacingSliderDialog().apply {
                arguments = bundleOf(IS_PICKUP_ARG_KEY to isPickUpOrder)
            }
    }
}

/**
 * Bundle key shared by `instance()` and `isPickUp`.
 */
private const val IS_PICKUP_ARG_KEY = "IS_PICKUP_ARG_KEY"
