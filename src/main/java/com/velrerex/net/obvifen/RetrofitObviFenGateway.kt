package com.velrerex.net.obvifen

import com.velrerex.net.AutocompleteSearch
import com.velrerex.net.ProductAutocomplete
import com.velrerex.net.VendorsPage
import com.velrerex.net.aggregator.categories.DhCategoriesResponse
import com.velrerex.net.ixsavia.IxsaviaSwimlane
import com.velrerex.net.ixsavia.IxsaviaSwimlaneResult
import com.velrerex.net.getSynetorSwimlaneHeaders
import com.velrerex.net.obvifen.model.QcOrderStatusResponse
import com.velrerex.net.obvifen.model.QcOrderStatusType
import com.velrerex.net.obvifen.model.TypeAdapter_QcTorlaVioChangesResponse
import com.velrerex.net.obvifen.model.TypeAdapter_ReplacementSuggestionsResponse
import com.velrerex.net.obvifen.model.toDomain
import com.velrerex.net.obvifen.model.toRequestBody
import com.velrerex.net.obvifen.model.toResponse
import com.velrerex.net.swimlanes.toDomain
import com.velrerex.net.toDomain
import com.velrerex.net.toDto
import com.velrerex.net.vendor.HsGetVendorsBody
import com.velrerex.net.vendor.HsPaginationRequestMetadata
import com.velrerex.net.vendor.HsVendor
import com.velrerex.net.vendor.toDomain
import com.velrerex.net.vendor.toDto
import com.velrerex.vendor.ExpeditionType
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
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.jsonPrimitive

