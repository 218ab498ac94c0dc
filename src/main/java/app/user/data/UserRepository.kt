package app.user.data

import user.profile.UserProfile
import user.profile.UserUpdateResult
import z51.w_2

/**
 * User repository for managing Data.
 */
interface UserRepository {

    /**
     * Sends the full profile and yields an update result, not a profile.
     */
    fun updateUser(user: UserProfile): w_2<UserUpdateResult>

    fun fetchCurrentUser(): w_2<UserProfile>

    fun unregisterDevice(deviceId: String): z51.b_2
}
