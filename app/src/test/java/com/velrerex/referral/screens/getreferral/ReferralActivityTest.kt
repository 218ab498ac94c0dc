/*
 * Checks that IntentFactory's referral intent opens ReferralActivity. Once idle, the screen should
 * show the code and description from the referral_program app setting, with an enabled share
 * button, and stay open.
 */
package com.velrerex.referral.screens.getreferral

import android.app.Activity
import android.view.View
import app.config5.IntentFactory
import backend.BackendState
import backend.SignedInBackend
import backend.idleRepeatedly
import backend.shownTexts
import com.google.gson.JsonParser
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** "Refer a friend" (the new referral screen) shows the user's code and the program from the referral API. */
@RunWith(RobolectricTestRunner::class)
class ReferralActivityTest {
    /**
     * The referral_program setting holds the code SARA2KD and the description the assertions look
     * for.
     */
    private val state = BackendState.fromResource().apply {
        appSettings.add("referral_program", JsonParser.parseString(
            """{"enabled":true,"eligible":true,"description":"Give 2 KD, get 2 KD","referral_code":"SARA2KD","share_message":"Use my code SARA2KD"}"""))
    }
    @get:Rule val backend = SignedInBackend(state)

    @Test
    fun showsTheUsersCodeReadyToShare() {
        // As the account menu and the H Pay bridge open it.
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        val intent = IntentFactory.getInstance().createReferralIntent(host)
        assertEquals(ReferralActivity::class.java.name, intent.component?.className)

        val screen = Robolectric.buildActivity(ReferralActivity::class.java, intent).setup().get()
        // The program's details come from the backend, so the looper is idled before texts are
        // read.
        idleRepeatedly()
        val shown = shownTexts(screen.window.decorView)
        // The message lists every shown text, so a failed match shows what was on screen.
        assertTrue(shown.toString(), "SARA2KD" in shown && "Give 2 KD, get 2 KD" in shown)
        assertTrue(screen.findViewById<View>(com.velrerex.referral.R.id.share_button)!!.isEnabled)
        assertFalse(screen.isFinishing)
    }
}
