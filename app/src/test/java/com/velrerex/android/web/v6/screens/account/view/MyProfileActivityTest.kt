package com.velrerex.android.web.v6.screens.account.view

import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import backend.SignedInBackend
import com.velrerex.android.web.hungeractivities.MainActivity
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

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
