package com.velrerex.net

import app.home2.BannerCarousel
import app.home2.CuisineList
import app.home2.HomeBanner
import app.subscription.model.CreateTicket
import app.subscription.model.HelpArticle
import checkout.replacement.PaymentMethod
import com.google.gson.GsonBuilder
import com.google.gson.JsonParseException
import com.velrerex.net.home.toDomain
import com.velrerex.net.orders.toDomain
import com.velrerex.net.orders.toDto
import com.velrerex.net.ticket.toDomain
import com.velrerex.net.ticket.toDto
import com.velrerex.net.vendor.toDomain
import com.velrerex.vendor.GeographicLocation
import com.velrerex.vendor.Restaurant2
import io.reactivex.Completable
import io.reactivex.Single
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.ResponseBody
import retrofit2.Response
import java.net.URL
import java.util.HashMap

/**
 * Holds no state besides the injected service, so all behaviour comes from the service calls and
 * the mapping functions applied to their results.
 */
internal class RetrofitHsGateway(private val service: VelrerexService) : HsGateway {

    override fun listCountries(): Single<List<Country>> =
        service.listCountries()
            .flattenAsObservable { it }
            .map { it.toDomain() }
            .toList()

    override fun listCountryCodes(): Single<List<CountryCodes>> =
        service.listCountryCodes()
            .flattenAsObservable { it }
            .map { it.toDomain() }
            .toList()

    /**
     * Only the coordinates of the location reach the service. Any other data the
     * GeographicLocation carries is dropped here.
     */
    override fun listDeliveryOptions(
        storeType: String,
        branchId: String,
        location: GeographicLocation
    ): Single<DeliveryOptionList> =
        service.listDeliveryOptions(storeType, branchId, location.latitude, location.longitude)
            .map { it.toDomain() }

    override fun restaurantOffer(
        restaurantId: Int,
        branchId: String,
        location: GeographicLocation
    ): Single<Offer> = service.restaurantOffer(restaurantId, branchId, location.latitude, location.longitude)
        .map { it.toDomain() }

    override fun listHomeModules(
        location: GeographicLocation,
        config: String?,
        template: String?,
        enableNewVerticalsSelector: Boolean
    ): Single<HomeResponse> =
        service.listHomeModules(
            location.latitude,
            location.longitude,
            config,
            template,
            enableNewVerticalsSelector
        )
            .map { it.toDomain() }

    override fun listHomeVerticals(location: GeographicLocation): Single<List<Vertical>> =
        service.listHomeVerticals(latitude = location.latitude, longitude = location.longitude)
            .map { it.toDomain() }

    override fun locationInfo(location: GeographicLocation): Single<LocationInfo> {
        return service.locationInfo(latitude = location.latitude, longitude = location.longitude)
            .map(HsLocationInfo::toDomain)
    }

    override fun expressPaymentMethods(
        url: String,
        branchId: String?,
        orderId: String?,
        paymentMethod: PaymentMethod?
    ): Single<ExpressCheckoutResult> {
        // Every field may be null, and a null paymentMethod stays null instead of being converted,
        // because of the safe call.
        val body = HsExpressCheckoutBody(
            branchId,
            orderId,
            paymentMethod?.toDto()
        )

        return service.expressPaymentMethods(body).map {
            it.toDomain()
        }
    }

    override fun menu(branchId: String): Single<Menu> {
        return service.menu(branchId).map { it.toDomain() }
    }

    override fun homeModularization(
        latitude: Double,
        longitude: Double,
        config: String
    ): Single<List<String>> {
        // The service already returns plain strings, so no mapping step is applied.
        return service.homeModularization(
            latitude,
            longitude,
            config
        )
    }

    override fun restaurant(id: String): Single<Restaurant2> {
        return service.restaurant(id).map { it.toDomain() }
    }

    /**
     * Uses the same flatten, map and collect pattern as listCountries, so the resulting articles
     * keep the service's order.
     */
    override fun listTickets(type: String, orderId: String, scenario: String?): Single<List<HelpArticle>> {
        return service.listTickets(type, orderId, scenario)
            .flattenAsObservable { it }
            .map { it.toDomain() }
            .toList()
    }

