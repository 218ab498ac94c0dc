/*
 * Shows a missed-payment card whose parent container is visible only after a successful load
 * returns the status this fragment was created with. `createFragment` puts a reference id, a
 * reference type and the expected status into the arguments. `onAttach` injects the view model
 * factory, and the view model is built lazily from those arguments when `onViewCreated` first uses
 * it. Each loaded result then sets both the container's visibility and the card's text, colors,
 * icon and padding.
 */
package com.velrerex.payment.screens.outstandingpayment.view

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.helpers.AppUtils
import app.fintech.FintechViewModel
import app.payment.di.resolvePaymentComponent
import app.ui.helpers.fragmentLazy
import app.ui.helpers.setCardPadding
import app.util3.Resource
import com.velrerex.hs_core.extensions.setParentContainerVisible
import com.velrerex.payment.R
import com.velrerex.payment.databinding.FragmentMissedPaymentCardBinding
import payment.OutstandingPayment.PaymentStatus as Status
import home.campaign.dpToPxFloat

class MissedPaymentCardFragment : Fragment(R.layout.fragment_missed_payment_card) {
    private val binding by fragmentLazy(this) { FragmentMissedPaymentCardBinding.bind(requireView()) }
    /**
     * Set by injection in `onAttach`. It must be assigned before `viewModel` is first read in
     * `onViewCreated`, or the lateinit access throws.
     */
    lateinit var viewModelFactory: FintechViewModel.Factory
    /**
     * The factory ignores `modelClass` and always builds through `viewModelFactory` with the two
     * reference strings. `requireNotNull` throws when either argument is missing, so instances
     * need to be created through `createFragment`.
     */
    private val viewModel: FintechViewModel by viewModels {
        object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T =
                viewModelFactory.create(
                    requireNotNull(arguments?.getString(KEY_MISSED_PAYMENT_REFERENCE_ID)),
                    requireNotNull(arguments?.getString(KEY_MISSED_PAYMENT_REFERENCE_TYPE))
                ) as T
        }
    }
    /**
     * Read lazily on the first successful result. If the status argument is absent, the cast
     * throws instead of yielding null.
     */
    private val paymentStatus: Status by lazy {
        // The typed getSerializable overload is only available from Android 13 on
        if (AppUtils.isTiramisuOrLater()) {
            arguments?.getSerializable(KEY_PAYMENT_STATUS, Status::class.java) as Status
        } else {
            (arguments?.getSerializable(KEY_PAYMENT_STATUS) as Status)
        }
    }

    companion object {
        const val KEY_MISSED_PAYMENT_REFERENCE_ID = "reference_Id"
        const val KEY_MISSED_PAYMENT_REFERENCE_TYPE = "reference_type"
        const val KEY_PAYMENT_STATUS = "payment_status"

        @JvmStatic
        fun createFragment(missedPaymentCardUiModel: MissedPaymentInfo): MissedPaymentCardFragment {
            return MissedPaymentCardFragment()
                .apply {
                    arguments = Bundle().apply {
                        putString(KEY_MISSED_PAYMENT_REFERENCE_ID, missedPaymentCardUiModel.referenceId)
                        putString(KEY_MISSED_PAYMENT_REFERENCE_TYPE, missedPaymentCardUiModel.referenceType)
                        putSerializable(KEY_PAYMENT_STATUS, missedPaymentCardUiModel.status)
                    }
                }
        }
    }


    override fun onAttach(context: Context) {
        super.onAttach(context)
        // This must run before `onViewCreated` touches `viewModel`, because the factory lambda
        // reads `viewModelFactory`.
        resolvePaymentComponent(context).injectMissedPaymentCard(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Loading is started before observing. Because `result` is observed as LiveData, the
        // observer still receives the latest value once it is attached.
        viewModel.load()
        observeOutstandingPayment()
    }

    private fun observeOutstandingPayment() {
        viewModel.result.observe(viewLifecycleOwner) {
            when (it) {
                is Resource.Loading, is Resource.Error -> setParentContainerVisible(false)
                is Resource.Success -> {
                    // Visibility and rendering are independent. For example, if the fragment
                    // expects Pending but Paid is loaded, the container is hidden, yet the card is
                    // still styled for Paid.
                    setParentContainerVisible(it.data.status == paymentStatus)
                    renderOutstandingPaymentCard(it.data.status)
                }
            }
        }
    }

    private fun renderOutstandingPaymentCard(status: Status) {
        when (status) {
            is Status.Paid -> {
                // Paid shows the collection message with no icon and no stroke, and uses
                // asymmetric padding of 16, 12, 16 and 14.
                binding.missedPaymentCard.setText(getString(R.string.outstanding_payment_collection_communication))
                    .setTextColor(R.color.darkMoka)
                    .setColors(
                        bgColor = R.color.aqua6,
                        strokeColor = null
                    )
                    .setContainerPadding(
                        left = 16.dpToPxFloat(requireContext()).toInt(),
                        top = 12.dpToPxFloat(requireContext()).toInt(),
                        right = 16.dpToPxFloat(requireContext()).toInt(),
                        bottom = 14.dpToPxFloat(requireContext()).toInt(),
                    )
            }

            is Status.Pending -> {
                // Pending adds an info icon, uses even padding of 16 on every side, and adds a
                // card padding of 8.
                binding.missedPaymentCard.setText(getString(R.string.outstanding_payment_communication))
                    .setTextColor(R.color.darkMoka)
                    .setIcon(R.drawable.filled_info_icon)
                    .setColors(R.color.aqua6)
                    .setContainerPadding(
                        left = 16.dpToPxFloat(requireContext()).toInt(),
                        top = 16.dpToPxFloat(requireContext()).toInt(),
                        right = 16.dpToPxFloat(requireContext()).toInt(),
                        bottom = 16.dpToPxFloat(requireContext()).toInt(),
                    ).setCardPadding(8)

            }

            is Status.Custom, Status.None -> {
                // This hides the container even when the status matched the expected one, so the
                // Custom and None statuses never show a card.
                setParentContainerVisible(false)
            }

        }

    }

    fun update(model: MissedPaymentInfo?) {
        // Only a null model has an effect here: it hides the container. A non-null model leaves
        // the card unchanged.
        if (model == null) setParentContainerVisible(false)
    }
}
