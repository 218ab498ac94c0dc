/*
 * Builds the one kotlinx.serialization Json that JSON:API bodies are decoded into and encoded
 * from, together with the SerializersModule it is set up with. The module pairs each abstract base
 * (JsonApiResource, JsonApiResourceList, Resource, Attributes, Relationships, Link and Meta) with
 * the concrete classes that may stand in for it. Each pairing is keyed by the class's serial name,
 * which is the value the "#class" discriminator must carry. Contextual entries at the end give
 * @Contextual properties of relationship, identifier, link, meta and resource types a serializer.
 * The module is built eagerly when this file's top-level properties are initialized, and json only
 * reads it on first use. A Json built without this module knows none of these subclasses, so every
 * decode through one of the bases has to go through json.
 */
package app.jsonapi

import app.resources.JsonApiResource
import app.resources.JsonApiResourceList
import com.velrerex.net.Attributes_HSCustomerArrived
import com.velrerex.net.JsonApiXList_HSCustomerArrived
import com.velrerex.net.JsonApiX_HSCustomerArrived
import com.velrerex.net.ResourceObject_HSCustomerArrived
import com.velrerex.net.offers.Attributes_HsUserOfferResponse
import com.velrerex.net.offers.JsonApiXList_HsUserOfferResponse
import com.velrerex.net.offers.JsonApiX_HsUserOfferResponse
import com.velrerex.net.offers.ResourceObject_HsUserOfferResponse
import com.velrerex.net.orderhelpcenter.reactivecomp.Attributes_HsReactiveCompRecommendationResponse
import com.velrerex.net.orderhelpcenter.reactivecomp.JsonApiXList_HsReactiveCompRecommendationResponse
import com.velrerex.net.orderhelpcenter.reactivecomp.JsonApiX_HsReactiveCompRecommendationResponse
import com.velrerex.net.orderhelpcenter.reactivecomp.ResourceObject_HsReactiveCompRecommendationResponse
import com.velrerex.net.orderhelpcenter.Attributes_HsSupportHistory
import com.velrerex.net.orderhelpcenter.JsonApiX_HsSupportHistory
import com.velrerex.net.orderhelpcenter.ResourceObject_HsSupportHistory
import com.velrerex.net.orderhelpcenter.telveren.Attributes_HsShowHandoverPinByOrderResponse
import com.velrerex.net.orderhelpcenter.telveren.JsonApiXList_HsShowHandoverPinByOrderResponse
import com.velrerex.net.orderhelpcenter.telveren.JsonApiX_HsShowHandoverPinByOrderResponse
import com.velrerex.net.orderhelpcenter.telveren.ResourceObject_HsShowHandoverPinByOrderResponse
import com.velrerex.net.torlavio.Attributes_HsBelriLin
import com.velrerex.net.torlavio.JsonApiXList_HsBelriLin
import com.velrerex.net.torlavio.JsonApiX_HsBelriLin
import com.velrerex.net.torlavio.ResourceObject_HsBelriLin
import com.velrerex.net.orders.autocomp.Attributes_HsOrderAutoCompMessagesResponse
import com.velrerex.net.orders.autocomp.JsonApiXList_HsOrderAutoCompMessagesResponse
import com.velrerex.net.orders.autocomp.JsonApiX_HsOrderAutoCompMessagesResponse
import com.velrerex.net.orders.autocomp.ResourceObject_HsOrderAutoCompMessagesResponse
import com.velrerex.net.orders.reorder.Attributes_HsReorder
import com.velrerex.net.orders.reorder.Attributes_HsReorderBranch
import com.velrerex.net.orders.reorder.Attributes_HsReorderOrderItem
import com.velrerex.net.orders.reorder.JsonApiXList_HsReorder
import com.velrerex.net.orders.reorder.JsonApiXList_HsReorderBranch
import com.velrerex.net.orders.reorder.JsonApiXList_HsReorderOrderItem
import com.velrerex.net.orders.reorder.JsonApiX_HsReorder
import com.velrerex.net.orders.reorder.JsonApiX_HsReorderBranch
import com.velrerex.net.orders.reorder.JsonApiX_HsReorderOrderItem
import com.velrerex.net.orders.reorder.Relationships_HsReorder
import com.velrerex.net.orders.reorder.ResourceObject_HsReorder
import com.velrerex.net.orders.reorder.ResourceObject_HsReorderBranch
import com.velrerex.net.orders.reorder.ResourceObject_HsReorderOrderItem
import com.velrerex.net.ordertrackingservice.Attributes_HsSingleVendorTESRequest
import com.velrerex.net.ordertrackingservice.Attributes_HsTrackingServiceDelayBanner
import com.velrerex.net.ordertrackingservice.Attributes_HsTrackingServiceDelivery
import com.velrerex.net.ordertrackingservice.Attributes_HsTrackingServiceRiderInfo
import com.velrerex.net.ordertrackingservice.Attributes_HsTrackingServiceSettings
import com.velrerex.net.ordertrackingservice.JsonApiXList_HsNewTrackingServiceResponse
import com.velrerex.net.ordertrackingservice.JsonApiXList_HsSingleVendorTESRequest
import com.velrerex.net.ordertrackingservice.JsonApiXList_HsTrackingServiceDelayBanner
import com.velrerex.net.ordertrackingservice.JsonApiXList_HsTrackingServiceDelivery
import com.velrerex.net.ordertrackingservice.JsonApiXList_HsTrackingServiceRiderInfo
import com.velrerex.net.ordertrackingservice.JsonApiXList_HsTrackingServiceSettings
import com.velrerex.net.ordertrackingservice.JsonApiX_HsNewTrackingServiceResponse
import com.velrerex.net.ordertrackingservice.JsonApiX_HsSingleVendorTESRequest
import com.velrerex.net.ordertrackingservice.JsonApiX_HsTrackingServiceDelayBanner
import com.velrerex.net.ordertrackingservice.JsonApiX_HsTrackingServiceDelivery
import com.velrerex.net.ordertrackingservice.JsonApiX_HsTrackingServiceRiderInfo
import com.velrerex.net.ordertrackingservice.JsonApiX_HsTrackingServiceSettings
import com.velrerex.net.ordertrackingservice.Relationships_HsNewTrackingServiceResponse
import com.velrerex.net.ordertrackingservice.ResourceObject_HsNewTrackingServiceResponse
import com.velrerex.net.ordertrackingservice.ResourceObject_HsSingleVendorTESRequest
import com.velrerex.net.ordertrackingservice.ResourceObject_HsTrackingServiceDelayBanner
import com.velrerex.net.ordertrackingservice.ResourceObject_HsTrackingServiceDelivery
import com.velrerex.net.ordertrackingservice.ResourceObject_HsTrackingServiceRiderInfo
import com.velrerex.net.ordertrackingservice.ResourceObject_HsTrackingServiceSettings
import com.velrerex.net.payment.Attributes_HsDefaultPaymentMethod
import com.velrerex.net.payment.Attributes_HsInvoice
import com.velrerex.net.payment.Attributes_HsPaymentCard
import com.velrerex.net.payment.Attributes_HsPaymentMethods
import com.velrerex.net.payment.Attributes_HsPaymentStatus
import com.velrerex.net.payment.Attributes_HsSTCPayUser
import com.velrerex.net.payment.HsPaymentStatusLinks
import com.velrerex.net.payment.JsonApiXList_HsDefaultPaymentMethod
import com.velrerex.net.payment.JsonApiXList_HsGenericPayment
import com.velrerex.net.payment.JsonApiXList_HsInvoice
import com.velrerex.net.payment.JsonApiXList_HsPaymentCard
import com.velrerex.net.payment.JsonApiXList_HsPaymentMethods
import com.velrerex.net.payment.JsonApiXList_HsPaymentStatus
import com.velrerex.net.payment.JsonApiXList_HsSTCPayUser
import com.velrerex.net.payment.JsonApiX_HsDefaultPaymentMethod
import com.velrerex.net.payment.JsonApiX_HsGenericPayment
import com.velrerex.net.payment.JsonApiX_HsInvoice
import com.velrerex.net.payment.JsonApiX_HsPaymentCard
import com.velrerex.net.payment.JsonApiX_HsPaymentMethods
import com.velrerex.net.payment.JsonApiX_HsPaymentStatus
import com.velrerex.net.payment.JsonApiX_HsSTCPayUser
import com.velrerex.net.payment.Relationships_HsDefaultPaymentMethod
import com.velrerex.net.payment.Relationships_HsPaymentMethods
import com.velrerex.net.payment.Relationships_HsPaymentStatus
import com.velrerex.net.payment.ResourceObject_HsDefaultPaymentMethod
import com.velrerex.net.payment.ResourceObject_HsGenericPayment
import com.velrerex.net.payment.ResourceObject_HsInvoice
import com.velrerex.net.payment.ResourceObject_HsPaymentCard
import com.velrerex.net.payment.ResourceObject_HsPaymentMethods
import com.velrerex.net.payment.ResourceObject_HsPaymentStatus
import com.velrerex.net.payment.ResourceObject_HsSTCPayUser
import com.velrerex.net.paymentfraud.Attributes_HsOutstandingPayment
import com.velrerex.net.paymentfraud.JsonApiXList_HsOutstandingPayment
import com.velrerex.net.paymentfraud.JsonApiX_HsOutstandingPayment
import com.velrerex.net.paymentfraud.ResourceObject_HsOutstandingPayment
import com.velrerex.net.obvifen.model.Attributes_Item
import com.velrerex.net.obvifen.model.Attributes_Product
import com.velrerex.net.obvifen.model.Attributes_QcTorlaVioChangesResponse
import com.velrerex.net.obvifen.model.Attributes_ReplacementSuggestionsResponse
import com.velrerex.net.obvifen.model.Attributes_ThemedSwimlaneResponse
import com.velrerex.net.obvifen.model.JsonApiXList_Item
import com.velrerex.net.obvifen.model.JsonApiXList_Product
import com.velrerex.net.obvifen.model.JsonApiXList_QcTorlaVioChangesResponse
import com.velrerex.net.obvifen.model.JsonApiXList_ReplacementSuggestionsResponse
import com.velrerex.net.obvifen.model.JsonApiXList_ThemedSwimlaneResponse
import com.velrerex.net.obvifen.model.JsonApiX_Item
import com.velrerex.net.obvifen.model.JsonApiX_Product
import com.velrerex.net.obvifen.model.JsonApiX_QcTorlaVioChangesResponse
import com.velrerex.net.obvifen.model.JsonApiX_ReplacementSuggestionsResponse
import com.velrerex.net.obvifen.model.JsonApiX_ThemedSwimlaneResponse
import com.velrerex.net.obvifen.model.LabelMeta
import com.velrerex.net.obvifen.model.TorlaVioMeta
import com.velrerex.net.obvifen.model.Relationships_QcTorlaVioChangesResponse
import com.velrerex.net.obvifen.model.Relationships_ReplacementSuggestionsResponse
import com.velrerex.net.obvifen.model.ResourceObject_Item
import com.velrerex.net.obvifen.model.ResourceObject_Product
import com.velrerex.net.obvifen.model.ResourceObject_QcTorlaVioChangesResponse
import com.velrerex.net.obvifen.model.ResourceObject_ReplacementSuggestionsResponse
import com.velrerex.net.obvifen.model.ResourceObject_ThemedSwimlaneResponse
import com.velrerex.net.referral.Attributes_HsReferralResponse
import com.velrerex.net.referral.JsonApiXList_HsReferralResponse
import com.velrerex.net.referral.JsonApiX_HsReferralResponse
import com.velrerex.net.referral.ResourceObject_HsReferralResponse
import com.velrerex.net.rewards.Attributes_HsPotentialRewardPoints
import com.velrerex.net.rewards.Attributes_HsRewardsHowItWorks
import com.velrerex.net.rewards.Attributes_HsUserLoyaltyDiscount
import com.velrerex.net.rewards.Attributes_HsUserRewardPoints
import com.velrerex.net.rewards.HsLoyaltyDiscountMeta
import com.velrerex.net.rewards.JsonApiXList_HsPotentialRewardPoints
import com.velrerex.net.rewards.JsonApiXList_HsRewardsHowItWorks
import com.velrerex.net.rewards.JsonApiXList_HsUserLoyaltyDiscount
import com.velrerex.net.rewards.JsonApiXList_HsUserRewardPoints
import com.velrerex.net.rewards.JsonApiX_HsPotentialRewardPoints
import com.velrerex.net.rewards.JsonApiX_HsRewardsHowItWorks
import com.velrerex.net.rewards.JsonApiX_HsUserLoyaltyDiscount
import com.velrerex.net.rewards.JsonApiX_HsUserRewardPoints
import com.velrerex.net.rewards.Relationships_HsUserRewardPoints
import com.velrerex.net.rewards.ResourceObject_HsPotentialRewardPoints
import com.velrerex.net.rewards.ResourceObject_HsRewardsHowItWorks
import com.velrerex.net.rewards.ResourceObject_HsUserLoyaltyDiscount
import com.velrerex.net.rewards.ResourceObject_HsUserRewardPoints
import com.velrerex.net.rider.secondaryphonenumber.Attributes_HsSecondaryPhoneNumber
import com.velrerex.net.rider.secondaryphonenumber.JsonApiXList_HsSecondaryPhoneNumber
import com.velrerex.net.rider.secondaryphonenumber.JsonApiX_HsSecondaryPhoneNumber
import com.velrerex.net.rider.secondaryphonenumber.ResourceObject_HsSecondaryPhoneNumber
import com.velrerex.net.subscription.Attributes_HsFirstOrder
import com.velrerex.net.subscription.Attributes_HsPromoCode
import com.velrerex.net.subscription.Attributes_HsSubscription
import com.velrerex.net.subscription.Attributes_HsSubscriptionBanner
import com.velrerex.net.subscription.Attributes_HsSubscriptionDiscount
import com.velrerex.net.subscription.Attributes_HsSubscriptionPlan
import com.velrerex.net.subscription.Attributes_HsUserDetails
import com.velrerex.net.subscription.Attributes_HsVendorMov
import com.velrerex.net.subscription.JsonApiXList_HsFirstOrder
import com.velrerex.net.subscription.JsonApiXList_HsPromoCode
import com.velrerex.net.subscription.JsonApiXList_HsSubscription
import com.velrerex.net.subscription.JsonApiXList_HsSubscriptionBanner
import com.velrerex.net.subscription.JsonApiXList_HsSubscriptionDiscount
import com.velrerex.net.subscription.JsonApiXList_HsSubscriptionPlan
import com.velrerex.net.subscription.JsonApiXList_HsUserDetails
import com.velrerex.net.subscription.JsonApiXList_HsVendorMov
import com.velrerex.net.subscription.JsonApiX_HsFirstOrder
import com.velrerex.net.subscription.JsonApiX_HsPromoCode
import com.velrerex.net.subscription.JsonApiX_HsSubscription
import com.velrerex.net.subscription.JsonApiX_HsSubscriptionBanner
import com.velrerex.net.subscription.JsonApiX_HsSubscriptionDiscount
import com.velrerex.net.subscription.JsonApiX_HsSubscriptionPlan
import com.velrerex.net.subscription.JsonApiX_HsUserDetails
import com.velrerex.net.subscription.JsonApiX_HsVendorMov
import com.velrerex.net.subscription.PlanMeta
import com.velrerex.net.subscription.Relationships_HsSubscription
import com.velrerex.net.subscription.ResourceObject_HsFirstOrder
import com.velrerex.net.subscription.ResourceObject_HsPromoCode
import com.velrerex.net.subscription.ResourceObject_HsSubscription
import com.velrerex.net.subscription.ResourceObject_HsSubscriptionBanner
import com.velrerex.net.subscription.ResourceObject_HsSubscriptionDiscount
import com.velrerex.net.subscription.ResourceObject_HsSubscriptionPlan
import com.velrerex.net.subscription.ResourceObject_HsUserDetails
import com.velrerex.net.subscription.ResourceObject_HsVendorMov
import com.velrerex.net.subscription.SubscriptionMeta
import com.taltevio.jsonapix.core.resources.DefaultLinks
import com.taltevio.jsonapix.core.resources.ManyRelationshipMember
import com.taltevio.jsonapix.core.resources.OneRelationshipMember
import com.taltevio.jsonapix.core.resources.ResourceIdentifier
import jsonapi.Attributes
import jsonapi.Link
import jsonapi.Meta
import jsonapi.Relationships
import jsonapi.Resource
import kotlinx.serialization.json.Json
import kotlinx.serialization.modules.SerializersModule
import kotlinx.serialization.modules.polymorphic
import kotlinx.serialization.PolymorphicSerializer
import kotlinx.serialization.serializer

