/*
 * Runs the one-time-code step of login as a bottom sheet. It shows the masked phone number, passes
 * typed or prefilled codes to the activity-scoped LoginViewModel, and reacts to the results the
 * view model reports. The screen moves between a countdown, resend buttons and a privacy-policy
 * consent through updateViews, which records currentState and sets which view groups are visible.
 * A single reusable CountDownTimer drives the countdown, and stopping it also runs its finish
 * step. onCreateView must assign the lateinit binding before onViewCreated's init calls, since
 * every helper reads it.
 */
package com.velrerex.android.web.v6.screens.login.bottomsheet

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.CountDownTimer
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.browser.customtabs.CustomTabsIntent
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.velrerex.android.web.R
import com.velrerex.android.web.v6.screens.webviewer.view.WebViewerActivity
import com.velrerex.hs_core.login.BaseLoginBottomFragment
import config.AppConfig
import app.databinding.PhoneNumberVerificationBinding
import javax.inject.Inject
import login.LoginViewModel
import app.verification.PhoneNumberVerificationFragmentArgs

class PhoneNumberVerificationBottomFragment : BaseLoginBottomFragment() {

    /**
     * TIMER shows the countdown group, RESEND shows the SMS-only group or the call-or-SMS group
     * depending on isCallSupported, and PRIVACY_POLICY shows the consent checkbox group.
     */
    enum class VerificationState {
        TIMER, RESEND, PRIVACY_POLICY
    }

    // Activity-scoped view model, created through the injected factory
    private val loginViewModel: LoginViewModel by createViewModelLazy(
        LoginViewModel::class,
        { requireActivity().viewModelStore },
        factoryProducer = {
            object : ViewModelProvider.Factory {
                /**
                 * The cast holds because the lazy delegate only ever asks for LoginViewModel,
                 * which is the one class this factory builds. viewModelFactory is read when
                 * loginViewModel is first used, so that must happen after injection.
                 */
                @Suppress("UNCHECKED_CAST")
                override fun <T : ViewModel> create(modelClass: Class<T>): T =
                    viewModelFactory.create(LoginViewModel::class.java) as T
            }
        }
    )
    /**
     * Set by the injection in onAttach; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    @Inject lateinit var viewModelFactory: ViewModelProvider.Factory
    private val args: PhoneNumberVerificationFragmentArgs by navArgs()

    /**
     * Null until the first updateViews call; the timer's onFinish reads it so that only a TIMER
     * state turns into RESEND.
     */
    private var currentState: VerificationState? = null
    /**
     * Built on the first startTimer call and kept afterwards, so every restart reuses the timeout
     * that was read when it was created.
     */
    private var timer: CountDownTimer? = null
    private lateinit var binding: PhoneNumberVerificationBinding

    //region fragment lifecycle
    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach, so the factory is in place before anything can
        // resolve loginViewModel.
        dagger.android.support.AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dagger.android.support.AndroidSupportInjection.inject(this)

