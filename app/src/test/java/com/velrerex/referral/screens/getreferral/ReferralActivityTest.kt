package com.velrerex.referral.screens.getreferral

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.config5.IntentFactory
import backend.BackendServer
import backend.BackendState
import com.google.gson.JsonParser
import com.velrerex.android.web.v6.io.model.User
import config.AppConfig
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import preferences.AppPreference

/** "Refer a friend" (the new referral screen) shows the user's code and the program from the referral API. */
@RunWith(RobolectricTestRunner::class)
class ReferralActivityTest {
    private val state = BackendState.fromResource()
    private val server = BackendServer(state)

    @Before
    fun startServer() {
        state.appSettings.add("referral_program", JsonParser.parseString(
            """{"enabled":true,"eligible":true,"description":"Give 2 KD, get 2 KD","referral_code":"SARA2KD","share_message":"Use my code SARA2KD"}"""))
        server.start(0)
        AppConfig.getInstance().setBaseUrl(server.baseUrl)
        AppPreference.getInstance(RuntimeEnvironment.getApplication()).getLoginState().setUser(User().apply { setId(501) })
    }

    @After
    fun stopServer() = server.stop()

    @Test
    fun showsTheUsersCodeReadyToShare() {
        // As the account menu and the H Pay bridge open it.
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        val intent = IntentFactory.getInstance().createReferralIntent(host)
        assertEquals(ReferralActivity::class.java.name, intent.component?.className)

        val screen = Robolectric.buildActivity(ReferralActivity::class.java, intent).setup().get()
        repeat(40) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(50) }
        val shown = texts(screen.window.decorView)
        assertTrue(shown.toString(), "SARA2KD" in shown && "Give 2 KD, get 2 KD" in shown)
        assertTrue(screen.findViewById<View>(com.velrerex.referral.R.id.share_button)!!.isEnabled)
        assertFalse(screen.isFinishing)
    }

    private fun texts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is TextView -> listOf(view.text.toString())
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
