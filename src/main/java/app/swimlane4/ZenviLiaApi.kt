package app.swimlane4

import io.reactivex.Single

/**
 * Gateway to the products swimlane service.
 */
interface ZenviLiaApi {
    fun getZenviLia(request: GetZenviLiaRequest): Single<ProductSwimlaneResponse>
}
