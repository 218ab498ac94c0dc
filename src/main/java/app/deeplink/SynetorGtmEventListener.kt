/*
 * Turns shop-screen tracking callbacks into named analytics events. Each override builds a fresh
 * Bundle from the incoming event, shop, vendor and vertical values read from synetorDetails, and
 * the country config from AppPreference, then hands it to EventTracker.sendEvent under a fixed
 * event name. Private helpers fill groups of keys that several overrides share, so product ids,
 * sponsoring, swimlane and suggestion keys come from one place. Three overrides do more after
 * sending: trackCart feeds AdjustTracker two tracker models, trackCartView reports a checkout step
 * to AnalyticsTracker, and trackLoadedItems pushes a shop-details entry through
 * AnalyticsTracker.trackCart. Every override catches Exception and passes it to ErrorReporter with
 * its own label, so a failed build or send is reported instead of reaching the caller.
 */
package app.deeplink

import android.content.Context
import android.os.Bundle
import app.analytics3.EventTracker
import app.analytics6.AdjustTracker
import analytics.AnalyticsTracker
import com.velrerex.android.web.v6.io.model.Branch
import com.velrerex.android.web.v6.io.model.Delivery
import com.velrerex.android.web.v6.io.model.Restaurant
import com.velrerex.ixsavia.feature.tracking.data.events.BannerEvent
import com.velrerex.ixsavia.feature.tracking.data.events.CartEvent
import com.velrerex.ixsavia.feature.tracking.data.events.CartViewEvent
import com.velrerex.ixsavia.feature.tracking.data.events.CategoryClickedEvent
import com.velrerex.ixsavia.feature.tracking.data.events.CategoryDetailsEvent
import com.velrerex.ixsavia.feature.tracking.data.events.DpsDialogEvent
import com.velrerex.ixsavia.feature.tracking.data.events.LoadedEvent
import com.velrerex.ixsavia.feature.tracking.data.events.TorlaVioEvent
import com.velrerex.ixsavia.feature.tracking.data.events.ProductImpressionEvent
import com.velrerex.ixsavia.feature.tracking.data.events.ProductOpenedEvent
import com.velrerex.ixsavia.feature.tracking.data.events.SearchEvent
import com.velrerex.ixsavia.feature.tracking.data.events.SearchResultsEvent
import com.velrerex.ixsavia.feature.tracking.data.events.SearchSuggestionsEvent
import com.velrerex.ixsavia.feature.tracking.data.events.ShopSponsoringPlacement
import com.velrerex.ixsavia.feature.tracking.data.events.SwimlaneData
import com.velrerex.ixsavia.feature.tracking.data.events.SwimlaneEvent
import com.velrerex.ixsavia.feature.tracking.data.events.ViewAllEvent
import com.velrerex.ixsavia.model.Product
import com.velrerex.hs_core.exceptions.EventTrackingException
import com.velrerex.hs_core.model.VendorGtm
import synetor.tracking.SynetorTracker
import tracking.ScreenType
import preferences.AppPreference
import errors.ErrorReporter
import address.SelectedAddressComponent
import tracking.model.AddToCartDetailTrackerModel
import tracking.model.ShopDetailTrackerModel
import app.config5.StringUtils2

/**
 * Listens to synetor tracking events and sends them through [EventTracker.sendEvent].
 */
