/*
 * Shows one payment's progress and moves the user on, based on what the processing view model
 * reports. Status updates either render into the status view or navigate to the initial, CVV or
 * card-authentication screen. Cancel results come from the activity-scoped shared view model and
 * close the flow. Changing card launches an external option screen, and a returned card is
 * resubmitted; the action result is watched so that a success restarts status observation. While a
 * request runs, loading mode disables the status view and runs the shimmer.
 */
package com.velrerex.payment.screens.paymentstatus.view

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.util3.Resource
import com.velrerex.payment.PaymentIntents
import com.velrerex.payment.PaymentViewModel
import com.velrerex.payment.R
import com.velrerex.payment.component.paymentProcessing.paymentstatus.PaymentStatusView
import contract.PaymentResultContract
import com.velrerex.payment.databinding.FragmentPaymentStatusBinding
import app.ui.helpers.fragmentLazy
import app.payment.di.resolvePaymentComponent
import app.payment4.PaymentRequest
import app.payment.status.PaymentStatusFragmentArgs
import app.payment.popup.finishWithResult
import app.payment.popup.showThrowablePopup
import app.payment.processing2.PaymentProcessingViewModel

class PaymentStatusFragment : Fragment(R.layout.fragment_payment_status), PaymentStatusView.Callbacks {