    /**
     * Only the message field of the referral response reaches the caller. The rest of the response
     * object is discarded.
     */
    override fun updateReferral(referralCode: String): Single<String> {
        return service.postReferral(HsPostReferral(referralCode))
            .map { it.message }
    }

    override fun homeCuisines(latitude: Double, longitude: Double): Single<CuisineList> {
        return service.homeCuisines(latitude, longitude).map { it.toDomain() }
    }

    override fun listProductSuggestions(getProductSuggestions: GetProductSuggestions): Single<List<ProductSuggestion>> {
        return service.listProductSuggestions(getProductSuggestions.toDto())
            .flattenAsObservable { it }
            .map(HsProductSuggestion::toDomain)
            .toList()
    }

    override fun daldaRia(variation: String): Single<HomeBanner> {
        return service.daldaRia(variation).map { it.toDomain() }
    }

    override fun daldaRiaV3(variation: String,latitude: Double,longitude: Double,useCdp: Boolean): Single<BannerCarousel> {
        return service.daldaRiaV3(variation,latitude,longitude,useCdp).map { it.toDomain() }
    }

    override fun walletStatus(latitude: Double, longitude: Double): Single<Wallet> {
        return service.walletStatus(latitude, longitude)
            .map { it.toDomain() }
    }

    override fun serviceFeedbackListV3(): Single<ServiceFeedbackV3Response> {
        // Each entry in hsData.data is converted, and the resulting list is wrapped in a fresh
        // ServiceFeedbackV3Response.
        return service.serviceFeedbackListV3()
            .map { hsData ->
                ServiceFeedbackV3Response(serviceFeedbackList = hsData.data.map { it.toDomain() })
            }
    }

    override fun listRestaurantReviews(
        restaurantId: Int, count: Int,
        lastReviewId: String?
    ): Single<List<RestaurantReview>> {
        return service.listRestaurantReviews(restaurantId, count, lastReviewId)
            .flattenAsObservable { it }
            .map { it.toDomain() }
            .toList()
    }

    override fun swimlanesV3(getSwimlaneV3: GetSwimlaneV3): Single<SwimlaneV3> {
        return service.swimlanesV3(getSwimlaneV3.toDto())
            .map { it.toDomain() }
    }

    override fun deliveryConditions(
        restaurantId: Int?,
        location: GeographicLocation,
        storeTypes: List<String>
    ): Single<DeliveryCondition> {
        // showNoDeliveryBranches is fixed to true on every call, so callers of this method cannot
        // turn it off.
        return service.deliveryConditions(
            restaurantId = restaurantId,
            latitude = location.latitude,
            longitude = location.longitude,
            showNoDeliveryBranches = true,
            storeTypes = storeTypes
        ).map { it.toDomain() }
    }

    override fun serviceFeedbackV3(orderId: String): Single<ServiceFeedbackV3> {
        return service.serviceFeedbackV3(orderId)
            .map{it.toDomain()}
    }

    override fun orderAnythingInfo(getDeliveryInfo: GetDeliveryInfo): Single<DeliveryInfo> {
        return service.orderAnythingDeliveryInfo(getDeliveryInfo.toDto())
            .map{it.toDomain()}
    }

    override fun orderRecent(): Single<HomeOrderRecent> {
        return service.orderRecent()
            .map { it.toDomain() }
    }

    override fun feedback(orderId: String): Single<RateItem> {
        return service.feedback(orderId)
            .map { it.toDomain() }
    }

    override fun postFeedback(orderId: String, ratings: List<Rating>): Completable {
        // Each rating is converted separately, and the results are wrapped in one HsReviewList
        // request body for the order.
        return service.postFeedback(orderId, HsReviewList(ratings.map { it.toDto() }))
    }

    override fun postServiceFeedbackV3(
        orderId: String,
        serviceFeedbackRequestV3: ServiceFeedbackRequestV3
    ): Completable {
        return service.postServiceFeedbackV3(orderId, serviceFeedbackRequestV3.toDto())
    }

