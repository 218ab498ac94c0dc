/*
 * Tests the add-referral screen against a signed-in backend whose state has a referral program and
 * a second user, 502, with code OMAR5KD. The first test turns the new-referrals flag on, checks
 * that IntentFactory routes to this screen, and submits a wrong code and then the friend's code.
 * It reads the outcome from the error field, the backend state and the latest popup. The second
 * test closes the screen from its toolbar and checks the result code.
 */
package com.velrerex.referral.screens.addreferral

import android.app.Activity
import android.view.View
import android.widget.EditText
import android.widget.ImageButton
import androidx.appcompat.widget.Toolbar
import androidx.core.view.children
import app.constants.ResultCodes
import app.config5.IntentFactory
import app.flags.RemoteFlags
import backend.BackendState
import backend.SignedInBackend
import backend.idleRepeatedly
import backend.texts
import com.google.android.material.textfield.TextInputLayout
import com.google.gson.Gson
import com.google.gson.JsonParser
import com.velrerex.android.web.v6.io.model.AppSettings
import com.velrerex.referral.R
import fwfd.com.fwfsdk.FunWithFlags
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** With new referrals on, the add-referral intent opens this screen; a wrong code shows the server's error, a friend's code is applied. */
@RunWith(RobolectricTestRunner::class)
class AddReferralCodeActivityTest {
    private val state = BackendState.fromResource().apply {
        appSettings.add("referral_program", JsonParser.parseString(
            """{"enabled":true,"eligible":true,"description":"Give 2 KD, get 2 KD","referral_code":"SARA2KD","share_message":"Use my code SARA2KD"}"""))
        // User 502 owns OMAR5KD; applying that code is expected to write 502 as referred_by on
        // user 501.
        users["502"] = JsonParser.parseString("""{"id":"502","name":"Omar","referral_code":"OMAR5KD"}""").asJsonObject
    }
    @get:Rule val backend = SignedInBackend(state)

    @Test
    fun wrongCodeShowsTheErrorAndAFriendsCodeIsApplied() {
        FunWithFlags.getInstance().setVariation("enable_new_referrals", true)
        // fetchVariations follows every change so RemoteFlags sees it; the finally block clears
        // and fetches again because both objects are shared singletons.
        RemoteFlags.getInstance().fetchVariations(null, true)
        try {
            // As the login screen opens it for an eligible new user.
            val settings = Gson().fromJson(state.appSettings, AppSettings::class.java)
            val host = Robolectric.buildActivity(Activity::class.java).setup().get()
            val intent = IntentFactory.getInstance().createAddReferralIntent(RemoteFlags.getInstance(), settings, host)
            // Fails early if the factory routes elsewhere, before any screen interaction.
            assertEquals(AddReferralCodeActivity::class.java.name, intent.component?.className)

            val screen = Robolectric.buildActivity(AddReferralCodeActivity::class.java, intent).setup().get()
            val input = screen.findViewById<EditText>(R.id.et_referral_code)!!
            val submit = screen.findViewById<View>(R.id.submit_button)!!

            input.setText("WRONG 12")
            // Idling after each text change and each click lets posted work and replies finish
            // before the next step reads the screen.
            idleRepeatedly()
            submit.performClick()
            idleRepeatedly()
            val error = screen.findViewById<TextInputLayout>(R.id.referral_input_layout)!!.error?.toString().orEmpty()
            // The input "WRONG 12" is expected back as WRONG12, without its space, in the server's
            // error text.
            assertTrue(error, "The code WRONG12 is not valid" in error)
            assertFalse(screen.isFinishing)

            input.setText("OMAR 5KD")
            idleRepeatedly()
            submit.performClick()
            idleRepeatedly()
            // The input "OMAR 5KD" likewise becomes OMAR5KD; a valid code finishes the screen.
            assertTrue(screen.isFinishing)
            assertEquals("502", state.users.getValue("501").get("referred_by")?.asString)
            // The success message floats in a popup over the screen.
            val popup = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow
            val shown = texts(popup!!.contentView)
            assertTrue(shown.toString(), "Omar's code applied. Give 2 KD, get 2 KD" in shown)
        } finally {
            FunWithFlags.getInstance().clearVariations()
            RemoteFlags.getInstance().fetchVariations(null, true)
        }
    }

    @Test
    fun closingTheScreenHandsTheResultCodeToTheCaller() {
        val screen = Robolectric.buildActivity(AddReferralCodeActivity::class.java).setup().get()
        val toolbar = screen.findViewById<Toolbar>(R.id.toolbar)!!
        // The toolbar's navigation button is its ImageButton child; this screen is built with no
        // intent.
        toolbar.children.first { it is ImageButton }.performClick()
        assertTrue(screen.isFinishing)
        // finish() is when the caller's result is taken, so it must already be set here.
        assertEquals(ResultCodes.RESULT_OK_CODE, shadowOf(screen).resultCode)
    }
}
