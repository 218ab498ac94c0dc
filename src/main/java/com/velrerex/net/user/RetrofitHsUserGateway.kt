package com.velrerex.net.user

import javax.inject.Inject
import user.profile.UserProfile
import user.profile.UserProfileField
import user.profile.UserProfileFieldUpdate
import user.profile.UserProfileService
import user.profile.UserUpdateResult
import z51.b_2
import z51.w_2

/**
 * Adapts the Retrofit service to UserProfileService, converting between DTOs and domain models.
 */
internal class RetrofitHsUserGateway @Inject constructor(
  private val service: VelrerexUserService
) : UserProfileService {

  override fun listUserProfileFields(): w_2<List<UserProfileField>> {
    // Flatten the fields into a stream, map each to the domain model and collect them back into a list
    return service.listUserProfileFields()
      .x { it.profileFields }
      .R { it.toDomain() }
      .j0()
  }

  override fun update(user: UserProfile): w_2<UserUpdateResult> {
    return service.update(user.toDto()).C { it.toDomain() }
  }

  override fun updateUserProfileFields(fields: List<UserProfileFieldUpdate>): b_2 {
    // An empty list still sends a batch request, with no fields in it.
    val fieldsDto = fields.map { it.toDto() }
    return service.updateUserProfileFields(HsUpdateUserProfileFields(fieldsDto))
  }

  override fun me(): w_2<UserProfile> {
    return service.me().C { it.toDomain() }
  }
}
