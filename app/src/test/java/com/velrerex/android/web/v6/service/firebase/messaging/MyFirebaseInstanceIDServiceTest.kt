/*
 * Robolectric test of FCM token registration with chat, signed in through a SignedInBackend rule
 * over shared state. The chat SDK's UrlBuilder host is pointed at the backend, and one channel is
 * handed to the app's chat session. MyFirebaseInstanceIDService is then started with a new-token
 * intent. The test polls the backend state until it records the token under key "501". The finally
 * block clears the host override and idles the main looper.
 */
package com.velrerex.android.web.v6.service.firebase.messaging

import android.content.Intent
import android.os.Looper
import app.chat4.LegacySupportDhChat
import backend.BackendState
import backend.SignedInBackend
import com.google.firebase.messaging.FirebaseMessagingService
import com.taltedex.chatsdk.util.UrlBuilder
import com.velrerex.android.web.v6.application.VelreRexApp
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** A new FCM token is registered with the chat sessions the app holds (the chat SDK's push-token call). */
@RunWith(RobolectricTestRunner::class)
class MyFirebaseInstanceIDServiceTest {
    private val state = BackendState.fromResource()
    @get:Rule val backend = SignedInBackend(state)

    @Test
    fun newTokenIsRegisteredWithTheOpenChatSession() {
        // Sends the chat SDK's requests to the test backend; the override is cleared in finally.
        UrlBuilder.hostOverride = backend.server.baseUrl
        try {
            // The chat of a stored order, as SplashPresenter hands the stored chats to the session.
            VelreRexApp.instance.chatSession().updateChannels(listOf(LegacySupportDhChat("700001", 501, "chat-700001")))

            val newToken = Intent(FirebaseMessagingService.ACTION_NEW_TOKEN).putExtra(FirebaseMessagingService.EXTRA_TOKEN, "fcm-token-2")
            // startCommand with flags 0 and start id 1 delivers the new-token intent to the
            // service.
            Robolectric.buildService(MyFirebaseInstanceIDService::class.java, newToken).create().startCommand(0, 1)

            // Polls with real sleeps, not looper idling, in 50 ms steps for up to 10 000 ms, until
            // the backend state holds tokens for key "501".
            val deadline = System.currentTimeMillis() + 10_000
            while (state.chatPushTokens["501"].isNullOrEmpty() && System.currentTimeMillis() < deadline) Thread.sleep(50)
            // The set must hold exactly the new token and nothing else.
            assertEquals(setOf("fcm-token-2"), state.chatPushTokens["501"])
        } finally {
            UrlBuilder.hostOverride = null
            // Runs work left on the main looper after the override is cleared.
            shadowOf(Looper.getMainLooper()).idle()
        }
    }
}
