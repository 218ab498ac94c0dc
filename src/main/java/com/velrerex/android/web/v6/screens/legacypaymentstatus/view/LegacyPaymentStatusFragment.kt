/*
 * Shows a bottom sheet with an order's payment status, built from a JSON order and a JSON status
 * UI model that createFragment puts in the arguments. Injection in onAttach has to come before the
 * view model is first used, because the lazy factory decodes those arguments through the injected
 * viewModelFactory. onViewCreated registers this fragment as the status view's callbacks and
 * observes four LiveData streams, and the order stream decides between reporting a pay-later
 * result, opening card entry, or polling. Outcomes go to the parent as a fragment result under
 * "status" with an "isSuccess" flag.
 */
package com.velrerex.android.web.v6.screens.legacypaymentstatus.view

import tracking.ScreenType
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.isVisible
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.checkout.model.PaymentMethod
import app.checkout.model.StoreCredit
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.gson.JsonParseException
import com.velrerex.android.web.hungeractivities.AddCreditCardActivity
import com.velrerex.android.web.v6.io.model.Order
import com.velrerex.android.web.v6.screens.paymentoptions.view.PaymentOptionsActivity
import com.velrerex.hs_core.extensions.setParentContainerVisible
import com.velrerex.hs_core.utils.jsonhandler.JsonInvoker
import com.velrerex.hs_core.utils.jsonhandler.toJsonOrNull
import com.velrerex.payment.component.paymentProcessing.paymentstatus.PaymentStatusMapper
import com.velrerex.payment.component.paymentProcessing.paymentstatus.PaymentStatusUiModel
import com.velrerex.payment.component.paymentProcessing.paymentstatus.PaymentStatusView
import app.config5.AppUtils
import app.config5.isCashOorOnlineLater
import app.config5.isOnline
import app.constants.ErrorCodes
import app.databinding.PaymentStatusBinding
import app.payment3.PaymentComponentLookup
import javax.inject.Inject
import app.payment.legacy.LegacyPaymentStatusModel
import app.util3.Resource
import payment.status.PaymentStatusViewModel

class LegacyPaymentStatusFragment : BottomSheetDialogFragment(), PaymentStatusView.Callbacks {

    /**
     * Lazy, so it reads arguments only on first use; with no arguments or no key it is false.
     */
    private val isFromCheckout: Boolean by lazy { arguments?.getBoolean("isFromCheckout") ?: false }

    private lateinit var binding: PaymentStatusBinding

    @Inject
    lateinit var viewModelFactory: PaymentStatusViewModel.PaymentStatusViewModelFactory

    @Inject
    lateinit var paymentStatusViewManager: PaymentStatusMapper

