/*
 * Describes a shop click as one mutable object whose private properties become the event's bundle
 * keys. Callers create it, often through ShopClickFactory, fill it with setters and then call
 * build. build returns the event name "shop_clicked" with the bundle that ScreenTracker.toBundle
 * produces by reflection. The values are read only at that moment, so setter order does not
 * matter, and every property that is still null is left out of the bundle.
 */
package app.tracking2

import android.os.Bundle

/**
 * Each constructor property name is the bundle key, for example chainId = 7 puts the int 7 under
 * "chainId". shopPreorder defaults to false instead of null, so that key is present unless it is
 * set to null explicitly. Properties with no setter here, such as searchTerm and the swimlane
 * ones, can only be filled through the constructor.
 */
@Suppress("ConstructorParameterNaming", "SwallowedException")
open class ShopClickEvent constructor(
    private var shopId: String? = null,
    private var shopName: String? = null,
    private var chainId: Int? = null,
    private var chainName: String? = null,
    private var shopType: String? = null,
    private var shopClickOrigin: String? = null,
    private var shopSponsoring: String? = null,
    private var shopWithOffer: Boolean? = null,
    private var shopOfferType: String? = null,
    private var currencyCode: String? = null,
    private var shopCategoryList: String? = null,
    private var shopRatingQuantity: String? = null,
    private var shopRatingQuality: String? = null,
    private var shopStatus: String? = null,
    private var shopOpen: Boolean? = null,
    private var shopPreorder: Boolean? = false,
    private var shopMinimumOrderValue: Double? = null,
    private var shopDeliveryFee: Double? = null,
    private var shopDeliveryTime: String? = null,
    private var channel: String? = null,
    private var searchTerm: String? = null,
    private var swimlaneTitle: String? = null,
    private var swimlaneConfiguration: String? = null,
    private var swimlanePosition: String? = null,
    private var swimlaneStrategy: String? = null,
    private var swimlaneLength: String? = null,
    private var swimlaneRequestId: String? = null,
    private var shopPosition: String? = null,
    private var eventOrigin: String? = null,
    private var searchPosition: String? = null,
    private var dpsStatus: String? = null,
    private var searchRequestId: String? = null,
    private var ncrRequestToken: String? = null,
    private var shopSponsoringPlacement: String? = null,
    private var cuisines: String? = null,
    private var isHpro: Boolean? = null,
    private var isNew: Boolean? = null,
    private var currentListView: String? = null,
    private var discoRequestId: String? = null,
    private var placementScreen: String? = null,
    private var placementType: String? = null
) : ScreenTracker() {

    // Each setter only stores its value. Passing null removes that key from the next bundle
    // instead of writing an empty value.
    fun setShopRatingQuality(shopRatingQuality: String?) {
        this.shopRatingQuality = shopRatingQuality
    }

    fun setShopRatingQuantity(shopRatingQuantity: String?) {
        this.shopRatingQuantity = shopRatingQuantity
    }

    fun setShopSponsoring(shopSponsoring: String?) {
        this.shopSponsoring = shopSponsoring
    }

    fun setShopSponsoringPlacement(shopSponsoringPlacement: String?) {
        this.shopSponsoringPlacement = shopSponsoringPlacement
    }

    fun setShopStatus(shopStatus: String?) {
        this.shopStatus = shopStatus
    }

    fun setShopType(shopType: String?) {
        this.shopType = shopType
    }

    fun setShopWithOffer(shopWithOffer: Boolean?) {
        this.shopWithOffer = shopWithOffer
    }

    // Open, so a subclass can return another event name. Properties that a subclass declares are
    // reflected into the same bundle next to these ones.
    open fun build(): Pair<String, Bundle> {
        return Pair("shop_clicked", toBundle())
    }

    // chainId is an Int?, so toBundle stores it with putInt. shopMinimumOrderValue and
    // shopDeliveryFee go in with putDouble, and the Boolean properties with putBoolean.
    fun setChainId(chainId: Int?) {
        this.chainId = chainId
    }

    fun setChainName(chainName: String?) {
        this.chainName = chainName
    }

    fun setCurrencyCode(currencyCode: String?) {
        this.currencyCode = currencyCode
    }

    fun setDiscoRequestId(discoRequestId: String?) {
        this.discoRequestId = discoRequestId
    }

    fun setDpsStatus(dpsStatus: String?) {
        this.dpsStatus = dpsStatus
    }

    fun setEventOrigin(eventOrigin: String?) {
        this.eventOrigin = eventOrigin
    }

    // The key is the field name "isHpro", the same as the property.
    fun setIsHpro(isHpro: Boolean?) {
        this.isHpro = isHpro
    }

    fun setNcrRequestToken(ncrRequestToken: String?) {
        this.ncrRequestToken = ncrRequestToken
    }

    fun setIsNew(isNew: Boolean?) {
        this.isNew = isNew
    }

    fun setPlacementScreen(placementScreen: String?) {
        this.placementScreen = placementScreen
    }

    fun setPlacementType(placementType: String?) {
        this.placementType = placementType
    }

    fun setShopCategoryList(shopCategoryList: String?) {
        this.shopCategoryList = shopCategoryList
    }

    fun setShopClickOrigin(shopClickOrigin: String?) {
        this.shopClickOrigin = shopClickOrigin
    }

    fun setShopDeliveryFee(shopDeliveryFee: Double?) {
        this.shopDeliveryFee = shopDeliveryFee
    }

    fun setShopDeliveryTime(shopDeliveryTime: String?) {
        this.shopDeliveryTime = shopDeliveryTime
    }

    fun setShopId(shopId: String?) {
        this.shopId = shopId
    }

    fun setShopMinimumOrderValue(shopMinimumOrderValue: Double?) {
        this.shopMinimumOrderValue = shopMinimumOrderValue
    }

    fun setShopName(shopName: String?) {
        this.shopName = shopName
    }

    fun setShopOfferType(shopOfferType: String?) {
        this.shopOfferType = shopOfferType
    }

    fun setShopOpen(shopOpen: Boolean?) {
        this.shopOpen = shopOpen
    }

    fun setShopPosition(shopPosition: String?) {
        this.shopPosition = shopPosition
    }

    // Setting null here drops the key, even though the constructor default is false.
    fun setShopPreorder(shopPreorder: Boolean?) {
        this.shopPreorder = shopPreorder
    }
}
