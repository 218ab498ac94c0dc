package com.velrerex.net.user

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PUT
import z51.b_2
import z51.w_2

internal interface VelrerexUserService {

  @GET("users/me")
  fun me(): w_2<HsUser>

  @GET("user_profile_fields")
  fun listUserProfileFields(): w_2<HsUserProfileFieldList>

  /**
   * Sends every field change in one request.
   */
  @PUT("user_profile_fields/batch_update")
  fun updateUserProfileFields(@Body body: HsUpdateUserProfileFields): b_2

  @PUT("users/me")
  fun update(@Body user: HsUser): w_2<HsUserUpdateResult>
}
