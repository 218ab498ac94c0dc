/*
 * Shows one payment as a single header cell. A new instance carries the payment id in its
 * arguments, and the injected factory builds the view model from that id. Once the view exists,
 * the fragment asks for the payment and observes its status. Loading runs a shimmer, an error
 * stops it and hides the root, and success maps the payment step to a status title in the cell.
 * Injection in onAttach must happen before the view model is first read.
 */
package com.velrerex.payment.screens.paymentsummary.view

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.velrerex.payment.R
import app.util3.Resource
import com.velrerex.payment.databinding.FragmentPaymentSummaryBinding
import app.payment.di.resolvePaymentComponent
import app.ui.helpers.fragmentLazy
import app.ui.helpers.setVisibleOrGone
import javax.inject.Inject
import app.payment4.PaymentRequest
import app.payment4.PaymentRequest.PaymentStep.Canceled
import app.payment4.PaymentRequest.PaymentStep.Cvv
import app.payment4.PaymentRequest.PaymentStep.Failed
import app.payment4.PaymentRequest.PaymentStep.Processing
import app.payment4.PaymentRequest.PaymentStep.ProcessingDelay
import app.payment4.PaymentRequest.PaymentStep.ProcessingPayment
import app.payment4.PaymentRequest.PaymentStep.Success
import app.payment4.PaymentRequest.PaymentStep.ThreeDs
import header2.PerformanceHeader
import com.velrerex.payment.screens.paymentsummary.viewmodel.PaymentSummaryViewModel

class PaymentSummaryFragment : Fragment(R.layout.fragment_payment_summary) {
    companion object {
        /**
         * The key "payment id", space included, must stay identical to the key read in the view
         * model factory below.
         */
        fun newInstance(paymentId: String): PaymentSummaryFragment {
            val result = PaymentSummaryFragment()
            val bundle = Bundle()
            bundle.putString("payment id", paymentId)
            result.arguments = bundle

            return result
        }
    }


    @Inject
    lateinit var viewModelFactory: PaymentSummaryViewModel.Factory

    /**
     * This lambda runs lazily on the first read of viewModel, which happens in onViewCreated after
     * onAttach has set viewModelFactory. Reading viewModel before injection would hit an
     * uninitialized lateinit property.
     */
    private val viewModel by viewModels<PaymentSummaryViewModel> {
        val factory = object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                // If the fragment was created without arguments or without the key, the factory
                // receives null for the id. The unchecked cast assumes the factory returns a
                // PaymentSummaryViewModel.
                return viewModelFactory.create(arguments?.getString("payment id")) as T
            }
        }

        return@viewModels factory
    }

    /**
     * The binding is built from requireView(), so it may only be used while the view exists. The
     * observer below meets that by observing with viewLifecycleOwner.
     */
    private val binding by fragmentLazy { FragmentPaymentSummaryBinding.bind(requireView()) }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        resolvePaymentComponent(context).injectPaymentSummary(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel.loadPayment()  // Load the current payment status

        observePaymentStatus()  // Observe the payment status to display it on screen
    }

    private fun observePaymentStatus() {
        viewModel.getPaymentStatus().observe(viewLifecycleOwner) { status ->
            when (status) {
                is Resource.Loading -> {
                    binding.shimmerPaymentCell.startShimmer()
                }
                is Resource.Error -> {
                    // On error the shimmer stops, and setVisibleOrGone(false) is applied to the
                    // whole layout root rather than to the cell alone.
                    binding.shimmerPaymentCell.stopShimmer()
                    binding.root.setVisibleOrGone(false)
                }
                is Resource.Success -> {
                    binding.shimmerPaymentCell.stopShimmer()
                    updatePaymentCellUi(status.data)
                }
            }
        }
    }

    /**
     * Every branch builds the same header and differs only in its title string. paidBy and its
     * logo must be non-null, because the !! on logo throws otherwise. A step that matches no
     * branch leaves the cell as it was, since the when has no else.
     */
    private fun updatePaymentCellUi(paymentRequest: PaymentRequest) {
        with(binding.paymentCell) {
            when {
                // Processing and Cvv are matched by type, while ProcessingDelay, ProcessingPayment
                // and ThreeDs are matched by equality. The first branch therefore covers any
                // Processing instance plus those two named steps.
                paymentRequest.step is Processing ||
                paymentRequest.step == ProcessingDelay ||
                paymentRequest.step == ProcessingPayment ->  // Payment is processing
                    bind(
                        PerformanceHeader(
                            logo = paymentRequest.paidBy?.logo!!,
                            title = getString(R.string.status_processing),
                            subtitle = "${getString(R.string.ending_with)} ${paymentRequest.paidBy?.description}"
                        )
                    )

                paymentRequest.step is Cvv ||
                paymentRequest.step == ThreeDs ->  // Payment requires authentication
                    bind(
                        PerformanceHeader(
                            logo = paymentRequest.paidBy?.logo!!,
                            title = getString(R.string.status_require_auth),
                            subtitle = "${getString(R.string.ending_with)} ${paymentRequest.paidBy?.description}"
                        )
                    )

                paymentRequest.step is Success ->  // Payment is successful
                    bind(
                        PerformanceHeader(
                            logo = paymentRequest.paidBy?.logo!!,
                            title = getString(R.string.status_success),
                            subtitle = "${getString(R.string.ending_with)} ${paymentRequest.paidBy?.description}"
                        )
                    )
                paymentRequest.step is Failed ->  // Payment failed
                    bind(
                        PerformanceHeader(
                            logo = paymentRequest.paidBy?.logo!!,
                            title = getString(R.string.status_failed),
                            subtitle = "${getString(R.string.ending_with)} ${paymentRequest.paidBy?.description}"
                        )
                    )
                paymentRequest.step is Canceled -> // Payment canceled
                    bind(
                        PerformanceHeader(
                            logo = paymentRequest.paidBy?.logo!!,
                            title = getString(R.string.status_canceled),
                            subtitle = "${getString(R.string.ending_with)} ${paymentRequest.paidBy?.description}"
                        )
                    )

            }
        }
    }
}
