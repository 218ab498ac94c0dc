package com.velrerex.android.web.v6.screens.account.view

import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.view.View
import backend.SignedInBackend
import backend.idleUntil
import backend.shownTexts
import com.velrerex.android.web.R
import com.velrerex.android.web.hungeractivities.MainActivity
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import preferences.AppPreference

/** The `u` link opens the signed-in user's profile, which shows the backend's account of that user. */
@RunWith(RobolectricTestRunner::class)
class MyProfileActivityTest {
    @get:Rule val backend = SignedInBackend()

    @Test
    fun profileLinkShowsTheUser() {
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("foodapp://u"))
        val main = Robolectric.buildActivity(MainActivity::class.java, link).setup().get()
        // The link is handled once the main screen has loaded (asynchronously, from the backend).
        val started = mutableListOf<Intent>()
        // Each round drains every intent started so far, since generateSequence stops at the first
        // null; other screens can start before the profile, so all are kept and filtered.
        idleUntil { started += generateSequence { shadowOf(main).nextStartedActivity }; started.any { it.component?.className == MyProfileActivity::class.java.name } }
        // single also fails if the profile was started more than once.
        val profileIntent = started.single { it.component?.className == MyProfileActivity::class.java.name }

        val profile = Robolectric.buildActivity(MyProfileActivity::class.java, profileIntent).setup().get()
        idleUntil { "Sara Test" in shownTexts(profile.window.decorView) }

        val shown = shownTexts(profile.window.decorView)
        assertTrue(shown.toString(), "Sara Test" in shown && "sara@example.com" in shown)
    }

    @Test
    fun deletingTheAccountSignsOutAndKeepsTheOnboardingDone() {
        val prefs = AppPreference.getInstance(RuntimeEnvironment.getApplication())
        // Marked done first so the test can see that deletion leaves it set; the finally block
        // resets it because the preferences outlive the test.
        prefs.onboardingPrefs().setCompleted(true)
        try {
            val profile = Robolectric.buildActivity(MyProfileActivity::class.java).setup().get()
            idleUntil { "Sara Test" in shownTexts(profile.window.decorView) }

            profile.findViewById<View>(R.id.button_01c3).performClick()
            (ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
            idleUntil { !prefs.isLoggedIn() }

            assertFalse(prefs.isLoggedIn())
            assertTrue(prefs.onboardingPrefs().isCompleted())
        } finally {
            prefs.onboardingPrefs().setCompleted(false)
        }
    }
}
