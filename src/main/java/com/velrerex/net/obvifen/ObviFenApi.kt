/*
 * Gives callers one entry point per quick-commerce request and hands each one to the injected
 * ObviFenGateway. Every method runs its gateway call inside the lambda passed to
 * authenticator.authenticate and chains logOnError(logger) onto the Single that authenticate
 * returns, passing its arguments on unchanged. The class keeps no state beyond its three injected
 * collaborators. No method subscribes or picks a scheduler, so the caller decides when, and on
 * which thread, each request chain runs.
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
import app.logging.Logger
import rxlogging.logOnError
import order.modification3.QcTorlaVioChanges
import replacements.ReplacementDetails
import replacements.OrderStatus
import io.reactivex.Single
import app.auth3.TokenAuthenticator

/** Implements endpoints for the *QC Experience* service, which includes endpoints for quick-commerce-related functionality */
class ObviFenApi(
    private val authenticator: TokenAuthenticator,
    private val gateway: ObviFenGateway,
    private val logger: Logger
) {

    /** Searches for products related to the [search] terms */
    fun autocompleteSearch(search: AutocompleteSearch): Single<ProductAutocomplete> {
        // logOnError is attached to the Single from authenticate, not to the gateway Single inside
        // the lambda, so it sits outside whatever authenticate adds around the call; every other
        // method here repeats this same shape.
        return authenticator.authenticate {
            gateway.autocompleteSearch(search)
        }.logOnError(logger)
    }

    /** Fetches categories products in the aggregator & synetor vendors */
    fun categories(
        globalEntityId: String,
        vendorId: String,
        isSynetor: Boolean
    ): Single<DhCategoriesResponse> {
        // isSynetor is forwarded as is; the service declares a matching is_synetor query flag, so
        // one call covers both kinds of vendor.
        return authenticator.authenticate {
            gateway.categories(
                globalEntityId,
                vendorId,
                isSynetor
            )
        }.logOnError(logger)
    }

    /**
     * homeModuleId may be null here, unlike in themedSwimlane, which always needs a module id.
     */
    fun getStickyVendors(
        homeModuleId: Int?,
        latitude: Double,
        longitude: Double
    ): Single<List<Vendor2>> {
        return authenticator.authenticate {
            gateway.getStickyVendors(homeModuleId, latitude, longitude)
        }.logOnError(logger)
    }

    fun themedSwimlane(homeModuleId: Int, latitude: Double, longitude: Double): Single<ThemedSwimlane> {
        return authenticator.authenticate {
            gateway.themedSwimlane(homeModuleId, latitude, longitude)
        }.logOnError(logger)
    }

    fun searchIxvoMex(
        query: String?,
        limit: Int,
        page: Int,
        location: GeographicLocation,
        homeModuleId: Int?,
        placement: MidasPlacement?,
        campaignId: Int?,
        filters: List<@JvmSuppressWildcards VendorFilter>?,
        sortingKey: String?
    ): Single<VendorsPage<Vendor2>> {
        return authenticator.authenticate {
            gateway.searchIxvoMex(
                query,
                limit,
                page,
                location,
                homeModuleId,
                placement,
                campaignId,
                filters,
                sortingKey
            )
        }.logOnError(logger)
    }

    /**
     * OrderContext is handed on whole, while the service endpoint takes four separate string query
     * values.
     */
    fun getModificationOptions(params: OrderContext): Single<OnboardingOptions> {
        return authenticator.authenticate {
            gateway.getModificationOptions(params)
        }.logOnError(logger)
    }

    /**
     * This is named getTorlaVioChanges here but delegates to the gateway's
     * getModificationChanges, so rename both together.
     */
    fun getTorlaVioChanges(orderId: String): Single<QcTorlaVioChanges> {
        return authenticator.authenticate {
            gateway.getModificationChanges(orderId)
        }.logOnError(logger)
    }

    /**
     * Fetches replacement suggestions for one order; submitOutOfStockItemReplacements then posts
     * the chosen replacements for the same order id.
     */
    fun getOutOfStockItemReplacements(orderId: String): Single<JalveRaInfo> {
        return authenticator.authenticate {
            gateway.getOutOfStockItemReplacements(orderId)
        }.logOnError(logger)
    }

    fun getBasketDeliveryFees(params: VendorDevice): Single<List<DeliveryFee>> {
        return authenticator.authenticate {
            gateway.getBasketDeliveryFees(params)
        }.logOnError(logger)
    }

    fun getBasketDeliveryFeesV2(params: VendorDevice): Single<BasketDeliveryInfo> {
        return authenticator.authenticate {
            gateway.getBasketDeliveryFeesV2(params)
        }.logOnError(logger)
    }

    fun submitOutOfStockItemReplacements(
        orderId: String,
        replacementsDetails: ReplacementDetails
    ): Single<OrderStatus> {
        return authenticator.authenticate {
            gateway.submitOutOfStockItemReplacements(
                orderId,
                replacementsDetails
            )
        }.logOnError(logger)
    }

    fun getHPlusMov(vertical: String, vendor: Int, latitude: Double, longitude: Double): Single<Float> {
        return authenticator.authenticate {
            gateway.getHPlusMov(vertical, vendor, latitude, longitude)
        }.logOnError(logger)
    }

    /**
     * All request data travels in one IxsaviaSwimlane value, while the service endpoint needs
     * headers, two path segments, a language code, a customer id and a page number.
     */
    fun synetorSwimlanes(params: IxsaviaSwimlane): Single<IxsaviaSwimlaneResult> {
        return authenticator.authenticate {
            gateway.synetorSwimlanes(params)
        }.logOnError(logger)
    }

    fun qcCrossSelling(qcCrossSellParams: QcCrossSellParams): Single<QcCrossSellDetails> {
        return authenticator.authenticate {
            gateway.qcCrossSelling(qcCrossSellParams)
        }.logOnError(logger)
    }
}
