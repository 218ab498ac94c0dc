package zt

import android.app.Activity
import app.di5.AppPreferences
import chat.ChatSessionApi
import session.Credentials.AppSettingsStore
import yt.SplashPresenter
import yt.SplashView

/**
 * Prepares the chat for the launch, when a chat session exists (the channel of a chat push, the chats of the stored app
 * settings) and sends the user on to the main screen.
 */
class SplashPresenterImpl(
    private val activity: Activity,
    private val view: SplashView,
    private val appPreferences: AppPreferences,
    private val configStore: AppSettingsStore,
    private val chatManager: ChatSessionApi?,
) : SplashPresenter {

    override fun init() {
        val intent = activity.intent
        val channelUrl = intent?.getStringExtra(EXTRA_CHANNEL_URL)
        if (channelUrl != null && intent.getBooleanExtra(EXTRA_FROM_NOTIFICATION, false)) {
            chatManager?.setCurrentChannel(channelUrl)
        }
        configStore.appSettings?.dhChats?.let { chatManager?.updateChannels(it) }
        view.navigateToMain()
    }

    private companion object {
        const val EXTRA_CHANNEL_URL = "CHANNEL_URL"
        const val EXTRA_FROM_NOTIFICATION = "FROM_NOTIFICATION"
    }
}
