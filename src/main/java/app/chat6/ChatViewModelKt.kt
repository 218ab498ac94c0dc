package app.chat6

import app.featureflags.FeatureFlagProvider

/**
 * Reads hideAdminMessages, treating missing flags or a null value as false.
 */
suspend fun FeatureFlagProvider.getHideAdminMessagesEnabled(): Boolean {
    val featureFlags = this.getFeatureFlags()

    return featureFlags?.hideAdminMessages ?: false
}
