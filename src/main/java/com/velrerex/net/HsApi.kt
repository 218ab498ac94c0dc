/*
 * Builds the app's network calls on top of HsGateway. Each method hands its gateway call to
 * TokenAuthenticator as a lambda: authenticate is used for Single results and
 * authenticateCompletable for Completable results. Every returned stream then has
 * logOnError(logger) attached, so failures are logged before they reach the subscriber. The get
 * and getString methods are the only ones that skip the authenticator. Domain objects such as
 * Restaurant2, OrderDetails and Branch are reduced to their id before the gateway sees them. The
 * class keeps no state beyond its three injected collaborators.
 */
package com.velrerex.net

import app.auth3.TokenAuthenticator
import app.home2.BannerCarousel
import app.home2.CuisineList
import app.home2.HomeBanner
import app.subscription.model.CreateTicket
import app.subscription.model.HelpArticle
import checkout.replacement.OrderDetails
import app.logging.Logger
import rxlogging.logOnError
import com.velrerex.vendor.GeographicLocation
import com.velrerex.vendor.Restaurant2
import io.reactivex.Completable
import io.reactivex.Single
import java.net.URL

/**
 * Because each gateway request sits inside a lambda, the authenticator decides when that request
 * is made and how often. HsApi only supplies the arguments and attaches error logging.
 */
