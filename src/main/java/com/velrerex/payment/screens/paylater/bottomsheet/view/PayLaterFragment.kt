/*
 * Shows a bottom sheet that stays expanded and cannot be swiped away, letting the user pay for an
 * order later. newInstance stores the order's strings in the fragment arguments, and lazy
 * properties read them back. Pressing the button calls the view model. The fragment then observes
 * paymentInitialization: the button is disabled while loading and re-enabled on error. On success,
 * PaymentActivity is launched with a PaymentConfig built from the arguments. That activity's
 * result decides whether the sheet and its button come back.
 */
package com.velrerex.payment.screens.paylater.bottomsheet.view

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.PorterDuff
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.velrerex.hs_core.extensions.setFragmentVisibility
import com.velrerex.payment.PaymentActivity
import com.velrerex.payment.PaymentConfig
import com.velrerex.payment.R
import app.payment.binding.PayLaterBinding
import app.payment.di.resolvePaymentComponent
import app.payment.popup.showPayLaterPopup
import app.util3.Resource
import storage.CountryPrefProvider
import paylatersheet.PayLaterSheetUiModel as DeliveryEntity
import com.velrerex.payment.screens.paylater.bottomsheet.viewmodel.PayLaterViewModel
import javax.inject.Inject

class PayLaterFragment : BottomSheetDialogFragment() {

  companion object {
    @JvmStatic
    fun createFragment(payLaterSheetUiModel: DeliveryEntity): PayLaterFragment =
      newInstance(payLaterSheetUiModel)

    /**
     * The keys are the new fragment's private fields, reached through the apply receiver, so the
     * same strings are used when the values are read back.
     */
    fun newInstance(payLaterSheetUiModel: DeliveryEntity): PayLaterFragment {
      return PayLaterFragment().apply {
        arguments = Bundle().apply {
          putString(paymentMethodTitleId, payLaterSheetUiModel.paymentMethodTitle)
          putString(orderAmountId, payLaterSheetUiModel.orderAmount)
          putString(orderIdTag, payLaterSheetUiModel.orderId)
          putString(orderTitleTag, payLaterSheetUiModel.orderTitle)
          putString(orderLogoTag, payLaterSheetUiModel.orderLogo)
        }
      }
    }
  }

  private lateinit var binding: PayLaterBinding
  @Inject
  lateinit var viewModelFactory: PayLaterViewModel.Factory
  private lateinit var bottomSheetBehavior: BottomSheetBehavior<View>
  @Inject
  lateinit var currencyProvider: CountryPrefProvider

  private val paymentMethodTitleId = "popup_title_id"
  private val orderAmountId = "order_amount"
  private val orderIdTag = "orderId"
  private val orderTitleTag = "orderTitle"
  private val orderLogoTag = "orderLogo"

  /**
   * Each of these is read once, on first access, and is null if the arguments or the key are
   * missing.
   */
  private val paymentMethodTitle by lazy { arguments?.getString(paymentMethodTitleId) }
  private val orderAmount by lazy { arguments?.getString(orderAmountId) }
  private val orderId by lazy { arguments?.getString(orderIdTag) }

