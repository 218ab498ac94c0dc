/*
 * Runs aggregator gateway calls through the token authenticator and logs failures. Each gateway
 * call is passed to authenticate as a lambda instead of being invoked directly, and the resulting
 * Single gets logOnError with the injected logger.
 */
package com.velrerex.net.aggregator

import app.auth3.TokenAuthenticator
import app.logging.Logger
import rxlogging.logOnError
import com.velrerex.net.aggregator.categories.DhCategoriesResponse
import io.reactivex.Single

class DhAggregatorApi(
        private val authenticator: TokenAuthenticator,
        private val gateway: DhAggregatorGateway,
        private val logger: Logger
) {

    fun categories(
            globalEntityId: String,
            vendorId: String,
            isSynetor: Boolean
    ): Single<DhCategoriesResponse> {
        return authenticator.authenticate {
            gateway.categories(globalEntityId, vendorId, isSynetor)
        }.logOnError(logger)
    }

    fun banners(dhBannerRequest: DhBannerRequest): Single<DhBannerResponse> {
        return authenticator.authenticate {
            gateway.banners(dhBannerRequest)
        }.logOnError(logger)
    }
}
