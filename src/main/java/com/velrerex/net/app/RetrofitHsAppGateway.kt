package com.velrerex.net.app

import io.reactivex.Single
import config.AppSettings2
import config.AppUpdateInfo
import config.AppBootstrap
import appupdate.AppUpdateInfoRequest
import com.velrerex.net.HsAppGateway
import com.velrerex.vendor.GeographicLocation

internal class RetrofitHsAppGateway(private val service: VelrerexAppService) : HsAppGateway {
    override fun boot(countryId: String): Single<AppBootstrap> =
        service.boot(countryId).map { it.toDomain() }

    /**
     * A null location sends null for both coordinates, so Retrofit leaves lat and lng out of the
     * query.
     */
    override fun settings(location: GeographicLocation?): Single<AppSettings2> =
        service.settings(location?.latitude, location?.longitude).map { it.toDomain() }

    override fun updateInfo(body: AppUpdateInfoRequest): Single<AppUpdateInfo> =
        service.update(body.toDto()).map { it.toDomain() }
}