  /**
   * The view model is first accessed in initViews, after injection has set viewModelFactory, and
   * is created with the order id, which may be null.
   */
  private val viewModel: PayLaterViewModel by viewModels {
    object : ViewModelProvider.Factory {
      override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return viewModelFactory.create(orderId) as T
      }
    }
  }

  //region lifecycle
  override fun onAttach(context: Context) {
    super.onAttach(context)
    resolvePaymentComponent(context).injectPayLater(this)
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    // registerForActivityResult has to run before the fragment starts, and onCreateView comes
    // early enough; a new launcher is registered each time the view is created.
    cashierLauncher = setupCashierLauncher()
    binding = PayLaterBinding.inflate(inflater, container, false)
    return binding.root
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    requireContext().run {
      resolvePaymentComponent(this).injectPayLater(this@PayLaterFragment)

      bottomSheetInit()
      setBottomSheetDialogRoundedEdge()
      initViews()
    }
  }

  private fun initViews() {
    binding.popupIcon.setOnClickListener {
      requireActivity().showPayLaterPopup(paymentMethodTitle ?: getString(R.string.pay_later_sheet_title))
    }

    binding.payLaterButton
      .setLabel(getString(R.string.pay_later))
      .setPrice(orderAmount!!)
      .setCurrency(currencyProvider.getSelectedCurrency())
      .setButtonClickListener { viewModel.onPayLaterClicked() }

    observePaymentInitialization()
  }
  //endregion

  //region private methods
  private fun bottomSheetInit() {
    // The layout's own container behavior and the dialog's behavior are both set to expanded and
    // not hideable.
    bottomSheetBehavior = BottomSheetBehavior.from(binding.container)

    // If the dialog is not a BottomSheetDialog, the safe cast gives null and dialogBehaviorState
    // does nothing.
    dialogBehaviorState((dialog as? BottomSheetDialog)?.behavior as? BottomSheetBehavior<View>)
    dialogBehaviorState(bottomSheetBehavior)
  }

  private fun dialogBehaviorState(bsbh: BottomSheetBehavior<View>?) {
    bsbh?.apply {
      isHideable = false
      state = BottomSheetBehavior.STATE_EXPANDED
    }
  }

  /**
   * Fills the template with the raw amount string first and the selected currency second.
   */
  private fun getFormattedOrderAmount() =
    getString(
      R.string.pay_later_button_template,
      orderAmount,
      currencyProvider.getSelectedCurrency()
    )

  /**
   * paymentMethod is the data from a successful Resource.
   */
  private fun initCashier(paymentMethod: String) {
    cashierLauncher.launch(
      PaymentActivity.createIntent(
        requireContext(),
        PaymentConfig(
          paymentId = paymentMethod,
          serviceTitle = getString(R.string.pay_later_sheet_title),
          serviceSubtitle = getFormattedOrderAmount(),
          serviceDescription = getString(R.string.pay_later_sheet_subtitle),
          payButtonTitle = getString(R.string.pay_later),
          summaryTitle = arguments?.getString(orderTitleTag),
          summarySubtitle = String.format("#%s", orderId),
          summaryLogo = arguments?.getString(orderLogoTag),
          primaryButtonTitle = getString(R.string.change_payment_pay_later),
          secondaryButtonTitle = getString(R.string.cancel_payment_pay_later),
        )
      )
    )
  }

  private lateinit var cashierLauncher: ActivityResultLauncher<Intent>
  private fun setupCashierLauncher() =
    registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
      val cancelled = result.resultCode != Activity.RESULT_OK
      setFragmentVisibility(visible = cancelled)
      binding.payLaterButton.setButtonEnabled(cancelled)
    }
  //endregion

  //region viewmodel
  private fun handleState(state: Resource<String>) {
    // Loading disables the button to block repeated taps; Error enables it again so the user can
    // retry.
    when (state) {
      is Resource.Success -> initCashier(state.data)
      is Resource.Loading -> binding.payLaterButton.setButtonEnabled(false)
      is Resource.Error -> binding.payLaterButton.setButtonEnabled(true)
    }
  }

  private fun observePaymentInitialization() {
    viewModel.paymentInitialization().observe(this) {
      handleState(it)
    }
  }

  /**
   * Only a null model hides the sheet; a non-null model is not read, and the sheet stays as it is.
   */
  fun update(payLaterSheetUiModel: DeliveryEntity?) {
    if (payLaterSheetUiModel == null) {
      setFragmentVisibility(false)
    }
  }
  //endregion

  // Clears the sheet container's background so the layout's own rounded shape shows through
  private fun setBottomSheetDialogRoundedEdge() {
    // The sheet container is the parent of the fragment's root view; the non-null cast throws if
    // the view or its parent is missing.
    val bottomSheet = view?.parent as View
    bottomSheet.backgroundTintMode = PorterDuff.Mode.CLEAR
    bottomSheet.backgroundTintList = ColorStateList.valueOf(Color.TRANSPARENT)
    bottomSheet.setBackgroundColor(Color.TRANSPARENT)
  }
}
