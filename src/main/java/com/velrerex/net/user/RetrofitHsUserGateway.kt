package com.velrerex.net.user

import io.reactivex.Completable
import io.reactivex.Single
import javax.inject.Inject
import user.profile.UserProfile
import user.profile.UserProfileField
import user.profile.UserProfileFieldUpdate
import user.profile.UserProfileService
import user.profile.UserUpdateResult

internal class RetrofitHsUserGateway @Inject constructor(
  private val service: VelrerexUserService
) : UserProfileService {

  /**
   * An empty profile_fields array still yields an empty list, because toList emits on completion;
   * a failed call ends the Single with that error.
   */
  override fun listUserProfileFields(): Single<List<UserProfileField>> {
    // Flatten the fields into a stream, map each to the domain model and collect them back into a list
    return service.listUserProfileFields()
      .flattenAsObservable { it.profileFields }
      .map { it.toDomain() }
      .toList()
  }

  override fun update(user: UserProfile): Single<UserUpdateResult> {
    return service.update(user.toDto()).map { it.toDomain() }
  }

  /**
   * The converted fields are wrapped in one batch body, and the caller learns only whether the
   * request completed or failed.
   */
  override fun updateUserProfileFields(fields: List<UserProfileFieldUpdate>): Completable {
    val fieldsDto = fields.map { it.toDto() }
    return service.updateUserProfileFields(HsUpdateUserProfileFields(fieldsDto))
  }

  override fun me(): Single<UserProfile> {
    return service.me().map { it.toDomain() }
  }
}
