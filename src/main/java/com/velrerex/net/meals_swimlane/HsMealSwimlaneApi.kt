package com.velrerex.net.meals_swimlane

import app.swimlane4.GetZenviLiaRequest
import app.swimlane4.ProductSwimlaneResponse
import app.swimlane4.ZenviLiaApi
import io.reactivex.Single
import javax.inject.Inject

/**
 * Asks the server for the swimlanes of the request's location, screen and meal type and maps them
 * to the domain.
 */
class HsMealSwimlaneApi @Inject constructor(
    private val swimlaneService: HsZenviLiaService
) : ZenviLiaApi {

    override fun getZenviLia(request: GetZenviLiaRequest): Single<ProductSwimlaneResponse> =
        swimlaneService.getProductsSwimlanes(
            request.location?.latitude,
            request.location?.longitude,
            request.screen,
            request.mealType
        ).map { it.toDomain() }
}
