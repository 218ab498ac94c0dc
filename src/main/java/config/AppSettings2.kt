package config

import checkout.replacement.ChannelAuth
import checkout.replacement.ChatChannel
import com.velrerex.net.Referral

/**
 * The app settings the backend sends for the signed-in user: referral programme, calorie display,
 * order chat, support chat channels, ticketing message, checkout note tutorial, terms of service
 * and the reCAPTCHA site key.
 */
data class AppSettings2(
    val referral: Referral?,
    val calories: Calories,
    val chat: ChatChannel?,
    val chatChannels: List<ChannelAuth>?,
    val noTicketMessage: String,
    val checkoutNoteTutorial: Boolean,
    val termsOfService: TermsOfService,
    val recaptchaSiteKey: String?
) {
    /** The support chat channels, null when the settings carry none. */
    val channels: List<ChannelAuth>?
        get() = chatChannels

    data class Calories(val menuitemEnabled: Boolean, val modifierEnabled: Boolean)

    data class TermsOfService(val enabled: Boolean, val userAgreed: Boolean)
}
