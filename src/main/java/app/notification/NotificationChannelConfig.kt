/*
 * Wraps a notification channel id in a private property only.
 */
package app.notification

class NotificationChannelConfig(private val channelId: String)