/**
 * The Json every JSON:API converter of the app uses. Polymorphic values are told apart by the
 * "#class" member, which transform.ResourceLinks / CollectionResourceJsonWriter write into a
 * received document (the resource's own "type" member stays a plain property) and take out of an
 * encoded one. Defaults are encoded, so each resource carries its "type"; null members are left
 * out; keys no class declares are skipped. Made on first use, once jsonApiSerializersModule below is set.
 */
val json: Json by lazy {
  // by lazy runs in synchronized mode by default, so concurrent first reads still build only one
  // Json. Later reads on any thread return that same instance, whose configuration cannot be
  // changed afterwards; a change to a flag below therefore reaches every caller at once.
  Json {
    // Each subclass serializer reads this key first when a value is decoded through a polymorphic
    // base, and writes it when a value is encoded through one. A registered class that itself
    // declares a property with this serial name is rejected, because the name would clash with the
    // discriminator.
    classDiscriminator = "#class"
    // Besides the resource's defaulted "type", this also writes every other property still holding
    // its default value. An encoded body therefore contains every declared member whose value is
    // not null.
    encodeDefaults = true
    // When decoding, the same flag makes an absent nullable property that has no default read as
    // null instead of failing as a missing field. When encoding, a property holding null is left
    // out even though encodeDefaults is on, so a null default is never written.
    explicitNulls = false
    // Keys are skipped at every nesting level, inside attributes, relationships, links and meta of
    // the subclasses below as well as at the top. The same applies to a property whose JSON name
    // differs from the class's serial name: it is not matched and reads as its default or null.
    ignoreUnknownKeys = true
    // The Json resolves polymorphic and contextual serializers only from this module. A class that
    // must be decoded through one of the bases has to be registered in jsonApiSerializersModule;
    // marking it @Serializable alone is not enough.
    serializersModule = jsonApiSerializersModule
  }
}

