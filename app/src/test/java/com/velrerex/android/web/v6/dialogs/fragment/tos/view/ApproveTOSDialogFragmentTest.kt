/*
 * Gives the backend's user an older terms version than the current one, opens MainActivity and
 * waits on the clock until the terms dialog shows. The test then checks the dialog's message, taps
 * its button and waits until the dialog's fragment is removed. The backend's user must then hold
 * version "2". The stored address is cleared whatever the outcome.
 */
package com.velrerex.android.web.v6.dialogs.fragment.tos.view

import android.content.Intent
import android.os.Looper
import android.view.View
import app.model.Place2
import backend.BackendState
import backend.SignedInBackend
import backend.moveClockUntil
import backend.shownTexts
import com.velrerex.android.web.R
import com.velrerex.android.web.hungeractivities.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import preferences.AppPreference

/** A user who accepted older terms than the current ones: the home shows the terms gate, and accepting records it and closes the gate. */
@RunWith(RobolectricTestRunner::class)
class ApproveTOSDialogFragmentTest {
    private val state = BackendState.fromResource()
    @get:Rule val backend = SignedInBackend(state)

    @Test
    fun acceptingTheNewTermsClosesTheGate() {
        val prefs = AppPreference.getInstance(RuntimeEnvironment.getApplication())
        // The selected address lives in the process-wide preferences, which is why the finally
        // block resets it.
        prefs.selectedAddressPref().setSelectedAddress(Place2(10, "Home", 29.3339, 48.0757))
        // "1" is below the "2" that accepting is expected to record at the end.
        state.user.addProperty("terms_version", "1")
        try {
            val main = Robolectric.buildActivity(MainActivity::class.java, Intent()).setup().get()
            var gate: ApproveTOSDialogFragment? = null
            // The gate is looked up again on every round, and the wait ends when its dialog is
            // showing.
            moveClockUntil { gate = main.supportFragmentManager.findFragmentByTag("tos_dialog_fragment") as? ApproveTOSDialogFragment
                gate?.dialog?.isShowing == true }
            // The message and the accept button live in the dialog's own window, not in the
            // activity's.
            val window = gate!!.requireDialog().window!!.decorView
            assertTrue(shownTexts(window).toString(), "We have updated our Terms of Service. Please review and accept them to continue." in shownTexts(window))
            window.findViewById<View>(R.id.button).performClick()
            // The accept is sent 150 ms after the click.
            moveClockUntil { main.supportFragmentManager.findFragmentByTag("tos_dialog_fragment") == null }
            // The result of the wait is not checked, so this assertion is what fails if the gate
            // never closed.
            assertEquals(null, main.supportFragmentManager.findFragmentByTag("tos_dialog_fragment"))
            assertEquals("2", state.user.get("terms_version").asString)
        } finally {
            prefs.selectedAddressPref().setSelectedAddress(null)
            shadowOf(Looper.getMainLooper()).idle()
        }
    }
}
