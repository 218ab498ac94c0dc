/*
 * Wraps each user profile call on UserProfileService in the token authenticator and adds error
 * logging through the injected logger. Every method follows the same pattern: the gateway call is
 * handed to the authenticator as a lambda instead of being invoked directly, and logOnError is
 * chained onto the result.
 */
package com.velrerex.net

import io.reactivex.Completable
import io.reactivex.Single
import app.auth3.TokenAuthenticator
import app.logging.Logger
import rxlogging.logOnError
import user.profile.UserProfile
import user.profile.UserProfileField
import user.profile.UserProfileFieldUpdate
import user.profile.UserProfileService
import user.profile.UserUpdateResult

/**
 * Holds no mutable state of its own, and all work goes through the three injected collaborators.
 */
class HsUserApi(
        private val authenticator: TokenAuthenticator,
        private val gateway: UserProfileService,
        private val logger: Logger
) {
    fun me(): Single<UserProfile> {
        return authenticator.authenticate { gateway.me() }.logOnError(logger)
    }

    /**
     * Sends the whole profile object, while updateUserProfileFields takes a list of field-level
     * updates.
     */
    fun update(user: UserProfile): Single<UserUpdateResult> {
        return authenticator.authenticate { gateway.update(user) }.logOnError(logger)
    }

    fun listUserProfileFields(): Single<List<UserProfileField>> {
        return authenticator.authenticate { gateway.listUserProfileFields() }.logOnError(logger)
    }

    /**
     * Unlike the other calls, this uses authenticateCompletable and returns Completable, but keeps the
     * same logOnError(logger) step.
     */
    fun updateUserProfileFields(updates: List<UserProfileFieldUpdate>): Completable {
        return authenticator.authenticateCompletable {
            gateway.updateUserProfileFields(updates)
        }.logOnError(logger)
    }
}
