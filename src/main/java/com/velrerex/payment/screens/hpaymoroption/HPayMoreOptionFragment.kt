/*
 * Shows a wallet balance that the view model loads. Dependencies are injected in onAttach.
 * onViewCreated asks the view model to load the wallet, then observes its LiveData for as long as
 * the view exists. A loading state starts a shimmer placeholder, success replaces it with coloured
 * balance text, and an error hides both.
 */
package com.velrerex.payment.screens.hpaymoroption

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.velrerex.payment.R
import com.velrerex.payment.databinding.FragmentHPayMoreOptionBinding
import app.util3.Resource
import app.ui.helpers.fragmentLazy
import app.payment.di.resolvePaymentComponent
import javax.inject.Inject


class HPayMoreOptionFragment : Fragment(R.layout.fragment_h_pay_more_option) {

  private val binding by fragmentLazy { FragmentHPayMoreOptionBinding.bind(requireView()) }

  /**
   * Filled by resolvePaymentComponent in onAttach. The view model lazy below reads it, so the view
   * model must not be touched before attach.
   */
  @Inject
  lateinit var viewModelFactory: ViewModelProvider.Factory

  private val viewModel: HPayViewModel by createViewModelLazy(
    viewModelClass = HPayViewModel::class,
    storeProducer = { viewModelStore },
    factoryProducer = {
      // Creation is handed to the injected factory
      object : ViewModelProvider.Factory {
        /**
         * The cast holds only for HPayViewModel, because the wrapped factory is always asked for
         * that class whatever modelClass is requested.
         */
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
          return viewModelFactory.create(HPayViewModel::class.java) as T
        }
      }
    })

  override fun onAttach(context: Context) {
    // Runs ahead of super.onAttach, so viewModelFactory is filled before onViewCreated first
    // resolves the viewModel lazy.
    resolvePaymentComponent(context).injectHPayMoreOption(this)

    super.onAttach(context)
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    viewModel.loadWallet()
    renderHPay()
  }

  /**
   * Matches the exact string only: "0" counts as zero, but "0.00" or "0.0" does not and gets the
   * success colour.
   */
  private fun isBalanceIsZero(balanceValue: String): Boolean {
    return "0" == balanceValue
  }

  private fun renderHPayItem(balanceValue: String, currencySymbol: String) {
    ((if (isBalanceIsZero(balanceValue)) ContextCompat.getColor(requireContext(),
      R.color.TypographyDisabled)
    else ContextCompat.getColor(requireContext(),
      R.color.FeedbackSuccessPrimary)).also { binding.walletBalance.setTextColor(it) })
    // For example, balance "12.5" with symbol "$" shows "12.5 $".
    binding.walletBalance.text =
      java.lang.String.format("%s %s", balanceValue, currencySymbol)

    binding.walletBalance.visibility = View.VISIBLE
  }

  private fun stopShimmering() {
    binding.walletBalanceShimmer.stopShimmer()
    binding.walletBalanceShimmer.visibility = View.GONE
  }

  private fun renderHPay() {
    // Bound to viewLifecycleOwner, so updates stop once the view is destroyed and binding is not
    // read after that. States other than the three handled are ignored.
    viewModel.walletLiveData().observe(viewLifecycleOwner) { walletResource ->
      when (walletResource) {
        is Resource.Loading -> binding.walletBalanceShimmer.startShimmer()
        is Resource.Success -> {
          stopShimmering()
          renderHPayItem(walletResource.data.balance,
            walletResource.data.currency.symbol)
        }
        is Resource.Error -> {
          binding.walletBalance.visibility = View.GONE
          stopShimmering()
        }
        else -> {

        }
      }
    }
  }
}
