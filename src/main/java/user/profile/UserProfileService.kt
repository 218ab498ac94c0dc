package user.profile

import z51.b_2
import z51.w_2

interface UserProfileService {
    /**
     * Returns the fields the profile form can show.
     */
    fun listUserProfileFields(): w_2<List<UserProfileField>>

    fun me(): w_2<UserProfile>

    fun update(user: UserProfile): w_2<UserUpdateResult>

    /**
     * Each update pairs a field id with its new value.
     */
    fun updateUserProfileFields(fields: List<UserProfileFieldUpdate>): b_2
}
