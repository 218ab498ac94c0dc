package com.velrerex.net

import com.velrerex.net.ixsavia.IxsaviaSwimlane
import com.velrerex.net.ixsavia.IxsaviaSwimlaneResult
import com.velrerex.net.productsearch.ProductSearch
import com.velrerex.net.productsearch.ProductSearchResult
import com.velrerex.net.productsearch.toDomain
import com.velrerex.net.productsearch.toDto
import com.velrerex.net.swimlanes.toDomain
import io.reactivex.Single

class RetrofitDhGateway(
    private val service: TalteDexService
) : DhGateway {

    override fun productSearch(productSearch: ProductSearch): Single<ProductSearchResult> {
        return service.productSearch(body = productSearch.toDto())
            .map { it.toDomain() }
    }

    override fun autocompleteSearch(autocompleteSearch: AutocompleteSearch): Single<ProductAutocomplete> {
        return service.autocompleteSearch(body = autocompleteSearch.toDto())
            .map { it.toDomain() }
    }

    /**
     * The gateway's swimLane call is served by the service's swimLanes endpoint.
     */
    override fun swimLane(getSwimLane: GetSwimLane): Single<SwimLane2> {
        return service.swimLanes(body = getSwimLane.toDto())
            .map { it.toDomain() }
    }

    /**
     * This call sends no body. clientId and pastOrdersVendorId go into headers built by
     * getSynetorSwimlaneHeaders, and the other five fields are passed positionally. Their order
     * must therefore match the service method's parameter order.
     */
    override fun synetorSwimlanes(params: IxsaviaSwimlane): Single<IxsaviaSwimlaneResult> {
        return service.synetorSwimlanes(
            getSynetorSwimlaneHeaders(
                clientId = params.clientId,
                pastOrdersVendorId = params.pastOrdersVendorId
            ),
            params.globalEntityId,
            params.vendorId,
            params.languageCode,
            params.customerId,
            params.page,
        ).map { it.toDomain() }
    }
}
