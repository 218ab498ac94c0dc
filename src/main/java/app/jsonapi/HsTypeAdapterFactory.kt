/*
 * Resolves a converter for a model class by comparing its fully qualified name against a fixed
 * table of string keys, in two parallel lookups. converterFor builds a TypeAdapterList_ instance
 * for a listed name, and listConverterFor builds the TypeAdapter_ instance for the same name. The
 * class holds no fields and caches nothing, so the two methods can be called in any order and any
 * number of times, and each hit constructs a fresh adapter. A name absent from a method's table
 * yields null from that method.
 */
package app.jsonapi

import kotlin.reflect.KClass
import com.velrerex.net.TypeAdapterList_HSCustomerArrived
import com.velrerex.net.TypeAdapter_HSCustomerArrived
import com.velrerex.net.offers.TypeAdapterList_HsUserOfferResponse
import com.velrerex.net.offers.TypeAdapter_HsUserOfferResponse
import com.velrerex.net.orderhelpcenter.reactivecomp.TypeAdapterList_HsReactiveCompRecommendationResponse
import com.velrerex.net.orderhelpcenter.reactivecomp.TypeAdapter_HsReactiveCompRecommendationResponse
import com.velrerex.net.orderhelpcenter.telveren.TypeAdapterList_HsShowHandoverPinByOrderResponse
import com.velrerex.net.orderhelpcenter.telveren.TypeAdapter_HsShowHandoverPinByOrderResponse
import com.velrerex.net.orderhelpcenter.TypeAdapter_HsSupportHistory
import com.velrerex.net.torlavio.TypeAdapterList_HsBelriLin
import com.velrerex.net.torlavio.TypeAdapter_HsBelriLin
import com.velrerex.net.orders.autocomp.TypeAdapterList_HsOrderAutoCompMessagesResponse
import com.velrerex.net.orders.autocomp.TypeAdapter_HsOrderAutoCompMessagesResponse
import com.velrerex.net.orders.reorder.TypeAdapterList_HsReorder
import com.velrerex.net.orders.reorder.TypeAdapterList_HsReorderBranch
import com.velrerex.net.orders.reorder.TypeAdapterList_HsReorderOrderItem
import com.velrerex.net.orders.reorder.TypeAdapter_HsReorder
import com.velrerex.net.orders.reorder.TypeAdapter_HsReorderBranch
import com.velrerex.net.orders.reorder.TypeAdapter_HsReorderOrderItem
import com.velrerex.net.ordertrackingservice.TypeAdapterList_HsNewTrackingServiceResponse
import com.velrerex.net.ordertrackingservice.TypeAdapterList_HsSingleVendorTESRequest
import com.velrerex.net.ordertrackingservice.TypeAdapterList_HsTrackingServiceDelayBanner
import com.velrerex.net.ordertrackingservice.TypeAdapterList_HsTrackingServiceDelivery
import com.velrerex.net.ordertrackingservice.TypeAdapterList_HsTrackingServiceRiderInfo
import com.velrerex.net.ordertrackingservice.TypeAdapterList_HsTrackingServiceSettings
import com.velrerex.net.ordertrackingservice.TypeAdapter_HsNewTrackingServiceResponse
import com.velrerex.net.ordertrackingservice.TypeAdapter_HsSingleVendorTESRequest
import com.velrerex.net.ordertrackingservice.TypeAdapter_HsTrackingServiceDelayBanner
import com.velrerex.net.ordertrackingservice.TypeAdapter_HsTrackingServiceDelivery
import com.velrerex.net.ordertrackingservice.TypeAdapter_HsTrackingServiceRiderInfo
import com.velrerex.net.ordertrackingservice.TypeAdapter_HsTrackingServiceSettings
import com.velrerex.net.payment.TypeAdapterList_HsDefaultPaymentMethod
import com.velrerex.net.payment.TypeAdapterList_HsGenericPayment
import com.velrerex.net.payment.TypeAdapterList_HsInvoice
import com.velrerex.net.payment.TypeAdapterList_HsPaymentCard
import com.velrerex.net.payment.TypeAdapterList_HsPaymentMethods
import com.velrerex.net.payment.TypeAdapterList_HsPaymentStatus
import com.velrerex.net.payment.TypeAdapterList_HsSTCPayUser
import com.velrerex.net.payment.TypeAdapter_HsDefaultPaymentMethod
import com.velrerex.net.payment.TypeAdapter_HsGenericPayment
import com.velrerex.net.payment.TypeAdapter_HsInvoice
import com.velrerex.net.payment.TypeAdapter_HsPaymentCard
import com.velrerex.net.payment.TypeAdapter_HsPaymentMethods
import com.velrerex.net.payment.TypeAdapter_HsPaymentStatus
import com.velrerex.net.payment.TypeAdapter_HsSTCPayUser
import com.velrerex.net.paymentfraud.TypeAdapterList_HsOutstandingPayment
import com.velrerex.net.paymentfraud.TypeAdapter_HsOutstandingPayment
import com.velrerex.net.obvifen.model.TypeAdapterList_Item
import com.velrerex.net.obvifen.model.TypeAdapterList_Product
import com.velrerex.net.obvifen.model.TypeAdapterList_QcTorlaVioChangesResponse
import com.velrerex.net.obvifen.model.TypeAdapterList_ReplacementSuggestionsResponse
import com.velrerex.net.obvifen.model.TypeAdapterList_ThemedSwimlaneResponse
import com.velrerex.net.obvifen.model.TypeAdapter_Item
import com.velrerex.net.obvifen.model.TypeAdapter_Product
import com.velrerex.net.obvifen.model.TypeAdapter_QcTorlaVioChangesResponse
import com.velrerex.net.obvifen.model.TypeAdapter_ReplacementSuggestionsResponse
import com.velrerex.net.obvifen.model.TypeAdapter_ThemedSwimlaneResponse
import com.velrerex.net.referral.TypeAdapterList_HsReferralResponse
import com.velrerex.net.referral.TypeAdapter_HsReferralResponse
import com.velrerex.net.rewards.TypeAdapterList_HsPotentialRewardPoints
import com.velrerex.net.rewards.TypeAdapterList_HsRewardsHowItWorks
import com.velrerex.net.rewards.TypeAdapterList_HsUserLoyaltyDiscount
import com.velrerex.net.rewards.TypeAdapterList_HsUserRewardPoints
import com.velrerex.net.rewards.TypeAdapter_HsPotentialRewardPoints
import com.velrerex.net.rewards.TypeAdapter_HsRewardsHowItWorks
import com.velrerex.net.rewards.TypeAdapter_HsUserLoyaltyDiscount
import com.velrerex.net.rewards.TypeAdapter_HsUserRewardPoints
import com.velrerex.net.rider.secondaryphonenumber.TypeAdapterList_HsSecondaryPhoneNumber
import com.velrerex.net.rider.secondaryphonenumber.TypeAdapter_HsSecondaryPhoneNumber
import com.velrerex.net.subscription.TypeAdapterList_HsFirstOrder
import com.velrerex.net.subscription.TypeAdapterList_HsPromoCode
import com.velrerex.net.subscription.TypeAdapterList_HsSubscription
import com.velrerex.net.subscription.TypeAdapterList_HsSubscriptionBanner
import com.velrerex.net.subscription.TypeAdapterList_HsSubscriptionDiscount
import com.velrerex.net.subscription.TypeAdapterList_HsSubscriptionPlan
import com.velrerex.net.subscription.TypeAdapterList_HsUserDetails
import com.velrerex.net.subscription.TypeAdapterList_HsVendorMov
import com.velrerex.net.subscription.TypeAdapter_HsFirstOrder
import com.velrerex.net.subscription.TypeAdapter_HsPromoCode
import com.velrerex.net.subscription.TypeAdapter_HsSubscription
import com.velrerex.net.subscription.TypeAdapter_HsSubscriptionBanner
import com.velrerex.net.subscription.TypeAdapter_HsSubscriptionDiscount
import com.velrerex.net.subscription.TypeAdapter_HsSubscriptionPlan
import com.velrerex.net.subscription.TypeAdapter_HsUserDetails
import com.velrerex.net.subscription.TypeAdapter_HsVendorMov

