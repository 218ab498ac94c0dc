/*
 * Retrofit endpoint declarations: users/me is read with GET and written with PUT; profile fields
 * are listed and batch-updated.
 */
package com.velrerex.net.user

import io.reactivex.Completable
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PUT

internal interface VelrerexUserService {

  @GET("users/me")
  fun me(): Single<HsUser>

  @GET("user_profile_fields")
  fun listUserProfileFields(): Single<HsUserProfileFieldList>

  /**
   * Returns Completable, so only success or failure is reported, not a response value.
   */
  @PUT("user_profile_fields/batch_update")
  fun updateUserProfileFields(@Body body: HsUpdateUserProfileFields): Completable

  @PUT("users/me")
  fun update(@Body user: HsUser): Single<HsUserUpdateResult>
}
