/*
 * Robolectric test of the referral deep link. It uses a SignedInBackend rule whose state adds a
 * referral_program entry to the app settings. The flag variation for the new share screen is set
 * to false, and RemoteFlags refetches before MainActivity is built with the link. The
 * ReferralCodeActivity intent that MainActivity started is then built as its own activity, and its
 * shown texts are checked. The finally block clears the variations and refetches, so the flag
 * value does not carry into other tests.
 */
package com.velrerex.android.web.v6.screens.referralcode.view

import android.content.Intent
import android.net.Uri
import app.flags.RemoteFlags
import backend.BackendState
import backend.SignedInBackend
import backend.idleRepeatedly
import backend.shownTexts
import com.google.gson.JsonParser
import com.velrerex.android.web.hungeractivities.MainActivity
import fwfd.com.fwfsdk.FunWithFlags
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** With the new share screen off (the default), the `referral` link opens the legacy screen with the user's code from the referral API. */
@RunWith(RobolectricTestRunner::class)
class ReferralCodeActivityTest {
    /**
     * The referral_code and description here are the two strings the assertion at the end looks
     * for.
     */
    private val state = BackendState.fromResource().apply {
        appSettings.add("referral_program", JsonParser.parseString(
            """{"enabled":true,"eligible":true,"description":"Give 2 KD, get 2 KD","referral_code":"SARA2KD","share_message":"Use my code SARA2KD"}"""))
    }
    @get:Rule val backend = SignedInBackend(state)

    @Test
    fun referralLinkShowsTheUsersCode() {
        // The flags as the start fetches them, with the new share screen off (its fallback).
        FunWithFlags.getInstance().setVariation("enable_new_referral_share", false)
        // The refetch follows setVariation; the finally block uses the same pair of calls to put
        // the flags back.
        RemoteFlags.getInstance().fetchVariations(null, true)
        try {
            val main = Robolectric.buildActivity(MainActivity::class.java, Intent(Intent.ACTION_VIEW, Uri.parse("foodapp://referral"))).setup().get()
            idleRepeatedly()
            // generateSequence drains every started intent until nextStartedActivity returns null.
            // single then fails if the referral screen was started zero times or more than once.
            val intent = generateSequence { shadowOf(main).nextStartedActivity }.toList()
                .single { it.component?.className == ReferralCodeActivity::class.java.name }

            val screen = Robolectric.buildActivity(ReferralCodeActivity::class.java, intent).setup().get()
            idleRepeatedly()
            val shown = shownTexts(screen.window.decorView)
            assertTrue(shown.toString(), "SARA2KD" in shown && "Give 2 KD, get 2 KD" in shown)
        } finally {
            // Runs even when an assertion fails, so the cleared variations and the refetch always
            // happen.
            FunWithFlags.getInstance().clearVariations()
            RemoteFlags.getInstance().fetchVariations(null, true)
        }
    }
}
