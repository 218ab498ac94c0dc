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
    val endDateLabel: String,
    /** Shown once the subscription is cancelled or set not to renew; may hold [[end_date]]. */
    val errorMessage: String = "",
    /** The title and text of the dialog that confirms turning renewal back on. */
    val resumeTitle: String = "",
    val resumeMessage: String = ""
) : Serializable
