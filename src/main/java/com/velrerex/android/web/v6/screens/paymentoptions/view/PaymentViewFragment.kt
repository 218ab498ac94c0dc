/*
 * Shows one payment method as a row and, when the method calls for it, asks a view model whether
 * the customer is eligible, then restyles the row as that answer loads, succeeds or fails. The
 * method comes as JSON in the fragment arguments, while the order, reference id and extra data
 * come from the host activity's intent extras. onViewCreated first draws the row from the method
 * alone, then subscribes to the view model's result, and then starts the check. Each outcome
 * restyles the same row and sets whether the parent container is clickable.
 */
package com.velrerex.android.web.v6.screens.paymentoptions.view

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.google.gson.JsonParseException
import com.velrerex.android.web.R
import com.velrerex.android.web.databinding.FragmentPaymentViewBinding
import com.velrerex.android.web.v6.io.model.Method
import com.velrerex.android.web.v6.io.model.Order
import com.velrerex.hs_core.extensions.setParentContainerClickable
import com.velrerex.hs_core.utils.jsonhandler.JsonInvoker
import com.velrerex.hs_core.utils.jsonhandler.toJsonOrNull
import app.ui.helpers.fragmentLazy
import app.payment.eligibility.PaymentEligibilityViewModel
import app.payment3.PaymentComponentLookup
import javax.inject.Inject
import app.payment4.PaymentMethodAdditionalData as PaymentAdditionalData
import app.payment4.PaymentMethodEligibility
import app.util3.Resource
import app.payment.popup.showTabbyInfoPopup

class PaymentViewFragment : Fragment(R.layout.fragment_payment_view) {
    private val binding by fragmentLazy { FragmentPaymentViewBinding.bind(requireView()) }

    /**
     * Parsed once, on first access. A missing argument, malformed JSON or a result that is not a
     * Method all give null, and every later use then treats the method as absent.
     */
    private val paymentMethod: Method? by lazy {
        arguments?.getString(PAYMENT_METHOD_KEY)?.let {
            try {
                JsonInvoker.fromJson(it, Method::class.java) as? Method
            } catch (e: JsonParseException) {
                null
            }
        }
    }

    private val additionalData: PaymentAdditionalData? by lazy {
        requireActivity().intent.extras?.getString("additional_data")?.let {
            try {
                JsonInvoker.fromJson(it, PaymentAdditionalData::class.java) as? PaymentAdditionalData
            } catch (e: JsonParseException) {
                null
            }
        }
    }

    /**
     * Only the order's id is kept. If the "order" extra is missing or fails to parse, this is
     * null, which later switches the check to cart mode.
     */
    private val orderId: Int? by lazy {
        requireActivity().intent.extras?.getString("order")?.let { orderJson ->
            try {
                JsonInvoker.fromJson(orderJson, Order::class.java) as? Order
            } catch (e: JsonParseException) {
                null
            }
        }?.id
    }

    /**
     * Sent as the check's reference only when there is no order id.
     */
    private val referenceId: String? by lazy {
        requireActivity().intent.extras?.getString("reference_Id")

    }

    /**
     * Set by the injection in onAttach. It must be set before viewModel is first read, which
     * happens in onViewCreated.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    // Wraps the injected factory so that it always builds the eligibility view model
    private val viewModel: PaymentEligibilityViewModel by viewModels(
        factoryProducer = {
            object : ViewModelProvider.Factory {
                /**
                 * Whatever class is requested, the injected factory is asked for
                 * PaymentEligibilityViewModel. The cast matches because this producer serves only
                 * the viewModels delegate for that type.
                 */
                @Suppress("UNCHECKED_CAST")
                override fun <T : ViewModel> create(modelClass: Class<T>): T =
                    viewModelFactory.create(PaymentEligibilityViewModel::class.java) as T
            }
        }
    )

    companion object {
        private const val PAYMENT_METHOD_KEY = "payment_method"

        @JvmStatic
        fun createFragment(paymentMethod: Method) = PaymentViewFragment().apply {
            arguments = Bundle().apply {
                // If serialization gives null, the stored string is null, and paymentMethod then
                // resolves to null.
                putString(PAYMENT_METHOD_KEY, paymentMethod.toJsonOrNull())
            }
        }
    }

    /**
     * With orderId 42, the call sends type "42" with referenceType "order". With no order, it
     * sends referenceId with "cart". Nothing is sent unless the method is enabled and requires a
     * check, and both tests passing means paymentMethod is non-null at the !! below.
     */
    private fun checkEligibility() {
        val subscriptionType = when (orderId) {
            null -> "cart"
            else -> "order"
        }
        if (paymentMethod?.enabled == true && paymentMethod?.isEligibilityCheckRequired() == true) {
            viewModel.checkEligibility(
                method = paymentMethod!!.type.orEmpty(),
                type = (orderId?.toString() ?: referenceId),
                referenceType = subscriptionType,
                additionalData = additionalData,
            )
        }
    }

    /**
     * Any other type, including a null method, gets the generic money icon.
     */
    private fun getPaymentMethodIcon() = when (paymentMethod?.type) {
        "tabby" -> R.drawable.fc_tabby_v2
        "stc_pay" -> R.drawable.ic_stc_pay
        else -> R.drawable.ic_money
    }

    /**
     * A method that needs a check starts unselected with a clickable parent, and one that doesn't
     * starts selected. The tag shows only for a message plus a required check. The info popup
     * action applies only to "tabby", because equals on a null type is false.
     */
    private fun initPaymentMethod() {
        val isEligibilityCheckRequired = paymentMethod?.isEligibilityCheckRequired() ?: false
        setParentContainerClickable(isEligibilityCheckRequired)
        binding.paymentMethodView
            .setSelectedState(!isEligibilityCheckRequired)
            .setLabelText(paymentMethod?.title)
            .setDescription(paymentMethod?.details)
            .setSubtitle(paymentMethod?.message)
            .setTagVisible(paymentMethod?.message != null && isEligibilityCheckRequired)
            .setIcon(getPaymentMethodIcon())
            .setActionClickListener(paymentMethod?.type.equals("tabby")) {
                requireActivity().showTabbyInfoPopup()
            }
    }

    /**
     * Puts the server's status in the label, and its description in the subtitle, falling back to
     * the method's message. An enabled result mirrors initPaymentMethod: unselected and clickable.
     */
    private fun updatePaymentMethodView(response: PaymentMethodEligibility) {
        setParentContainerClickable(response.enabled)
        binding.paymentMethodView.setCollapsedState(false)
            .setSelectedState(!response.enabled)
            .setTagVisible(response.enabled && !paymentMethod?.message.isNullOrEmpty())
            .setLabelText(response.status)
            .setSubtitle(response.description ?: paymentMethod?.message)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Must run before viewModel is first read, since the factory producer dereferences
        // viewModelFactory.
        PaymentComponentLookup.from(context).inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initPaymentMethod()
        observeEligibility()
        checkEligibility()
    }

    private fun observeEligibility() {
        viewModel.result.observe(viewLifecycleOwner) {
            // Loading collapses the row and blocks taps. Error expands it and redraws it from the
            // method data alone, dropping any eligibility text.
            when (it) {
                is Resource.Loading<*> -> {
                    binding.paymentMethodView.setCollapsedState(true)
                    setParentContainerClickable(false)
                }

                is Resource.Success<PaymentMethodEligibility> -> {
                    updatePaymentMethodView(it.data)
                }

                is Resource.Error<*> -> {
                    binding.paymentMethodView.setCollapsedState(false)
                    initPaymentMethod()
                }
            }
        }
    }

}
