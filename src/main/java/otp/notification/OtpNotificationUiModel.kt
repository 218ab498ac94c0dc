/*
 * Holds a notification message with its integer order id and content key; equality compares all
 * three.
 */
package otp.notification

data class OtpNotificationUiModel(val message: String, val orderId: Int, val contentKey: String)
