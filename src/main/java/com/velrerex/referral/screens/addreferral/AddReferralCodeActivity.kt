/*
 * Collects a referral code from the user and submits it through ReferralViewModel, which is
 * created through the injected factory. Text changes stream through RxJava into validateCode, and
 * the submit button hands the current text to applyReferralCode. LiveData observers then drive the
 * button, the progress view, an inline field error or a snackbar, and a successful result closes
 * the screen. Injection in onCreate must run before anything touches viewModel.
 */
package com.velrerex.referral.screens.addreferral

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.base.ui.BaseSnackbarActivity
import app.base.ui.BaseSnackbarActivity.MessageType
import com.velrerex.referral.R
import app.constants.ResultCodes
import databinding.ReferralBinding
import referral.di.getReferralInjector
import app.helpers.TextValidators.EditTextObservables
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import common.result.Result2
import referral.vm.ReferralViewModel

/**
 * Screen for user to enter referral code
 */
class AddReferralCodeActivity : BaseSnackbarActivity() {

    companion object {
        /**
         * Intent extra key for custom subheading text; when it is absent, setupViews falls back to
         * the default string resource.
         */
        private const val EXTRA_REFERRAL_SUBHEADING_TEXT = "extra_referral_label"
    }

    /**
     * Delay for debouncing text changes before validation; nothing in this class changes it from
     * zero.
     */
    private var debounceMillis: Long = 0

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    // Wraps the injected factory so it always creates the referral view model
    private val viewModel: ReferralViewModel by viewModels {
        // Built on first access of viewModel, which happens in observeViewModel after injection;
        // touching it earlier would read the lateinit viewModelFactory before it is set. The
        // requested modelClass is ignored.
        object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                return viewModelFactory.create(ReferralViewModel::class.java) as T
            }
        }
    }

    private lateinit var binding: ReferralBinding


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // handle dependencies
        getReferralInjector().injectAddReferralCode(this)

        binding = ReferralBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setupViews()
        observeCodeInput()
        observeViewModel()

        viewModel.clearTracker()
    }

    override fun finish() {
        // Both paths here that close the screen, the toolbar close and a successful submission, go
        // through finish, so the caller gets this result code either way.
        setResult(ResultCodes.RESULT_OK_CODE.toInt())
        super.finish()
    }

    private fun observeViewModel() {
        viewModel.codeValid.observe(this) { valid ->
            binding.submitButton.isEnabled = valid
        }
        viewModel.loading.observe(this) { loading ->
            if (loading) {
                binding.referralInputLayout.error = null
            }
            // This observer and the codeValid observer both write isEnabled, so whichever LiveData
            // emitted last decides the button state.
            binding.submitButton.isEnabled = loading.not()
            binding.progressReferral.root.visibility = if (loading) View.VISIBLE else View.GONE
        }
        // Success shows its data as a message and closes the screen; Error with data shows it
        // under the input field, and without data a generic snackbar; any other Result2 case is
        // ignored.
        viewModel.referralResult.observe(this) { result ->
            if (result is Result2.Success) {
                showMessage(binding.referralParentLayout, result.data, MessageType.Success)
                finish()
            } else if (result is Result2.Error) {
                if (result.data != null) {
                    binding.referralInputLayout.error = result.data
                } else {
                    showErrorMessage(binding.referralParentLayout)
                }
            }
        }
        viewModel.errorMessage.observe(this) { message ->
            showMessage(binding.referralParentLayout, message, MessageType.Error)
        }
    }

    private fun setupViews() {
        setupToolbar()
        // Null extras and a missing key both yield null here, which falls back to the default
        // subheading resource.
        binding.subheading.text = intent.extras?.getString(EXTRA_REFERRAL_SUBHEADING_TEXT, null)
                ?: getString(R.string.add_referral_code_subheading)
        binding.etReferralCode.requestFocus()
        binding.submitButton.setOnClickListener { onSubmitClicked(it) }
    }

    private fun onSubmitClicked(view: View) {
        viewModel.applyReferralCode(binding.etReferralCode.text.toString())
    }

    private fun setupToolbar() {
        binding.toolbarLayout.toolbar.navigationIcon = ContextCompat.getDrawable(this, R.drawable.ic_close_x)
        binding.toolbarLayout.toolbar.setNavigationOnClickListener { onToolbarNavigationClick(it) }
    }

    private fun onToolbarNavigationClick(view: View) {
        finish()
    }

    private fun observeCodeInput() {
        val codeFlowable =
                EditTextObservables.editTextChanges(binding.etReferralCode)
                        .subscribeOn(Schedulers.computation())
                        .debounce(debounceMillis, TimeUnit.MILLISECONDS)
                        .observeOn(AndroidSchedulers.mainThread())

        // Each emitted code first clears any earlier field error, such as one from a failed
        // submission, then revalidates.
        val subscription = codeFlowable.subscribe { code ->
            binding.referralInputLayout.error = null
            viewModel.validateCode(code)
        }
        // The activity's container is RxJava 3; the text stream is RxJava 2, so it is added as an
        // action that disposes it.
        progressDialog.add(io.reactivex.rxjava3.disposables.Disposable.fromAction { subscription.dispose() })
    }
}
