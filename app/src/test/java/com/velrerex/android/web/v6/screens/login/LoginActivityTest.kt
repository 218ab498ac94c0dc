package com.velrerex.android.web.v6.screens.login

import android.widget.EditText
import androidx.navigation.fragment.NavHostFragment
import app.databinding.OtpVerificationBinding
import app.checkout.model.Country
import backend.BackendServer
import backend.BackendState
import backend.idleUntil
import com.velrerex.android.web.R
import com.velrerex.android.web.v6.screens.login.v2.LoginActivity
import com.velrerex.android.web.v6.screens.login.v2.fragment.PhoneNumberVerificationFragment
import config.AppConfig
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog
import preferences.AppPreference

/** Phone login: the number typed into LoginActivity gets a code from the backend, and the code screen opens. */
@RunWith(RobolectricTestRunner::class)
class LoginActivityTest {
    private val state = BackendState.fromResource()
    private val server = BackendServer(state)

    @Before
    fun startServer() {
        server.start(0)
        AppConfig.getInstance().setBaseUrl(server.baseUrl)
        // The user has chosen their country (the home stores it with the address); without one, login sends nothing.
        AppPreference.getInstance(RuntimeEnvironment.getApplication()).country().saveSelectedCountry(Country().apply { id = 1; code2 = "KW" })
    }

    @After
    fun stopServer() = server.stop()

    @Test
    fun phoneNumberGetsACodeAndOpensItsVerification() {
        logInWithAPhoneNumber()
        val code = state.verificationCode("+96555512345")
        assertNotNull(code)
        assertEquals(6, code!!.length)
    }

    @Test
    fun resendingTheCodeHidesTheProgressOnceTheCodeIsSent() {
        val verification = logInWithAPhoneNumber()
        OtpVerificationBinding.bind(verification.requireView()).resendText.performClick()
        assertTrue(ShadowDialog.getLatestDialog()?.isShowing == true)
        // the progress shown while the code is sent again goes away once it is sent
        assertTrue(idleUntil { ShadowDialog.getLatestDialog()?.isShowing != true })
    }

    /** Types a phone number into LoginActivity and logs in; returns the code screen once it opens. */
    private fun logInWithAPhoneNumber(): PhoneNumberVerificationFragment {
        val activity = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        val loginButton = activity.findViewById<android.view.View>(R.id.login_button)
        activity.findViewById<EditText>(R.id.phone_input).setText("55512345")
        check(idleUntil { loginButton.isEnabled }) { "timed out" }
        loginButton.performClick()

        val host = activity.supportFragmentManager.fragments.filterIsInstance<NavHostFragment>().single()
        check(idleUntil { host.childFragmentManager.primaryNavigationFragment is PhoneNumberVerificationFragment }) { "timed out" }
        return host.childFragmentManager.primaryNavigationFragment as PhoneNumberVerificationFragment
    }
}
