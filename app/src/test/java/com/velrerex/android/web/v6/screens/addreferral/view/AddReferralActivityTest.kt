/*
 * Sets up a BackendState with a referral program in the app settings and a second user, Omar,
 * whose code is OMAR5KD. With the enable_new_referrals variation off, IntentFactory must pick
 * AddReferralActivity. A wrong code must show the server's error. Omar's code must show the
 * applied message, disable the input and record user 501 as referred by 502.
 */
package com.velrerex.android.web.v6.screens.addreferral.view

import android.app.Activity
import android.os.Looper
import android.widget.EditText
import android.widget.TextView
import app.config5.IntentFactory
import app.flags.RemoteFlags
import backend.BackendState
import backend.SignedInBackend
import backend.idleRepeatedly
import com.google.gson.JsonParser
import com.velrerex.android.web.R
import com.velrerex.android.web.v6.io.model.AppSettings
import fwfd.com.fwfsdk.FunWithFlags
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** With new referrals off (the default), the add-referral intent opens the legacy screen: a wrong code shows the server's error, a friend's code is applied. */
@RunWith(RobolectricTestRunner::class)
class AddReferralActivityTest {
    private val state = BackendState.fromResource().apply {
        appSettings.add("referral_program", JsonParser.parseString(
            """{"enabled":true,"eligible":true,"description":"Give 2 KD, get 2 KD","referral_code":"SARA2KD","share_message":"Use my code SARA2KD"}"""))
        users["502"] = JsonParser.parseString("""{"id":"502","name":"Omar","referral_code":"OMAR5KD"}""").asJsonObject
    }
    @get:Rule val backend = SignedInBackend(state)

    @Test
    fun wrongCodeShowsTheErrorAndAFriendsCodeIsApplied() {
        // The flags as the start fetches them, with new referrals off (its fallback).
        FunWithFlags.getInstance().setVariation("enable_new_referrals", false)
        RemoteFlags.getInstance().fetchVariations(null, true)
        FunWithFlags.getInstance().clearVariations()
        // As the login screen opens it for a new user.
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        val intent = IntentFactory.getInstance().createAddReferralIntent(RemoteFlags.getInstance(), AppSettings(), host)
        assertEquals(AddReferralActivity::class.java.name, intent.component?.className)

        val screen = Robolectric.buildActivity(AddReferralActivity::class.java, intent).setup().get()
        val input = screen.findViewById<EditText>(R.id.add_referral_input)!!
        val note = screen.findViewById<TextView>(R.id.add_referral_note_text)!!

        // The space is dropped before the check, since the error names WRONG12.
        input.setText("WRONG 12")
        screen.findViewById<TextView>(R.id.add_referral_verify)!!.performClick()
        // Runs the main looper repeatedly so the verify request and its reply are both handled.
        idleRepeatedly()
        assertEquals("The code WRONG12 is not valid", note.text.toString())

        input.setText("OMAR 5KD")
        screen.findViewById<TextView>(R.id.add_referral_verify)!!.performClick()
        idleRepeatedly()
        // The note joins the friend's name with the program description from the settings.
        assertEquals("Omar's code applied. Give 2 KD, get 2 KD", note.text.toString())
        assertFalse(input.isEnabled)
        // The backend records the referrer's id, 502, on the seed user 501.
        assertEquals("502", state.users.getValue("501").get("referred_by")?.asString)
        shadowOf(Looper.getMainLooper()).idle()
    }
}
