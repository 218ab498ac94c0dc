package subscription.model

import java.io.Serializable

/**
 * Serializable, so every field added here must also be serializable.
 */
class SubscriptionMessage(
    val message: String,
    val messageType: String,
    val successMessage: String,
    val statusValue: String,
    val confirmationMessage: String,
    val confirmationTitle: String,
    val endDateLabel: String
) : Serializable
