/*
 * Builds the chat session service. It creates a theme builder from the application, sets a fixed
 * chat style on it, and passes that builder with every injected dependency to a ChatBridge. The
 * ChatBridge is returned typed as ChatSessionApi.
 */
package app.di4

import com.velrerex.android.web.R
import android.app.Application
import app.chat.ChatBridge
import app.factory5.OrderTrackingAnalytics
import app.flags.RemoteFlags
import logging.HsLogger
import app.mapping2.MapServiceInfo
import preferences.AppPreference
import errors.ErrorReporter
import app.push2.PushTokenProcessor
import app.theme.AppThemeBuilder
import chat.ChatSessionApi

class AppServicesFactory {

    fun create(
        application: Application,
        appPreference: AppPreference,
        errorReporter: ErrorReporter,
        hsLogger: HsLogger,
        fwfHelper: RemoteFlags,
        xmsApiAvailability: MapServiceInfo,
        pushTokenRepository: PushTokenProcessor,
        orderDetailsTracker: OrderTrackingAnalytics
    ): ChatSessionApi {
        val theme = AppThemeBuilder
                .from(application)
        // style resource id of the theme
        theme.setTheme(R.style.CustomerChatChatActivity)
        // The builder is passed on only after setTheme, so the bridge gets it already carrying the
        // chat style. The arguments are positional, so their order must match the ChatBridge
        // constructor.
        return ChatBridge(
                theme,
                appPreference,
                errorReporter,
                hsLogger,
                fwfHelper,
                xmsApiAvailability,
                pushTokenRepository,
                orderDetailsTracker
        )
    }
}
