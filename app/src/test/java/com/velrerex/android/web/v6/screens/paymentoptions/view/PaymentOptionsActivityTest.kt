package com.velrerex.android.web.v6.screens.paymentoptions.view

import android.content.Intent
import android.widget.TextView
import backend.BackendServer
import backend.idleUntil
import backend.views
import config.AppConfig
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import tracking.ScreenType

/**
 * Payment options, opened as the More tab's account menu opens it: the screen's presenter asks the backend for the
 * payment methods (GET payment_methods); the stand-in answers the seeded cash method and the user's two saved cards,
 * so the screen stays open (the error path would close it). The methods do not show on the screen yet.
 */
@RunWith(RobolectricTestRunner::class)
class PaymentOptionsActivityTest {
    private val server = BackendServer()

    @Before
    fun startServer() {
        server.start(0)
        AppConfig.getInstance().setBaseUrl(server.baseUrl)
    }

    @After
    fun stopServer() = server.stop()

    @Test
    fun answeredPaymentMethodsKeepTheScreenOpen() {
        val intent = Intent(RuntimeEnvironment.getApplication(), PaymentOptionsActivity::class.java)
            .putExtra("GTM_SCREEN_TYPE", ScreenType.USER_ACCOUNT.value)
        val activity = Robolectric.buildActivity(PaymentOptionsActivity::class.java, intent).setup().get()

        fun shown() = views(activity.window.decorView)
        idleUntil { activity.isFinishing }
        assertFalse("the screen closed", activity.isFinishing)
        assertTrue("the screen's title is not shown", shown().any { (it as? TextView)?.text?.toString() == "Payment options" })
    }
}
