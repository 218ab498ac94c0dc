/*
 * Lets the user review and replace a preferred phone number, then reports success or failure to
 * the host. After injection in onAttach, onViewCreated asks the view model to load the current
 * number and observes two streams. The loaded number fills the input, and the state of the change
 * request decides the result. Both outcomes go through setResult, which sends a bundle under
 * "STCPAY_RESULT_KEY" and pops the back stack.
 */
package com.velrerex.payment.screens.stcpay.view

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.velrerex.payment.R
import com.velrerex.payment.databinding.FragmentChangePhoneNumberBinding
import app.payment.di.resolvePaymentComponent
import app.helpers.KeyboardUtils
import app.helpers.PhoneNumberParser
import javax.inject.Inject
import app.util3.Resource
import app.ui.helpers.fragmentLazy
import app.fintech.viewmodel.PreferredPhoneViewModel

class ChangePhoneNumberFragment : Fragment(R.layout.fragment_change_phone_number) {

    companion object {}

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * The layout is passed to the Fragment constructor, so this binds the existing view rather
     * than inflating one; requireView() means first access must come after the view exists.
     */
    private val binding: FragmentChangePhoneNumberBinding by
            fragmentLazy {
                FragmentChangePhoneNumberBinding.bind(
                    requireView(),
                )
            }

    // Delegates creation to the injected factory
    private val viewModel: PreferredPhoneViewModel by
            viewModels {
                // The requested modelClass is ignored and the injected factory always builds a
                // PreferredPhoneViewModel, so viewModelFactory must be injected before first
                // access.
                object : ViewModelProvider.Factory {
                    @Suppress("UNCHECKED_CAST")
                    override fun <T : ViewModel> create(modelClass: Class<T>): T =
                        viewModelFactory.create(PreferredPhoneViewModel::class.java) as T
                }
            }

    private fun setResult(isSuccess: Boolean) {
        val result =
            Bundle().apply {
                putBoolean("isSuccess", isSuccess)
            }
        // Sent before popping so the host's listener gets the bundle; the key must match the one
        // the activity listens on.
        setFragmentResult("STCPAY_RESULT_KEY", result)
        parentFragmentManager.popBackStack()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Runs before onViewCreated, which is where the view model, and so viewModelFactory, is
        // first used.
        resolvePaymentComponent(context).injectChangePhoneNumber(this)
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.loadPreferredPhoneNumber()
        observePreferredPhoneNumber()
        observeChangePhoneNumber()

        binding.continueButton.setOnClickListener {
            val phoneNumber = binding.phoneNumberInput.text.toString()
            // Parsing with region "SA" only validates: a null result shows the error text and
            // sends nothing, and a non-null result still sends the raw typed text, not the parsed
            // form.
            val parseNumber =
                PhoneNumberParser.parseNumberWithRegion(phoneNumber, "SA")
            if (parseNumber != null) {
                viewModel.changePreferredPhoneNumber(phoneNumber, Unit)
            } else {
                binding.phoneNumberInputLayout.error = getString(R.string.stc_pay_error_message)
            }
        }
    }

    private fun observeChangePhoneNumber() {
        viewModel.getSetResult().observe(this) { result ->
            handleResult(result)
        }
    }

    private fun handleResult(result: Resource<Unit>) {
        when (result) {
            is Resource.Loading -> {
                // Blocks repeat submits while the change is in flight; success or error then leave
                // the screen, so the button is not re-enabled here.
                binding.continueButton.isEnabled = false
            }
            is Resource.Success -> {
                setResult(true)
            }
            is Resource.Error -> {
                setResult(false)
            }
        }
    }

    private fun observePreferredPhoneNumber() {
        viewModel.getPhoneNumber().observe(this) { result ->
            handlePreferredNumber(result)
        }
    }

    private fun handlePreferredNumber(result: Resource<String>) {
        when (result) {
            is Resource.Loading -> {
                binding.progressView.show()
                binding.continueButton.isEnabled = false
            }
            is Resource.Success -> {
                binding.progressView.hide()
                // Posting queues filling the field, focusing it and raising the keyboard on the
                // input's message queue instead of running them inside the observer.
                binding.phoneNumberInput.post {
                    binding.phoneNumberInput.setText((result).data)
                    binding.phoneNumberInput.requestFocus()
                    KeyboardUtils
                        .getInstance()
                        .showKeyboardDelayed(
                            context,
                            binding.phoneNumberInput,
                        )
                }
                binding.continueButton.isEnabled = true
            }
            is Resource.Error -> {
                // Failing to load the current number ends the screen as a failure, the same as a
                // failed change.
                setResult(false)
            }
        }
    }
}
