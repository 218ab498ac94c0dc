/*
 * Declares the boot, settings and update-info requests, each returning an RxJava Single; HsAppApi
 * runs each one inside token authentication.
 */
package com.velrerex.net

import config.AppBootstrap
import config.AppSettings2
import config.AppUpdateInfo
import appupdate.AppUpdateInfoRequest
import io.reactivex.Single
import com.velrerex.vendor.GeographicLocation

interface HsAppGateway {

    fun boot(countryId: String): Single<AppBootstrap>

    /**
     * location may be null, and HsAppApi passes null by default.
     */
    fun settings(location: GeographicLocation?): Single<AppSettings2>

    fun updateInfo(body: AppUpdateInfoRequest): Single<AppUpdateInfo>
}
