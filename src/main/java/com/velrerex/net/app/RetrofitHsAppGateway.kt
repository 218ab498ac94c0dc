package com.velrerex.net.app

import appinfo.AppSettings2
import appinfo.AppUpdateInfo
import appinfo.MapCameraMode
import appinfo.QcVendorsSearchViewModel
import com.velrerex.net.HsAppGateway
import com.velrerex.vendor.GeographicLocation
import z51.w_2

internal class RetrofitHsAppGateway(private val service: VelrerexAppService) : HsAppGateway {
    override fun boot(countryId: String): w_2<MapCameraMode> =
        service.boot(countryId).C { it.toDomain() }

    /**
     * A null location sends neither lat nor lng.
     */
    override fun settings(location: GeographicLocation?): w_2<AppSettings2> =
        service.settings(location?.latitude, location?.longitude).C { it.toDomain() }

    override fun updateInfo(body: QcVendorsSearchViewModel): w_2<AppUpdateInfo> =
        service.update(body.toDto()).C { it.toDomain() }
}
