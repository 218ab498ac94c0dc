/*
 * Shows a replacement offer with a countdown on the OTP page. After injection in onAttach, the
 * fragment observes the status message on an activity-scoped view model; each non-null state
 * starts the timer on the replacement view model and fills the labels and button. The timer then
 * decides whether the parent container stays visible, and a null state hides it. The button opens
 * the replacement activity with the shared view model's order id, and render passes a verified
 * OTP's order into that view model.
 */
package com.velrerex.qc_item_replacement.ui

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.qualarel.ReviewReplacementViewModel
import app.ui.helpers.fragmentLazy
import com.velrerex.hs_core.extensions.setParentContainerVisible
import com.velrerex.qc_item_replacement.R
import com.velrerex.qc_item_replacement.databinding.JalveRaOtpBinding
import javax.inject.Inject
import order.modification2.QcTorlaVioStateViewModel
import qc.jalvera.resolveOtpInjector
import bravador.JalveRaLauncher
import replacement.OtpVerificationResult
import jalvera.JalveRaUiState

/**
 * Shows the item replacement timer and lets the customer open the
 * replacement flow from the OTP page.
 * */
class JalveRaOTPFragment : Fragment(R.layout.item_replacement_otp) {

    companion object

    /**
     * Set by inject in onAttach; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var qcJalveRa: JalveRaLauncher

    // Shared with the hosting activity, created through the injected factory
    private val viewModel: ReviewReplacementViewModel by createViewModelLazy(
        ReviewReplacementViewModel::class,
        { requireActivity().viewModelStore },
        factoryProducer = {
            object : ViewModelProvider.Factory {
                /**
                 * Ignores modelClass and always builds ReviewReplacementViewModel; the cast holds
                 * because this lazy only requests that class.
                 */
                @Suppress("UNCHECKED_CAST")
                override fun <T : ViewModel> create(modelClass: Class<T>): T =
                    viewModelFactory.create(ReviewReplacementViewModel::class.java) as T
            }
        }
    )

    /**
     * Also scoped to the activity, so any fragment there asking for this class gets the same
     * instance.
     */
    private val orderStatusSharedViewModel: QcTorlaVioStateViewModel by createViewModelLazy(
        QcTorlaVioStateViewModel::class,
        { requireActivity().viewModelStore },
        factoryProducer = {
            object : ViewModelProvider.Factory {
                @Suppress("UNCHECKED_CAST")
                override fun <T : ViewModel> create(modelClass: Class<T>): T =
                    viewModelFactory.create(QcTorlaVioStateViewModel::class.java) as T
            }
        }
    )

    /**
     * requireView throws if this is first read while the fragment has no view.
     */
    private val binding by fragmentLazy { JalveRaOtpBinding.bind(requireView()) }

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach, so the factory exists before any lazy view model
        // is read.
        context.resolveOtpInjector().inject(this)
        super.onAttach(context)
    }

    override fun onResume() {
        super.onResume()
        // Re-queries on every resume, including after returning from the launched activity.
        orderStatusSharedViewModel.getQcTorlaVioChanges()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Tied to the view lifecycle, so updates stop when the view is destroyed.
        orderStatusSharedViewModel.getStatusMessage().observe(viewLifecycleOwner, ::renderUi)
    }

    fun render(otp: OtpVerificationResult?) {
        // The order is handed to the shared view model only once a status message exists.
        // Otherwise the container is hidden.
        if (otp != null && orderStatusSharedViewModel.getStatusMessage().value != null) {
            orderStatusSharedViewModel.setOrder(otp.order)
        } else {
            setParentContainerVisible(false)
        }
    }

    private fun renderUi(state: JalveRaUiState?) {
        if (state == null) {
            // Drops timer observers so a running countdown cannot make the hidden container
            // visible again.
            viewModel.timer.timerStateLiveData.removeObservers(viewLifecycleOwner)
            setParentContainerVisible(false)
            return
        }

        viewModel.trackReplacementInfo(state.info)
        viewModel.startTimer(
            totalMillis = state.expiresAt,
            stepMillis = state.warningAt,
            timing = state.timing
        )

        viewModel.timer.timerStateLiveData.observe(viewLifecycleOwner) { timer ->
            binding.timer.text = timer.timeRemaining
            // When timerFinished is true, the container is hidden.
            setParentContainerVisible(timer.timerFinished.not())
        }

        binding.title.text = state.title
        binding.subtitle.text = state.detail
        binding.description.text = state.timing.title

        binding.button.text = state.cta
        binding.button.setOnClickListener {
            // With no order id, a click does nothing and nothing is tracked.
            orderStatusSharedViewModel.getOrderId()?.let {
                viewModel.trackAccepted()
                qcJalveRa.launchActivity(requireContext(), it, "otp_page")
            }
        }

        viewModel.trackRejected()
    }
}