    override fun walletHistory(
        walletId: String?,
        oldTransactionOnly: Boolean
    ): Single<WalletHistory> {
        return service.walletHistory(walletId, oldTransactionOnly)
            .map { it.toDomain() }
    }

    override fun deleteReferral(): Completable {
        return service.deleteReferral()
    }

    override fun globalHelpCenterInfo(
        caseId: String?,
        countryCode: String?,
        orderId: Int?
    ): Single<URL> {
        // The URL constructor runs inside map, so a malformed url string becomes an error on the
        // returned Single instead of a thrown exception.
        return service.globalHelpCenterInfo(
            caseId = caseId,
            countryCode = countryCode,
            orderId = orderId
        ).map { URL(it.url) }
    }

    override fun reportGlobalHelpCenterIssue(helpCenterUrl : String , errorCode: String): Completable {
        return service.postGlobalHelpCenterIssue(helpCenterUrl,errorCode)
    }

    override fun createTicket(createTicket: CreateTicket): Completable {
        return service.postTicket(createTicket.toDto())
    }

    override fun termsOfService(email: String?): Completable {
        return service.termsOfServices(HsGetTermsOfService(email))
    }

    override fun flutterRequest(request: HsFlutterApiRequest): Single<HsFlutterApiResponse> {
        // The match on method is exact and case-sensitive. For example, "GET" or "put" both fall
        // to the else branch and are sent as POST. For "get", the body string is read as a JSON
        // object of query parameters, and a null or malformed body gives an empty map. For "patch"
        // and POST, a null body is sent as an empty string labelled application/json. For
        // "delete", any body is ignored.
        val responseSingle: Single<Response<ResponseBody>> = when (request.method) {
            "get" -> service.flutterGetRequest(
                request.path, request.body?.deserializeOrNull<Map<String, String>>() ?: HashMap(),
                request.httpHeaders
            )

            "patch" -> service.flutterPatchRequest(
                request.path,
                request.body.orEmpty().toRequestBody("application/json".toMediaType()),
                request.httpHeaders
            )

            "delete" -> service.flutterDeleteRequest(
                request.path,
                request.httpHeaders
            )

            else -> service.flutterPostRequest(
                request.path,
                request.body.orEmpty().toRequestBody("application/json".toMediaType()),
                request.httpHeaders
            )
        }
        // Runs only when the service emits a Response. A transport failure reaches the subscriber
        // as an error and never becomes an HsFlutterApiResponse.
        return responseSingle.map {
            val headerMap = mutableMapOf<String, String>()
            // Header names are lowercased so the caller can look them up regardless of server
            // casing. When a name repeats, such as two Set-Cookie headers, only the last value
            // survives in the map.
            for (i in 0 until it.headers().size) {
                val key = it.headers().name(i).lowercase()
                val value = it.headers().value(i)
                headerMap[key] = value
            }
            // Both successful and error responses yield a body string, and the status code tells
            // them apart. string() reads the body stream, so it can be read only once here. A
            // missing body gives null.
            val body = if (it.isSuccessful) {
                it.body()?.string()
            } else {
                it.errorBody()?.string()
            }
            HsFlutterApiResponse(
                statusCode = it.code(),
                httpHeaders = headerMap,
                body = body
            )
        }
    }

    // Parses the JSON string, or yields null when it is malformed.
    private inline fun <reified T> String.deserializeOrNull(): T? {
        return try {
            // A new Gson instance is built on each call. JsonSyntaxException is a subclass of
            // JsonParseException, so malformed text is caught and yields null.
            GsonBuilder().create().fromJson(this, T::class.java)
        } catch (t: JsonParseException) {
            null
        }
    }

    /**
     * The url is handed to the service unchanged. Only completion or failure is reported, and any
     * response content is discarded.
     */
    override fun get(url: String): Completable {
        return service.get(url)
    }

    /**
     * Unlike get, this returns the response as a single string.
     */
    override fun getString(url: String): Single<String> {
        return service.getString(url)
    }
}