class HsApi(
        private val authenticator: TokenAuthenticator,
        private val gateway: HsGateway,
        private val logger: Logger
) {

    /**
     * Forwards variation unchanged and emits the HomeBanner that the gateway returns.
     */
    fun daldaRia(variation: String): Single<HomeBanner> {
        return authenticator.authenticate { gateway.daldaRia(variation) }
                .logOnError(logger)
    }

    /**
     * Unlike daldaRia, this also sends the caller's coordinates and the useCdp flag, and it emits
     * a BannerCarousel instead of a HomeBanner.
     */
    fun daldaRiaV3(variation: String, latitude: Double, longitude: Double, useCdp: Boolean): Single<BannerCarousel> {
        return authenticator.authenticate { gateway.daldaRiaV3(variation, latitude, longitude, useCdp) }
                .logOnError(logger)
    }

    /**
     * This call signals only success or failure. The ticket is passed by named argument, so
     * reordering the gateway's parameters would not silently swap values.
     */
    fun createTicket(createTicket: CreateTicket): Completable {
        return authenticator.authenticateCompletable { gateway.createTicket(createTicket = createTicket) }
                .logOnError(logger)
    }

    fun deleteReferral(): Completable {
        return authenticator.authenticateCompletable { gateway.deleteReferral() }
                .logOnError(logger)
    }

    /**
     * Only restaurant.id is sent, so no other field of Restaurant2 affects the request. The
     * location and storeTypes are forwarded as given.
     */
    fun deliveryConditions(restaurant: Restaurant2, location: GeographicLocation, storeTypes: List<String>): Single<DeliveryCondition> {
        return authenticator.authenticate { gateway.deliveryConditions(restaurant.id, location, storeTypes) }
                .logOnError(logger)

    }

    /**
     * Fetches the rating item for the order, identified only by order.id.
     */
    fun feedback(order: OrderDetails): Single<RateItem> {
        return authenticator.authenticate { gateway.feedback(order.id) }
                .logOnError(logger)
    }

    fun flutterRequest(request: HsFlutterApiRequest): Single<HsFlutterApiResponse> {
        return authenticator.authenticate { gateway.flutterRequest(request) }
                .logOnError(logger)
    }

    /**
     * No authentication wrapper is applied here, so this request goes out without whatever the
     * authenticator adds. Because the result is a Completable, any response body is discarded.
     */
    fun get(url: String): Completable {
        return gateway.get(url)
                .logOnError(logger)
    }

    /**
     * Like get, this goes straight to the gateway without the authenticator, but it emits the
     * response as a String.
     */
    fun getString(url: String): Single<String> {
        return gateway.getString(url)
                .logOnError(logger)
    }

    fun globalHelpCenterInfo(
        caseId: String? = null,
        countryCode: String? = null,
        orderId: Int? = null
    ): Single<URL> {
        // Blank strings and order ids below 1 are sent as null.
        return authenticator.authenticate {
            // Worked example: caseId "  " becomes null, countryCode "DE" is kept, orderId 0
            // becomes null and orderId 5 is kept. Calling the method with no arguments sends three
            // nulls.
            gateway.globalHelpCenterInfo(
                caseId.takeIf { !it.isNullOrBlank() },
                countryCode.takeIf { !it.isNullOrBlank() },
                orderId.takeIf { id -> id != null && id >= 1 }
            )
        }.logOnError(logger)
    }

    fun homeCuisines(latitude: Double, longitude: Double): Single<CuisineList> {
        return authenticator.authenticate { gateway.homeCuisines(latitude, longitude) }
                .logOnError(logger)
    }

    fun homeModularization(latitude: Double, longitude: Double, config: String): Single<List<String>> {
        return authenticator.authenticate { gateway.homeModularization(latitude, longitude, config) }
                .logOnError(logger)
    }

    fun listCountries(): Single<List<Country>> {
        return authenticator.authenticate { gateway.listCountries() }
                .logOnError(logger)
    }

    fun listCountryCodes(): Single<List<CountryCodes>> {
        return authenticator.authenticate { gateway.listCountryCodes() }
                .logOnError(logger)
    }

    fun listDeliveryOptions(storeType: String, branchId: String, location: GeographicLocation): Single<DeliveryOptionList> {
        return authenticator.authenticate { gateway.listDeliveryOptions(storeType, branchId, location) }
                .logOnError(logger)
    }

    fun listHomeModules(location: GeographicLocation, config: String, template: String, enableNewVerticalsSelector: Boolean): Single<HomeResponse> {
        return authenticator.authenticate { gateway.listHomeModules(location, config, template, enableNewVerticalsSelector) }
                .logOnError(logger)
    }

    fun listProductSuggestions(getProductSuggestions: GetProductSuggestions): Single<List<ProductSuggestion>> {
        return authenticator.authenticate { gateway.listProductSuggestions(getProductSuggestions) }
                .logOnError(logger)
    }

    /**
     * The count and lastReviewId are forwarded unchanged, so any paging rules are applied by the
     * gateway and not here.
     */
    fun listRestaurantReviews(restaurant: Restaurant2, count: Int, lastReviewId: String): Single<List<RestaurantReview>> {
        return authenticator.authenticate { gateway.listRestaurantReviews(restaurant.id, count, lastReviewId) }
                .logOnError(logger)
    }
    /**
     * A null scenario is passed through as null, not replaced with a default.
     */
    fun listTickets(type: String, orderId: String, scenario: String?): Single<List<HelpArticle>> {
        return authenticator.authenticate { gateway.listTickets(type, orderId, scenario) }
                .logOnError(logger)
    }

    /**
     * Only branch.id reaches the gateway.
     */
    fun menu(branch: Branch): Single<Menu> {
        return authenticator.authenticate { gateway.menu(branch.id) }
                .logOnError(logger)
    }

    /**
     * This method's name differs from the gateway method it calls, orderAnythingInfo.
     */
    fun orderAnythingDeliveryInfo(getDeliveryInfo: GetDeliveryInfo): Single<DeliveryInfo> {
        return authenticator.authenticate { gateway.orderAnythingInfo(getDeliveryInfo) }
                .logOnError(logger)
    }

    fun orderRecent(): Single<HomeOrderRecent> {
        return authenticator.authenticate { gateway.orderRecent() }
                .logOnError(logger)
    }

    /**
     * Sends order.id together with the full ratings list. An empty list is forwarded as is.
     */
    fun postFeedback(order: OrderDetails, ratings: List<Rating>): Completable {
        return authenticator.authenticateCompletable { gateway.postFeedback(order.id, ratings) }
                .logOnError(logger)
    }

    /**
     * Unlike postFeedback, this takes a raw orderId string instead of an OrderDetails.
     */
    fun postServiceFeedbackV3(orderId: String, serviceFeedbackRequestV3: ServiceFeedbackRequestV3): Completable {
        return authenticator.authenticateCompletable { gateway.postServiceFeedbackV3(orderId, serviceFeedbackRequestV3) }
                .logOnError(logger)
    }

    fun reportGlobalHelpCenterIssue(
        url: String,
        errorCode: String
    ): Completable {
        // The caller's url is sent under the gateway parameter name helpCenterUrl.
        return authenticator.authenticateCompletable {
            gateway.reportGlobalHelpCenterIssue(helpCenterUrl = url, errorCode = errorCode)
        }.logOnError(logger)
    }

    /**
     * The restaurant is identified by an Int id here, while branchId is a String.
     */
    fun restaurantOffer(restaurantId: Int, branchId: String, location: GeographicLocation): Single<Offer> {
        return authenticator.authenticate { gateway.restaurantOffer(restaurantId, branchId, location) }
                .logOnError(logger)
    }

    fun serviceFeedbackListV3(): Single<ServiceFeedbackV3Response> {
        return authenticator.authenticate { gateway.serviceFeedbackListV3() }
                .logOnError(logger)
    }

    fun serviceFeedbackV3(orderId: String): Single<ServiceFeedbackV3> {
        return authenticator.authenticate { gateway.serviceFeedbackV3(orderId) }
                .logOnError(logger)
    }

    fun swimlanesV3(getSwimlaneV3: GetSwimlaneV3): Single<SwimlaneV3> {
        return authenticator.authenticate { gateway.swimlanesV3(getSwimlaneV3) }
                .logOnError(logger)
    }

    /**
     * A null email is forwarded as null.
     */
    fun termsOfService(email: String?): Completable {
        return authenticator.authenticateCompletable { gateway.termsOfService(email) }
                .logOnError(logger)
    }

    /**
     * Emits the String returned by the gateway, whereas deleteReferral emits no value.
     */
    fun updateReferral(referralCode: String): Single<String> {
        return authenticator.authenticate { gateway.updateReferral(referralCode) }
                .logOnError(logger)
    }

    /**
     * A null walletId is forwarded unchanged, together with the showOldTransactions flag.
     */
    fun walletHistory(walletId: String?, showOldTransactions: Boolean): Single<WalletHistory> {
        return authenticator.authenticate { gateway.walletHistory(walletId, showOldTransactions) }
                .logOnError(logger)
    }

    /**
     * Wallet status is requested for the given coordinates.
     */
    fun walletStatus(latitude: Double, longitude: Double): Single<Wallet> {
        return authenticator.authenticate { gateway.walletStatus(latitude, longitude) }
                .logOnError(logger)
    }
}