    private val viewModel by viewModels<PaymentStatusViewModel> {
        object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                // The factory runs only on first access of viewModel, which must come after
                // onAttach has injected viewModelFactory. The view model needs both arguments, so
                // a missing or malformed one fails here.
                return viewModelFactory.create(
                    order = requireNotNull(arguments?.getString("order")?.let {
                        // A JsonParseException becomes null, so requireNotNull then throws
                        // IllegalArgumentException instead of the parse error; the same holds for
                        // the status UI model below.
                        try {
                            JsonInvoker.gson().fromJson(
                                it,
                                Order::class.java
                            )
                        } catch (e: JsonParseException) {
                            null
                        }
                    }),
                    paymentStatusUiModel = requireNotNull(arguments?.getString("paymentStatusUiModel")
                        ?.let {
                            try {
                                JsonInvoker.gson().fromJson(
                                    it,
                                    PaymentStatusUiModel::class.java
                                )
                            } catch (e: JsonParseException) {
                                null
                            }
                        })
                ) as T
            }
        }
    }

    /**
     * Both launchers are assigned in onCreate; launching either before that would hit an
     * uninitialized lateinit.
     */
    private lateinit var paymentOptionLauncher: ActivityResultLauncher<Intent>
    private lateinit var addCreditCardLauncher: ActivityResultLauncher<Intent>

    /**
     * Injection fills viewModelFactory and paymentStatusViewManager, so it must run before any
     * code touches viewModel.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        PaymentComponentLookup.getPaymentComponent(context).inject(this)
    }

    /**
     * Opens the payment options screen in retry mode for the current order; only result code 3 is
     * handled, in initPaymentOptionLauncher, which passes the chosen method back to the view
     * model.
     */
    override fun onChangePaymentMethodClicked() {
        val intent = Intent(
            requireContext(),
            PaymentOptionsActivity::class.java
        ).apply {
            putExtra("action", 3)
            putExtra("payment_scenario", "change_payment")
            // With no order loaded yet, an empty string is sent instead of JSON.
            putExtra("order", viewModel.orderLiveData.value?.toJsonOrNull() ?: "")
            putExtra("branch_id", viewModel.orderLiveData.value?.branchId.toString())
            putExtra("GTM_SCREEN_TYPE", ScreenType.ORDER_DETAILS.value)
            putExtra(
                "GTM_SHOP_TYPE",
                AppUtils.getInstance().getCourierKey(viewModel.orderLiveData.value)
            )
            // The hide-wallet and show-wallet extras are both taken from the same isRegularOrder
            // check, so they always carry the same value.
            putExtra(
                "KEY_HIDE_WALLET_SELECTION_OPTION",
                AppUtils.getInstance().isRegularOrder(viewModel.orderLiveData.value)
            )
            putExtra("KEY_SHOW_WALLET_TOGGLE_OPTION", AppUtils.getInstance().isRegularOrder(viewModel.orderLiveData.value))
            putExtra("IS_PAYMENT_RETRY", true)
        }
        paymentOptionLauncher.launch(intent)
    }

    /**
     * Hides the parent container before reporting success.
     */
    override fun onPaymentSuccessAnimationEnd() {
        setParentContainerVisible(visible = false)
        setFragmentResult(requestKey = "status", Bundle().apply { putBoolean("isSuccess", true) })
    }

    override fun onPaymentFailedAnimationEnd() {

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initPaymentOptionLauncher()
        initAddCreditCardLauncher()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated without attaching to the container, since the returned root is attached by the
        // fragment.
        binding = PaymentStatusBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Setting callbacks here routes the view's clicks and animation ends back to this
        // fragment.
        with(binding) {
            paymentStatusView.callbacks = this@LegacyPaymentStatusFragment
            // The placeholder checkout image is shown only when the sheet is not opened from
            // checkout.
            firstImage.isVisible = !isFromCheckout
        }
        // All observers use viewLifecycleOwner, so they stop when the view is destroyed and are
        // re-added if it is recreated.
        observePaymentStatusUiModel()
        observeOrder()
        observeCancelOrder()
        observeEligibility()
    }

    /**
     * The outcome arrives through cancelResultLiveData, handled in observeCancelOrder.
     */
    override fun onCancelClicked() {

        viewModel.cancelOrder()
    }

    override fun onTabbyButtonClicked() {
        // The PaymentMethod is built only from the "tabby" identifier.
        viewModel.changePaymentMethod(PaymentMethod("tabby"))
    }

    /**
     * Loading shows progress; Success reports isSuccess true and Error reports false, and both
     * hide progress first. Any other Resource state leaves the view unchanged.
     */
    private fun observeCancelOrder() {
        viewModel.cancelResultLiveData.observe(viewLifecycleOwner) { cancelResource ->
            val isLoading = cancelResource is Resource.Loading
            when {
                isLoading -> {
                    binding.paymentStatusView.setProgressVisible(true)
                }

                cancelResource is Resource.Success -> {
                    binding.paymentStatusView.setProgressVisible(false)
                    setFragmentResult(requestKey = "status", Bundle().apply { putBoolean("isSuccess", true) })
                }

                cancelResource is Resource.Error -> {
                    binding.paymentStatusView.setProgressVisible(false)
                    setFragmentResult(requestKey = "status", Bundle().apply { putBoolean("isSuccess", false) })
                }
            }
        }
    }

    /**
     * A shimmer covers the status view while eligibility loads. Tabby is hidden only when a
     * successful result has enabled false; on error the shimmer stops and the Tabby option stays.
     */
    private fun observeEligibility() {
        viewModel.eligibilityLiveData.observe(viewLifecycleOwner) {resource ->
            val isLoading = resource is Resource.Loading

            when {
                isLoading -> {
                    binding.paymentStatusView.setShimmerActive(true)
                }

                resource is Resource.Success -> {
                    with(binding.paymentStatusView) {
                        setShimmerActive(false)

                        if (!resource.data.enabled) {
                            hideTabby()
                        }
                    }
                }

                resource is Resource.Error -> {
                    binding.paymentStatusView.setShimmerActive(false)
                }
            }
        }
    }

    /**
     * Branches are checked in order. An order that is not online ends the flow with success. An
     * online order with a redirection URL or a CVV post URL goes to card entry. Any other order
     * starts polling.
     */
    private fun observeOrder() {
        viewModel.orderLiveData.observe(viewLifecycleOwner) { order ->
            when {
                !order.isOnline() -> setFragmentResult(
                    requestKey = "status",
                    Bundle().apply {
                        putBoolean("isSuccess", true)
                        // The pay-later title is added only for cash or online-later orders;
                        // otherwise the key holds null.
                        putString("PAY_LATER_NOTE_TITLE", if (order.isCashOorOnlineLater()) order.paymentMethod.title else null)
                    }
                )

                order.paymentMethod?.hasRedirectionDetailsUrl() == true || order.paymentMethod?.cvvPostUrl != null -> startAddCreditCardActivity(
                    order
                )

                else -> viewModel.pollPaymentStatus()
            }
        }
    }

    /**
     * Null-safe equals: a null order or null paymentSection gives false, so only the exact
     * "PAYMENT_FAILED" section counts as a retry.
     */
    private fun isPaymentRetry(order: Order?): Boolean {
        return order?.paymentSection.equals("PAYMENT_FAILED")
    }

    /**
     * A null UI model hides the parent container and skips rendering; a non-null one shows it and
     * renders it.
     */
    private fun observePaymentStatusUiModel() {
        viewModel.paymentStatusUiLiveData.observe(viewLifecycleOwner) {
            setParentContainerVisible(visible = it != null)
            if (it != null) {
                binding.paymentStatusView.render(it)
            }
        }
    }

    /**
     * Only result code 3 is acted on; cancels and other codes are ignored, and the view model is
     * not notified.
     */
    private fun initPaymentOptionLauncher() {
        paymentOptionLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
                when (result.resultCode) {
                    3 -> {
                        // A missing or undecodable extra gives a null method, which is still
                        // passed to changePaymentMethod.
                        val paymentMethod = result.data?.getStringExtra("payment_method")
                            ?.let {
                                try {
                                    JsonInvoker.gson().fromJson(
                                        it,
                                        PaymentMethod::class.java
                                    )
                                } catch (e: JsonParseException) {
                                    null
                                }
                            }
                        // The wallet is attached only when the extra exists; if the method itself
                        // is null, the wallet is dropped by the safe call.
                        if (result.data?.hasExtra("wallet") == true) {
                            val wallet = result.data?.getStringExtra("wallet")?.let {
                                try {
                                    JsonInvoker.gson().fromJson(
                                        it,
                                        StoreCredit::class.java
                                    )
                                } catch (e: JsonParseException) {
                                    null
                                }
                            }
                            paymentMethod?.wallet = wallet
                        }

                        viewModel.changePaymentMethod(paymentMethod)
                    }
                }
            }
    }

    /**
     * Handles the card entry result in three ways. RESULT_ORDER carries an updated order.
     * RESULT_SUCCESS finishes the flow. Any other code, including a cancel, falls back to polling.
     */
    private fun initAddCreditCardLauncher() {
        addCreditCardLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
                when (result.resultCode) {
                    ErrorCodes.RESULT_ORDER -> {
                        val order = result.data?.getStringExtra("ORDER")?.let {
                            try {
                                JsonInvoker.gson().fromJson(it, Order::class.java)
                            } catch (e: JsonParseException) {
                                null
                            }
                        }
                        // Only an online order restarts the payment flow, with this fragment's
                        // card launcher as the callback for any further card step. A null or
                        // undecodable order takes the else branch and is reported as success.
                        if (order?.isOnline() == true) {
                            viewModel.startPaymentFlow(order, ::startAddCreditCardActivity)
                        } else {
                            setParentContainerVisible(visible = false)
                            setFragmentResult(
                                requestKey = "status",
                                Bundle().apply {
                                    putBoolean("isSuccess", true)
                                    // Example: an order that is not online and is cash or
                                    // online-later sends its method's title; a null order sends
                                    // null.
                                    putString("PAY_LATER_NOTE_TITLE", if (order?.isCashOorOnlineLater() == true) order.paymentMethod?.title else null)
                                }
                            )
                        }
                    }
                    ErrorCodes.RESULT_SUCCESS -> {
                        setFragmentResult(requestKey = "status", Bundle().apply { putBoolean("isSuccess", true) })
                    }
                    else -> {
                        viewModel.pollPaymentStatus()
                    }
                }
            }
    }

    /**
     * Sends the order as JSON, or an empty string when the order is null. The result comes back
     * through addCreditCardLauncher.
     */
    private fun startAddCreditCardActivity(order: Order?) {
        addCreditCardLauncher.launch(
            Intent(
                requireContext(),
                AddCreditCardActivity::class.java
            ).apply {
                putExtra(
                    "ORDER",
                    order?.asJson() ?: ""
                )
                putExtra("GTM_SCREEN_TYPE", ScreenType.ORDER_DETAILS.value)
                putExtra(
                    "GTM_SHOP_TYPE",
                    AppUtils.getInstance().getCourierKey(order)
                )
                putExtra("IS_PAYMENT_RETRY", isPaymentRetry(order))
            }
        )
    }

    companion object {
        @JvmStatic
        fun createFragment(legacyPaymentStatusUIModel: LegacyPaymentStatusModel) = LegacyPaymentStatusFragment().apply {
            arguments = Bundle().apply {
                putString("order", legacyPaymentStatusUIModel.order.toJsonOrNull())
                putString("paymentStatusUiModel", legacyPaymentStatusUIModel.paymentStatusUiModel.toJsonOrNull())
                putBoolean("isFromCheckout", legacyPaymentStatusUIModel.isFromCheckout)
            }
        }
    }
}