class RetrofitObviFenGateway(private val service: ObviFenService) :
    ObviFenGateway {

    override fun autocompleteSearch(autocompleteSearch: AutocompleteSearch): Single<ProductAutocomplete> {
        return service.autocompleteSearch(autocompleteSearch.toDto()).map { it.toDomain() }
    }

    override fun categories(
        globalEntityId: String,
        vendorId: String,
        isSynetor: Boolean
    ): Single<DhCategoriesResponse> {
        return service.categories(globalEntityId, vendorId, isSynetor).map { it.toDomain() }
    }

    override fun synetorSwimlanes(params: IxsaviaSwimlane): Single<IxsaviaSwimlaneResult> {
        // The headers built from clientId and pastOrdersVendorId go first. The remaining fields
        // are passed by position, so their order must match the service method's parameter order.
        return service.synetorSwimlanes(
            getSynetorSwimlaneHeaders(
                clientId = params.clientId,
                pastOrdersVendorId = params.pastOrdersVendorId
            ),
            params.globalEntityId,
            params.vendorId,
            params.languageCode,
            params.customerId,
            params.page
        ).map { it.toDomain() }
    }

    /**
     * Longitude is passed before latitude, positionally. getBasketDeliveryFeesV2 sends the same
     * five arguments and differs only in the response it maps.
     */
    override fun getBasketDeliveryFees(params: VendorDevice): Single<List<DeliveryFee>> {
        return service.getBasketDeliveryFees(
            params.vendorId,
            params.deviceUid,
            params.countryCode,
            params.longitude,
            params.latitude
        ).map { response ->
            response.toResponse()
        }
    }

    override fun getBasketDeliveryFeesV2(params: VendorDevice): Single<BasketDeliveryInfo> {
        return service.getBasketDeliveryFeesV2(
            params.vendorId,
            params.deviceUid,
            params.countryCode,
            params.longitude,
            params.latitude
        ).map { response ->
            response.toResponse()
        }
    }

    override fun getHPlusMov(
        vertical: String,
        vendor: Int,
        latitude: Double,
        longitude: Double
    ): Single<Float> {
        // vertical travels outside the body. The body nests vendorId and the delivery location
        // under data.attributes with the fixed type "vendor_mov". Only the response's hPlusMov
        // value reaches the caller.
        return service.getHPlusMov(
            vertical, HPlusMovRequestBody(
                data = HPlusMovRequestBody.RequestData(
                    attributes = HPlusMovRequestBody.RequestData.RequestAttributes(
                        vendorId = vendor,
                        deliveryLocation = HPlusMovRequestBody.RequestData.RequestAttributes.DeliveryLocation(
                            latitude,
                            longitude
                        )
                    )
                ),
                type = "vendor_mov"
            )
        ).map { response ->
            response.hPlusMov
        }
    }

    override fun getModificationChanges(orderId: String): Single<QcTorlaVioChanges> {
        return service.getTorlaVioChanges(orderId).map {
            // The payload's "type" decides which adapter parses it
            val type = (it["data"] as? JsonObject)?.get("type")?.jsonPrimitive?.content
            var simpleResponse: QcOrderStatusResponse? = null
            if (type == QcOrderStatusType.ORDER.value) {
                // The whole payload, not just "data", is re-serialized with toString and parsed
                // again by the generated adapter. Exactly one of the two response fields is set
                // per branch.
                simpleResponse = QcOrderStatusResponse(
                    modificationChangesResponse = TypeAdapter_QcTorlaVioChangesResponse().convertFromString(
                        it.toString()
                    )
                )
            } else if (type == QcOrderStatusType.ITEM_REPLACEMENT_SUGGESTION.value) {
                simpleResponse = QcOrderStatusResponse(
                    itemReplacementsResponse = TypeAdapter_ReplacementSuggestionsResponse().convertFromString(
                        it.toString()
                    )
                )
            }
            simpleResponse.toDomain()
        }
    }

    override fun getModificationOptions(params: OrderContext): Single<OnboardingOptions> {
        // Named arguments keep these four order-context fields bound to the right service
        // parameters whatever order the service declares them in.
        return service.getModificationOptions(
            branchId = params.branchId,
            restaurantId = params.restaurantId,
            userId = params.userId,
            variant = params.variant
        ).map { response ->
            response.toDomain()
        }
    }

    override fun getOutOfStockItemReplacements(orderId: String): Single<JalveRaInfo> {
        return service.getOutOfStockItemReplacements(orderId).map { response ->
            response.toDomain()
        }
    }

    override fun getStickyVendors(
        homeModuleId: Int?,
        latitude: Double,
        longitude: Double
    ): Single<List<Vendor2>> {
        return service.getStickyVendors(
            homeModuleId = homeModuleId,
            latitude = latitude,
            longitude = longitude
        ).map {
            // The inner lambda's it shadows the outer one. Each item is converted in order, and an
            // empty items list yields an empty list.
            val body = it
            body.items.map { it.toDomain() }
        }
    }

    override fun qcCrossSelling(qcCrossSellParams: QcCrossSellParams): Single<QcCrossSellDetails> {
        // All six cross-sell fields, including createdAt, are passed by position, so their order
        // must follow the service signature.
        return service.qcCrossSelling(
            qcCrossSellParams.orderId,
            qcCrossSellParams.locale,
            qcCrossSellParams.customerId,
            qcCrossSellParams.latitude,
            qcCrossSellParams.longitude,
            qcCrossSellParams.createdAt
        ).map { it.toDomain() }
    }

    override fun searchIxvoMex(
        query: String?,
        limit: Int,
        page: Int,
        location: GeographicLocation,
        homeModuleId: Int?,
        placement: MidasPlacement?,
        campaignId: Int?,
        filters: List<VendorFilter>?,
        sortingKey: String?
    ): Single<VendorsPage<Vendor2>> {
        // expeditionType is always the delivery type, whatever filters the caller passes. A null
        // placement or filters list stays null in the body rather than becoming empty, and limit
        // and page are sent unchanged.
        return service.getIxvoMexSearch(
            HsGetVendorsBody(
                query = query,
                pagination = HsPaginationRequestMetadata(
                    limit = limit,
                    page = page
                ),
                location = location.toDto(),
                homeModuleId = homeModuleId,
                placement = placement?.toDto(),
                campaignId = campaignId,
                sortingKey = sortingKey,
                filters = filters?.map { it.toDto() },
                expeditionType = ExpeditionType.DELIVERY.type
            )
        ).map {
            it.toDomain(HsVendor::toDomain)
        }
    }

    override fun submitOutOfStockItemReplacements(orderId: String, replacementDetails: ReplacementDetails): Single<OrderStatus> {
        // An absent "data" field fails the Single, since a Single cannot emit null.
        return service.submitOutOfStockItemReplacements(orderId, replacementDetails.toRequestBody()).map {
            // requireNotNull throws IllegalArgumentException with this message, which is what
            // subscribers receive as the error.
            requireNotNull(it.data) { "No order status in the replacements response" }.toDomain()
        }
    }

    override fun themedSwimlane(homeModuleId: Int, latitude: Double, longitude: Double): Single<ThemedSwimlane> {
        // Unlike getStickyVendors, homeModuleId is non-null here, so this call always sends a
        // module id.
        return service.themedSwimlanes(
            homeModuleId = homeModuleId,
            latitude = latitude,
            longitude = longitude
        ).map {
            it.toDomain()
        }
    }

}
