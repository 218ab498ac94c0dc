/*
 * Shows a bottom sheet where the user enters a phone number, wiring a PhoneNumberField, a
 * LoginViewModel and a country-selection activity together. onViewCreated subscribes to the view
 * model's streams, then to the field's LiveData, then sets click handlers and registers the
 * activity-result launcher. Submitting sends the field's number to registerPhoneNumber. The view
 * model answers through its error, referral-code and selected-country streams, which update the
 * field or navigate to the next login step. A country picked in CountrySelectionActivity comes
 * back through the launcher to selectCountry.
 */
package com.velrerex.android.web.v6.screens.login.bottomsheet

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.velrerex.android.web.R
import com.velrerex.android.web.v6.screens.login.v2.CountrySelectionActivity
import com.velrerex.android.web.v6.screens.login.v2.customview.phonenumber.PhoneNumberField
import com.velrerex.hs_core.login.BaseLoginBottomFragment
import com.velrerex.net.CountryCodes
import dagger.android.support.AndroidSupportInjection
import databinding.FragmentInputPhoneNumberBinding
import app.flags.RemoteFlags as FwfHelper
import javax.inject.Inject
import login.LoginViewModel

class InputPhoneNumberBottomFragment : BaseLoginBottomFragment() {
    // The login view model is built through the injected factory.
    private val loginViewModel: LoginViewModel by viewModels {
        // The factory ignores modelClass and always asks the injected factory for LoginViewModel,
        // so the unchecked cast holds only because viewModels requests that same type.
        object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                return viewModelFactory.create(LoginViewModel::class.java) as T
            }
        }
    }
    /**
     * Assigned in initCountryCodeResultListener and launched from the OTP-screen observer.
     */
    private lateinit var countrySelectionLauncher: ActivityResultLauncher<Intent>
    @Inject
    lateinit var fwfHelper: FwfHelper
    /**
     * Set in onCreateView; every view helper below reads it, so they must run only after that.
     */
    private lateinit var binding: FragmentInputPhoneNumberBinding
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Called before each submit so a message from an earlier attempt does not stay visible while
     * the new request runs.
     */
    private fun clearError() {
        binding.tvRegisterMobileError.setText("")
        binding.tvRegisterMobileError.setVisibility(View.GONE)
    }

    private fun initPhoneNumberFieldObservers(): PhoneNumberField {
        val phoneNumberField = binding.phoneNumberField
        // The submit button is enabled only while the field reports a valid number.
        phoneNumberField.validPhoneNumberEnteredLiveData.observe(viewLifecycleOwner) {
            binding.button.setEnabled(it)
        }
        phoneNumberField.navigateToCountrySelectionLiveData.observe(viewLifecycleOwner) {
            loginViewModel.observePrivacyPolicy()
        }
        // Pushes a country chosen inside the field into the view model.
        phoneNumberField.countryCodeSelectedLiveData.observe(viewLifecycleOwner) {
            loginViewModel.setSelectedCountry(it)
        }
        return phoneNumberField
    }

    private fun initTapListener() {
        binding.icon.setOnClickListener {
            dismiss()
        }
        binding.button.setOnClickListener {
            clearError()
            // Reads the number at tap time; the outcome arrives through the observers set in
            // initViewModelObservers, not as a return value.
            loginViewModel.registerPhoneNumber(binding.phoneNumberField.phoneNumber)
        }
    }

    private fun initViewModelObservers(): LoginViewModel {
        val viewModel = loginViewModel
        viewModel.getCountryCodes().observe(viewLifecycleOwner) { onCountryCodesRetrieved(it) }
        viewModel.getLoginErrorMessage().observe(viewLifecycleOwner) { onRegisterMobileError(it) }
        viewModel.getSelectedCountry().observe(viewLifecycleOwner) { onCountryCodeSelected(it) }
        viewModel.getReferralCodeSubject().observe(viewLifecycleOwner) { navigateToPhoneVerification(it) }
        // The loading state is a subscription rather than LiveData, so it is disposed by hand when
        // the view lifecycle reaches ON_DESTROY; without that it would keep calling handleLoader
        // after the view is gone.
        val loadingSubscription = viewModel.getLoadingState().subscribe {
            handleLoader(it)
        }
        viewLifecycleOwner.lifecycle.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY) loadingSubscription.dispose()
        })
        viewModel.getOtpScreenVisible().observe(viewLifecycleOwner) {
            countrySelectionLauncher.launch(Intent(requireContext(), CountrySelectionActivity::class.java))
        }
        return viewModel
    }

    /**
     * Sends the value from the referral-code stream as verificationCode, together with the view
     * model's stored phone number, to the phoneLoginStepOneToTwo destination.
     */
    private fun navigateToPhoneVerification(verificationCode: String?) {
        val navController = findNavController()
        val args = Bundle()
        args.putString("verificationCode", verificationCode)
        args.putString("phoneNumber", loginViewModel.getPhoneNumber())
        navController.navigate(R.id.phoneLoginStepOneToTwo, args)
    }

    private fun onCountryCodeSelected(countryCodes: CountryCodes) {
        binding.phoneNumberField.setCountryCode(countryCodes)
        loginViewModel.setSelectedCountry(countryCodes)
    }

    /**
     * An empty list leaves the field untouched; otherwise the remote flags set country selection
     * and validation before the list and the view model's selected index are applied.
     */
    private fun onCountryCodesRetrieved(countryCodes: List<CountryCodes>) {
        if (!countryCodes.isEmpty()) {
            val phoneNumberField = binding.phoneNumberField
            phoneNumberField.setCountrySelectionEnabled(fwfHelper.enableCountrySelectionScreen)
            phoneNumberField.setPhoneNumberValidationEnabled(fwfHelper.enablePhoneNumberValidation)
            phoneNumberField.setCountryCodes(countryCodes, loginViewModel.findSelectedCountryIndex())
        }
    }

    private fun onRegisterMobileError(error: String?) {
        // The text is replaced only for a non-empty message; a null or empty error changes only
        // the visibility.
        binding.tvRegisterMobileError.setVisibility(if (error.isNullOrEmpty()) 8 else 0)
        if (!error.isNullOrEmpty()) {
            binding.tvRegisterMobileError.setText(error)
        }
    }

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach so fwfHelper and viewModelFactory are set before
        // any lifecycle code reads them.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentInputPhoneNumberBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViewModelObservers()
        initPhoneNumberFieldObservers()
        initTapListener()
        initCountryCodeResultListener()
    }

    private fun initCountryCodeResultListener() {
        countrySelectionLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                // Only a RESULT_OK result is handled; the chosen country is read from the
                // RESULT_SELECTED_COUNTRY extra and handed to selectCountry.
                val countryCodes = result.data?.getSerializableExtra("RESULT_SELECTED_COUNTRY") as CountryCodes
                loginViewModel.selectCountry(countryCodes)
            }
        }
    }

}
