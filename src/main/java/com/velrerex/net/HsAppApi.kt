package com.velrerex.net

import app.auth3.TokenAuthenticator
import config.AppBootstrap
import config.AppSettings2
import config.AppUpdateInfo
import appupdate.AppUpdateInfoRequest
import app.logging.Logger
import io.reactivex.Single
import rxlogging.logOnError
import com.velrerex.vendor.GeographicLocation

/**
 * Wraps each gateway request in authenticator.authenticate and logs failures through logger.
 */
class HsAppApi(
        private val authenticator: TokenAuthenticator,
        private val gateway: HsAppGateway,
        private val logger: Logger
) {

    fun boot(countryId: String): Single<AppBootstrap> {
        // The gateway call is passed as a lambda, so authenticate decides when it runs.
        return authenticator.authenticate { gateway.boot(countryId) }
                .logOnError(logger)
    }

    /**
     * With no location, null is passed straight to the gateway.
     */
    fun settings(location: GeographicLocation? = null): Single<AppSettings2> {
        return authenticator.authenticate { gateway.settings(location) }
                .logOnError(logger)
    }

    fun updateInfo(body: AppUpdateInfoRequest): Single<AppUpdateInfo> {
        return authenticator.authenticate { gateway.updateInfo(body) }
                .logOnError(logger)
    }
}
