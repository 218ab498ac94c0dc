/*
 * Runs a login flow inside a navigation host and turns each LoginViewModel output into navigation,
 * toolbar changes, a country picker launch or a finish with a result. Two receivers share the SMS
 * work. smsRetrieverReceiver is registered in onResume and unregistered in onPause for an action
 * named by a string resource. smsCodeReceiver is registered only after an SMS listening task
 * succeeds, and it hands the first non-empty "code" extra to verifyOtp. Injection must come before
 * super.onCreate, and the observers are attached only after the layout is set.
 */
package com.velrerex.android.web.v6.screens.login.v2

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.Navigation
import androidx.navigation.fragment.FragmentNavigator
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.velrerex.android.web.R
import com.velrerex.android.web.v6.screens.login.v2.fragment.PhoneNumberVerificationFragment
import com.velrerex.android.web.v6.screens.login.v2.fragment.TellUsMoreFragment
import com.velrerex.net.CountryCodes
import base.BaseActivity
import app.ui.util.UiUtils
import app.databinding.FragmentToolbarBinding
import io.reactivex.disposables.CompositeDisposable
import app.flags.RemoteFlags
import app.constants.ErrorCodes
import app.logging4.Logger
import app.sms.SmsCodeReceiver
import app.sms.retriever.SmsRetrieverParser
import app.config5.IntentFactory
import featureflags.HmsAuthFlags
import login.LoginViewModel
import pickup.PickupComponents
import session.Credentials
import injection.Injector
import javax.inject.Inject

class LoginActivity : BaseActivity() {
    private lateinit var binding: FragmentToolbarBinding

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var fwfHelper: RemoteFlags

    private val disposables = CompositeDisposable()

    /**
     * The flag is read once, on first access (the first onResume), so a later flag change does not
     * swap the parser this receiver wraps.
     */
    private val smsRetrieverReceiver: BroadcastReceiver by lazy {
        if (fwfHelper.getFlagGroupTwo().isEnabled(HmsAuthFlags.HMS_AUTH)) {
            SmsCodeReceiver(PickupComponents.createPresenter())
        } else {
            SmsCodeReceiver(SmsRetrieverParser())
        }
    }