    /**
     * Set during injection in onAttach, and it must be set before viewModel is first read, because
     * the factory below calls it.
     */
    lateinit var viewModelFactory: PaymentProcessingViewModel.PaymentProcessingViewModelFactory

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Runs before onCreate and onViewCreated, so the factory is in place by the time the view
        // model is first created.
        resolvePaymentComponent(context).injectPaymentStatus(this)
    }

    /**
     * Created on first access, which is observePaymentStatus in onViewCreated. The factory takes
     * paymentConfig from the shared view model and strings from resources, so the fragment must be
     * attached at that point.
     */
    private val viewModel: PaymentProcessingViewModel by viewModels {
        object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T {

                return viewModelFactory.create(
                    paymentConfig = sharedViewModel.paymentConfig,
                    defaultPayProgressTitle = getString(R.string.default_pay_progress_title),
                    defaultPayProgressDescription = getString(R.string.default_pay_progress_description),
                    endingWith = getString(R.string.ending_with)
                ) as T
            }
        }
    }
    private val args: PaymentStatusFragmentArgs by navArgs()

    /**
     * Binds to the layout already inflated from the constructor's layout id, and requireView makes
     * any access before the view exists fail.
     */
    private val binding: FragmentPaymentStatusBinding by fragmentLazy { FragmentPaymentStatusBinding.bind(requireView()) }

    /**
     * Scoped to the activity, so other fragments in the same activity share it; it supplies the
     * payment config and the cancel result.
     */
    private val sharedViewModel by activityViewModels<PaymentViewModel>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.paymentStatusView.setCallbacks(this)
        // The screen starts idle, and the shimmer runs only in loading mode.
        binding.shimmerLayout.stopShimmer()
        observePaymentStatus()
        observeCancelPayment()
    }

    private fun enterLoadingMode() {
        binding.paymentStatusView.isEnabled = false
        binding.shimmerLayout.startShimmer()
    }

    private fun exitLoadingMode() {
        binding.paymentStatusView.isEnabled = true
        binding.shimmerLayout.stopShimmer()
    }

    private fun observeCancelPayment() {
        // A cancel success closes the activity with RESULT_CANCELED. An error re-enables the view
        // and shows the throwable in a popup.
        sharedViewModel.result.observe(viewLifecycleOwner) {
            it.getContentIfNotHandled()?.let { result ->
                when (result) {
                    is Resource.Success -> {
                        exitLoadingMode()
                        finishWithResult(Activity.RESULT_CANCELED)
                    }
                    is Resource.Loading -> enterLoadingMode()
                    is Resource.Error -> {
                        exitLoadingMode()
                        requireActivity().showThrowablePopup(result.error)
                    }
                }
            }
        }
    }

    private fun observeChangePayment() {
        // This runs again for every returned card, so earlier observers are removed first;
        // otherwise each result would be handled once per observer.
        viewModel.actionResult.removeObservers(viewLifecycleOwner)
        viewModel.actionResult.observe(viewLifecycleOwner) { event ->
            event.getContentIfNotHandled()?.let { result ->
                when (result) {
                    is Resource.Success -> {
                        exitLoadingMode()
                        // A successful resubmission restarts status observation in the view model,
                        // and the results feed the status observer set up in onViewCreated.
                        viewModel.observePaymentStatus()
                    }
                    is Resource.Loading -> enterLoadingMode()
                    is Resource.Error -> {
                        exitLoadingMode()
                        requireActivity().showThrowablePopup(result.error)
                    }
                }
            }
        }
    }

    private fun observePaymentStatus() {
        viewModel.status.observe(this.viewLifecycleOwner) { resource ->
            when (resource) {
                is Resource.Loading -> {
                    // A Loading value must carry data; the second item of its pair is the model to
                    // render.
                    binding.paymentStatusView.render(resource.data!!.second)
                }
                is Resource.Success -> {
                    // Success data pairs the payment request result with the render model, and
                    // only the result's step decides between navigating and rendering.
                    val (result, model) = resource.data
                    // Steps that need user input leave this screen. Every other step, including
                    // any Custom step, stays here and renders the model.
                    when (result.step) {
                        PaymentRequest.PaymentStep.Initial -> {
                            findNavController().navigate(
                                PaymentStatusFragmentDirections
                                        .toInitial(
                                            sharedViewModel.paymentConfig
                                        )
                            )
                        }
                        PaymentRequest.PaymentStep.Cvv -> {
                            findNavController().navigate(
                                PaymentStatusFragmentDirections.toCvv(
                                    paymentId = sharedViewModel.paymentConfig.paymentId,
                                    description = result.paidBy?.description ?: "",
                                    logo = result.paidBy?.logo ?: "",
                                    cvvUrl = result.submissionLink ?: ""
                                )
                            )
                        }
                        // A ThreeDs step must carry a redirection link.
                        PaymentRequest.PaymentStep.ThreeDs -> {
                            findNavController().navigate(
                                PaymentStatusFragmentDirections.toCardAuthentication(
                                    redirectionUrl = result.redirectionLink!!
                                )
                            )
                        }

                        PaymentRequest.PaymentStep.Success,
                        PaymentRequest.PaymentStep.Failed,
                        PaymentRequest.PaymentStep.ProcessingPayment,
                        PaymentRequest.PaymentStep.Processing,
                        PaymentRequest.PaymentStep.ProcessingDelay,
                        PaymentRequest.PaymentStep.Canceled,
                        is PaymentRequest.PaymentStep.Custom -> binding.paymentStatusView.render(model)
                    }
                }
                else -> Unit
            }
        }
    }

    private lateinit var paymentOptionLauncher: ActivityResultLauncher<Intent>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered in onCreate, before the fragment starts, as the activity result API requires;
        // onChangePaymentMethodClicked launches it later.
        paymentOptionLauncher = registerForActivityResult(PaymentResultContract()) {
            // Only result code 3 is handled, and any other code, including RESULT_CANCELED from a
            // dismissed screen, is ignored.
            when (it.resultCode) {
                // The payment option screen returned another card
                3 -> {
                    // Observation starts before the submit so that the loading, success or error
                    // of this submission reaches the handlers.
                    observeChangePayment()
                    val data = it.data

                    // The payment id comes from the navigation argument, while the card id comes
                    // from the "CARD_ID" extra of the returned intent.
                    val paymentId = args.paymentId
                    val cardId = data?.extras?.getString("CARD_ID")

                    viewModel.submitPayment(paymentId, cardId = cardId!!)
                }
            }
        }
    }

    override fun onPaymentSuccessAnimationEnd() {
        // Hides the status container before the activity finishes with RESULT_OK.
        binding.paymentStatusView.setContainerVisible(false)
        finishWithResult(Activity.RESULT_OK)
    }

    override fun onPaymentFailedAnimationEnd() {
        // A failed payment only logs an event, so the screen stays open for changing method or
        // cancelling.
        sharedViewModel.trackEvent("payment_failed")
    }

    override fun onChangePaymentMethodClicked() {
        sharedViewModel.trackEvent("payment_option_clicked")
        val paymentId = args.paymentId
        // The screen type, screen name and event origin from the shared config go into the option
        // intent, along with the payment id and this app's package name.
        val screenType = sharedViewModel.paymentConfig.screenType
        val screenName = sharedViewModel.paymentConfig.screenName
        val eventOrigin = sharedViewModel.paymentConfig.eventOrigin
        val packageName = requireContext().packageName
        paymentOptionLauncher.launch(
            PaymentIntents.paymentOptionIntent(
                paymentId,
                screenType,
                screenName,
                eventOrigin,
                packageName
            )
        )
    }

    override fun onCancelClicked() {
        sharedViewModel.trackEvent("payment_canceled")
        // The outcome arrives through the observer set up in observeCancelPayment, which finishes
        // or shows an error.
        sharedViewModel.cancelPayment()
    }

    override fun onTabbyButtonClicked() {
        // Adds nothing beyond the callback interface's own behaviour.
        super.onTabbyButtonClicked()
    }
}
