/*
 * Contract for the four backend calls that DhApi wraps. Each call takes one request object and
 * returns an RxJava Single, so an implementation emits exactly one result or one error.
 */
package com.velrerex.net

import io.reactivex.Single
import com.velrerex.net.ixsavia.IxsaviaSwimlane
import com.velrerex.net.ixsavia.IxsaviaSwimlaneResult
import com.velrerex.net.productsearch.ProductSearch
import com.velrerex.net.productsearch.ProductSearchResult


interface DhGateway {

    fun productSearch(productSearch: ProductSearch): Single<ProductSearchResult>

    fun autocompleteSearch(autocompleteSearch: AutocompleteSearch): Single<ProductAutocomplete>

    fun swimLane(getSwimLane: GetSwimLane): Single<SwimLane2>

    fun synetorSwimlanes(params: IxsaviaSwimlane): Single<IxsaviaSwimlaneResult>
}
