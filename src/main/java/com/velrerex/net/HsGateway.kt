/*
 * Declares the app's network calls as one RxJava interface, covering home content, restaurants and
 * menus, delivery, feedback, help-center tickets, wallet and referrals. Each method stands alone:
 * the interface holds no state and requires no call order. Callers get back a Single or
 * Completable and subscribe to it. Some calls take domain models such as GetDeliveryInfo, which
 * have toDto mappings to serializable Hs classes in this package.
 */
package com.velrerex.net

import io.reactivex.Completable
import io.reactivex.Single
import app.home2.BannerCarousel
import app.home2.CuisineList
import app.home2.HomeBanner
import app.subscription.model.CreateTicket
import app.subscription.model.HelpArticle
import checkout.replacement.PaymentMethod
import com.velrerex.vendor.GeographicLocation
import com.velrerex.vendor.Restaurant2
import java.net.URL

/**
 * Calls that return no payload are typed Completable; calls that yield data are typed Single of their result
 * type.
 */
interface HsGateway {

    /**
     * Reports only success or failure, so nothing the server returns for the new ticket reaches
     * the caller.
     */
    fun createTicket(createTicket: CreateTicket): Completable

    fun deleteReferral(): Completable

    /**
     * Unlike getString, this gives back no response body, only the Completable result.
     */
    fun get(url: String): Completable

    fun orderRecent(): Single<HomeOrderRecent>

    fun deliveryConditions(
        restaurantId: Int?,
        location: GeographicLocation,
        storeTypes: List<String>,
    ): Single<DeliveryCondition>

    /**
     * Takes a full URL from the caller, while branch, order and payment method are all optional.
     */
    fun expressPaymentMethods(
        url: String,
        branchId: String?,
        orderId: String?,
        paymentMethod: PaymentMethod?,
    ): Single<ExpressCheckoutResult>

    fun feedback(orderId: String): Single<RateItem>

    fun flutterRequest(request: HsFlutterApiRequest): Single<HsFlutterApiResponse>

    /**
     * Emits the response body as raw text and leaves any parsing to the caller.
     */
    fun getString(url: String): Single<String>

    /**
     * Resolves to a java.net.URL rather than a model, and all three lookup keys may be null.
     */
    fun globalHelpCenterInfo(
        caseId: String?,
        countryCode: String?,
        orderId: Int?,
    ): Single<URL>

    /**
     * Takes raw coordinates, while listHomeModules and listHomeVerticals take a
     * GeographicLocation.
     */
    fun homeCuisines(
        latitude: Double,
        longitude: Double,
    ): Single<CuisineList>

    /**
     * The config string is required here, whereas listHomeModules accepts a null config.
     */
    fun homeModularization(
        latitude: Double,
        longitude: Double,
        config: String,
    ): Single<List<String>>

    fun listDeliveryOptions(
        storeType: String,
        branchId: String,
        location: GeographicLocation,
    ): Single<DeliveryOptionList>

    fun listCountries(): Single<List<Country>>

    fun listCountryCodes(): Single<List<CountryCodes>>

    fun listTickets(
        type: String,
        orderId: String,
        scenario: String?,
    ): Single<List<HelpArticle>>

    fun listProductSuggestions(getProductSuggestions: GetProductSuggestions): Single<List<ProductSuggestion>>

    fun serviceFeedbackListV3(): Single<ServiceFeedbackV3Response>

    fun serviceFeedbackV3(orderId: String): Single<ServiceFeedbackV3>

    /**
     * The restaurant id is an Int here, while restaurant takes its id as a String.
     */
    fun listRestaurantReviews(
        restaurantId: Int,
        count: Int,
        lastReviewId: String?,
    ): Single<List<RestaurantReview>>

    fun listHomeVerticals(location: GeographicLocation): Single<List<Vertical>>

    fun listHomeModules(
        location: GeographicLocation,
        config: String?,
        template: String?,
        enableNewVerticalsSelector: Boolean,
    ): Single<HomeResponse>

    fun locationInfo(location: GeographicLocation): Single<LocationInfo>

    fun menu(branchId: String): Single<Menu>

    /**
     * GetDeliveryInfo maps to the serializable HsGetDeliveryInfo through its toDto extension.
     */
    fun orderAnythingInfo(getDeliveryInfo: GetDeliveryInfo): Single<DeliveryInfo>

    fun postFeedback(orderId: String, ratings: List<Rating>): Completable

    fun postServiceFeedbackV3(orderId: String, serviceFeedbackRequestV3: ServiceFeedbackRequestV3): Completable

    /**
     * Takes the help-center address as a String, whereas globalHelpCenterInfo yields it as a URL.
     */
    fun reportGlobalHelpCenterIssue(helpCenterUrl: String, errorCode: String): Completable

    fun restaurant(id: String): Single<Restaurant2>

    fun restaurantOffer(
        restaurantId: Int,
        branchId: String,
        location: GeographicLocation,
    ): Single<Offer>

    fun swimlanesV3(getSwimlaneV3: GetSwimlaneV3): Single<SwimlaneV3>

    fun termsOfService(email: String?): Completable

    fun walletHistory(walletId: String?, oldTransactionOnly: Boolean): Single<WalletHistory>

    fun walletStatus(latitude: Double, longitude: Double): Single<Wallet>

    /**
     * Unlike deleteReferral, which only completes, this emits a String result.
     */
    fun updateReferral(referralCode: String): Single<String>

    fun daldaRia(variation: String): Single<HomeBanner>

    /**
     * Compared with daldaRia, this also takes coordinates and a useCdp flag, and it yields a
     * BannerCarousel instead of a HomeBanner.
     */
    fun daldaRiaV3(variation: String, latitude: Double, longitude: Double, useCdp: Boolean): Single<BannerCarousel>
}