    /**
     * A missing or empty "code" extra is ignored. A non-empty one is verified and the receiver
     * unregisters itself, so one registration verifies at most one code.
     */
    private val smsCodeReceiver: BroadcastReceiver by lazy {
        object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                val message = intent.extras?.getString("code")
                if (message?.isNotEmpty() == true) {
                    viewModel.verifyOtp(message)
                    stopSmsReceiver()
                }
            }
        }
    }

    // The factory always builds a LoginViewModel, whatever class is requested
    private val viewModel: LoginViewModel by viewModels {
        object : ViewModelProvider.Factory {
            /**
             * The unchecked cast holds only because viewModels always asks this factory for
             * LoginViewModel.
             */
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T =
                viewModelFactory.create(LoginViewModel::class.java) as T
        }
    }

    private fun observeViewModel() {
        viewModel.getReferralCodeSubject().observe(this) {
            navigateToOtpVerification(it)
        }
        viewModel.getReferralIneligible().observe(this) { isSuccess ->
            if (isSuccess) {
                finishVerified()
            }
        }
        // The referral screen is started with request code 1000 only when app settings are
        // non-null. The result is set and the activity finishes either way.
        viewModel.getReferralEligible().observe(this) {
            Credentials.instance.appSettingsStore.appSettings?.let { settings ->
                startActivityForResult(
                    IntentFactory.getInstance().createAddReferralIntent(fwfHelper, settings, this), 1000
                )
            }
            setResult(ErrorCodes.VEREFIED)
            finish()
        }
        viewModel.getVerificationRequired().observe(this) {
            navigateToEnterPhoneNumber()
        }

        // The picked country comes back through onActivityResult under REQUEST_COUNTRY_CODE.
        viewModel.getOtpScreenVisible().observe(this) {
            Intent(this@LoginActivity, CountrySelectionActivity::class.java).also {
                startActivityForResult(it, REQUEST_COUNTRY_CODE)
            }
        }

        // Only a true value starts listening; false leaves any registered receiver as it is.
        viewModel.getLoadingVisible().observe(this) {
            if (it) {
                // start listening to SMS
                if (fwfHelper.getFlagGroupTwo().isEnabled(HmsAuthFlags.HMS_AUTH)){
                    PickupComponents.createPickupScreen(this).start()
                        .addOnSuccessListener {
                            startSmsReceiver()
                        }.addOnFailureListener {e ->
                            Logger.error(e)
                        }
                } else {
                    val client = SmsRetriever.getClient(this)
                    // The Task<Void> will be successful if SmsRetriever was able to start,
                    // and will error if there was an error starting.

                    val task = client.startSmsRetriever()
                    task.addOnSuccessListener {
                        startSmsReceiver()
                    }

                    task.addOnFailureListener { e ->
                        Logger.error(e)
                    }
                }
            }
        }
        // This Rx subscription is not tied to the lifecycle, so it is held in disposables and
        // disposed in onDestroy.
        disposables.add(viewModel.getLoadingState().subscribe { showLoader ->
            if (showLoader) {
                router.showLoading()
            } else {
                router.hideLoading()
            }
        })
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs first so that viewModelFactory and fwfHelper are set before the view
        // model or either SMS receiver reads them.
        Injector.inject(this)
        super.onCreate(savedInstanceState)
        UiUtils.setLightStatusBar(this)
        binding = FragmentToolbarBinding.inflate(layoutInflater)
        val view = binding.root
        setContentView(view)
        setupToolbar()
        observeViewModel()
        logScreenView("user_account")
    }

    override fun onDestroy() {
        disposables.dispose()

        // stopSmsReceiver tolerates a receiver that was never registered, so destroying before any
        // SMS listening started is harmless.
        stopSmsReceiver()
        super.onDestroy()
    }

    override fun onPause() {
        super.onPause()
        // This pairs with the registration in onResume, so the retriever receiver is only active
        // while the activity is in the foreground.
        unregisterReceiver(smsRetrieverReceiver)
    }

    override fun onResume() {
        super.onResume()

        // RECEIVER_EXPORTED lets broadcasts sent from outside this app reach the retriever
        // receiver.
        ContextCompat.registerReceiver(
            this,
            smsRetrieverReceiver,
            IntentFilter(getString(R.string.sms_retriever_intent_filter_name)),
            ContextCompat.RECEIVER_EXPORTED
        )
    }

    private fun navController() = Navigation.findNavController(this, R.id.nav_host_fragment)

    private fun navigateToEnterPhoneNumber() {
        val destNav = R.id.phoneNumberEntryFragment
        navController().navigate(destNav)
        setToolbarVisible(false)
        // Returning to phone entry stops OTP listening, so a late SMS cannot verify a number that
        // is being changed.
        stopSmsReceiver()
    }

    private fun navigateToOtpVerification(verificationCode: String?) {
        updateToolbar(null, R.drawable.icon_chevron_left)
        val destNav = navController()
        val bundle = Bundle().apply {
            // verificationCode may be null; the phone number is read from the view model at
            // navigation time.
            putString("verificationCode", verificationCode)
            putString("phoneNumber", viewModel.getPhoneNumber())
        }
        destNav.navigate(R.id.phoneNumberVerificationFragment, bundle)
    }

    private fun startSmsReceiver() {
        // Unregistering first means repeated success callbacks never register the same receiver
        // twice.
        stopSmsReceiver()
        ContextCompat.registerReceiver(
            this,
            smsCodeReceiver,
            IntentFilter("SMS_CODE"),
            ContextCompat.RECEIVER_NOT_EXPORTED
        )
    }

    private fun finishVerified() {
        setResult(ErrorCodes.VEREFIED)
        finish()
    }

    private fun setToolbarVisible(visible: Boolean) {
        binding.toolbar.visibility = when (visible) {
            true -> View.VISIBLE
            else -> View.GONE
        }
    }

    private fun setupToolbar() {
        // Initialise toolbar
        updateToolbar(null, R.drawable.icon_close)

        // Setup handlers
        binding.toolbar.setNavigationOnClickListener {
            // The cast assumes the current destination is a fragment destination. On the
            // verification screen the icon acts as back; anywhere else it closes the activity.
            val currentFragment = (navController().currentDestination as FragmentNavigator.Destination).className
            if (currentFragment == PhoneNumberVerificationFragment::class.java.name) {
                updateToolbar(null, R.drawable.icon_close)
                this.onBackPressed()
            } else {
                finish()
            }
        }
    }

    private fun stopSmsReceiver() {
        // unregisterReceiver throws when the receiver is not registered; catching and logging it
        // makes this call safe to repeat.
        try {
            unregisterReceiver(smsCodeReceiver)
        } catch (e: Exception) {
            Logger.error(e)
        }
    }

    private fun updateToolbar(title: String? = null, @DrawableRes icon: Int) {
        binding.toolbar.navigationIcon = ContextCompat.getDrawable(this, icon)
        // A null title clears the title instead of leaving the previous one.
        binding.toolbar.title = if (title == null) "" else title

        setToolbarVisible(true)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Check which request we're responding to
        if (requestCode == REQUEST_COUNTRY_CODE) {
            // Make sure the request was successful
            if (resultCode == Activity.RESULT_OK) {
                // Only RESULT_OK responses are applied, and the extra is cast without a null
                // check.
                val selectedCountry =
                    data?.getSerializableExtra("RESULT_SELECTED_COUNTRY") as CountryCodes
                viewModel.selectCountry(selectedCountry)
            }
        } else {
            // Any other request code, such as the referral request 1000, passes a VEREFIED result
            // up and finishes.
            if (resultCode == ErrorCodes.VEREFIED) {
                setResult(resultCode)
                finish()
            }
        }
    }

    override fun onBackPressed() {
        val currentFragment = (navController().currentDestination as FragmentNavigator.Destination).className
        // Back on TellUsMoreFragment does not pop the back stack; it completes the login instead.
        if (currentFragment == TellUsMoreFragment::class.java.name) {
            viewModel.completeLogin()
        } else if (currentFragment == PhoneNumberVerificationFragment::class.java.name) {
            // The close icon is restored before popping, because the screen below the verification
            // screen uses it.
            updateToolbar(null, R.drawable.icon_close)
            super.onBackPressed()
        } else {
            super.onBackPressed()
        }
    }

    companion object {
        /**
         * Request code 100 keeps the country picker result apart from the referral request sent
         * with 1000.
         */
        private const val REQUEST_COUNTRY_CODE = 100
    }
}
