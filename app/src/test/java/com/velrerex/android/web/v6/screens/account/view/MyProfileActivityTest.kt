package com.velrerex.android.web.v6.screens.account.view

import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import backend.BackendServer
import com.velrerex.android.web.hungeractivities.MainActivity
import com.velrerex.android.web.v6.io.model.User
import config.AppConfig
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import preferences.AppPreference

/** The `u` link opens the signed-in user's profile, which shows the backend's account of that user. */
@RunWith(RobolectricTestRunner::class)
class MyProfileActivityTest {
    private val server = BackendServer()

    @Before
    fun startServer() {
        server.start(0)
        AppConfig.getInstance().setBaseUrl(server.baseUrl)
        // Signed in as the backend's seed user (id only; the profile screen loads the rest).
        AppPreference.getInstance(RuntimeEnvironment.getApplication()).getLoginState().setUser(User().apply { setId(501) })
    }

    @After
    fun stopServer() = server.stop()

    @Test
    fun profileLinkShowsTheUser() {
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("foodapp://u"))
        val main = Robolectric.buildActivity(MainActivity::class.java, link).setup().get()
        // The link is handled once the main screen has loaded (asynchronously, from the backend).
        val started = mutableListOf<Intent>()
        val until = System.currentTimeMillis() + 10_000
        while (started.none { it.component?.className == MyProfileActivity::class.java.name } && System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idle()
            started += generateSequence { shadowOf(main).nextStartedActivity }
            Thread.sleep(50)
        }
        val profileIntent = started.single { it.component?.className == MyProfileActivity::class.java.name }

        val profile = Robolectric.buildActivity(MyProfileActivity::class.java, profileIntent).setup().get()
        val deadline = System.currentTimeMillis() + 10_000
        while ("Sara Test" !in texts(profile.window.decorView) && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(50)
        }

        val shown = texts(profile.window.decorView)
        assertTrue(shown.toString(), "Sara Test" in shown && "sara@example.com" in shown)
    }

    private fun texts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is TextView -> listOf(view.text.toString())
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
