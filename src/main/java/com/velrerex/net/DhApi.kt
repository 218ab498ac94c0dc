/*
 * Exposes four request methods. Each calls the matching DhGateway method inside a lambda handed to
 * authenticator.authenticate, then attaches logOnError with the injected logger to the resulting
 * Single. Because the gateway call sits inside the lambda, authenticate decides when it runs. No
 * call here depends on another, so callers may use them in any order.
 */
package com.velrerex.net

import io.reactivex.Single
import app.auth3.TokenAuthenticator

import com.velrerex.net.ixsavia.IxsaviaSwimlane
import com.velrerex.net.ixsavia.IxsaviaSwimlaneResult
import com.velrerex.net.productsearch.ProductSearch
import com.velrerex.net.productsearch.ProductSearchResult

import app.logging.Logger

import rxlogging.logOnError


/**
 * All three collaborators come in through the constructor, and the class keeps no other state.
 */
class DhApi(
    private val authenticator: TokenAuthenticator,
    private val gateway: DhGateway,
    private val logger: Logger
) {

    fun productSearch(search: ProductSearch): Single<ProductSearchResult> =
        authenticator.authenticate { gateway.productSearch(search) }
            .logOnError(logger)

    fun autocompleteSearch(search: AutocompleteSearch): Single<ProductAutocomplete> =
        authenticator.authenticate { gateway.autocompleteSearch(search) }
            .logOnError(logger)

    fun swimLane(getSwimLane: GetSwimLane): Single<SwimLane2> =
        authenticator.authenticate { gateway.swimLane(getSwimLane) }
            .logOnError(logger)

    fun synetorSwimlanes(params: IxsaviaSwimlane): Single<IxsaviaSwimlaneResult> =
        authenticator.authenticate { gateway.synetorSwimlanes(params) }
            .logOnError(logger)
}
