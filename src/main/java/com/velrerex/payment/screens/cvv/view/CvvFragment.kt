/*
 * Collects a card security code, submits it through a CvvViewModel, and reacts to two result
 * streams: the screen's own state and the activity-scoped PaymentViewModel's cancel result. The
 * CvvViewModel comes from an injected factory, so injection in onAttach must run before anything
 * reads viewModel, which first happens in onViewCreated. Both observers switch the same loading
 * mode on and off. A CVV success navigates to the payment-status screen, and a cancel success
 * closes the flow with finishWithResult(0).
 */
package com.velrerex.payment.screens.cvv.view

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.ui.helpers.fragmentLazy
import com.velrerex.payment.PaymentViewModel
import com.velrerex.payment.R
import com.velrerex.payment.databinding.FragmentCvvBinding
import cvvmodel.CvvViewModel
import app.ui.util.ImageLoader
import javax.inject.Inject
import app.payment.di.resolvePaymentComponent
import app.payment.popup.finishWithResult
import app.payment.popup.showCvvPaymentDialog
import app.payment.popup.showThrowablePopup
import app.util3.Resource

class CvvFragment : Fragment(R.layout.fragment_cvv) {
    @Inject
    lateinit var viewModelFactory: CvvViewModel.ViewModelFactory

    private val args: CvvFragmentArgs by navArgs()

    private val binding: FragmentCvvBinding by fragmentLazy { FragmentCvvBinding.bind(requireView()) }

    /**
     * The factory ignores modelClass and always returns what viewModelFactory builds, cast
     * unchecked to T. It uses the args' cvvPaymentId, whereas each submit sends args.paymentId.
     */
    private val viewModel: CvvViewModel by viewModels {
        object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                return viewModelFactory.create(
                    args.cvvPaymentId,
                    getString(R.string.validate_cvv)
                )
                        as T
            }
        }
    }

    private val sharedViewModel: PaymentViewModel by activityViewModels()

    /**
     * The callback is enabled from construction, so once registered it takes every back press. It
     * uses the same branch as the toolbar's navigation button.
     */
    private val onBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            if (sharedViewModel.isFwfEnabled()) {
                requireActivity().showCvvPaymentDialog()
            } else {
                sharedViewModel.cancelPayment()
            }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // This must come before viewModel is first read, or the factory above hits an
        // uninitialized lateinit property.
        resolvePaymentComponent(context).injectCvv(this)
        // Because the fragment is passed as the lifecycle owner, the callback is only active while
        // the fragment is started and is removed when the fragment is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(this, onBackPressedCallback)
    }

    /**
     * Disabling both the button and the field while a request runs blocks a second submit from the
     * UI until exitLoadingMode re-enables them.
     */
    private fun enterLoadingMode() {
        with(binding) {
            cvvInputLayout.startLoading()
            cvvSubmitButton.isEnabled = false
            cvvInputEditText.isEnabled = false
        }
    }

    private fun exitLoadingMode() {
        with(binding) {
            cvvSubmitButton.isEnabled = true
            cvvInputEditText.isEnabled = true
            cvvInputLayout.stopLoading()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        ImageLoader.getInstance().loadPlaceholder(context, args.imageUrl, binding.cardIconImageView)
        binding.cardNumber.text = args.title
        binding.cvvInputLayout.initialize()
        // Any other length does nothing and shows no message: "12" is ignored, "123" is sent.
        binding.cvvSubmitButton.setOnClickListener {
            // Only a three-digit CVV is submitted
            if (binding.cvvInputEditText.text.toString().length == 3) {
                viewModel.submitCvv(
                    binding.cvvInputEditText.text.toString(),
                    args.paymentId
                )
            }
        }
        binding.cvvToolbar.setNavigationOnClickListener {
            if (sharedViewModel.isFwfEnabled()) {
                requireActivity().showCvvPaymentDialog()
            } else {
                sharedViewModel.cancelPayment()
            }
        }
        observeCvvFeed()
        observeCancelPayment()
    }

    private fun observeCancelPayment() {
        // The result lives in the activity-scoped model, so a cancel started from the back press
        // or the toolbar reports here.
        sharedViewModel.result.observe(viewLifecycleOwner) {
            // A null from getContentIfNotHandled means the event was already consumed, so the same
            // cancel result is not acted on twice.
            when (val resource = it.getContentIfNotHandled() ?: return@observe) {
                is Resource.Loading -> {
                    enterLoadingMode()
                }

                is Resource.Error -> {
                    exitLoadingMode()
                    // Input is re-enabled first, so the user can retry after dismissing the popup.
                    requireActivity().showThrowablePopup(resource.error)
                }

                is Resource.Success -> {
                    exitLoadingMode()
                    finishWithResult(0)
                }
            }
        }
    }

    private fun observeCvvFeed() {
        // Unlike the cancel stream, these states are not wrapped in a consume-once event.
        viewModel.state.observe(viewLifecycleOwner) { paymentViewState ->
            when (paymentViewState) {
                is Resource.Loading -> {
                    enterLoadingMode()
                }

                is Resource.Error -> {
                    exitLoadingMode()
                    requireActivity().showThrowablePopup(paymentViewState.error)
                }

                is Resource.Success -> {
                    exitLoadingMode()
                    // The status screen gets the shared config's paymentId, not the one from this
                    // fragment's args.
                    findNavController().navigate(
                        CvvFragmentDirections.actionToPaymentStatus(
                            sharedViewModel.paymentConfig.paymentId
                        )
                    )
                }
            }
        }
    }
}
