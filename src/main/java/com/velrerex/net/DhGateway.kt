package com.velrerex.net

import com.velrerex.net.ixsavia.IxsaviaSwimlane
import com.velrerex.net.ixsavia.IxsaviaSwimlaneResult
import com.velrerex.net.productsearch.ProductSearch
import com.velrerex.net.productsearch.ProductSearchResult

import z51.w_2

/**
 * DhApi calls each of these methods only inside authenticator.authenticate, followed by
 * logOnError.
 */
interface DhGateway {

    fun productSearch(productSearch: ProductSearch): w_2<ProductSearchResult>

    fun autocompleteSearch(autocompleteSearch: AutocompleteSearch): w_2<ProductAutocomplete>

    fun swimLane(getSwimLane: GetSwimLane): w_2<SwimLane2>

    fun synetorSwimlanes(params: IxsaviaSwimlane): w_2<IxsaviaSwimlaneResult>
}
