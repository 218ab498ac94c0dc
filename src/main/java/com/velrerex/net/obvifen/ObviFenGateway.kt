/*
 * Declares the operations that ObviFenApi calls, one per request, each returning an RxJava Single
 * that emits one result or an error. Inputs are flat values or single request objects. Several
 * names and shapes differ from ObviFenService, for example searchIxvoMex versus getIxvoMexSearch
 * and themedSwimlane versus themedSwimlanes.
 */
package com.velrerex.net.obvifen

import com.velrerex.net.AutocompleteSearch
import com.velrerex.net.ProductAutocomplete
import com.velrerex.net.VendorsPage
import com.velrerex.net.aggregator.categories.DhCategoriesResponse
import com.velrerex.net.ixsavia.IxsaviaSwimlane
import com.velrerex.net.ixsavia.IxsaviaSwimlaneResult
import com.velrerex.vendor.GeographicLocation
import com.velrerex.vendor.MidasPlacement
import com.velrerex.vendor.Vendor2
import com.velrerex.vendor.VendorFilter
import checkout.replacement.BasketDeliveryInfo
import checkout.replacement.DeliveryFee
import checkout.replacement.JalveRaInfo
import checkout.replacement.OnboardingOptions
import checkout.replacement.OrderContext
import checkout.replacement.VendorDevice
import crosssell.details.QcCrossSellDetails
import order.modification3.QcTorlaVioChanges
import replacements.ReplacementDetails
import replacements.OrderStatus
import io.reactivex.Single
/** Methods related to the *QC Experience* service */
interface ObviFenGateway {

    /**
     * Implemented by RetrofitObviFenGateway, which is bound in ObviFenModule. These
     * signatures use app-side types, while ObviFenService uses wire types (for example,
     * ProductAutocomplete versus HsProductAutocomplete). The implementation therefore converts
     * requests and responses in both directions.
     */
    fun autocompleteSearch(autocompleteSearch: AutocompleteSearch): Single<ProductAutocomplete>

    /**
     * Takes the same three values as the service's categories query; only the result type differs.
     */
    fun categories(
        globalEntityId: String,
        vendorId: String,
        isSynetor: Boolean
    ): Single<DhCategoriesResponse>

    /**
     * Resolves to a plain list of vendors, while the service endpoint returns HsVendorsPremium.
     */
    fun getStickyVendors(
        homeModuleId: Int?,
        latitude: Double,
        longitude: Double
    ): Single<List<Vendor2>>

    fun themedSwimlane(homeModuleId: Int, latitude: Double, longitude: Double): Single<ThemedSwimlane>

    /**
     * Takes nine flat parameters, while the service takes one HsGetVendorsBody; location, limit
     * and page are non-null, so every search needs a location and both paging values.
     */
    fun searchIxvoMex(
        query: String?,
        limit: Int,
        page: Int,
        location: GeographicLocation,
        homeModuleId: Int?,
        placement: MidasPlacement?,
        campaignId: Int?,
        filters: List<VendorFilter>?,
        sortingKey: String?
    ): Single<VendorsPage<Vendor2>>

    fun getModificationOptions(params: OrderContext): Single<OnboardingOptions>

    fun getModificationChanges(orderId: String): Single<QcTorlaVioChanges>

    fun getOutOfStockItemReplacements(orderId: String): Single<JalveRaInfo>

    /**
     * This is the v1 variant, a list of DeliveryFee; getBasketDeliveryFeesV2 takes the same
     * VendorDevice but resolves to one BasketDeliveryInfo.
     */
    fun getBasketDeliveryFees(params: VendorDevice): Single<List<DeliveryFee>>

    fun getBasketDeliveryFeesV2(params: VendorDevice): Single<BasketDeliveryInfo>

    fun submitOutOfStockItemReplacements(
        orderId: String,
        replacementDetails: ReplacementDetails
    ): Single<OrderStatus>

    /**
     * Resolves to a bare Float, while the service takes vertical plus a request body and returns
     * HPlusMovResponse.
     */
    fun getHPlusMov(vertical: String, vendor: Int, latitude: Double, longitude: Double): Single<Float>

    fun synetorSwimlanes(params: IxsaviaSwimlane): Single<IxsaviaSwimlaneResult>

    fun qcCrossSelling(qcCrossSellParams: QcCrossSellParams): Single<QcCrossSellDetails>

}
