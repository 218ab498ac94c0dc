/*
 * Gives the user operations as Rx types: update and fetch each emit one result, and unregistering
 * a device only completes or fails.
 */
package app.user.data

import io.reactivex.Single
import user.profile.UserProfile
import user.profile.UserUpdateResult

/**
 * User repository for managing Data.
 */
interface UserRepository {

    fun updateUser(user: UserProfile): Single<UserUpdateResult>

    fun fetchCurrentUser(): Single<UserProfile>

    fun unregisterDevice(deviceId: String): io.reactivex.Completable
}