        // initView already starts the timer and calls updateViews, both of which use
        // loginViewModel, before the observers are registered.
        initView()
        initObservers()
        initTapListener()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = PhoneNumberVerificationBinding.inflate(inflater)
        return binding.root
    }

    override fun onDestroyView() {
        // Cancelling here stops ticks from writing to a destroyed view; the onFinish call inside
        // stopTimer still uses binding, which is still assigned at this point.
        stopTimer()
        super.onDestroyView()
    }
    //endregion

    //region data binding
    private fun initObservers() {
        binding.let { binding ->

            with(loginViewModel) {

                // This is a subscription, not LiveData, so it is disposed by hand when the view
                // lifecycle reaches ON_DESTROY.
                val loadingSubscription = getLoadingState().subscribe { handleLoader(it) }
                viewLifecycleOwner.lifecycle.addObserver(LifecycleEventObserver { _, event ->
                    if (event == Lifecycle.Event.ON_DESTROY) loadingSubscription.dispose()
                })

                getReferralCodeInput().observe(viewLifecycleOwner) {
                    binding.otpView.setOtp(it)
                }

                // Filling the last cell submits the code. The error observer below clears the
                // cells, so a retry is only sent once they are full again.
                binding.otpView.allCellsFilled.observe(viewLifecycleOwner) {
                    if (it) verifyOtp()
                }

                getOtpErrorMessage().observe(viewLifecycleOwner) {
                    // A null or empty message hides the error. A non-empty one is shown trimmed,
                    // and the cells are cleared and focused.
                    binding.tvVerificationError.isVisible = !it.isNullOrEmpty()
                    if (!it.isNullOrEmpty()) {
                        binding.tvVerificationError.text = it.trim()
                        binding.otpView.resetAndFocus()
                    }
                }

                getVerificationRequired().observe(viewLifecycleOwner) {
                    // The timer stops first. Its onFinish may switch TIMER to RESEND, and
                    // updateViews(PRIVACY_POLICY) then overrides that state.
                    stopTimer()
                    if (isPrivacyPolicyRequired()) {
                        // Hiding Back and disabling the cells keeps the user on this step while
                        // consent is still pending.
                        binding.btnBack.isVisible = false
                        binding.otpView.disableCells()
                        updateViews(VerificationState.PRIVACY_POLICY)
                    } else {
                        completeLogin()
                    }
                }

                getReferralEligible().observe(viewLifecycleOwner) {
                    findNavController().navigate(R.id.referral_code_fragment)
                }

                // true leads to loginSuccess, and false leads to loginError.
                getReferralIneligible().observe(viewLifecycleOwner) { isSuccess ->
                    if (isSuccess) loginSuccess() else loginError()
                }
            }
        }
    }

    private fun initTapListener(): PhoneNumberVerificationBinding {
        binding.let { binding ->
            binding.btnResendSms.setOnClickListener { loginViewModel.resendOtp(false).also { startTimer() } }
            binding.btnResendSmsOnly.setOnClickListener { loginViewModel.resendOtp(false).also { startTimer() } }
            binding.btnResendCall.setOnClickListener { loginViewModel.resendOtp(true).also { startTimer() } }
            binding.btnBack.setOnClickListener { findNavController().navigateUp() }
            binding.btnClose.setOnClickListener { dismiss() }
            // Continue is enabled only while the box is checked, and the checkbox and text colours
            // follow the checked state.
            binding.cbPrivacyPolicy.setOnCheckedChangeListener { _, isChecked ->
                binding.btnContinue.isEnabled = isChecked

                if (isChecked) {
                    binding.cbPrivacyPolicy.buttonTintList = ContextCompat.getColorStateList(requireContext(), R.color.primaryColor)
                    binding.tvPrivacyPolicy.setTextColor(ContextCompat.getColor(requireContext(), R.color.blueDark))
                } else {
                    binding.cbPrivacyPolicy.buttonTintList = ContextCompat.getColorStateList(requireContext(), R.color.neutral_ca)
                    binding.tvPrivacyPolicy.setTextColor(ContextCompat.getColor(requireContext(), R.color.neutral_ca))
                }
            }
            binding.btnContinue.setOnClickListener { loginViewModel.observePrivacyPolicy() }
        }
        return binding
    }
    //endregion

    //region data views
    private fun initView() {
        //region set phone number
        binding.let { binding ->
            with(args) {
                // Title and masked number are set only when a phone number arrives in the
                // arguments; otherwise the layout's own text stays.
                phoneNumber?.let { loginStepPhoneNumber ->
                    binding.tvTitle.text = getString(R.string.activity_login_text_otp_title)
                    binding.tvPhoneNumber.text = loginViewModel.maskPhoneNumber(loginStepPhoneNumber)
                }

                verificationCode?.let {
                    binding.otpView.setOtp(it)
                }
            }
        }
        //endregion

        //region prepare views
        startTimer()
        clearError()
        buildSpannablePrivacyLink()
        binding.otpView.resetAndFocus()
        //endregion
    }

    private fun buildSpannablePrivacyLink() {
        val mFullText = getString(R.string.by_continuing_you_agree_to_the_privacy_policy)
        val mPrivacyPolicy = getString(R.string.privacy_policy)
        // The policy phrase must occur in the full sentence. If indexOf returns -1, setSpan is
        // given a negative start. For example, a phrase found at index 31 with length 14 gives a
        // span from 31 to 45.
        val from = mFullText.indexOf(mPrivacyPolicy)
        val to = from + mPrivacyPolicy.length

        val spannableString = SpannableString(mFullText)
        spannableString.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                openPrivacyPolicyLink()
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                // The link is drawn in its own colour without an underline.
                ds.isUnderlineText = false
                ds.color = ContextCompat.getColor(requireContext(), R.color.privacyPolicyLink)
            }
        }, from, to, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        binding.tvPrivacyPolicy.text = spannableString
        // Without LinkMovementMethod the TextView ignores taps on the ClickableSpan.
        binding.tvPrivacyPolicy.movementMethod = LinkMovementMethod.getInstance()
    }

    private fun openPrivacyPolicyLink() {
        val url = AppConfig.getInstance().privacyPolicyUrl
        try {
            CustomTabsIntent.Builder().build()
                .launchUrl(requireContext(), Uri.parse(url))
        } catch (e: ActivityNotFoundException) {
            val intent = Intent(requireContext(), WebViewerActivity::class.java)
                .putExtra("URL", url)
                .putExtra("TITLE", getString(R.string.app_name))
            startActivity(intent)
        }
    }
    //endregion

    //region timer
    private fun initTimer() {
        val timeout = loginViewModel.getOtpTimeout()
        // The timeout is read once, when the timer is built; ticks fire every 1000 ms.
        timer = object : CountDownTimer(timeout, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                // Ticks that arrive while the fragment is not attached are dropped instead of
                // touching the view.
                if (!isAdded || isDetached) return

                val seconds = millisUntilFinished / 1000
                // Whole remaining seconds are padded to two digits. For example, 7500 ms gives 7,
                // shown as "00:07", and 25000 ms gives "00:25".
                val formattedSeconds = if (seconds < 10) "00:0$seconds" else "00:$seconds"
                binding.tvTimer.text = formattedSeconds
                binding.progressTimer.progress = seconds.toInt()
            }

            override fun onFinish() {
                // Only TIMER moves to RESEND, so a PRIVACY_POLICY state set by the observer stays
                // as it is.
                if (currentState == VerificationState.TIMER) updateViews(VerificationState.RESEND)
                binding.progressTimer.progress = 30
            }
        }
    }

    private fun startTimer() {
        if (timer == null) initTimer()
        // The state switches before start(), so the countdown group is visible when the first tick
        // writes to it.
        updateViews(VerificationState.TIMER)
        timer?.start()
    }

    private fun stopTimer() {
        // Cancels the countdown and runs the finish callback at once: a TIMER state becomes RESEND,
        // any other state is kept, and the progress bar is set to 30.
        timer?.cancel()
        timer?.onFinish()
    }
    //endregion

    //region view updates
    private fun updateViews(state: VerificationState) {
        currentState = state
        binding.let { binding ->
            binding.groupSmsOnly.isVisible = state == VerificationState.RESEND && !loginViewModel.isCallSupported()
            binding.groupCallOrSms.isVisible = state == VerificationState.RESEND && loginViewModel.isCallSupported()
            binding.groupTimer.isVisible = state == VerificationState.TIMER
            binding.groupPrivacyPolicy.isVisible = state == VerificationState.PRIVACY_POLICY
        }
    }
    //endregion

    //region otp actions
    private fun verifyOtp() {
        val otp = binding.otpView.getOtp()
        // An empty code is never sent to the view model.
        if (otp.isNotEmpty()) {
            loginViewModel.verifyOtp(otp)
        }
    }

    private fun clearError() {
        binding.tvVerificationError.text = ""
        binding.tvVerificationError.isVisible = false
    }
    //endregion

    companion object
}
