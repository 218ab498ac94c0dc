/*
 * Runs login against a local backend server with the country selection flag on and follows the
 * country field's click to the selection screen. The test then picks the dialing code that is not
 * shown first and hands the screen's result back to login by hand. The flag is set and fetched
 * before any activity is built. It is reset, fetched again and cleared in the finally block, so
 * later tests see it off even when an assertion fails. A nested shadow of ResourcesImpl is
 * registered for the whole class through @Config.
 */
package com.velrerex.android.web.v6.screens.login.v2

import android.app.Activity
import android.content.Intent
import android.content.res.ResourcesImpl
import android.os.Looper
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import app.flags.RemoteFlags
import backend.BackendServer
import backend.idleUntil
import backend.texts
import com.velrerex.android.web.R
import config.AppConfig
import fwfd.com.fwfsdk.FunWithFlags
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.RealObject
import org.robolectric.shadows.ShadowArscResourcesImpl
import org.robolectric.util.reflector.Direct
import org.robolectric.util.reflector.ForType
import org.robolectric.util.reflector.Reflector.reflector

/** With the country selection screen on, login's country field opens the backend's countries; the one picked becomes login's dialing code. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [CountrySelectionActivityTest.DeviceResourceNames::class])
class CountrySelectionActivityTest {
    /**
     * JUnit makes a new instance for each test, so each test gets its own server.
     */
    private val server = BackendServer()

    @Before
    fun startServer() {
        server.start(0)
        // Set before LoginActivity is built, so login's requests go to this server.
        AppConfig.getInstance().setBaseUrl(server.baseUrl)
    }

    @After
    fun stopServer() = server.stop()

    @Test
    fun pickedCountryBecomesTheLoginsDialingCode() {
        // fetchVariations runs right after the variation is set, so RemoteFlags already holds the
        // flag when login is created.
        FunWithFlags.getInstance().setVariation("enable_country_selection_screen", true)
        RemoteFlags.getInstance().fetchVariations(null, true)
        try {
            val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
            val country = login.findViewById<EditText>(R.id.first_input)
            // idleUntil returns false when its condition never held, and check then throws
            // IllegalStateException with this message.
            check(idleUntil { country.text.isNotEmpty() }) { "timed out" }
            // The stored country's code shows first; the user picks the other one.
            val other = if (country.text.toString() == "+965") "+966" else "+965"
            country.performClick()
            // nextStartedActivity removes the intent it returns, so the first one seen is kept
            // here for the screen and for the result below.
            var opened: Intent? = null
            check(idleUntil { opened = shadowOf(login).nextStartedActivity; opened != null }) { "timed out" }

            val screen = Robolectric.buildActivity(CountrySelectionActivity::class.java, opened).setup().get()
            val list = screen.findViewById<RecyclerView>(R.id.results_list)
            // Both counts are needed: the adapter can hold two items before the list has laid out
            // the two child views that are clicked.
            check(idleUntil { (list.adapter?.itemCount ?: 0) == 2 && list.childCount == 2 }) { "timed out" }
            (0 until list.childCount).map { list.getChildAt(it) }.single { other in texts(it) }.performClick()
            // Picking a row finishes the screen; its result is read from the shadow after that.
            assertEquals(true, screen.isFinishing)
            val result = shadowOf(screen).resultIntent

            // Separately built activities do not pass results to each other, so login is given the
            // screen's result code and intent through its shadow.
            shadowOf(login).receiveResult(opened, shadowOf(screen).resultCode, result)
            check(idleUntil { country.text.toString() == other }) { "timed out: ${country.text}" }
            assertEquals(Activity.RESULT_OK, shadowOf(screen).resultCode)
        } finally {
            // Turning the flag off and fetching again undoes both steps of the setup, in the same
            // order.
            FunWithFlags.getInstance().setVariation("enable_country_selection_screen", false)
            RemoteFlags.getInstance().fetchVariations(null, true)
            FunWithFlags.getInstance().clearVariations()
            // Lets work posted by the final fetch run before the next test starts.
            shadowOf(Looper.getMainLooper()).idle()
        }
    }

    /** A device's resource table reads "@drawable/flag_KW" (the flags' lookup) as drawable/flag_KW; Robolectric's finds nothing for the '@'. */
    @Implements(value = ResourcesImpl::class, isInAndroidSdk = false)
    class DeviceResourceNames : ShadowArscResourcesImpl() {
        /**
         * Robolectric injects the ResourcesImpl instance this shadow stands for.
         */
        @RealObject lateinit var real: ResourcesImpl

        @Implementation
        fun getIdentifier(name: String, defType: String?, defPackage: String?): Int =
            reflector(Names::class.java, real).getIdentifier(name.removePrefix("@"), defType, defPackage)

        @ForType(ResourcesImpl::class)
        interface Names {
            @Direct
            fun getIdentifier(name: String, defType: String?, defPackage: String?): Int
        }
    }
}
