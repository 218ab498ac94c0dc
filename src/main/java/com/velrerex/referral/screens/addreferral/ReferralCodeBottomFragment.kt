/*
 * Shows a bottom sheet where the user enters a referral code, submits it through ReferralViewModel
 * and reacts to its LiveData. Clicks feed the view model, and the loading, result and error
 * observers drive the submit button, the loader and the error label. Success opens a popup whose
 * result finishes login through loginSuccess, which skip and close also call. The injected factory
 * must be set in onAttach before the view model is first read in onViewCreated.
 */
package com.velrerex.referral.screens.addreferral

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.createViewModelLazy
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.ViewModelProvider
import com.velrerex.coreui.popups.HsPopupDialogFragment
import com.velrerex.hs_core.login.BaseLoginBottomFragment
import com.velrerex.referral.R
import referral.binding.BottomReferralBinding
import referral.di.getReferralInjector
import common.result.Result2 as Result
import referral.vm.ReferralViewModel
import javax.inject.Inject

class ReferralCodeBottomFragment : BaseLoginBottomFragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    private lateinit var binding: BottomReferralBinding
    /**
     * The view model is scoped to this fragment's own ViewModelStore, and the factory lambda runs
     * only on first access, after injection.
     */
    private val referralViewModel: ReferralViewModel by createViewModelLazy(
        ReferralViewModel::class,
        ViewModelStoreProducer(FragmentOwnerProducer(this)),
        factoryProducer = { ReferralViewModelFactory(this) }
    )

    override fun onAttach(context: Context) {
        // Injection comes before super.onAttach so that viewModelFactory is ready before any later
        // lifecycle step touches the view model.
        context.getReferralInjector().injectReferralCodeBottom(this)
        super.onAttach(context)
    }

    /**
     * binding is assigned here, before onViewCreated, and every other method depends on it.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) =
        BottomReferralBinding.inflate(inflater).let { binding = it; binding.root }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initClickListeners()
        initObserver()
    }

    private fun initClickListeners() = binding.run {
        btnSubmit.setOnClickListener { referralViewModel.applyReferralCode(codeInput.text.toString()) }
        btnSkip.setOnClickListener { loginSuccess() }
        btnClose.setOnClickListener { loginSuccess() }
    }

    private fun initObserver() = referralViewModel.run {
        // While loading, the error is cleared and submit is disabled, so repeated taps cannot
        // resubmit until loading ends.
        loading.observe(viewLifecycleOwner) { isLoading ->
            if (isLoading) clearError()
            binding.btnSubmit.isEnabled = !isLoading
            handleLoader(isLoading)
        }
        // An Error whose data is null leaves the UI unchanged.
        referralResult.observe(viewLifecycleOwner) { result ->
            when (result) {
                is Result.Success -> showSuccess(result.data)
                is Result.Error -> result.data?.let { showError(it) }
            }
        }
        // This sets the input's own error, which is separate from the codeError label used by
        // showError.
        errorMessage.observe(viewLifecycleOwner) { errorMsg -> binding.codeInput.error = errorMsg }

        // Typing again hides a previously shown error
        binding.codeInput.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // The error is cleared only while the label is showing, so the background is not
                // reset on every keystroke.
                if (binding.codeError.visibility == View.VISIBLE) clearError()
            }
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })
    }

    private fun showError(message: String) = binding.apply {
        codeInput.setBackgroundResource(R.drawable.bottom_referral_error_background)
        codeError.text = message
        codeError.visibility = View.VISIBLE
    }

    private fun clearError() = binding.apply {
        codeInput.setBackgroundResource(R.drawable.bottom_referral_input_background)
        codeError.text = ""
        codeError.visibility = View.GONE
    }

    private fun showSuccess(successMsg: String?) {
        val requestConfig = HsPopupDialogFragment.RequestConfig(
            "",
            null,
            getString(R.string.add_referral_code_heading),
            successMsg ?: "",
            "",
            "",
            getString(R.string.continue_button),
            false,
            false
        )
        // isAdded stops loginSuccess from being called once this fragment has left its host.
        HsPopupDialogFragment.show(this, requestConfig).setFragmentResultListener("POS_RES") { _, _ ->
            if (isAdded) loginSuccess()
        }
    }

}
