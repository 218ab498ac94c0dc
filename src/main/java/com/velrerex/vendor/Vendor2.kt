/*
 * Serializable vendor model: a Vendor2 holds its status, label, delivery, tracking meta, products
 * and promotions as nested types, several of them sealed classes whose Other case carries a raw
 * string outside the fixed singletons.
 */
package com.velrerex.vendor

import com.velrerex.net.ImageData
import java.io.Serializable

/**
 * Products default to an empty list and subscription, hRewards, tags and priceRange default to
 * null, while filteredCount has no default and must always be passed; the nested types held here
 * implement Serializable because Java serialization needs every stored value to be serializable.
 */
class Vendor2(
    val id: Int,
    val type: StoreType,
    val chainId: Int,
    val brandId: Int,
    val externalId: String?,
    val name: String,
    val status: Status,
    val label: Label?,
    val logoUrl: String,
    val coverUrl: String,
    val kitchens: List<String>,
    val rating: String,
    val rateCount:Int ,
    val minimumOrder: String,
    val ncrToken: String,
    val promotion: Promotion?,
    val promotions: List<Promotion>?,
    val delivery: Delivery,
    val distance: UnitValue,
    val timeEstimation: TimeEstimation,
    val vertical: String,
    val location: GeographicLocation?,
    val meta: Meta,
    val products: List<Product> = emptyList(),
    val subscription: VendorSubscription? = null,
    val hRewards: VendorHRewards? = null,
    val tags: List<Tag>? = null,
    val filteredCount: Int,
    val priceRange: PriceRange? =null
) : Serializable {

    class PriceRange(val rank: Int,
                     val total: Int):Serializable

    class Tag(
        val type: String,
        val label: String?
        ,
       val icon:String? =null
    ) : Serializable

    class VendorHRewards(
        val listIconUrl: String,
        val cardIconUrl:String,
        val title: String
    ) : Serializable

    class VendorSubscription(
        val supported: Boolean
    ) : Serializable

    class ProductPromotion(
        val discountedPrice: String,
        val discountedPercentage: String,
        val name: String
    ) : Serializable

    /**
     * Open and Closed are singletons, so checks can use == or is; any other status string is kept
     * in Other.
     */
    sealed class Status : Serializable {
        object Open : Status()
        object Closed : Status()
        class Other(val status: String) : Status()
    }

    /**
     * All six variants carry the same type and value strings, so only the subclass tells, say, a
     * busy label from a promoted one.
     */
    sealed class Label : Serializable {
        class Busy(val type: String, val value: String) : Label()
        class Closed(val type: String, val value: String) : Label()
        class ComingSoon(val type: String, val value: String) : Label()
        class Promoted(val type: String, val value: String) : Label()
        class Recommended(val type: String, val value: String) : Label()
        class Other(val type: String, val value: String) : Label()
    }

    class Promotion(
        val name: String,
        val minimumOrder: String,
        val iconUrl: String,
        val type: String,
        val category: String? =null ) : Serializable
    class Delivery(
        val type: Type,
        val name: String,
        val fee: String,
        val feeIndicator: String,
        val originalFee: String,
        val feeStyle: FeeStyle,
        val reducedDeliveryFee: String? = null

    ) : Serializable {
        /**
         * OwnDelivery and VendorDelivery are fixed cases; Other keeps any other delivery type
         * string.
         */
        sealed class Type: Serializable {
            object OwnDelivery : Type()
            object VendorDelivery : Type()
            class Other(val value: String) : Type()
        }
    }

    class Meta(val midas: Midas) : Serializable {
        class Midas(
            val trackingToken: String,
            val premiumType: PremiumType
        ) : Serializable {
            /**
             * CPC and CPP are singletons, so asString can match them with ==; an Other instance
             * never equals either and falls to its last branch.
             */
            sealed class PremiumType : Serializable{
                object CPC : PremiumType()
                object CPP : PremiumType()
                class Other(val value: String = "") : PremiumType()
            }
        }
    }

    class Product(
        val id: String,
        val name: String,
        val imageUrl: String,
        val price: String,
        val skuId: String,
        val promotion: ProductPromotion?
    ) : Serializable

    /**
     * An offer may name a restaurant by restaurantId, by a Restaurant2 object, by both or by
     * neither, since each is nullable.
     */
    class Offer(
        val id: Int,
        val campaignId: Int?,
        val name: String,
        val weight: Int,
        val info: String,
        val restaurantId: Int?,
        val restaurant: Restaurant2?,
        val imageX3:String,
        val  deepLinkUri:String?,
        val imageSet: List<ImageData>?
    )
}