class SynetorGtmEventListener(
    private val context: Context,
    private val tracker: AnalyticsTracker,
    private val selectedAddressComponent: SelectedAddressComponent,
    private val errorReporter: ErrorReporter,
) : SynetorTracker() {

    /**
     * Fills the bundle shared by trackTorlaVio and trackTorlaVioConfirmed with cart totals from
     * the event and shop, vendor and rating values from synetorDetails. It only writes into the
     * bundle it is given and the caller sends it. Anything thrown while reading synetorDetails or
     * AppPreference passes up to the caller's catch, which reports it under that caller's label.
     */
    private fun addTorlaVioParams(
        event: TorlaVioEvent,
        bundle: Bundle,
    ) {
        // cartValue is stored as a float taken straight from cartTotalPrice, with no rounding or
        // currency conversion.
        bundle.putFloat("cartValue", event.cartTotalPrice)
        // The currency is looked up in AppPreference on every call, so a change to the configured
        // country shows up in the next event without rebuilding this listener.
        bundle.putString(
            "currencyCode",
            AppPreference.getInstance(context).config.country.currencyCode
        )
        // deliveryProvider and shopClickOrigin are fixed literals in this helper. Here
        // shopClickOrigin is always "home", while the cart and product events take it from
        // gtmDetails.eventOrigin.
        bundle.putString("deliveryProvider", "OD")
        bundle.putString(
            "shopId",
            synetorDetails.gtmDetails.shopId
        )
        bundle.putString(
            "shopName",
            synetorDetails.gtmDetails.shopName
        )
        bundle.putString("shopType", synetorDetails.verticalInfo.verticalName)
        bundle.putString("screenType", event.screenType)
        bundle.putString("screenName", event.screenName)
        bundle.putString("shopClickOrigin", "home")
        // The cart quantity is sent as text, so a total of 3 goes out as "3". Appending "" leaves
        // the text unchanged.
        bundle.putString("productQuantity", event.cartTotalQuantity.toString() + "")
        // deliveryFee is turned into text with its own toString, so the number format depends on
        // its type. For example a Float 1.5 becomes "1.5".
        bundle.putString(
            "shopDeliveryFee",
            synetorDetails.vendor.deliveryFee.toString()
        )
        bundle.putString(
            "shopDeliveryTime",
            synetorDetails.vendor.deliveryTime
        )
        bundle.putString(
            "shopMinimumOrderValue",
            synetorDetails.vendor.minimumOrderValue.toString()
        )
        // shopOpen is true only when status equals "ready" exactly. The comparison is
        // case-sensitive, so "Ready" or "closed" both give false, while shopStatus below still
        // carries the raw status text.
        bundle.putBoolean("shopOpen", synetorDetails.vendor.status == "ready")
        bundle.putString(
            "shopStatus",
            synetorDetails.vendor.status
        )
        //Shop rating
        bundle.putDouble(
            "shopRatingQuality", (
                synetorDetails.gtmDetails.shopRateAverage + 1).toDouble()
        )
        // Together with shopRatingQuality above, which is shopRateAverage plus 1 (an average of 4
        // goes out as 5.0), this sends the rating count unchanged.
        bundle.putInt(
            "shopRatingQuantity",
            synetorDetails.gtmDetails.shopRateCount
        )
        // userPreferences carries the event's omOption as given, with no mapping or default.
        bundle.putString("userPreferences", event.omOption)
    }

    /**
     * Shared by trackCart, trackCartUpdate, trackProductOpened and trackProductImpression, so all
     * four send the product under the same two keys.
     */
    private fun putProductIds(bundle: Bundle, product: Product) {
        // productSKU carries the SKU and productId carries the product id
        bundle.putString("productSKU", product.sku)
        bundle.putString("productId", product.id)
    }

    /**
     * Builds a new VendorGtm from synetorDetails on every call, with nothing cached between calls.
     * chainId is parsed with toIntOrNull, so "1234" gives 1234 and "" or "abc" give 0 instead of
     * throwing. Only the chain id, vertical name, gtm event origin and vendor HPlus flag come from
     * the details. trackCartView and pushShopDetailsPage call it once, and trackCart calls it
     * twice.
     */
    private fun buildVendorGtm() =
        with(synetorDetails) {
            // The arguments are positional. Moving any of the null or false values changes which
            // constructor parameter it fills, so the order must follow VendorGtm's constructor
            // exactly.
            VendorGtm(
                gtmDetails.chainId.toIntOrNull() ?: 0,
                verticalInfo.verticalName,
                null,
                gtmDetails.eventOrigin,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                vendor.isVendorHPlusEnabled,
                null,
                null,
                null,
                null,
                null,
                false
            )
        }


    /**
     * Used by both suggestion overrides, so search_suggestion_clicked and
     * search_suggestions_loaded carry an identical set of keys. eventOrigin and the screen keys
     * come from the event; shopId and shopType come from synetorDetails.
     */
    private fun putSearchSuggestionParams(bundle: Bundle, event: SearchSuggestionsEvent) {
        bundle.putString("eventOrigin", event.eventOrigin)
        bundle.putString("screenType", event.screenType)
        bundle.putString("screenName", event.screenName)
        bundle.putString("searchTerm", event.searchTerm)
        bundle.putString(
            "shopId",
            synetorDetails.gtmDetails.shopId
        )
        bundle.putString("shopType", synetorDetails.verticalInfo.verticalName)
        // autocompleteSuggestions is put only when the event has a value. When it is null the key
        // is absent rather than present with 0, so a reader cannot tell a missing count apart from
        // an event that never had one.
        event.autocompleteSuggestions?.let {
            bundle.putInt(
                "autocompleteSuggestions",
                it
            )
        }
    }

    /**
     * Adds the three sponsoring keys used by cart, banner and product events. The placement
     * argument is always required, but it is read only for sponsored events.
     */
    private fun putSponsoringParams(
        bundle: Bundle,
        sponsoring: Boolean,
        placement: ShopSponsoringPlacement,
        nmrAdId: String?
    ) {
        // The shopSponsoring text comes from GtmDetailsMapper for the boolean, and it is written
        // for both sponsored and unsponsored events.
        bundle.putString(
            "shopSponsoring",
            GtmDetailsMapper.instance.shopSponsoredTag(sponsoring)
        )
        // nmrAdId is put even when null, so the key exists in every bundle that passes through
        // here.
        bundle.putString("nmrAdId", nmrAdId)

        // An unsponsored event carries no shopSponsoringPlacement key at all. A sponsored one gets
        // the placement's gtmDescription.
        if (sponsoring) {
            bundle.putString("shopSponsoringPlacement", placement.gtmDescription)
        }

    }

    /**
     * Holds the keys common to swimlane_loaded and swimlane_swiped, so both events describe a
     * swimlane the same way.
     */
    private fun putSwimlaneParams(bundle: Bundle, event: SwimlaneEvent) {
        bundle.putString("screenName", event.screenName)
        bundle.putString("screenType", event.screenType)
        bundle.putString(
            "shopType",
            synetorDetails.verticalInfo.verticalName
        )
        // swimlaneTitle is filled from the event's eventOrigin field, not from a separate title
        // field.
        bundle.putString(
            "swimlaneTitle",
            event.eventOrigin
        )
    }

    /**
     * Adds swimlaneRequestId only when swimlane data exists and its id is not empty. A null data
     * object or an id of "" leaves the key out, while "r1" is sent as-is.
     */
    private fun putSwimlaneRequestId(bundle: Bundle, data: SwimlaneData?) {
        if (data != null && data.swimlaneRequestId.length > 0) {
            bundle.putString(
                "swimlaneRequestId",
                data.swimlaneRequestId
            )
        }
    }

    /**
     * Follows the same rule for the strategy: nothing is put when data is null or the strategy is
     * "". trackViewAll uses only this one of the two swimlane helpers.
     */
    private fun putSwimlaneStrategy(bundle: Bundle, data: SwimlaneData?) {
        if (data != null && data.swimlaneStrategy.length > 0) {
            bundle.putString(
                "swimlaneStrategy",
                data.swimlaneStrategy
            )
        }
    }

    /**
     * Wraps the failure in an EventTrackingException whose message reads "Failed to send Gtm
     * event: <label> <message>". The label is the caller's fixed string, such as onAddCartClicked,
     * not the event name that was sent. Only the message text is carried over, and a null message
     * appears as "null". Nothing is rethrown, so the calling override returns normally.
     */
    private fun reportError(exception: java.lang.Exception, eventName: String) {
        errorReporter.report(
            EventTrackingException("Failed to send Gtm event: $eventName ${exception.message}")
        )
    }

    /**
     * Called only from trackLoadedItems, after shop_details_loaded has been sent. It hands a
     * Delivery built from synetorDetails to AnalyticsTracker.trackCart.
     */
    private fun pushShopDetailsPage() {
        val gtm = buildVendorGtm()
        // This hands the shop details page to AnalyticsTracker.trackCart with the fixed origin
        // "synetor_shop_details" and the SHOP_DETAILS screen type.
        val verticalName = synetorDetails.verticalInfo.verticalName
        // The Delivery and its nested Branch and Restaurant are filled with apply blocks. Only
        // shop id, shop name, restaurant id and rate average come from the details.
        val delivery = Delivery().apply {
            branch = Branch().apply {
                // When isValid rejects shopId, the branch id is 0. Otherwise shopId is parsed with
                // toInt, which throws for text that is not an integer. That throw leaves this
                // method and is reported by trackLoadedItems under onShopDetailsLoaded, after
                // shop_details_loaded has already gone out.
                id = if (StringUtils2.getInstance()
                        .isValid(synetorDetails.gtmDetails.shopId)
                ) {
                    synetorDetails.gtmDetails.shopId.toInt()
                } else {
                    0
                }
                restaurant = Restaurant().apply {
                    name = synetorDetails.gtmDetails.shopName
                    id = synetorDetails.vendor.restaurantId
                    // The raw shopRateAverage is used here. The event bundles instead send
                    // shopRateAverage plus 1.
                    rateAverage = synetorDetails.gtmDetails.shopRateAverage
                }
            }
            // The HsPlus flag on the Delivery is fixed to false, whatever isVendorHPlusEnabled
            // says for the VendorGtm passed alongside it.
            setHsPlus(false)
        }

        // Arguments are positional, with the origin text and screen type at fixed slots and null
        // or false in the rest. Reordering them would move the origin into another parameter.
        tracker.trackCart(
            gtm,
            verticalName,
            delivery,
            null,
            "synetor_shop_details",
            ScreenType.SHOP_DETAILS.value,
            null,
            null,
            false
        )
    }

    /**
     * Sends add_to_cart with the fullest product bundle of any event. If that send succeeds, it
     * also builds two tracker models and passes them to a new AdjustTracker. Any Exception on this
     * path is reported as onAddCartClicked, and every step after the one that threw is skipped.
     */
    override suspend fun trackCart(eventData: CartEvent) {
        try {
            val bundle = Bundle()
            // The currency is read once and reused in both the bundle and ShopDetailTrackerModel,
            // so they cannot disagree within one call.
            val currencyCode =
                AppPreference.getInstance(context).config.country.currencyCode
            bundle.putString("cartId", eventData.cartId)
            // The cart id, expiration duration and value come straight from the event, which marks
            // them as event data rather than shop data.
            bundle.putInt("cartExpirationDuration", eventData.cartExpirationDuration)
            bundle.putFloat("cartValue", eventData.cartValue)
            bundle.putString("currencyCode", currencyCode)
            bundle.putString(
                "deliveryProvider",
                "OD"
            )
            bundle.putString("chainId", synetorDetails.gtmDetails.chainId)
            bundle.putString(
                "shopId",
                synetorDetails.gtmDetails.shopId
            )
            bundle.putString(
                "shopName",
                synetorDetails.gtmDetails.shopName
            )
            // shopMainCuisine is the fixed text "groceries" for every shop this listener reports.
            bundle.putString(
                "shopMainCuisine",
                "groceries"
            )
            bundle.putString(
                "shopType",
                synetorDetails.verticalInfo.verticalName
            )
            bundle.putString(
                "shopStatus",
                synetorDetails.vendor.status
            )
            bundle.putString("listingPageType", "synetor")
            // productHasPhoto is whatever StringUtils2.isValid returns for the image URL. The URL
            // itself is still sent as productPhotoUrl below.
            bundle.putBoolean(
                "productHasPhoto",
                StringUtils2.getInstance().isValid(eventData.productDetails.imageUrl)
            )
            bundle.putString("screenName", eventData.screenName)
            bundle.putString("screenType", eventData.screenType)
            bundle.putString(
                "shopClickOrigin",
                synetorDetails.gtmDetails.eventOrigin
            )
            // The SKU and id keys go through the shared helper, so they match the product events.
            putProductIds(
                bundle, eventData.productDetails
            )
            // Appending "" makes each value a non-null String, so a null name or description would
            // be sent as the text "null".
            bundle.putString("productName", eventData.productDetails.name + "")
            // The same description is sent under both productDescription and productDetails.
            bundle.putString("productDescription", eventData.productDetails.description + "")
            bundle.putString("productDetails", eventData.productDetails.description + "")
            // previousPrice is used when it is non-null, otherwise price. With previousPrice null
            // and price 2.5, the sale price is 2.5; with previousPrice 3.0, it is 3.0.
            val salePrice = eventData.productDetails.previousPrice ?: eventData.productDetails.price
            bundle.putFloat(
                "productUnitSalePrice", salePrice
            )
            // price goes out as text under both productPrice and productUnitPrice, while
            // productUnitSalePrice above is a float.
            bundle.putString("productPrice", eventData.productDetails.price.toString() + "")
            bundle.putString(
                "productUnitPrice",
                eventData.productDetails.price.toString() + ""
            )
            // Here productQuantity is the available stock as text. trackProductOpened sends the
            // same key as an Int, so readers must handle both types.
            bundle.putString(
                "productQuantity",
                eventData.productDetails.availableStock.toString() + ""
            )
            bundle.putString("productPhotoUrl", eventData.productDetails.imageUrl + "")
            // The event's gtmId is sent twice, as productCategoryId here and as categoryId a few
            // lines below.
            bundle.putString("productCategoryId", eventData.gtmId)
            bundle.putInt(
                "productIndex",
                eventData.productIndex
            )
            // chainName is filled with the shop name, as it is in every event in this class.
            bundle.putString(
                "chainName",
                synetorDetails.gtmDetails.shopName
            )
            bundle.putString("categoryId", eventData.gtmId)
            // The event origin is combined with the gtm origin through buildEventOrigin. For
            // example, "search" with "deals" becomes "search_deals".
            bundle.putString(
                "eventOrigin",
                buildEventOrigin(eventData.eventOrigin, synetorDetails.gtmDetails.eventOrigin)
            )
            // searchTerm is sent only when not empty, so an add-to-cart outside search carries no
            // searchTerm key.
            if (eventData.searchTerm.length > 0) {
                bundle.putString("searchTerm", eventData.searchTerm)
            }
            // The sponsoring keys follow putSponsoringParams: the tag and nmrAdId always, and the
            // placement only when sponsored.
            putSponsoringParams(
                bundle,
                eventData.shopSponsoring,
                eventData.shopSponsoringPlacement,
                eventData.nmrAdId
            )
            // Each swimlane key is put only when swimlaneInfo is present and that field is not
            // empty.
            putSwimlaneStrategy(bundle, eventData.swimlaneInfo)
            putSwimlaneRequestId(bundle, eventData.swimlaneInfo)
            // searchRequestId is put without any check, unlike searchTerm and the swimlane keys.
            bundle.putString("searchRequestId", eventData.searchRequestId)

            // The analytics send happens before the Adjust models are built. If it throws, the
            // models are never built and no offer click reaches Adjust.
            EventTracker.getInstance().sendEvent(
                context, "add_to_cart", bundle, true
            )

            // This model uses the same rating plus 1 as the bundles, and it passes chain id and
            // shop id as the strings held in gtmDetails.
            val addToCartModel = AddToCartDetailTrackerModel(
                synetorDetails.gtmDetails.chainId,
                synetorDetails.gtmDetails.shopId,
                synetorDetails.gtmDetails.shopRateCount,
                synetorDetails.gtmDetails.shopRateAverage + 1,
                true,
                emptyList(),
                synetorDetails.gtmDetails.shopName,
                false,
                eventData.productDetails.id,
                eventData.productDetails.price.toString()
            )


            // buildVendorGtm is called twice for this model, so vendorGtm and the isHpro argument
            // come from two separate VendorGtm objects built from the same synetorDetails.
            val offerClickModel = ShopDetailTrackerModel(
                eventData.productIndex,
                synetorDetails.gtmDetails.shopName,
                synetorDetails.gtmDetails.chainId,
                synetorDetails.gtmDetails.shopName,
                synetorDetails.gtmDetails.shopId,
                synetorDetails.verticalInfo.verticalName,
                eventData.productDetails.price.toString(),
                eventData.productDetails.name,
                eventData.productDetails.availableStock,
                eventData.eventOrigin,
                false,
                synetorDetails.vendor.status,
                "",
                shopOfferGtm = null,
                vendorGtm = buildVendorGtm(),
                screenType = "shop_details",
                screenName = "shop_details",
                productSKU = eventData.productDetails.sku.toString(),
                currency = currencyCode,
                productVariant = "",
                isHsPro = buildVendorGtm().isHpro,
                isSuggestion = false
            )

            // A new AdjustTracker is created on each add to cart. trackOfferClick receives both
            // models together, in this order.
            val adjustTracker = AdjustTracker(context, selectedAddressComponent)
            adjustTracker.trackOfferClick(offerClickModel, addToCartModel)

        } catch (e: Exception) {
            // Failures are reported under onAddCartClicked, not under the add_to_cart event name.
            reportError(e, "onAddCartClicked")
        }
    }

    /**
     * Sends banner_impressions_loaded with shop, banner and sponsoring keys.
     */
    override suspend fun trackBannerImpression(bannerEvent: BannerEvent) {
        try {
            val bundle = Bundle()
            bundle.putString("shopName", synetorDetails.gtmDetails.shopName)
            bundle.putString("chainId", synetorDetails.gtmDetails.chainId)
            bundle.putString("shopId", synetorDetails.gtmDetails.shopId)
            bundle.putString("chainName", synetorDetails.gtmDetails.shopName)
            // The banner's gtmId goes out as categoryId, so the banner can be linked to its
            // category.
            bundle.putString("categoryId", bannerEvent.gtmId)
            bundle.putString("bannerId", bannerEvent.id)
            bundle.putString("bannerName", bannerEvent.name)
            bundle.putString("screenType", bannerEvent.screenType)
            bundle.putString("screenName", bannerEvent.screenName)
            bundle.putString("shopType", synetorDetails.verticalInfo.verticalName)
            bundle.putString(
                "bannerType", bannerEvent.type
            )
            // The position is sent as given. trackBannerClick adds 1 to the same field, while
            // trackBannerDismiss does not.
            bundle.putInt(
                "bannerPosition",
                bannerEvent.position
            )
            // impressionListName is a wrapper, and its inner impressionListName text is what gets
            // sent.
            bundle.putString(
                "impressionListName",
                bannerEvent.impressionListName.impressionListName
            )

            // The sponsoring keys are added only after the banner keys, just before sending.
            putSponsoringParams(
                bundle,
                bannerEvent.shopSponsoring,
                bannerEvent.shopSponsoringPlacement,
                bannerEvent.nmrAdId
            )

            // The event name is fixed; the failure label is onBannerImpression.
            EventTracker.getInstance().sendEvent(
                context,
                "banner_impressions_loaded",
                bundle, true
            )
        } catch (e: java.lang.Exception) {
            reportError(e, "onBannerImpression")
        }
    }

    /**
     * Sends banner_store_clicked with the same shop and banner keys as the impression, without
     * impressionListName.
     */
    override suspend fun trackBannerClick(bannerEvent: BannerEvent) {
        try {
            val bundle = Bundle()
            bundle.putString("shopName", synetorDetails.gtmDetails.shopName)
            bundle.putString("chainId", synetorDetails.gtmDetails.chainId)
            bundle.putString("shopId", synetorDetails.gtmDetails.shopId)
            bundle.putString("chainName", synetorDetails.gtmDetails.shopName)
            bundle.putString("categoryId", bannerEvent.gtmId)
            bundle.putString("bannerId", bannerEvent.id)
            bundle.putString("bannerName", bannerEvent.name)
            bundle.putString("screenType", bannerEvent.screenType)
            bundle.putString("screenName", bannerEvent.screenName)
            bundle.putString("shopType", synetorDetails.verticalInfo.verticalName)
            bundle.putString("bannerType", bannerEvent.type)
            // The position is raised by one, so a banner at position 0 is reported as 1 and one at
            // 2 as 3.
            bundle.putInt(
                "bannerPosition",
                bannerEvent.position + 1
            )//visual position

            putSponsoringParams(
                bundle,
                bannerEvent.shopSponsoring,
                bannerEvent.shopSponsoringPlacement,
                bannerEvent.nmrAdId
            )

            // Sending is the last step, so any failure while building the bundle means nothing is
            // sent.
            EventTracker.getInstance().sendEvent(
                context,
                "banner_store_clicked",
                bundle,
                true
            )
        } catch (e: java.lang.Exception) {
            reportError(e, "onBannerStoreClicked")
        }
    }

    /**
     * Sends banner_store_shown with the shop and banner keys, without sponsoring or
     * impressionListName. The position is sent unchanged.
     */
    override suspend fun trackBannerDismiss(bannerEvent: BannerEvent) {
        try {
            val bundle = Bundle()
            bundle.putString("shopName", synetorDetails.gtmDetails.shopName)
            bundle.putString("chainId", synetorDetails.gtmDetails.chainId)
            bundle.putString("shopId", synetorDetails.gtmDetails.shopId)
            bundle.putString("chainName", synetorDetails.gtmDetails.shopName)
            bundle.putString("screenType", bannerEvent.screenType)
            bundle.putString("screenName", bannerEvent.screenName)
            bundle.putString(
                "shopType",
                synetorDetails.verticalInfo.verticalName
            )
            bundle.putString("bannerName", bannerEvent.name)
            bundle.putString("bannerType", bannerEvent.type)
            bundle.putString("bannerId", bannerEvent.id)
            bundle.putInt(
                "bannerPosition",
                bannerEvent.position
            )

            // categoryId is added last here, but the key order in a Bundle has no effect on what
            // is sent.
            bundle.putString("categoryId", bannerEvent.gtmId)

            EventTracker.getInstance().sendEvent(
                context,
                "banner_store_shown",
                bundle,
                true
            )
        } catch (e: Exception) {
            reportError(e, "onBannerStoreShown")
        }
    }

    /**
     * Sends cart_view_clicked with the cart totals and the shop's delivery, status and rating
     * values. It then reports a checkout step to AnalyticsTracker.
     */
    override suspend fun trackCartView(cartViewEvent: CartViewEvent) {
        try {
            val bundle = Bundle()
            bundle.putString("cartId", cartViewEvent.cartId)
            bundle.putInt("cartExpirationDuration", cartViewEvent.cartExpirationDuration)
            bundle.putFloat(
                "cartValue",
                cartViewEvent.cartValue
            )
            bundle.putString(
                "currencyCode",
                AppPreference.getInstance(context).config.country.currencyCode
            )
            bundle.putString(
                "deliveryProvider",
                "OD"
            )
            bundle.putString(
                "shopId",
                synetorDetails.gtmDetails.shopId
            )
            bundle.putString("screenType", cartViewEvent.screenType)
            bundle.putString("screenName", cartViewEvent.screenName)
            bundle.putString("shopClickOrigin", "home")
            // totalQuantity is sent as text, so 5 items give "5".
            bundle.putString("productQuantity", cartViewEvent.totalQuantity.toString() + "")
            bundle.putString(
                "shopDeliveryFee",
                synetorDetails.vendor.deliveryFee.toString() + ""
            )
            bundle.putString(
                "shopDeliveryTime",
                synetorDetails.vendor.deliveryTime
            )
            bundle.putString(
                "shopMinimumOrderValue",
                synetorDetails.vendor.minimumOrderValue.toString() + ""
            )
            // The shop counts as open only when status equals "ready" exactly.
            bundle.putBoolean(
                "shopOpen",
                synetorDetails.vendor.status == "ready"
            )
            bundle.putString(
                "shopStatus",
                synetorDetails.vendor.status
            )
            bundle.putString(
                "shopType",
                synetorDetails.verticalInfo.verticalName
            )
            // Rating quality is shopRateAverage plus 1, as in the other shop bundles, so an
            // average of 3 goes out as 3.0 + 1 = 4.0.
            bundle.putDouble(
                "shopRatingQuality",
                (synetorDetails.gtmDetails.shopRateAverage + 1).toDouble()
            )
            bundle.putInt(
                "shopRatingQuantity",
                synetorDetails.gtmDetails.shopRateCount
            )

            // The analytics event goes first. If it throws, trackCheckoutStep is skipped and the
            // error is reported as onCartViewClicked.
            EventTracker.getInstance().sendEvent(
                context,
                "cart_view_clicked",
                bundle,
                true
            )


            // The checkout step gets a fresh VendorGtm, the event's screen name, the fixed
            // "shop_details", and the vertical name, followed by null and false.
            tracker.trackCheckoutStep(
                buildVendorGtm(),
                cartViewEvent.screenName,
                "shop_details",
                synetorDetails.verticalInfo.verticalName,
                null,
                false
            )

        } catch (e: Exception) {
            reportError(e, "onCartViewClicked")
        }
    }

    /**
     * Sends category_details_loaded for the category that was opened, with shop identity and
     * status keys.
     */
    override suspend fun trackCategoryDetails(categoryDetailsEvent: CategoryDetailsEvent) {
        try {
            val bundle = Bundle()
            bundle.putString(
                "shopId",
                synetorDetails.gtmDetails.shopId
            )
            bundle.putString(
                "shopName",
                synetorDetails.gtmDetails.shopName
            )
            bundle.putString("chainId", synetorDetails.gtmDetails.chainId)
            bundle.putString(
                "chainName",
                synetorDetails.gtmDetails.shopName
            )
            bundle.putString(
                "shopStatus",
                synetorDetails.vendor.status
            )
            bundle.putString(
                "screenType",
                categoryDetailsEvent.screenType
            )
            bundle.putString(
                "screenName",
                categoryDetailsEvent.screenName
            )
            // categoryLoaded carries the category's name, while categoryId below carries its
            // gtmId.
            bundle.putString(
                "categoryLoaded",
                categoryDetailsEvent.name
            )
            // shopCategoryList is turned into text with whatever toString its type defines.
            // trackLoaded instead uses EventTracker.formatCategoryNames.
            bundle.putString(
                "shopCategoryList",
                categoryDetailsEvent.shopCategoryList.toString()
            )
            bundle.putString("listingPageType", "synetor")
            bundle.putString("deliveryProvider", "OD")
            bundle.putString(
                "shopType",
                synetorDetails.verticalInfo.verticalName
            )
            bundle.putString("categoryId", categoryDetailsEvent.gtmId)
            bundle.putString(
                "shopClickOrigin",
                synetorDetails.gtmDetails.eventOrigin
            )
            // Both shopClickOrigin and eventOrigin carry the gtm event origin unchanged, without
            // buildEventOrigin.
            bundle.putString(
                "eventOrigin",
                synetorDetails.gtmDetails.eventOrigin
            )

            EventTracker.getInstance().sendEvent(
                context,
                "category_details_loaded", bundle, true
            )
        } catch (e: Exception) {
            reportError(e, "onCategoriesDetailsLoaded")
        }
    }

    /**
     * Sends category_details_clicked with the clicked category's name, list, id and position.
     */
    override suspend fun trackCategoryClick(categoryClickedEvent: CategoryClickedEvent) {
        try {
            val bundle = Bundle()
            bundle.putString(
                "chainId",
                synetorDetails.gtmDetails.chainId
            )
            bundle.putString(
                "shopId",
                synetorDetails.gtmDetails.shopId
            )
            bundle.putString(
                "chainName",
                synetorDetails.gtmDetails.shopName
            )
            bundle.putString(
                "shopStatus",
                synetorDetails.vendor.status
            )
            bundle.putString("screenType", categoryClickedEvent.screenType)
            bundle.putString("screenName", categoryClickedEvent.screenName)
            bundle.putString("categoryClicked", categoryClickedEvent.name)
            bundle.putString(
                "shopCategoryList",
                categoryClickedEvent.shopCategoryList.toString()
            )
            bundle.putString("listingPageType", "synetor")
            bundle.putString("deliveryProvider", "OD")
            bundle.putString(
                "shopType",
                synetorDetails.verticalInfo.verticalName
            )
            bundle.putString("categoryId", categoryClickedEvent.gtmId)
            // The position is sent as text, so 4 becomes "4".
            bundle.putString(
                "categoryPosition",
                categoryClickedEvent.categoryPosition.toString() + ""
            )

            EventTracker.getInstance().sendEvent(
                context,
                "category_details_clicked", bundle, true
            )
        } catch (e: java.lang.Exception) {
            reportError(e, "onCategoryClicked")
        }
    }

    /**
     * Sends synetor_loaded with shop, vendor and fee keys and the formatted category list.
     */
    override suspend fun trackLoaded(eventData: LoadedEvent) {
        try {
            val bundle = Bundle()
            bundle.putString("chainId", synetorDetails.gtmDetails.chainId)
            bundle.putString("shopId", synetorDetails.gtmDetails.shopId)
            bundle.putString(
                "chainName",
                synetorDetails.gtmDetails.shopName
            )
            bundle.putString("shopStatus", synetorDetails.vendor.status)

            bundle.putString(
                "currencyCode",
                AppPreference.getInstance(context).config.country.currencyCode
            )
            bundle.putString("deliveryProvider", "OD")
            // The category names are formatted by EventTracker.formatCategoryNames, not by
            // toString as the category events do.
            bundle.putString(
                "shopCategoryList",
                EventTracker.getInstance().formatCategoryNames(eventData.categories)
            )
            bundle.putString(
                "shopDeliveryTime",
                synetorDetails.vendor.deliveryTime
            )
            bundle.putString(
                "shopName",
                synetorDetails.gtmDetails.shopName
            )
            bundle.putString(
                "shopMainCuisine",
                "groceries"
            )
            bundle.putString(
                "shopType",
                synetorDetails.verticalInfo.verticalName
            )
            // The vendor's id and code are sent as separate keys, next to shopId from gtmDetails.
            bundle.putString("vendorID", synetorDetails.vendor.vendorId)
            bundle.putString(
                "vendorCode",
                synetorDetails.vendor.vendorCode
            )
            bundle.putString(
                "shopDeliveryFee",
                synetorDetails.vendor.deliveryFee.toString() + ""
            )
            bundle.putString(
                "shopDeliveryTime",
                synetorDetails.vendor.deliveryTime
            )
            bundle.putString(
                "shopMinimumOrderValue",
                synetorDetails.vendor.minimumOrderValue.toString() + ""
            )
            bundle.putString("listingPageType", "synetor")
            bundle.putString("screenType", eventData.screenType)
            bundle.putString("screenName", eventData.screenName)
            // eventOrigin and shopClickOrigin both take the gtm event origin.
            bundle.putString(
                "eventOrigin",
                synetorDetails.gtmDetails.eventOrigin
            )
            bundle.putString(
                "shopClickOrigin",
                synetorDetails.gtmDetails.eventOrigin
            )

            EventTracker.getInstance().sendEvent(
                context, "synetor_loaded", bundle, true
            )
        } catch (e: Exception) {
            reportError(e, "onSynetorLoaded")
        }
    }

    /**
     * Sends one of two event names for a delivery-fee dialog, each with only the alert type and
     * vertical.
     */
    override suspend fun trackDpsDialog(dpsEvent: DpsDialogEvent) {
        try {
            val bundle = Bundle()
            bundle.putString("alertType", dpsEvent.alertType)
            bundle.putString(
                "shopType",
                synetorDetails.verticalInfo.verticalName
            )
            // An alertType of "reduced_delivery_fee" sends alert_submitted. Any other value,
            // including an empty one, sends alert_shown.
            val action =
                if (dpsEvent.alertType == "reduced_delivery_fee") "alert_submitted"
                else "alert_shown"
            EventTracker.getInstance().sendEvent(context, action, bundle, true)

        } catch (e: java.lang.Exception) {
            reportError(e, "onDpsAlertShown")
        }
    }

    /**
     * Sends product_choice_opened with product, shop and origin keys, plus search, sponsoring and
     * swimlane keys when present.
     */
    override suspend fun trackProductOpened(productOpenedEvent: ProductOpenedEvent) {
        try {
            val bundle = Bundle()
            bundle.putString("chainId", synetorDetails.gtmDetails.chainId)
            bundle.putString("shopId", synetorDetails.gtmDetails.shopId)
            bundle.putString(
                "chainName",
                synetorDetails.gtmDetails.shopName
            )
            // locationCountry is the config country's code2, read from AppPreference on each call,
            // as the currency is.
            bundle.putString(
                "locationCountry",
                AppPreference.getInstance(context).config.country.code2
            )
            bundle.putString("screenType", productOpenedEvent.screenType)
            bundle.putString("screenName", productOpenedEvent.screenName)
            bundle.putString("shopType", synetorDetails.verticalInfo.verticalName)
            bundle.putString("shopStatus", synetorDetails.vendor.status)
            bundle.putString("categoryId", productOpenedEvent.gtmId)
            bundle.putString(
                "currencyCode",
                AppPreference.getInstance(context).config.country.currencyCode
            )
            // The origin is combined as in trackCart. An empty gtm origin leaves the event origin
            // unchanged.
            bundle.putString(
                "eventOrigin",
                buildEventOrigin(
                    productOpenedEvent.eventOrigin, synetorDetails.gtmDetails.eventOrigin
                )
            )
            bundle.putString(
                "shopClickOrigin",
                synetorDetails.gtmDetails.eventOrigin
            )
            bundle.putString("productName", productOpenedEvent.productDetails.name)
            // productQuantity is an Int here, taken from availableStock.
            bundle.putInt(
                "productQuantity",
                productOpenedEvent.productDetails.availableStock
            )
            putProductIds(
                bundle, productOpenedEvent.productDetails
            )

            // productUnitPrice is the float unitPrice here, while the cart events send price as
            // text under this key.
            bundle.putFloat(
                "productUnitPrice", productOpenedEvent.productDetails.unitPrice
            )
            bundle.putString(
                "shopName",
                synetorDetails.gtmDetails.shopName
            )
            bundle.putInt("productIndex", productOpenedEvent.productIndex)
            // searchTerm is sent only when not empty.
            if (productOpenedEvent.searchTerm.length > 0) {
                bundle.putString("searchTerm", productOpenedEvent.searchTerm)
            }
            putSponsoringParams(
                bundle,
                productOpenedEvent.shopSponsoring,
                productOpenedEvent.shopSponsoringPlacement,
                productOpenedEvent.nmrAdId
            )

            // Each swimlane key is added only when swimlaneInfo exists and that field is not
            // empty. searchRequestId is added without a check.
            putSwimlaneStrategy(bundle, productOpenedEvent.swimlaneInfo)
            putSwimlaneRequestId(bundle, productOpenedEvent.swimlaneInfo)
            bundle.putString("searchRequestId", productOpenedEvent.searchRequestId)

            EventTracker.getInstance().sendEvent(
                context, "product_choice_opened", bundle, true
            )

        } catch (e: java.lang.Exception) {
            reportError(e, "onProductChoiceOpened")
        }
    }

    /**
     * Sends product_impressions_loaded for sponsored products only.
     */
    override suspend fun trackProductImpression(productImpression: ProductImpressionEvent) {
        // Unsponsored impressions return before the try, so they send nothing and report nothing.
        if (!productImpression.shopSponsoring) {
            return
        }
        try {
            val bundle = Bundle()
            bundle.putString("shopType", synetorDetails.verticalInfo.verticalName)
            bundle.putString("shopId", synetorDetails.gtmDetails.shopId)
            bundle.putString("chainId", synetorDetails.gtmDetails.chainId)
            bundle.putString(
                "chainName",
                synetorDetails.gtmDetails.shopName
            )
            bundle.putString(
                "shopName",
                synetorDetails.gtmDetails.shopName
            )
            bundle.putString(
                "locationCountry",
                AppPreference.getInstance(context).config.country.code2
            )
            bundle.putString("screenType", productImpression.screenType)
            bundle.putString("screenName", productImpression.screenName)

            // The event's origin is sent raw here, without the buildEventOrigin combination used
            // for opened products and cart adds.
            bundle.putString("eventOrigin", productImpression.eventOrigin)

            bundle.putString("productName", productImpression.productDetails.name)

            putProductIds(
                bundle, productImpression.productDetails
            )
            bundle.putInt("productIndex", productImpression.productIndex)
            if (productImpression.searchTerm.length > 0) {
                bundle.putString("searchTerm", productImpression.searchTerm)
            }
            bundle.putString(
                "impressionListName",
                productImpression.impressionListName.impressionListName
            )

            // Because of the early return, sponsoring is always true at this point, so
            // shopSponsoringPlacement is always added.
            putSponsoringParams(
                bundle,
                productImpression.shopSponsoring,
                productImpression.shopSponsoringPlacement,
                productImpression.nmrAdId
            )

            EventTracker.getInstance().sendEvent(
                context,
                "product_impressions_loaded",
                bundle, true
            )
        } catch (e: Exception) {
            reportError(e, "onProductImpression")
        }
    }

    /**
     * Sends remove_from_cart with the same cart and product keys as trackCart. It sends no search,
     * sponsoring, swimlane, categoryId or eventOrigin keys and makes no Adjust call.
     */
    override suspend fun trackCartUpdate(eventData: CartEvent) {
        try {
            val bundle = Bundle()
            bundle.putString("cartId", eventData.cartId)
            bundle.putInt("cartExpirationDuration", eventData.cartExpirationDuration)
            bundle.putFloat("cartValue", eventData.cartValue)
            bundle.putString(
                "currencyCode",
                AppPreference.getInstance(context).config.country.currencyCode
            )
            bundle.putString(
                "deliveryProvider",
                "OD"
            )
            bundle.putString("chainId", synetorDetails.gtmDetails.chainId)
            bundle.putString(
                "shopId",
                synetorDetails.gtmDetails.shopId
            )
            bundle.putString(
                "chainName",
                synetorDetails.gtmDetails.shopName
            )
            bundle.putString(
                "shopName",
                synetorDetails.gtmDetails.shopName
            )
            bundle.putString(
                "shopMainCuisine",
                "groceries"
            )
            bundle.putString(
                "shopType",
                synetorDetails.verticalInfo.verticalName
            )
            bundle.putString(
                "shopStatus",
                synetorDetails.vendor.status
            )
            bundle.putString("listingPageType", "synetor")
            bundle.putBoolean(
                "productHasPhoto",
                StringUtils2.getInstance().isValid(eventData.productDetails.imageUrl)
            )
            bundle.putString("screenName", eventData.screenName)
            bundle.putString("screenType", eventData.screenType)
            bundle.putString(
                "shopClickOrigin",
                synetorDetails.gtmDetails.eventOrigin
            )
            putProductIds(
                bundle, eventData.productDetails
            )
            bundle.putString("productName", eventData.productDetails.name + "")
            bundle.putString("productDescription", eventData.productDetails.description + "")
            bundle.putString("productDetails", eventData.productDetails.description + "")
            // The sale price is chosen as in trackCart: previousPrice when non-null, otherwise
            // price.
            val salePrice = eventData.productDetails.previousPrice ?: eventData.productDetails.price
            bundle.putFloat(
                "productUnitSalePrice",
                salePrice
            )
            bundle.putString("productPrice", eventData.productDetails.price.toString() + "")
            bundle.putString(
                "productUnitPrice",
                eventData.productDetails.price.toString() + ""
            )
            bundle.putString(
                "productQuantity",
                eventData.productDetails.availableStock.toString() + ""
            )
            bundle.putString("productPhotoUrl", eventData.productDetails.imageUrl + "")
            bundle.putString("productCategoryId", eventData.gtmId)
            bundle.putInt("productIndex", eventData.productIndex)
            // searchRequestId is put without any check and is the last key before sending.
            bundle.putString("searchRequestId", eventData.searchRequestId)

            EventTracker.getInstance().sendEvent(
                context,
                "remove_from_cart", bundle, true
            )
        } catch (e: Exception) {
            reportError(e, "onRemoveCartClicked")
        }
    }

    /**
     * Sends search_bar_clicked with shop identity keys only. No search term is known yet, so none
     * is sent.
     */
    override suspend fun trackSearch(searchEvent: SearchEvent) {
        try {
            val bundle = Bundle()
            bundle.putString("chainId", synetorDetails.gtmDetails.chainId)
            bundle.putString(
                "shopId",
                synetorDetails.gtmDetails.shopId
            )
            bundle.putString(
                "chainName",
                synetorDetails.gtmDetails.shopName
            )
            bundle.putString("screenType", searchEvent.screenType)
            bundle.putString("screenName", searchEvent.screenName)
            bundle.putString(
                "shopType",
                synetorDetails.verticalInfo.verticalName
            )
            // search_bar_clicked uses the fixed origin "synetor_shop_details", while
            // search_clicked and search_error_shown use "shop_details".
            bundle.putString("eventOrigin", "synetor_shop_details")
            bundle.putString(
                "shopName",
                synetorDetails.gtmDetails.shopName
            )

            EventTracker.getInstance().sendEvent(
                context, "search_bar_clicked", bundle, true
            )
        } catch (e: Exception) {
            reportError(e, "onSearchBarClicked")
        }
    }

    /**
     * Sends search_clicked with the search term and the fixed origin "shop_details".
     */
    override suspend fun trackSearchStarted(searchEvent: SearchEvent) {
        try {
            val bundle = Bundle()
            bundle.putString("chainId", synetorDetails.gtmDetails.chainId)
            bundle.putString(
                "shopId",
                synetorDetails.gtmDetails.shopId
            )
            bundle.putString(
                "chainName",
                synetorDetails.gtmDetails.shopName
            )
            bundle.putString("screenType", searchEvent.screenType)
            bundle.putString("screenName", searchEvent.screenName)
            bundle.putString(
                "shopType",
                synetorDetails.verticalInfo.verticalName
            )
            bundle.putString(
                "eventOrigin",
                "shop_details"
            )
            bundle.putString("searchTerm", searchEvent.searchTerm)
            bundle.putString(
                "shopName",
                synetorDetails.gtmDetails.shopName
            )

            EventTracker.getInstance().sendEvent(context, "search_clicked", bundle, true)
        } catch (e: Exception) {
            reportError(e, "onSearchClicked")
        }
    }

    /**
     * Despite its name, this sends search_error_shown, with the searched term and a fixed error
     * message.
     */
    override suspend fun trackSearchSubmitted(searchEvent: SearchEvent) {
        try {
            val bundle = Bundle()
            bundle.putString("chainId", synetorDetails.gtmDetails.chainId)
            bundle.putString(
                "shopId",
                synetorDetails.gtmDetails.shopId
            )
            bundle.putString(
                "chainName",
                synetorDetails.gtmDetails.shopName
            )
            bundle.putString("screenType", searchEvent.screenType)
            bundle.putString("screenName", searchEvent.screenName)
            bundle.putString(
                "shopType",
                synetorDetails.verticalInfo.verticalName
            )
            bundle.putString(
                "eventOrigin",
                "shop_details"
            )
            bundle.putString("searchTerm", searchEvent.searchTerm)
            // The error message is always "no results found", with nothing taken from the event.
            bundle.putString("errorMessage", "no results found")
            bundle.putString(
                "shopName",
                synetorDetails.gtmDetails.shopName
            )
            EventTracker.getInstance().sendEvent(
                context,
                "search_error_shown",
                bundle, true
            )
        } catch (e: Exception) {
            reportError(e, "onSearchErrorShown")
        }
    }

    /**
     * Sends search_results_loaded with the term, result count, SKU list and shop keys.
     */
    override suspend fun trackSearchResults(searchResultsEvent: SearchResultsEvent) {
        try {
            val bundle = Bundle()
            bundle.putString(
                "eventOrigin",
                "shop_details"
            )
            bundle.putString("screenType", searchResultsEvent.screenType)
            bundle.putString("screenName", searchResultsEvent.screenName)
            bundle.putString("searchTerm", searchResultsEvent.searchTerm)
            // The result count is sent as an Int, and the SKUs go out as the single string
            // productSkuList under productSKU.
            bundle.putInt("itemsNumber", searchResultsEvent.itemsNumber)
            bundle.putString("productSKU", searchResultsEvent.productSkuList)
            bundle.putString("eventOrigin", searchResultsEvent.eventOrigin)
            bundle.putString(
                "shopType",
                synetorDetails.verticalInfo.verticalName
            )
            bundle.putString("chainId", synetorDetails.gtmDetails.chainId)
            bundle.putString(
                "shopId",
                synetorDetails.gtmDetails.shopId
            )
            bundle.putString(
                "shopName",
                synetorDetails.gtmDetails.shopName
            )
            bundle.putString(
                "chainName",
                synetorDetails.gtmDetails.shopName
            )
            // searchRequestId comes from the results event, so it can be matched with cart and
            // product events that carry the same key.
            bundle.putString("searchRequestId", searchResultsEvent.searchRequestId)
            EventTracker.getInstance().sendEvent(
                context, "search_results_loaded", bundle, true
            )
        } catch (e: Exception) {
            reportError(e, "onSearchResultsLoaded")
        }
    }

    /**
     * Sends search_suggestion_clicked using the shared suggestion bundle.
     */
    override suspend fun trackSearchSuggestions(suggestionsEvent: SearchSuggestionsEvent) {
        try {
            val bundle = Bundle()
            putSearchSuggestionParams(bundle, suggestionsEvent)

            EventTracker.getInstance().sendEvent(
                context, "search_suggestion_clicked", bundle, true
            )
        } catch (e: Exception) {
            reportError(e, "onSearchSuggestionsClicked")
        }
    }

    /**
     * Sends search_suggestions_loaded with exactly the same bundle as the clicked variant. Only
     * the event name and the failure label differ.
     */
    override suspend fun trackSearchSuggestionSelected(suggestionsEvent: SearchSuggestionsEvent) {
        try {
            val bundle = Bundle()
            putSearchSuggestionParams(bundle, suggestionsEvent)

            EventTracker.getInstance().sendEvent(
                context, "search_suggestions_loaded",
                bundle, true
            )
        } catch (e: Exception) {
            reportError(e, "onSearchSuggestionsLoaded")
        }
    }

    /**
     * Sends shop_details_loaded with the widest shop bundle, then calls pushShopDetailsPage. Both
     * steps sit in one try, so a failure in either is reported as onShopDetailsLoaded.
     */
    override suspend fun trackLoadedItems(eventData: LoadedEvent) {
        try {
            val bundle = Bundle()
            bundle.putString("chainId", synetorDetails.gtmDetails.chainId)
            bundle.putString("shopId", synetorDetails.gtmDetails.shopId)
            bundle.putString(
                "chainName",
                synetorDetails.gtmDetails.shopName
            )
            bundle.putString(
                "currencyCode",
                AppPreference.getInstance(context).config.country.currencyCode
            )
            bundle.putString("deliveryProvider", "OD")
            bundle.putString(
                "shopName",
                synetorDetails.gtmDetails.shopName
            )
            bundle.putString(
                "shopMainCuisine",
                "groceries"
            )
            // shopCategorySelected is the fixed "all" because no category is selected on load.
            bundle.putString("shopCategorySelected", "all")
            bundle.putString(
                "shopType",
                synetorDetails.verticalInfo.verticalName
            )
            bundle.putString("listingPageType", "synetor")
            bundle.putString("screenType", eventData.screenType)
            bundle.putString("screenName", eventData.screenName)
            bundle.putString(
                "eventOrigin",
                synetorDetails.gtmDetails.eventOrigin
            )
            bundle.putString(
                "shopDeliveryFee",
                synetorDetails.vendor.deliveryFee.toString() + ""
            )
            bundle.putString(
                "shopDeliveryTime",
                synetorDetails.vendor.deliveryTime
            )
            bundle.putString(
                "shopMinimumOrderValue",
                synetorDetails.vendor.minimumOrderValue.toString() + ""
            )
            // shopOpen is the constant true here, not derived from vendor.status as it is in
            // trackCartView.
            bundle.putBoolean(
                "shopOpen",
                true
            )
            bundle.putString(
                "shopStatus",
                synetorDetails.vendor.status
            )
            bundle.putString(
                "shopCategoryList",
                EventTracker.getInstance().formatCategoryNames(eventData.categories)
            )
            bundle.putDouble(
                "shopRatingQuality",
                (synetorDetails.gtmDetails.shopRateAverage + 1).toDouble()
            )
            bundle.putInt(
                "shopRatingQuantity",
                synetorDetails.gtmDetails.shopRateCount
            )
            bundle.putString(
                "shopClickOrigin",
                synetorDetails.gtmDetails.eventOrigin
            )
            // isHpro is sent as a boolean taken from the vendor's HPlus flag.
            bundle.putBoolean(
                "isHpro",
                synetorDetails.vendor.isVendorHPlusEnabled
            )

            val gtmDetails = synetorDetails.gtmDetails
            // With eventOrigin "home" and a sticky vendor, this gives "True:
            // home_sticked_vendor__internal". A vendor that is not sticky gives "True:
            // home__internal".
            val sponsoring =
                "True: " + gtmDetails.eventOrigin + (if (gtmDetails.isStickyVendor) "_sticked_vendor" else "") + "__internal"
            bundle.putString("shopSponsoring", sponsoring)

            EventTracker.getInstance().sendEvent(
                context, "shop_details_loaded", bundle, true
            )

            // This runs only after sendEvent returns. If sendEvent throws, the shop-details page
            // is not pushed.
            pushShopDetailsPage()
        } catch (e: Exception) {
            reportError(e, "onShopDetailsLoaded")
        }
    }

    /**
     * Sends swimlane_loaded with the shared swimlane keys, plus the request id when present.
     */
    override suspend fun trackSwimlane(swimlaneEvent: SwimlaneEvent) {
        try {
            val bundle = Bundle()
            putSwimlaneParams(bundle, swimlaneEvent)

            // The request id is read from the event itself here, not from a SwimlaneData. ""
            // leaves the key out, while "abc" is sent.
            if (swimlaneEvent.swimlaneRequestId.length > 0) {
                bundle.putString(
                    "swimlaneRequestId",
                    swimlaneEvent.swimlaneRequestId
                )
            }
            EventTracker.getInstance().sendEvent(
                context, "swimlane_loaded", bundle, true
            )
        } catch (e: Exception) {
            reportError(e, "onSwimlaneLoaded")

        }
    }

    /**
     * Sends swimlane_swiped with only the shared swimlane keys and no request id.
     */
    override suspend fun trackSwimlaneScroll(swimlaneEvent: SwimlaneEvent) {
        try {
            val bundle = Bundle()
            putSwimlaneParams(bundle, swimlaneEvent)
            EventTracker.getInstance().sendEvent(context, "swimlane_swiped", bundle, true)
        } catch (e: Exception) {
            reportError(e, "onSwimlaneSwiped")
        }
    }

    /**
     * Sends view_all_clicked with the category, menu, shop and fee keys, plus the swimlane
     * strategy when present.
     */
    override suspend fun trackViewAll(viewAllEvent: ViewAllEvent) {
        try {
            val bundle = Bundle()
            bundle.putString("chainId", synetorDetails.gtmDetails.chainId)
            bundle.putString(
                "shopId",
                synetorDetails.gtmDetails.shopId
            )
            bundle.putString("chainName", synetorDetails.gtmDetails.shopName)
            bundle.putString("deliveryProvider", "OD")
            bundle.putString("mainCategory", viewAllEvent.category)
            // menuCategoryNumber is put as a String exactly as the event holds it.
            bundle.putString(
                "menuCategoryNumber",
                viewAllEvent.menuCategoryNumber
            )
            bundle.putString("screenType", viewAllEvent.screenType)
            bundle.putString("screenName", viewAllEvent.screenName)
            bundle.putString(
                "shopCategoryList",
                viewAllEvent.shopCategoryList.toString()
            )
            bundle.putString(
                "shopCategorySelected",
                viewAllEvent.shopCategorySelected
            )
            bundle.putString(
                "shopDeliveryFee",
                synetorDetails.vendor.deliveryFee.toString() + ""
            )
            bundle.putString(
                "shopDeliveryTime",
                synetorDetails.vendor.deliveryTime
            )
            bundle.putString(
                "shopMainCuisine",
                "groceries"
            )
            bundle.putString(
                "shopName",
                synetorDetails.gtmDetails.shopName
            )
            bundle.putString(
                "shopStatus",
                synetorDetails.vendor.status
            )
            bundle.putString(
                "shopType",
                synetorDetails.verticalInfo.verticalName
            )
            // Concatenating with "" turns categoryId of any type into text. A null would become
            // "null".
            bundle.putString("categoryId", "" + viewAllEvent.categoryId)
            // Only the strategy is added from swimlaneInfo. A request id is never sent for
            // view-all.
            putSwimlaneStrategy(bundle, viewAllEvent.swimlaneInfo)

            EventTracker.getInstance().sendEvent(context, "view_all_clicked", bundle, true)
        } catch (e: Exception) {
            reportError(e, "onViewAllClicked")
        }
    }

    override suspend fun trackTorlaVio(torlaVioEvent: TorlaVioEvent) {
        try {
            val bundle = Bundle()
            // This uses the same bundle as trackTorlaVioConfirmed. Only the event name
            // and the error label differ between them.
            addTorlaVioParams(torlaVioEvent, bundle)

            // The event name here is order_preference_updated, and a failure is labelled
            // torlaVioOptionsChanged.
            EventTracker.getInstance().sendEvent(
                context,
                "order_preference_updated", bundle, true
            )
        } catch (e: java.lang.Exception) {
            reportError(e, "torlaVioOptionsChanged")
        }
    }

    /**
     * Sends order_preference_opened. A failure is labelled torlaVioOptionsOpened.
     */
    override suspend fun trackTorlaVioConfirmed(torlaVioEvent: TorlaVioEvent) {
        try {
            val bundle = Bundle()
            // This uses the same parameters as trackTorlaVio.
            addTorlaVioParams(torlaVioEvent, bundle)

            EventTracker.getInstance().sendEvent(
                context, "order_preference_opened", bundle, true
            )
        } catch (e: java.lang.Exception) {
            reportError(e, "torlaVioOptionsOpened")
        }
    }

    /**
     * Builds the origin text used by trackCart and trackProductOpened. The second argument is the
     * gtm event origin, which the callers pass as themedSwimlaneOrigin.
     */
    private fun buildEventOrigin(eventOrigin: String, themedSwimlaneOrigin: String): String {
        // An empty gtm origin returns the event origin alone, so ("search", "") gives "search".
        // Otherwise the two are joined with "_", so ("search", "deals") gives "search_deals". An
        // empty event origin with "deals" gives "_deals".
        return if (themedSwimlaneOrigin.length == 0) {
            eventOrigin
        } else {
            eventOrigin + "_" + themedSwimlaneOrigin
        }
    }
}
