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
import crosssell.details.CrossSellDetails
import order.modification3.QcTorlaVioChanges
import replacement.OrderStatus
import replacement.ReplacementDetails
import z51.w_2
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.jsonPrimitive

internal class RetrofitObviFenGateway(private val service: ObviFenService) :
    ObviFenGateway {

    override fun autocompleteSearch(autocompleteSearch: AutocompleteSearch): w_2<ProductAutocomplete> {
        return service.autocompleteSearch(autocompleteSearch.toDto()).C { it.toDomain() }
    }

    override fun categories(
        globalEntityId: String,
        vendorId: String,
        isSynetor: Boolean
    ): w_2<DhCategoriesResponse> {
        // The three arguments are positional, so they must follow the service's parameter order.
        return service.categories(globalEntityId, vendorId, isSynetor).C { it.toDomain() }
    }

    override fun synetorSwimlanes(params: IxsaviaSwimlane): w_2<IxsaviaSwimlaneResult> {
        // clientId and pastOrdersVendorId travel as headers; the remaining fields are positional
        // and must stay in the service's parameter order.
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
        ).C { it.toDomain() }
    }

    override fun getBasketDeliveryFees(params: VendorDevice): w_2<List<DeliveryFee>> {
        return service.getBasketDeliveryFees(
            params.vendorId,
            params.deviceUid,
            params.countryCode,
            params.longitude,
            params.latitude
        ).C { response ->
            response.toResponse()
        }
    }

    /**
     * Sends the same query parameters as getBasketDeliveryFees but converts the response to
     * BasketDeliveryInfo instead of a list of fees.
     */
    override fun getBasketDeliveryFeesV2(params: VendorDevice): w_2<BasketDeliveryInfo> {
        return service.getBasketDeliveryFeesV2(
            params.vendorId,
            params.deviceUid,
            params.countryCode,
            params.longitude,
            params.latitude
        ).C { response ->
            response.toResponse()
        }
    }

    override fun getHPlusMov(
        vertical: String,
        vendor: Int,
        latitude: Double,
        longitude: Double
    ): w_2<Float> {
        // The body type is fixed to "vendor_mov" for every call; only the vertical, vendor id and
        // delivery point vary.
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
        ).C { response ->
            response.getHPlusMov()
        }
    }

    override fun getModificationChanges(orderId: String): w_2<QcTorlaVioChanges> {
        return service.getTorlaVioChanges(orderId).C {
            // The payload's "type" decides which adapter parses it
            val type = (it["data"] as? JsonObject)?.get("type")?.jsonPrimitive?.content
            var simpleResponse: QcOrderStatusResponse? = null
            if (type == QcOrderStatusType.ORDER.value) {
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

    override fun getModificationOptions(params: OrderContext): w_2<OnboardingOptions> {
        return service.getModificationOptions(
            branchId = params.branchId,
            restaurantId = params.restaurantId,
            userId = params.userId,
            variant = params.variant
        ).C { response ->
            response.toDomain()
        }
    }

    override fun getOutOfStockItemReplacements(orderId: String): w_2<JalveRaInfo> {
        return service.getOutOfStockItemReplacements(orderId).C { response ->
            response.toDomain()
        }
    }

    override fun getStickyVendors(
        homeModuleId: Int?,
        latitude: Double,
        longitude: Double
    ): w_2<List<Vendor2>> {
        return service.getStickyVendors(
            homeModuleId = homeModuleId,
            latitude = latitude,
            longitude = longitude
        ).C {
            val body = it
            // Only the response's items list is returned, mapped one to one in the same order.
            body.items.map { it.toDomain() }
        }
    }

    override fun qcCrossSelling(qcCrossSellParams: QcCrossSellParams): w_2<CrossSellDetails> {
        return service.qcCrossSelling(
            qcCrossSellParams.orderId,
            qcCrossSellParams.locale,
            qcCrossSellParams.customerId,
            qcCrossSellParams.latitude,
            qcCrossSellParams.longitude,
            qcCrossSellParams.createdAt
        ).C { it.toDomain() }
    }

    override fun searchIxvoMex(
        query: String?,
        limit: Int,
        page: Int,
        location: GeographicLocation?,
        homeModuleId: Int?,
        placement: MidasPlacement?,
        campaignId: Int?,
        filters: List<VendorFilter>?,
        sortingKey: String?
    ): w_2<VendorsPage<Vendor2>> {
        return service.getIxvoMexSearch(
            HsGetVendorsBody(
                query = query,
                pagination = HsPaginationRequestMetadata(
                    limit = limit,
                    page = page
                ),
                location = location?.toDto(),
                homeModuleId = homeModuleId,
                placement = placement?.toDto(),
                campaignId = campaignId,
                sortingKey = sortingKey,
                filters = filters?.map { it.toDto() },
                expeditionType = ExpeditionType.DELIVERY.type
            )
        ).C {
            it.toDomain(HsVendor::toDomain)
        }
    }

    override fun submitOutOfStockItemReplacements(orderId: String, replacementDetails: ReplacementDetails): w_2<OrderStatus?> {
        // An absent "data" field yields a null OrderStatus instead of an error, which is why the
        // return type is nullable.
        return service.submitOutOfStockItemReplacements(orderId, replacementDetails.toRequestBody()).C {
            it.data?.toDomain()
        }
    }

    override fun themedSwimlane(homeModuleId: Int, latitude: Double, longitude: Double): w_2<ThemedSwimlane> {
        return service.themedSwimlanes(
            homeModuleId = homeModuleId,
            latitude = latitude,
            longitude = longitude
        ).C {
            it.toDomain()
        }
    }

}