internal val jsonApiSerializersModule: SerializersModule = SerializersModule {

  // Document wrappers read as JsonApiResource, one JsonApiX_ class per line. The grouping and
  // blank lines only aid reading, because lookup is by serial name and not by position. A wrapper
  // class decoded as JsonApiResource needs its own line here.
  polymorphic(JsonApiResource::class) {
    // serializer() is the reified kotlinx function, and its type argument is inferred from the
    // class passed before it, so it yields that same class's generated serializer. If that class
    // lacked @Serializable, the lookup would throw a SerializationException while this module is
    // being built.
    subclass(JsonApiX_HsSecondaryPhoneNumber::class, serializer())

    subclass(JsonApiX_HsTrackingServiceSettings::class, serializer())
    subclass(JsonApiX_HsSingleVendorTESRequest::class, serializer())
    subclass(JsonApiX_HsNewTrackingServiceResponse::class, serializer())
    subclass(JsonApiX_HsTrackingServiceRiderInfo::class, serializer())
    subclass(JsonApiX_HsTrackingServiceDelivery::class, serializer())
    subclass(JsonApiX_HsTrackingServiceDelayBanner::class, serializer())

    // The three HsReorder* wrappers are separate classes with separate serial names. Registering
    // one does nothing for the others, so each "#class" value needs its own line.
    subclass(JsonApiX_HsReorder::class, serializer())
    subclass(JsonApiX_HsReorderBranch::class, serializer())
    subclass(JsonApiX_HsReorderOrderItem::class, serializer())

    // These two come from the obvifen.model package and carry no Hs prefix. Prefixes play no part
    // in the lookup; only the full serial name does.
    subclass(JsonApiX_Item::class, serializer())
    subclass(JsonApiX_Product::class, serializer())

    subclass(JsonApiX_HsUserDetails::class, serializer())

    subclass(JsonApiX_HsInvoice::class, serializer())
    subclass(JsonApiX_HsPaymentMethods::class, serializer())
    subclass(JsonApiX_HsDefaultPaymentMethod::class, serializer())

    subclass(JsonApiX_HsBelriLin::class, serializer())

    subclass(JsonApiX_HsSubscription::class, serializer())
    subclass(JsonApiX_HsFirstOrder::class, serializer())
    subclass(JsonApiX_HsUserRewardPoints::class, serializer())
    subclass(JsonApiX_HsSubscriptionBanner::class, serializer())
    subclass(JsonApiX_HsSubscriptionDiscount::class, serializer())
    subclass(JsonApiX_HsSubscriptionPlan::class, serializer())
    subclass(JsonApiX_HsRewardsHowItWorks::class, serializer())
    subclass(JsonApiX_HsUserLoyaltyDiscount::class, serializer())
    subclass(JsonApiX_HsPotentialRewardPoints::class, serializer())
    subclass(JsonApiX_QcTorlaVioChangesResponse::class, serializer())
    subclass(JsonApiX_ThemedSwimlaneResponse::class, serializer())
    subclass(JsonApiX_ReplacementSuggestionsResponse::class, serializer())
    subclass(JsonApiX_HsVendorMov::class, serializer())
    // The uppercase "HS" is part of this class's name and so of its default serial name. A
    // "#class" value has to match that spelling exactly.
    subclass(JsonApiX_HSCustomerArrived::class, serializer())

    // Payment module
    subclass(JsonApiX_HsSTCPayUser::class, serializer())
    subclass(JsonApiX_HsPaymentStatus::class, serializer())
    subclass(JsonApiX_HsOutstandingPayment::class, serializer())
    subclass(JsonApiX_HsGenericPayment::class, serializer())
    subclass(JsonApiX_HsPaymentCard::class, serializer())

    subclass(JsonApiX_HsReferralResponse::class, serializer())

    // Personalized Offers
    subclass(JsonApiX_HsUserOfferResponse::class, serializer())

    // HsPromoCode is registered here as a wrapper and again under JsonApiResourceList, Resource
    // and Attributes below. Each base keeps its own table, so one registration does not cover the
    // others.
    subclass(JsonApiX_HsPromoCode::class, serializer())

    // Reactive Comp
    subclass(JsonApiX_HsReactiveCompRecommendationResponse::class, serializer())
    subclass(JsonApiX_HsOrderAutoCompMessagesResponse::class, serializer())
    subclass(JsonApiX_HsShowHandoverPinByOrderResponse::class, serializer())
    subclass(JsonApiX_HsSupportHistory::class, serializer())
  }

  // List wrappers read as JsonApiResourceList. This is a base separate from JsonApiResource, so a
  // kind that can arrive both as one document and as a collection needs a line in both blocks.
  // Each of those lines is keyed by its own class's serial name, JsonApiXList_ for one and
  // JsonApiX_ for the other.
  polymorphic(JsonApiResourceList::class) {
    // This is the first entry of the list-wrapper table. Order inside the block has no effect, so
    // a new list class can go anywhere between the braces.
    subclass(JsonApiXList_HsSecondaryPhoneNumber::class, serializer())

    subclass(JsonApiXList_HsSingleVendorTESRequest::class, serializer())
    subclass(JsonApiXList_HsNewTrackingServiceResponse::class, serializer())
    subclass(JsonApiXList_HsTrackingServiceRiderInfo::class, serializer())
    subclass(JsonApiXList_HsTrackingServiceDelivery::class, serializer())
    subclass(JsonApiXList_HsTrackingServiceSettings::class, serializer())
    subclass(JsonApiXList_HsTrackingServiceDelayBanner::class, serializer())

    subclass(JsonApiXList_HsReorder::class, serializer())
    subclass(JsonApiXList_HsReorderBranch::class, serializer())
    subclass(JsonApiXList_HsReorderOrderItem::class, serializer())

    subclass(JsonApiXList_Item::class, serializer())
    subclass(JsonApiXList_Product::class, serializer())

    subclass(JsonApiXList_HsUserDetails::class, serializer())

    subclass(JsonApiXList_HsInvoice::class, serializer())
    subclass(JsonApiXList_HsPaymentMethods::class, serializer())
    subclass(JsonApiXList_HsDefaultPaymentMethod::class, serializer())

    subclass(JsonApiXList_HsBelriLin::class, serializer())

    subclass(JsonApiXList_HsSubscription::class, serializer())
    subclass(JsonApiXList_HsFirstOrder::class, serializer())
    subclass(JsonApiXList_HsUserRewardPoints::class, serializer())
    subclass(JsonApiXList_HsSubscriptionBanner::class, serializer())
    subclass(JsonApiXList_HsSubscriptionDiscount::class, serializer())
    subclass(JsonApiXList_HsSubscriptionPlan::class, serializer())
    subclass(JsonApiXList_HsRewardsHowItWorks::class, serializer())
    subclass(JsonApiXList_HsUserLoyaltyDiscount::class, serializer())
    subclass(JsonApiXList_HsPotentialRewardPoints::class, serializer())
    subclass(JsonApiXList_QcTorlaVioChangesResponse::class, serializer())
    subclass(JsonApiXList_ThemedSwimlaneResponse::class, serializer())
    subclass(JsonApiXList_ReplacementSuggestionsResponse::class, serializer())
    subclass(JsonApiXList_HsVendorMov::class, serializer())
    subclass(JsonApiXList_HSCustomerArrived::class, serializer())

    // Payment module
    subclass(JsonApiXList_HsSTCPayUser::class, serializer())
    subclass(JsonApiXList_HsPaymentStatus::class, serializer())
    subclass(JsonApiXList_HsOutstandingPayment::class, serializer())
    subclass(JsonApiXList_HsGenericPayment::class, serializer())
    subclass(JsonApiXList_HsPaymentCard::class, serializer())

    subclass(JsonApiXList_HsReferralResponse::class, serializer())

    // Personalized offers
    subclass(JsonApiXList_HsUserOfferResponse::class, serializer())

    subclass(JsonApiXList_HsPromoCode::class, serializer())

    // Reactive Comp
    subclass(JsonApiXList_HsReactiveCompRecommendationResponse::class, serializer())
    subclass(JsonApiXList_HsOrderAutoCompMessagesResponse::class, serializer())
    subclass(JsonApiXList_HsShowHandoverPinByOrderResponse::class, serializer())
  }

  // ResourceObject_ classes are picked here wherever a value is read as the Resource base. Through
  // the last contextual entry of this module, that includes @Contextual Resource properties, such
  // as included resources.
  polymorphic(Resource::class) {
    // Each ResourceObject_ line pairs with a JsonApiX_ line of the same suffix in the first block.
    // A resource that can be decoded both as a whole document and as a single Resource has to be
    // present in both blocks.
    subclass(ResourceObject_HsSecondaryPhoneNumber::class, serializer())

    subclass(ResourceObject_HsTrackingServiceSettings::class, serializer())
    subclass(ResourceObject_HsSingleVendorTESRequest::class, serializer())
    subclass(ResourceObject_HsNewTrackingServiceResponse::class, serializer())
    subclass(ResourceObject_HsTrackingServiceRiderInfo::class, serializer())
    subclass(ResourceObject_HsTrackingServiceDelivery::class, serializer())
    subclass(ResourceObject_HsTrackingServiceDelayBanner::class, serializer())

    subclass(ResourceObject_HsReorder::class, serializer())
    subclass(ResourceObject_HsReorderBranch::class, serializer())
    subclass(ResourceObject_HsReorderOrderItem::class, serializer())

    subclass(ResourceObject_Item::class, serializer())
    subclass(ResourceObject_Product::class, serializer())

    subclass(ResourceObject_HsUserDetails::class, serializer())

    subclass(ResourceObject_HsInvoice::class, serializer())
    subclass(ResourceObject_HsPaymentMethods::class, serializer())
    subclass(ResourceObject_HsDefaultPaymentMethod::class, serializer())

    subclass(ResourceObject_HsBelriLin::class, serializer())

    subclass(ResourceObject_HsSubscription::class, serializer())
    subclass(ResourceObject_HsFirstOrder::class, serializer())
    subclass(ResourceObject_HsUserRewardPoints::class, serializer())
    subclass(ResourceObject_HsSubscriptionBanner::class, serializer())
    subclass(ResourceObject_HsSubscriptionDiscount::class, serializer())
    subclass(ResourceObject_HsSubscriptionPlan::class, serializer())
    subclass(ResourceObject_HsRewardsHowItWorks::class, serializer())
    subclass(ResourceObject_HsUserLoyaltyDiscount::class, serializer())
    subclass(ResourceObject_HsPotentialRewardPoints::class, serializer())
    subclass(ResourceObject_QcTorlaVioChangesResponse::class, serializer())
    subclass(ResourceObject_ThemedSwimlaneResponse::class, serializer())
    subclass(ResourceObject_ReplacementSuggestionsResponse::class, serializer())
    subclass(ResourceObject_HsVendorMov::class, serializer())
    subclass(ResourceObject_HSCustomerArrived::class, serializer())

    // Payment module
    subclass(ResourceObject_HsSTCPayUser::class, serializer())
    subclass(ResourceObject_HsPaymentStatus::class, serializer())
    subclass(ResourceObject_HsOutstandingPayment::class, serializer())
    subclass(ResourceObject_HsGenericPayment::class, serializer())
    subclass(ResourceObject_HsPaymentCard::class, serializer())

    subclass(ResourceObject_HsReferralResponse::class, serializer())

    // Personalized Offers
    subclass(ResourceObject_HsUserOfferResponse::class, serializer())

    subclass(ResourceObject_HsPromoCode::class, serializer())

    // Reactive Comp
    subclass(ResourceObject_HsReactiveCompRecommendationResponse::class, serializer())
    subclass(ResourceObject_HsOrderAutoCompMessagesResponse::class, serializer())
    subclass(ResourceObject_HsShowHandoverPinByOrderResponse::class, serializer())
    subclass(ResourceObject_HsSupportHistory::class, serializer())
  }

  // This block is used only where a value is serialized as the Attributes base type. A property
  // declared with a concrete Attributes_ type uses that class's own serializer directly and needs
  // no "#class" member.
  polymorphic(Attributes::class) {
    // Attributes_ classes are registered under their own base, independent of the ResourceObject_
    // classes that may hold them. So a line here is needed exactly when the attributes value is
    // read through Attributes.
    subclass(Attributes_HsSecondaryPhoneNumber::class, serializer())

    subclass(Attributes_HsTrackingServiceSettings::class, serializer())
    subclass(Attributes_HsSingleVendorTESRequest::class, serializer())
    subclass(Attributes_HsTrackingServiceRiderInfo::class, serializer())
    subclass(Attributes_HsTrackingServiceDelivery::class, serializer())
    subclass(Attributes_HsTrackingServiceDelayBanner::class, serializer())

    subclass(Attributes_HsReorder::class, serializer())
    subclass(Attributes_HsReorderBranch::class, serializer())
    subclass(Attributes_HsReorderOrderItem::class, serializer())

    subclass(Attributes_Item::class, serializer())
    subclass(Attributes_Product::class, serializer())

    subclass(Attributes_HsUserDetails::class, serializer())

    subclass(Attributes_HsInvoice::class, serializer())
    subclass(Attributes_HsPaymentMethods::class, serializer())
    subclass(Attributes_HsDefaultPaymentMethod::class, serializer())

    subclass(Attributes_HsBelriLin::class, serializer())

    subclass(Attributes_HsSubscription::class, serializer())
    subclass(Attributes_HsFirstOrder::class, serializer())
    subclass(Attributes_HsUserRewardPoints::class, serializer())
    subclass(Attributes_HsSubscriptionBanner::class, serializer())
    subclass(Attributes_HsSubscriptionDiscount::class, serializer())
    subclass(Attributes_HsSubscriptionPlan::class, serializer())
    subclass(Attributes_HsRewardsHowItWorks::class, serializer())
    subclass(Attributes_HsUserLoyaltyDiscount::class, serializer())
    subclass(Attributes_HsPotentialRewardPoints::class, serializer())
    subclass(Attributes_QcTorlaVioChangesResponse::class, serializer())
    subclass(Attributes_ThemedSwimlaneResponse::class, serializer())
    subclass(Attributes_ReplacementSuggestionsResponse::class, serializer())
    subclass(Attributes_HsVendorMov::class, serializer())
    subclass(Attributes_HSCustomerArrived::class, serializer())

    // Payment module
    subclass(Attributes_HsSTCPayUser::class, serializer())
    subclass(Attributes_HsPaymentStatus::class, serializer())
    subclass(Attributes_HsOutstandingPayment::class, serializer())
    subclass(Attributes_HsPaymentCard::class, serializer())

    subclass(Attributes_HsReferralResponse::class, serializer())

    // Personalized offers
    subclass(Attributes_HsUserOfferResponse::class, serializer())

    subclass(Attributes_HsPromoCode::class, serializer())

    // Reactive Comp
    subclass(Attributes_HsReactiveCompRecommendationResponse::class, serializer())
    subclass(Attributes_HsOrderAutoCompMessagesResponse::class, serializer())
    subclass(Attributes_HsShowHandoverPinByOrderResponse::class, serializer())
    subclass(Attributes_HsSupportHistory::class, serializer())
  }

  // Relationships_ classes are picked by "#class" where a value is read as the Relationships base.
  // A class typed only through that base must be listed here to decode. Its relationship members
  // rely on the OneRelationshipMember and ManyRelationshipMember entries below whenever they are
  // marked @Contextual.
  polymorphic(Relationships::class) {
    // Fewer classes are listed in this block than in the blocks above. A resource whose
    // relationships property is declared with a concrete Relationships_ type needs no entry here,
    // for the same reason given above for Attributes.
    subclass(Relationships_HsNewTrackingServiceResponse::class, serializer())

    subclass(Relationships_HsReorder::class, serializer())

    subclass(Relationships_HsPaymentMethods::class, serializer())
    subclass(Relationships_HsDefaultPaymentMethod::class, serializer())

    subclass(Relationships_HsSubscription::class, serializer())
    subclass(Relationships_HsUserRewardPoints::class, serializer())
    subclass(Relationships_QcTorlaVioChangesResponse::class, serializer())
    subclass(Relationships_ReplacementSuggestionsResponse::class, serializer())

    // Payment module
    subclass(Relationships_HsPaymentStatus::class, serializer())
  }

  // DefaultLinks is a concrete class from the jsonapix library and HsPaymentStatusLinks comes from
  // the payment package. Which one a Link value becomes depends only on its "#class" value.
  polymorphic(Link::class) {
    subclass(DefaultLinks::class, serializer())

    subclass(HsPaymentStatusLinks::class, serializer())
  }

  // Meta subclasses from the rewards, obvifen.model and subscription packages. A meta object whose
  // "#class" names none of them fails to decode; it does not fall back to a plain Meta, because no
  // default is registered.
  polymorphic(Meta::class) {
    subclass(HsLoyaltyDiscountMeta::class, serializer())
    subclass(TorlaVioMeta::class, serializer())
    subclass(LabelMeta::class, serializer())

    subclass(SubscriptionMeta::class, serializer())
    subclass(PlanMeta::class, serializer())
  }

  // These three library classes are concrete, so each is given its generated serializer directly
  // rather than a polymorphic one. The entries exist so that @Contextual properties of these types
  // find a serializer; without one, such a property throws a SerializationException the first time
  // it is encoded or decoded.
  contextual(OneRelationshipMember::class, OneRelationshipMember.serializer())
  contextual(ManyRelationshipMember::class, ManyRelationshipMember.serializer())
  contextual(ResourceIdentifier::class, ResourceIdentifier.serializer())

  // Properties marked @Contextual whose type is one of the polymorphic bases (links, meta and
  // included resources) are decoded through the base's polymorphic serializer.
  contextual(Link::class, PolymorphicSerializer(Link::class))
  // PolymorphicSerializer finds the concrete subclass in the Json's module at the moment of
  // decoding. This entry therefore depends on the polymorphic(Meta) block of this same module, and
  // a Meta subclass absent from that block is not found here either.
  contextual(Meta::class, PolymorphicSerializer(Meta::class))
  // For example, a @Contextual Resource property whose object has "#class" set to
  // ResourceObject_HsPromoCode's serial name decodes to that class. The same object without
  // "#class" fails, so a received document must pass through the transform that writes the member
  // before it is decoded.
  contextual(Resource::class, PolymorphicSerializer(Resource::class))
}
