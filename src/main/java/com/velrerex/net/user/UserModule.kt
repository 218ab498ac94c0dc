/*
 * Dagger wiring: binds the gateway as the profile service and builds the Retrofit interface from
 * the @HsNet-qualified Retrofit instance.
 */
package com.velrerex.net.user

import com.velrerex.net.HsNet
import dagger.Binds
import dagger.Module
import dagger.Provides
import user.profile.UserProfileService
import retrofit2.Retrofit

@Module
internal abstract class UserModule {
  @Binds internal abstract fun gateway(gateway: RetrofitHsUserGateway): UserProfileService

  @Module companion object {
    /**
     * Retrofit generates the implementation from the interface's annotations.
     */
    @Provides @JvmName("service\$implementation_retrofit") internal fun service(@HsNet retrofit: Retrofit): VelrerexUserService {
      return retrofit.create(VelrerexUserService::class.java)
    }
  }
}
