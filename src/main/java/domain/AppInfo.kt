package domain

import java.io.Serializable

/**
 * What the boot call tells about the app's features in the user's country: card payments,
 * scheduled orders, the card vault environment, live chat channels, whether the location may come
 * from GPS, and the chat key.
 */
data class AppInfo(
    val payByCreditCard: Boolean,
    val scheduledOrder: Boolean,
    val spreedlyEnvironment: String,
    val liveChat: List<String>,
    val gpsLocationAllowed: Boolean,
    val zopimKey: String
) : Serializable