import converter.Converter
import converter.ConverterFactory


// Picks the generated adapter by the model class's qualified name; unknown classes give null.
class HsTypeAdapterFactory : ConverterFactory {

    /**
     * Returns null for classes outside the table and also for classes whose qualifiedName is
     * itself null, which Kotlin reports for local and anonymous classes; a null subject matches
     * none of the string branches and lands in else. A subclass of a listed model has its own
     * qualified name and so also gets null, since only the exact name is compared and the type
     * hierarchy is never consulted. Every hit constructs a new adapter, so two calls for HsInvoice
     * return two distinct objects. HsSupportHistory, which listConverterFor resolves, falls to
     * else here.
     */
    override fun converterFor(type: KClass<out Any>): Converter<out Any?>? {
        // Matching is exact, case-sensitive String equality on type.qualifiedName with no trimming, so a
        // value that differs by one character falls to else and yields null. Each key repeats the
        // package of the matching import at the top of the file. Moving or renaming a model class
        // without editing its string here leaves its adapter unreachable, and the build still
        // succeeds. Kotlin takes the first branch whose key matches, so a duplicated key would
        // make its later branch dead code. Otherwise branch order has no effect, because all 42
        // keys are distinct. For example, the HsInvoice key returns a new
        // TypeAdapterList_HsInvoice, while the same text in lowercase returns null.
        return when (type.qualifiedName) {
            "com.velrerex.net.rewards.HsRewardsHowItWorks" -> TypeAdapterList_HsRewardsHowItWorks()
            "com.velrerex.net.subscription.HsFirstOrder" -> TypeAdapterList_HsFirstOrder()
            "com.velrerex.net.obvifen.model.ThemedSwimlaneResponse" -> TypeAdapterList_ThemedSwimlaneResponse()
            "com.velrerex.net.ordertrackingservice.HsSingleVendorTESRequest" -> TypeAdapterList_HsSingleVendorTESRequest()
            "com.velrerex.net.orders.reorder.HsReorder" -> TypeAdapterList_HsReorder()
            "com.velrerex.net.orders.autocomp.HsOrderAutoCompMessagesResponse" -> TypeAdapterList_HsOrderAutoCompMessagesResponse()
            "com.velrerex.net.ordertrackingservice.HsNewTrackingServiceResponse" -> TypeAdapterList_HsNewTrackingServiceResponse()
            "com.velrerex.net.orders.reorder.HsReorderBranch" -> TypeAdapterList_HsReorderBranch()
            "com.velrerex.net.ordertrackingservice.HsTrackingServiceDelivery" -> TypeAdapterList_HsTrackingServiceDelivery()
            "com.velrerex.net.referral.HsReferralResponse" -> TypeAdapterList_HsReferralResponse()
            "com.velrerex.net.obvifen.model.Product" -> TypeAdapterList_Product()
            "com.velrerex.net.subscription.HsSubscriptionPlan" -> TypeAdapterList_HsSubscriptionPlan()
            "com.velrerex.net.payment.HsInvoice" -> TypeAdapterList_HsInvoice()
            "com.velrerex.net.offers.HsUserOfferResponse" -> TypeAdapterList_HsUserOfferResponse()
            "com.velrerex.net.ordertrackingservice.HsTrackingServiceSettings" -> TypeAdapterList_HsTrackingServiceSettings()
            "com.velrerex.net.subscription.HsUserDetails" -> TypeAdapterList_HsUserDetails()
            "com.velrerex.net.paymentfraud.HsOutstandingPayment" -> TypeAdapterList_HsOutstandingPayment()
            "com.velrerex.net.payment.HsPaymentStatus" -> TypeAdapterList_HsPaymentStatus()
            "com.velrerex.net.obvifen.model.QcTorlaVioChangesResponse" -> TypeAdapterList_QcTorlaVioChangesResponse()
            "com.velrerex.net.subscription.HsSubscription" -> TypeAdapterList_HsSubscription()
            "com.velrerex.net.orderhelpcenter.reactivecomp.HsReactiveCompRecommendationResponse" -> TypeAdapterList_HsReactiveCompRecommendationResponse()
            "com.velrerex.net.subscription.HsVendorMov" -> TypeAdapterList_HsVendorMov()
            "com.velrerex.net.rewards.HsUserLoyaltyDiscount" -> TypeAdapterList_HsUserLoyaltyDiscount()
            "com.velrerex.net.subscription.HsPromoCode" -> TypeAdapterList_HsPromoCode()
            "com.velrerex.net.ordertrackingservice.HsTrackingServiceDelayBanner" -> TypeAdapterList_HsTrackingServiceDelayBanner()
            "com.velrerex.net.HSCustomerArrived" -> TypeAdapterList_HSCustomerArrived()
            "com.velrerex.net.payment.HsPaymentCard" -> TypeAdapterList_HsPaymentCard()
            "com.velrerex.net.obvifen.model.ReplacementSuggestionsResponse" -> TypeAdapterList_ReplacementSuggestionsResponse()
            "com.velrerex.net.rider.secondaryphonenumber.HsSecondaryPhoneNumber" -> TypeAdapterList_HsSecondaryPhoneNumber()
            "com.velrerex.net.payment.HsPaymentMethods" -> TypeAdapterList_HsPaymentMethods()
            "com.velrerex.net.payment.HsGenericPayment" -> TypeAdapterList_HsGenericPayment()
            "com.velrerex.net.payment.HsSTCPayUser" -> TypeAdapterList_HsSTCPayUser()
            "com.velrerex.net.obvifen.model.Item" -> TypeAdapterList_Item()
            "com.velrerex.net.torlavio.HsBelriLin" -> TypeAdapterList_HsBelriLin()
            "com.velrerex.net.subscription.HsSubscriptionBanner" -> TypeAdapterList_HsSubscriptionBanner()
            "com.velrerex.net.payment.HsDefaultPaymentMethod" -> TypeAdapterList_HsDefaultPaymentMethod()
            "com.velrerex.net.orderhelpcenter.telveren.HsShowHandoverPinByOrderResponse" -> TypeAdapterList_HsShowHandoverPinByOrderResponse()
            "com.velrerex.net.rewards.HsPotentialRewardPoints" -> TypeAdapterList_HsPotentialRewardPoints()
            "com.velrerex.net.rewards.HsUserRewardPoints" -> TypeAdapterList_HsUserRewardPoints()
            "com.velrerex.net.orders.reorder.HsReorderOrderItem" -> TypeAdapterList_HsReorderOrderItem()
            "com.velrerex.net.ordertrackingservice.HsTrackingServiceRiderInfo" -> TypeAdapterList_HsTrackingServiceRiderInfo()
            "com.velrerex.net.subscription.HsSubscriptionDiscount" -> TypeAdapterList_HsSubscriptionDiscount()
            else -> null
        }
    }

