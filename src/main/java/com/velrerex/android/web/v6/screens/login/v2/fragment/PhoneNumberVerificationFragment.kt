/*
 * Runs a one-time code verification screen: it shows the masked phone number, fills in a code from
 * the navigation arguments or the shared view model, and submits by itself once every cell is
 * filled. Resending by text or by call asks the view model to resend, hides the resend options and
 * starts a countdown; when the countdown finishes, the options come back. Error messages from the
 * view model appear under the input, clear it and disable submit. The injected factory must be set
 * in onViewCreated before initView first reads the view model.
 */
package com.velrerex.android.web.v6.screens.login.v2.fragment

import android.os.Bundle
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.navArgs
import com.velrerex.android.web.R
import com.velrerex.android.web.v6.screens.abstraction.BaseFragment
import app.databinding.OtpVerificationBinding
import injection.FragmentInjector
import login.LoginViewModel
import app.verification.PhoneNumberVerificationFragmentArgs

// The verification screen's views under the names this fragment gives them
private val OtpVerificationBinding.tvResendPinCode get() = resendText
private val OtpVerificationBinding.tvOtpTimer get() = timerText
private val OtpVerificationBinding.tvSendPinCodeByCall get() = subtitleText
private val OtpVerificationBinding.tvOr get() = labelText
private val OtpVerificationBinding.tvVerificationError get() = hintText

class PhoneNumberVerificationFragment : BaseFragment() {

    /**
     * Built on the first resend and reused by every later one.
     */
    private var timer: CountDownTimer? = null
    private val args: PhoneNumberVerificationFragmentArgs by navArgs()

    // Shared with the activity; created through the injected factory.
    private val loginViewModel: LoginViewModel by createViewModelLazy(
        LoginViewModel::class,
        storeProducer = { requireActivity().viewModelStore },
        factoryProducer = {
            object : ViewModelProvider.Factory {
                /**
                 * The cast holds only because this lazy always asks for LoginViewModel.
                 */
                @Suppress("UNCHECKED_CAST")
                override fun <T : ViewModel> create(modelClass: Class<T>): T =
                    viewModelFactory.create(LoginViewModel::class.java) as T
            }
        }
    )

    /**
     * Set by FragmentInjector.inject; reading loginViewModel before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var viewModelFactory: ViewModelProvider.Factory
    private lateinit var binding: OtpVerificationBinding

    private fun initView() {

        args.phoneNumber?.let {
            binding.footerText.text = getString(R.string.we_have_send_the_code_to_you)
            // Both texts are set only when a phone number was passed in the arguments.
            binding.errorText.text = loginViewModel.maskPhoneNumber(it)
        }
        args.verificationCode?.let {
            binding.otpView.setOtp(it)
        }
        clearError()
        binding.otpView.resetAndFocus()

        setResendCodeOptionsVisibility(true)
    }

    private fun setResendCodeOptionsVisibility(resendTextVisible: Boolean) {
        binding.tvResendPinCode.isVisible = resendTextVisible
        // The call option and the "or" label need both the resend text and call support; with call
        // support off, only the resend text shows.
        val showListenMeCall =
            resendTextVisible && loginViewModel.isCallSupported()

        binding.tvSendPinCodeByCall.isVisible = showListenMeCall
        binding.tvOr.isVisible = showListenMeCall
    }

    private fun clearError() {
        binding.tvVerificationError.text = ""
        binding.tvVerificationError.isVisible = false
    }

    private fun initObservers() {
        loginViewModel.getReferralCodeInput().observe(viewLifecycleOwner, {
            binding.otpView.setOtp(it)
        })

        // Filling every cell enables submit and clicks it in code, so no tap is needed; emptying a
        // cell disables submit again.
        binding.otpView.allCellsFilled.observe(viewLifecycleOwner, {
            binding.submitButton.isEnabled = it
            if (it) {
                binding.submitButton.callOnClick()
            }
        })

        binding.otpView.errorPublished.observe(viewLifecycleOwner, {
            if (it) {
                binding.submitButton.isEnabled = false
            }
        })

        // A null or empty message hides the error; any other message is shown trimmed, the input
        // is cleared for a retry, and submit stays off until the cells are full again.
        loginViewModel.getOtpErrorMessage().observe(viewLifecycleOwner, { errorMessage ->
            binding.tvVerificationError.isVisible = !errorMessage.isNullOrEmpty()
            if (!errorMessage.isNullOrEmpty()) {
                binding.tvVerificationError.text = errorMessage.trim()
                binding.otpView.resetAndFocus()
                binding.submitButton.isEnabled = false
            }
        })
    }

    private fun initTapListener() {
        binding.submitButton.setOnClickListener {
            val otp = binding.otpView.getOtp()
            // An empty code never reaches the view model.
            if (otp.isNotEmpty()) {
                loginViewModel.verifyOtp(otp)
            }
        }
        binding.tvResendPinCode.setOnClickListener {
            // The flag is true only when the code is resent by call.
            loginViewModel.resendOtp(false)
            startTimer()
        }
        binding.tvSendPinCodeByCall.setOnClickListener {
            loginViewModel.resendOtp(true)
            startTimer()
        }
    }

    private fun startTimer() {
        // Because the timer is built once, getOtpTimeout is read only on the first resend.
        if(timer == null) initTimer()
        setTimerVisibility(true)
        timer?.start()
    }

    /**
     * The countdown and the resend options are never shown together.
     */
    private fun setTimerVisibility(isVisible: Boolean) {
        binding.tvOtpTimer.isVisible = isVisible
        setResendCodeOptionsVisibility(!isVisible)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = OtpVerificationBinding.inflate(inflater)
        return binding.root
    }

    override fun onDestroyView() {
        // Cancelling stops the ticks, and stopTimer's direct onFinish call resets visibility while
        // the binding still exists.
        stopTimer()
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        FragmentInjector.inject(this)
        initView()
        initObservers()
        initTapListener()
    }

    private fun initTimer() {
        timer = object : CountDownTimer(loginViewModel.getOtpTimeout(), 1000) {
            override fun onTick(millisUntilFinished: Long) {
                // Skips ticks that arrive once the fragment is no longer added.
                if(isAdded && !isDetached) {
                    // Integer division truncates, so 59,500 ms left shows as "59".
                    binding.tvOtpTimer.text = getString(
                        R.string.subtitle_send_code_timer,
                        (millisUntilFinished / 1000).toString()
                    )
                }
            }
            override fun onFinish() {
                setTimerVisibility(false)
            }
        }
    }

    private fun stopTimer() {
        timer?.cancel()
        timer?.onFinish()
    }

    companion object
}
