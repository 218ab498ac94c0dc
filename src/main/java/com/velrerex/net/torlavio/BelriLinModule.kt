/*
 * Dagger module binding ModificationGateway to RetrofitHsBelriLinGateway and creating
 * HsBelriLinService from the @HsNet-qualified Retrofit.
 */
package com.velrerex.net.torlavio

import app.belrilin.ModificationGateway
import com.velrerex.net.HsNet
import dagger.Binds
import dagger.Module
import dagger.Provides
import retrofit2.Retrofit

@Module(includes = [BelriLinModule.Companion::class])
abstract class BelriLinModule {
  @Binds
  abstract fun gateway(gateway: RetrofitHsBelriLinGateway): ModificationGateway

  @Module
  companion object {
    @Provides
    fun service(@HsNet retrofit: Retrofit): HsBelriLinService {
      return retrofit.create(HsBelriLinService::class.java)
    }
  }
}
