/*
 * RxJava contract to read field definitions and the current profile, and to update either the
 * profile or field values.
 */
package user.profile

import io.reactivex.Completable
import io.reactivex.Single


interface UserProfileService {
    fun listUserProfileFields(): Single<List<UserProfileField>>

    fun me(): Single<UserProfile>

    fun update(user: UserProfile): Single<UserUpdateResult>

    fun updateUserProfileFields(fields: List<UserProfileFieldUpdate>): Completable
}
