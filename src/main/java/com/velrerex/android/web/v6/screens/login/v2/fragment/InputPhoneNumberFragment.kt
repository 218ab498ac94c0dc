/*
 * Runs a phone-number login screen. The screen's view model is shared with the host activity, and
 * the fragment wires LiveData both ways between that view model and the PhoneNumberField. Country
 * codes flow from the view model into the field, and the field's country choice flows back to the
 * view model. Taps send the entered number, and error messages from the view model appear in the
 * error line. Injection in onAttach must come before the view model lazy is first read, because
 * its factory uses the lateinit viewModelFactory.
 */
package com.velrerex.android.web.v6.screens.login.v2.fragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.databinding.PhoneLoginBinding
import app.flags.RemoteFlags
import com.velrerex.android.web.v6.screens.abstraction.BaseFragment
import com.velrerex.android.web.v6.screens.login.v2.customview.phonenumber.PhoneNumberField
import com.velrerex.net.CountryCodes
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject
import login.LoginViewModel

// The error line under the phone field (the layout's second subtitle)
private val PhoneLoginBinding.tvRegisterMobileError get() = secondarySubtitleText

class InputPhoneNumberFragment : BaseFragment() {


    /**
     * Assigned in onCreateView. Any access before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: PhoneLoginBinding
    /**
     * Its two flags are read only when a non-empty country list arrives.
     */
    @Inject lateinit var fwfHelper: RemoteFlags

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    // Activity-scoped view model; every request is served by the injected factory.
    private val loginViewModel: LoginViewModel by createViewModelLazy(
        LoginViewModel::class,
        { requireActivity().viewModelStore },
        factoryProducer = {
            object : ViewModelProvider.Factory {
                /**
                 * The factory ignores modelClass and always builds LoginViewModel, so the cast
                 * holds only because this lazy only ever asks for LoginViewModel.
                 */
                @Suppress("UNCHECKED_CAST")
                override fun <T : ViewModel> create(modelClass: Class<T>): T =
                    viewModelFactory.create(LoginViewModel::class.java) as T
            }
        }
    )

    override fun onAttach(context: Context) {
        // Sets the injected fields before any view callback uses them.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = PhoneLoginBinding.inflate(inflater)
        return binding.root
    }

    /**
     * Every observer below uses viewLifecycleOwner, so LiveData drops it when the view is
     * destroyed, and a recreated view registers fresh ones.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViewModelObservers()
        initPhoneNumberFieldObservers()
        initTapListener()
    }

    private fun initTapListener() {
        binding.loginButton.setOnClickListener {
            // Hides any earlier message before a new request, so a stale error does not sit beside
            // the new attempt.
            clearError()
            loginViewModel.registerPhoneNumber(binding.phoneNumberField.phoneNumber)
        }
    }

    private fun clearError() {
        binding.tvRegisterMobileError.text = ""
        binding.tvRegisterMobileError.visibility = View.GONE
    }

    private fun initPhoneNumberFieldObservers(): PhoneNumberField {
        binding.phoneNumberField.run {
            validPhoneNumberEnteredLiveData.observe(viewLifecycleOwner, {
                binding.loginButton.isEnabled = it
            })
            navigateToCountrySelectionLiveData.observe(viewLifecycleOwner, {
                loginViewModel.observePrivacyPolicy()
            })
            // A country picked in the field is stored in the view model.
            countryCodeSelectedLiveData.observe(viewLifecycleOwner, {
                loginViewModel.setSelectedCountry(it)
            })
            return this
        }
    }

    private fun initViewModelObservers(): LoginViewModel {
        loginViewModel.run {
            getCountryCodes().observe(viewLifecycleOwner, ::onCountryCodesRetrieved)
            getLoginErrorMessage().observe(viewLifecycleOwner, ::onRegisterMobileError)
            getSelectedCountry().observe(viewLifecycleOwner, ::onCountryCodeSelected)
            return this
        }
    }


    private fun onCountryCodeSelected(selected: CountryCodes) {
        binding.phoneNumberField.setCountryCode(selected)
        loginViewModel.setSelectedCountry(selected)
    }


    /**
     * An empty list leaves the field as it is, so the flags are applied only once codes exist.
     */
    private fun onCountryCodesRetrieved(countryCodes: List<CountryCodes>) {
        if (countryCodes.isNotEmpty()) {
            binding.phoneNumberField.run {
                setCountrySelectionEnabled(fwfHelper.enableCountrySelectionScreen)
                setPhoneNumberValidationEnabled(fwfHelper.enablePhoneNumberValidation)
                // The index of the view model's current selection lets the field preselect that
                // country.
                setCountryCodes(countryCodes, loginViewModel.findSelectedCountryIndex())
            }
        }
    }

    private fun onRegisterMobileError(error: String?) {
        // A null or empty error hides the line. The text is replaced only for a non-empty error.
        // For example, "Invalid number" makes the line visible with that text, and a later null
        // hides it while the old text stays until clearError empties it.
        binding.tvRegisterMobileError.visibility = if (error.isNullOrEmpty()) View.GONE else View.VISIBLE
        if (error.isNullOrEmpty().not()) {
            binding.tvRegisterMobileError.text = error
        }
    }

}
