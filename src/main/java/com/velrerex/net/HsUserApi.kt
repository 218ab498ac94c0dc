package com.velrerex.net

import app.auth3.TokenAuthenticator
import logging.Logger
import rxlogging.logOnError
import user.profile.UserProfile
import user.profile.UserProfileField
import user.profile.UserProfileFieldUpdate
import user.profile.UserProfileService
import user.profile.UserUpdateResult
import z51.b_2
import z51.w_2

/**
 * Each gateway call is handed to the authenticator as a lambda instead of being invoked here, and
 * every result gets logOnError(logger).
 */
class HsUserApi(
        private val authenticator: TokenAuthenticator,
        private val gateway: UserProfileService,
        private val logger: Logger
) {
    fun me(): w_2<UserProfile> {
        return authenticator.authenticate2 { gateway.me() }.logOnError(logger)
    }

    fun update(user: UserProfile): w_2<UserUpdateResult> {
        return authenticator.authenticate2 { gateway.update(user) }.logOnError(logger)
    }

    fun listUserProfileFields(): w_2<List<UserProfileField>> {
        return authenticator.authenticate2 { gateway.listUserProfileFields() }.logOnError(logger)
    }

    /**
     * Unlike the other calls, this uses authenticateCompletable and returns b_2, but keeps the
     * same logOnError(logger) step.
     */
    fun updateUserProfileFields(updates: List<UserProfileFieldUpdate>): b_2 {
        return authenticator.authenticateCompletable {
            gateway.updateUserProfileFields(updates)
        }.logOnError(logger)
    }
}
