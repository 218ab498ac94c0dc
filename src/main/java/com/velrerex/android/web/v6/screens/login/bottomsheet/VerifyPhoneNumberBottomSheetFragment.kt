/*
 * Shows a bottom sheet that collects a phone number, using a LoginViewModel scoped to the host
 * activity so the sheet and activity share one state. onAttach injects dependencies and makes the
 * back button close the whole activity. onViewCreated subscribes to the view model and the phone
 * field, then pins the sheet open. Country codes from the view model fill the field, with remote
 * flags deciding whether country selection and number validation are on. The continue button is
 * enabled only while the field reports a valid number, and pressing it sends that number to the
 * view model.
 */
package com.velrerex.android.web.v6.screens.login.bottomsheet

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.PorterDuff
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.velrerex.android.web.v6.screens.login.v2.customview.phonenumber.PhoneNumberField
import com.velrerex.net.CountryCodes

import databinding.FragmentVerifyPhoneNumberBinding

import app.flags.RemoteFlags as FwfHelper

import injection.Injector

import javax.inject.Inject

import login.LoginViewModel

import ui.ViewDecorator

class VerifyPhoneNumberBottomSheetFragment : BottomSheetDialogFragment() {

    private lateinit var binding: FragmentVerifyPhoneNumberBinding

    /**
     * Behavior of binding.container, which is separate from the dialog's own behavior; it is
     * assigned in onViewCreated, so reading it earlier throws.
     */
    private lateinit var bottomSheetBehavior: BottomSheetBehavior<View>

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Its flags are read each time a non-empty country list arrives, not once at start-up.
     */
    @Inject
    lateinit var fwfHelper: FwfHelper

    // Shared with the activity; the injected factory always builds the login view model
    private val viewModel: LoginViewModel by createViewModelLazy(
        LoginViewModel::class,
        { requireActivity().viewModelStore }
    ) {
        object : ViewModelProvider.Factory {
            /**
             * The unchecked cast holds because this lazy only ever asks for
             * LoginViewModel.
             */
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T =
                viewModelFactory.create(LoginViewModel::class.java) as T
        }
    }

    /**
     * Enabled from construction, so a back press finishes the host activity instead of only
     * dismissing the sheet.
     */
    private val onBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            requireActivity().finish()
        }
    }

    /**
     * With hiding off and the state expanded, the user cannot drag the sheet away.
     */
    private fun configureBottomSheet(behavior: BottomSheetBehavior<View>) {
        behavior.isHideable = false
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
    }

    private fun bindPhoneNumberField(): PhoneNumberField {
        val phoneNumberField = binding.phoneNumberField

        phoneNumberField.validPhoneNumberEnteredLiveData.observe(viewLifecycleOwner) { validNumberEntered ->
            binding.btnContinue.isEnabled = validNumberEntered
        }

        // The emitted value is ignored; each navigation request only calls observePrivacyPolicy.
        phoneNumberField.navigateToCountrySelectionLiveData.observe(viewLifecycleOwner) {
            viewModel.observePrivacyPolicy()
        }

        // The chosen code goes to the view model, whose getSelectedCountry observer in
        // observeViewModel then writes it back into the field.
        phoneNumberField.countryCodeSelectedLiveData.observe(viewLifecycleOwner) { countryCode ->
            viewModel.setSelectedCountry(countryCode)
        }

        return phoneNumberField
    }

    /**
     * Observers are tied to viewLifecycleOwner, so they stop when the view is destroyed; any value
     * LiveData already holds is delivered once that lifecycle starts.
     */
    private fun observeViewModel(): LoginViewModel {
        viewModel.getCountryCodes().observe(viewLifecycleOwner) { countryCodeList ->
            onCountryCodesRetrieved(
                countryCodes = countryCodeList
            )
        }
        viewModel.getLoginErrorMessage().observe(viewLifecycleOwner) { error ->
            onRegisterMobileError(error)
        }
        viewModel.getSelectedCountry().observe(viewLifecycleOwner) { countryCode ->
            onCountryCodeSelected(countryCode = countryCode)
        }
        return viewModel
    }

    private fun onCountryCodeSelected(countryCode: CountryCodes) {
        binding.phoneNumberField.setCountryCode(countryCode)
        viewModel.setSelectedCountry(countryCode)
    }

    /**
     * An empty list leaves the field unchanged, so neither the flags nor the codes apply until a
     * non-empty list arrives.
     */
    private fun onCountryCodesRetrieved(countryCodes: List<CountryCodes>) {
        if (countryCodes.isNotEmpty()) {
            binding.phoneNumberField.apply {
                setCountrySelectionEnabled(fwfHelper.enableCountrySelectionScreen)
                setPhoneNumberValidationEnabled(fwfHelper.enablePhoneNumberValidation)
                setCountryCodes(
                    countryCodes,
                    viewModel.findSelectedCountryIndex()
                )
            }
        }
    }

    /**
     * Null or empty hides the label and leaves its old text; for example "Invalid number" shows
     * the label with that text.
     */
    private fun onRegisterMobileError(error: String?) {
        binding.tvRegisterMobileError.visibility = if (error.isNullOrEmpty()) View.GONE else View.VISIBLE
        if (!error.isNullOrEmpty())
            binding.tvRegisterMobileError.text = error
    }

    /**
     * The fragment root must be attached, because a null view or parent makes the cast throw; tint
     * and color are cleared so only the layout's own background shows.
     */
    private fun clearContainerBackground() {
        (view?.parent as View).apply {
            backgroundTintMode = PorterDuff.Mode.CLEAR
            backgroundTintList = ColorStateList.valueOf(Color.TRANSPARENT)
            setBackgroundColor(Color.TRANSPARENT)
        }
    }

    private fun clearMobileError() {
        binding.tvRegisterMobileError.text = ""
        binding.tvRegisterMobileError.visibility = View.GONE
    }

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach so that both injected fields are set before any
        // later lifecycle step reads them.
        Injector.inject(this)
        super.onAttach(context)
        requireActivity().onBackPressedDispatcher.addCallback(this, onBackPressedCallback)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Every other method reads binding, so this assignment must come before onViewCreated.
        binding = FragmentVerifyPhoneNumberBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        observeViewModel()
        bindPhoneNumberField()
        setupContinueButton()

        bottomSheetBehavior = BottomSheetBehavior.from(binding.container)

        @Suppress("UNCHECKED_CAST")
        val behavior: BottomSheetBehavior<View> =
            (dialog as BottomSheetDialog).behavior as BottomSheetBehavior<View>
        // Both behaviors get the same settings so that neither the dialog nor the container can
        // hide or collapse.
        configureBottomSheet(behavior)
        configureBottomSheet(bottomSheetBehavior)
        clearContainerBackground()
        ViewDecorator.getInstance().decorate(context, binding.btnContinue)
    }

    private fun setupContinueButton() {
        binding.btnContinue.setOnClickListener {
            // The old message is cleared before each attempt; a new error comes back through the
            // getLoginErrorMessage observer.
            clearMobileError()
            viewModel.registerPhoneNumber(binding.phoneNumberField.phoneNumber)
        }
    }
}