    /**
     * Holds 43 keys against converterFor's 42. The extra one,
     * com.velrerex.net.orderhelpcenter.HsSupportHistory, returns a new
     * TypeAdapter_HsSupportHistory here, while converterFor gives null for the same class, so a
     * caller asking both methods gets one adapter and one null. Every other key maps to the
     * TypeAdapter_ class with the same simple name, imported from the package written in its
     * string. As in converterFor, a null qualifiedName reaches else and nothing is cached. Adding
     * a model class therefore means adding a branch to each method plus the matching imports at
     * the top.
     */
    override fun listConverterFor(type: KClass<out Any>): Converter<out Any?>? {
        // Uses the same exact, case-sensitive matching on type.qualifiedName and the same else-to-null
        // fallback as converterFor. Both when blocks list their keys in the same order, so a
        // missing or extra branch shows up when they are compared line for line; the order itself
        // does not change any result. A key present here but absent from converterFor, or the
        // reverse, still builds and runs without complaint. The gap only shows when that type is
        // looked up at runtime.
        return when (type.qualifiedName) {
            "com.velrerex.net.rewards.HsRewardsHowItWorks" -> TypeAdapter_HsRewardsHowItWorks()
            "com.velrerex.net.subscription.HsFirstOrder" -> TypeAdapter_HsFirstOrder()
            "com.velrerex.net.obvifen.model.ThemedSwimlaneResponse" -> TypeAdapter_ThemedSwimlaneResponse()
            "com.velrerex.net.ordertrackingservice.HsSingleVendorTESRequest" -> TypeAdapter_HsSingleVendorTESRequest()
            "com.velrerex.net.orders.reorder.HsReorder" -> TypeAdapter_HsReorder()
            "com.velrerex.net.orders.autocomp.HsOrderAutoCompMessagesResponse" -> TypeAdapter_HsOrderAutoCompMessagesResponse()
            "com.velrerex.net.ordertrackingservice.HsNewTrackingServiceResponse" -> TypeAdapter_HsNewTrackingServiceResponse()
            "com.velrerex.net.orders.reorder.HsReorderBranch" -> TypeAdapter_HsReorderBranch()
            "com.velrerex.net.ordertrackingservice.HsTrackingServiceDelivery" -> TypeAdapter_HsTrackingServiceDelivery()
            "com.velrerex.net.referral.HsReferralResponse" -> TypeAdapter_HsReferralResponse()
            "com.velrerex.net.obvifen.model.Product" -> TypeAdapter_Product()
            "com.velrerex.net.subscription.HsSubscriptionPlan" -> TypeAdapter_HsSubscriptionPlan()
            "com.velrerex.net.payment.HsInvoice" -> TypeAdapter_HsInvoice()
            "com.velrerex.net.offers.HsUserOfferResponse" -> TypeAdapter_HsUserOfferResponse()
            "com.velrerex.net.ordertrackingservice.HsTrackingServiceSettings" -> TypeAdapter_HsTrackingServiceSettings()
            "com.velrerex.net.subscription.HsUserDetails" -> TypeAdapter_HsUserDetails()
            "com.velrerex.net.paymentfraud.HsOutstandingPayment" -> TypeAdapter_HsOutstandingPayment()
            "com.velrerex.net.payment.HsPaymentStatus" -> TypeAdapter_HsPaymentStatus()
            "com.velrerex.net.obvifen.model.QcTorlaVioChangesResponse" -> TypeAdapter_QcTorlaVioChangesResponse()
            "com.velrerex.net.subscription.HsSubscription" -> TypeAdapter_HsSubscription()
            "com.velrerex.net.orderhelpcenter.reactivecomp.HsReactiveCompRecommendationResponse" -> TypeAdapter_HsReactiveCompRecommendationResponse()
            "com.velrerex.net.subscription.HsVendorMov" -> TypeAdapter_HsVendorMov()
            "com.velrerex.net.rewards.HsUserLoyaltyDiscount" -> TypeAdapter_HsUserLoyaltyDiscount()
            "com.velrerex.net.subscription.HsPromoCode" -> TypeAdapter_HsPromoCode()
            "com.velrerex.net.ordertrackingservice.HsTrackingServiceDelayBanner" -> TypeAdapter_HsTrackingServiceDelayBanner()
            "com.velrerex.net.HSCustomerArrived" -> TypeAdapter_HSCustomerArrived()
            "com.velrerex.net.payment.HsPaymentCard" -> TypeAdapter_HsPaymentCard()
            "com.velrerex.net.obvifen.model.ReplacementSuggestionsResponse" -> TypeAdapter_ReplacementSuggestionsResponse()
            "com.velrerex.net.rider.secondaryphonenumber.HsSecondaryPhoneNumber" -> TypeAdapter_HsSecondaryPhoneNumber()
            "com.velrerex.net.payment.HsPaymentMethods" -> TypeAdapter_HsPaymentMethods()
            "com.velrerex.net.payment.HsGenericPayment" -> TypeAdapter_HsGenericPayment()
            "com.velrerex.net.payment.HsSTCPayUser" -> TypeAdapter_HsSTCPayUser()
            "com.velrerex.net.obvifen.model.Item" -> TypeAdapter_Item()
            "com.velrerex.net.torlavio.HsBelriLin" -> TypeAdapter_HsBelriLin()
            "com.velrerex.net.subscription.HsSubscriptionBanner" -> TypeAdapter_HsSubscriptionBanner()
            "com.velrerex.net.payment.HsDefaultPaymentMethod" -> TypeAdapter_HsDefaultPaymentMethod()
            "com.velrerex.net.orderhelpcenter.telveren.HsShowHandoverPinByOrderResponse" -> TypeAdapter_HsShowHandoverPinByOrderResponse()
            "com.velrerex.net.orderhelpcenter.HsSupportHistory" -> TypeAdapter_HsSupportHistory()
            "com.velrerex.net.rewards.HsPotentialRewardPoints" -> TypeAdapter_HsPotentialRewardPoints()
            "com.velrerex.net.rewards.HsUserRewardPoints" -> TypeAdapter_HsUserRewardPoints()
            "com.velrerex.net.orders.reorder.HsReorderOrderItem" -> TypeAdapter_HsReorderOrderItem()
            "com.velrerex.net.ordertrackingservice.HsTrackingServiceRiderInfo" -> TypeAdapter_HsTrackingServiceRiderInfo()
            "com.velrerex.net.subscription.HsSubscriptionDiscount" -> TypeAdapter_HsSubscriptionDiscount()
            else -> null
        }
    }
}
