package com.velrerex.net

import app.home2.BannerCarousel
import app.home2.CuisineList
import app.home2.HomeBanner
import app.subscription.model.EmptyAction
import app.subscription.model.HelpArticle
import checkout.replacement.PaymentMethod
import com.velrerex.vendor.GeographicLocation
import com.velrerex.vendor.Restaurant2
import java.net.URL
import z51.b_2
import z51.w_2

/**
 * Calls that return no payload are typed b_2; calls that yield data are typed w_2 of their result
 * type.
 */
interface HsGateway {

    fun createTicket(createTicket: EmptyAction): b_2

    fun deleteReferral(): b_2

    /**
     * Unlike getString, this gives back no response body, only the b_2 result.
     */
    fun get(url: String): b_2

    fun orderRecent(): w_2<HomeOrderRecent>

    /**
     * restaurantId may be null; location and storeTypes are always required.
     */
    fun deliveryConditions(
        restaurantId: Int?,
        location: GeographicLocation,
        storeTypes: List<String>,
    ): w_2<DeliveryCondition>

    fun expressPaymentMethods(
        url: String,
        branchId: String,
        orderId: String,
        paymentMethod: PaymentMethod,
    ): w_2<ExpressCheckoutResult>

    fun feedback(orderId: String): w_2<RateItem>

    fun flutterRequest(request: HsFlutterApiRequest): w_2<HsFlutterApiResponse>

    fun getString(url: String): w_2<String>

    /**
     * orderId may be null while caseId and countryCode are required; the result is a URL, not page
     * content.
     */
    fun globalHelpCenterInfo(
        caseId: String,
        countryCode: String,
        orderId: Int?,
    ): w_2<URL>

    fun homeCuisines(
        latitude: Double,
        longitude: Double,
    ): w_2<CuisineList>

    /**
     * config is required here, unlike listHomeModules where it may be null.
     */
    fun homeModularization(
        latitude: Double,
        longitude: Double,
        config: String,
    ): w_2<List<String>>

    fun listDeliveryOptions(
        storeType: String,
        branchId: String,
        location: GeographicLocation,
    ): w_2<DeliveryOptionList>

    fun listCountries(): w_2<List<Country>>

    fun listCountryCodes(): w_2<List<CountryCodes>>

    fun listTickets(
        type: String,
        orderId: String,
        scenario: String,
    ): w_2<List<HelpArticle>>

    fun listProductSuggestions(getProductSuggestions: GetProductSuggestions): w_2<List<ProductSuggestion>>

    fun serviceFeedbackListV3(): w_2<ServiceFeedbackV3Response>

    fun serviceFeedbackV3(orderId: String): w_2<ServiceFeedbackV3>

    /**
     * lastReviewId may be null; restaurantId and count are always required.
     */
    fun listRestaurantReviews(
        restaurantId: Int,
        count: Int,
        lastReviewId: String?,
    ): w_2<List<RestaurantReview>>

    fun listHomeVerticals(location: GeographicLocation): w_2<List<Vertical>>

    /**
     * config and template may both be null.
     */
    fun listHomeModules(
        location: GeographicLocation,
        config: String?,
        template: String?,
        enableNewVerticalsSelector: Boolean,
    ): w_2<HomeResponse>

    fun locationInfo(location: GeographicLocation): w_2<LocationInfo>

    fun menu(branchId: String): w_2<Menu>

    fun orderAnythingInfo(getDeliveryInfo: GetDeliveryInfo): w_2<DeliveryInfo>

    fun postFeedback(orderId: String, ratings: List<Rating>): b_2

    fun postServiceFeedbackV3(orderId: String, serviceFeedbackRequestV3: ServiceFeedbackRequestV3): b_2

    /**
     * Takes the help center URL explicitly and returns no payload.
     */
    fun reportGlobalHelpCenterIssue(helpCenterUrl: String, errorCode: String): b_2

    fun restaurant(id: String): w_2<Restaurant2>

    fun restaurantOffer(
        restaurantId: Int,
        branchId: String,
        location: GeographicLocation,
    ): w_2<Offer>

    fun swimlanesV3(getSwimlaneV3: GetSwimlaneV3): w_2<SwimlaneV3>

    fun termsOfService(email: String): b_2

    fun walletHistory(walletId: String, oldTransactionOnly: Boolean): w_2<WalletHistory>

    fun walletStatus(latitude: Double, longitude: Double): w_2<Wallet>

    fun updateReferral(referralCode: String): w_2<String>

    fun daldaRia(variation: String): w_2<HomeBanner>

    fun daldaRiaV3(variation: String, latitude: Double, longitude: Double, useCdp: Boolean): w_2<BannerCarousel>
}
