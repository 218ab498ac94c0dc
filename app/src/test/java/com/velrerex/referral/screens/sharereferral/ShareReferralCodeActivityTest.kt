package com.velrerex.referral.screens.sharereferral

import android.content.Intent
import android.net.Uri
import android.view.View
import app.flags.RemoteFlags
import backend.BackendState
import backend.SignedInBackend
import backend.idleRepeatedly
import backend.shownTexts
import com.google.gson.Gson
import com.google.gson.JsonParser
import com.velrerex.android.web.hungeractivities.MainActivity
import com.velrerex.android.web.v6.io.model.AppSettings
import com.velrerex.referral.R
import fwfd.com.fwfsdk.FunWithFlags
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import session.Credentials

/** The `referral` link opens the share screen with the user's code from the app settings; sharing sends its message. */
@RunWith(RobolectricTestRunner::class)
class ShareReferralCodeActivityTest {
    private val state = BackendState.fromResource().apply {
        appSettings.add("referral_program", JsonParser.parseString(
            """{"enabled":true,"eligible":true,"description":"Give 2 KD, get 2 KD","referral_code":"SARA2KD","share_message":"Use my code SARA2KD @velrerex"}"""))
    }
    @get:Rule val backend = SignedInBackend(state)

    @Before
    fun setUp() {
        // The backend's settings as the app stored them at an earlier start.
        Credentials.instance.appSettingsStore.appSettings = Gson().fromJson(state.appSettings, AppSettings::class.java)
        // The flags as the start fetches them, with the new share screen turned on.
        FunWithFlags.getInstance().setVariation("enable_new_referral_share", true)
        // Fetched after the variation is set, so RemoteFlags holds it before MainActivity starts.
        RemoteFlags.getInstance().fetchVariations(null, true)
    }

    @After
    fun resetFlags() {
        FunWithFlags.getInstance().clearVariations()
        RemoteFlags.getInstance().fetchVariations(null, true)
    }

    @Test
    fun referralLinkSharesTheUsersCode() {
        // A VIEW intent with this URI is what MainActivity receives for the link.
        val main = Robolectric.buildActivity(MainActivity::class.java, Intent(Intent.ACTION_VIEW, Uri.parse("foodapp://referral"))).setup().get()
        idleRepeatedly()
        // nextStartedActivity returns null once the queue is empty, which ends the sequence;
        // single fails if the share screen was started twice or not at all.
        val shareIntent = generateSequence { shadowOf(main).nextStartedActivity }.toList()
            .single { it.component?.className == ShareReferralCodeActivity::class.java.name }

        val share = Robolectric.buildActivity(ShareReferralCodeActivity::class.java, shareIntent).setup().get()
        val shown = shownTexts(share.window.decorView)
        assertTrue(shown.toString(), "SARA2KD" in shown && "Give 2 KD, get 2 KD" in shown)

        share.findViewById<View>(R.id.btn_share)!!.performClick()
        // The share button starts a chooser whose EXTRA_INTENT holds the actual SEND intent.
        val chooser = shadowOf(share).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        // From the share_message "Use my code SARA2KD @velrerex", the sent text gains a line break
        // before @velrerex, with the spaces kept on both sides.
        assertEquals("Use my code SARA2KD \n @velrerex", send.getStringExtra(Intent.EXTRA_TEXT))
    }

    /** Settings whose referral carries no share message: sharing sends the code itself. */
    @Test
    fun referralWithoutAShareMessageSharesTheCode() {
        // add replaces the earlier referral_program member, but only in the backend state; the
        // next line copies it into the stored app settings the screen reads.
        state.appSettings.add("referral_program", JsonParser.parseString(
            """{"enabled":true,"eligible":true,"description":"Give 2 KD, get 2 KD","referral_code":"SARA2KD"}"""))
        Credentials.instance.appSettingsStore.appSettings = Gson().fromJson(state.appSettings, AppSettings::class.java)
        val main = Robolectric.buildActivity(MainActivity::class.java, Intent(Intent.ACTION_VIEW, Uri.parse("foodapp://referral"))).setup().get()
        // Idling lets MainActivity handle the link and start its screens before they are drained.
        idleRepeatedly()
        val shareIntent = generateSequence { shadowOf(main).nextStartedActivity }.toList()
            .single { it.component?.className == ShareReferralCodeActivity::class.java.name }

        val share = Robolectric.buildActivity(ShareReferralCodeActivity::class.java, shareIntent).setup().get()
        share.findViewById<View>(R.id.btn_share)!!.performClick()
        val send = shadowOf(share).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals("SARA2KD", send.getStringExtra(Intent.EXTRA_TEXT))
    }
}
