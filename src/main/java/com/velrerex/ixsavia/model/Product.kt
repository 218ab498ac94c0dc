/*
 * Represents a product that Moshi reads from JSON, mapping snake_case keys through @Json, and that
 * Android passes between components as a Parcelable. writeToParcel and Creator.createFromParcel
 * must handle the fields in exactly the same order, because the parcel carries positions rather
 * than names. Comparison is by price, and featured products come first when
 * isVerticalFeatureEnabled is on. The transient totals declared in the body are not written to the
 * parcel, so a product rebuilt from a parcel has them at their defaults.
 */
package com.velrerex.ixsavia.model

import android.os.Parcel
import android.os.Parcelable
import com.velrerex.ixsavia.data.ixsavia.model.CampaignLabel
import com.velrerex.ixsavia.data.discovery.model.ImageUrl
import com.velrerex.ixsavia.model.extensions.getAvailableStockAmount
import com.velrerex.ixsavia.model.extensions.isFeatured
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import app.ixsavia.ui.isVerticalFeatureEnabled

@JsonClass(generateAdapter = true)
data class Product(
    var id: String = "",
    var name: String = "",
    @Json(name = "image_url") var imageUrl: String? = null,
    var price: Float = 0F,
    var previousPrice: Float? = null,
    var originalUnitPrice: Float = 0F,
    var discountedUnitPrice: Float = 0F,
    var unitPrice: Float = 0F,
    @Json(name = "qty") var cartCount: Int = 0,
    var prevCartCount: Int = 0,
    var freeCount: Int = 0,
    var prevFreeCount: Int = 0,
    var syncedCount: Int = 0,
    var absoluteDiscount: Float? = null,
    @Json(name = "vendor_id") var vendorId: String = "",
    @Json(name = "stock_amount") var stockAmount: Int = 0,
    @Json(name = "original_price") var originalPrice: Float = 0F,
    var sku: String? = null,
    var tags: List<String> = emptyList(),
    var description: String? = null,
    @Transient
    val appliedCampaigns: List<CampaignLabel> = emptyList(),
    @Json(name = "characteristics")
    var characteristics: ProductCharacteristics? = null,
    var json: String? = null,
    var activeCampaigns: List<Campaign> = emptyList(),
    var promoted: Boolean = false,
    var tracking: ProductTracking = ProductTracking(),
    @Json(name = "image_urls") var imageUrls: List<ImageUrl> = emptyList(),
    var searchRequestId: String = "",
    @Json(name = "active_promotions") val activePromotions: List<ActivePromotions>? = null
) : Parcelable, Comparable<Product> {
    /** The line's total after discounts, as the last cart sync reported it; not read from or written to JSON. */
    @Transient
    var total: Float = 0F

    /** The line's total before discounts when it differs from [total], else null (set by the cart sync). */
    @Transient
    var subtotal: Float? = null

    /** The line's discounted price as the cart sync reported it. */
    @Transient
    var discountedPrice: Float = 0F

    /**
     * A featured product sorts before one that is not; for example, featured at 9.99 against
     * unfeatured at 1.00 gives -1. Two featured products compare as equal (0) whatever their
     * prices, and price decides only when neither is featured.
     */
    private fun compareWithFeaturedPriority(other: Product): Int {
        return when {
            this.isFeatured() && !other.isFeatured() -> -1
            this.isFeatured() && other.isFeatured() -> 0
            !this.isFeatured() && other.isFeatured() -> 1
            else -> price.compareTo(other.price)
        }
    }

    /**
     * Ascending by price, so 2.5 against 3.0 is negative and the cheaper product comes first. The
     * feature flag is read on every call, not fixed once per product.
     */
    override fun compareTo(other: Product): Int {
        return if (isVerticalFeatureEnabled) {
            compareWithFeaturedPriority(other)
        } else {
            price.compareTo(other.price)
        }
    }

    /**
     * True for any non-null previous price, including 0.
     */
    fun hasPrevPrice() = previousPrice != null
    /**
     * Recomputed from the extension on each read rather than stored.
     */
    val availableStock get() = this.getAvailableStockAmount()
    /**
     * An exact, case-sensitive match on one tag.
     */
    val hasOfferBadge get() = tags.contains("campaign-offer")

    /**
     * Zero means the parcel holds no special objects such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Each nullable scalar or object is preceded by an int marker, 1 when present and 0 when null,
     * and each list is preceded by its size, so the reader knows how much to consume.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(id)
        out.writeString(name)
        out.writeString(imageUrl)
        out.writeFloat(price)
        if (previousPrice != null) {
            out.writeInt(1)
            out.writeFloat(previousPrice!!)
        } else {
            out.writeInt(0)
        }
        out.writeFloat(originalUnitPrice)
        out.writeFloat(discountedUnitPrice)
        out.writeFloat(unitPrice)
        out.writeInt(cartCount)
        out.writeInt(prevCartCount)
        out.writeInt(freeCount)
        out.writeInt(prevFreeCount)
        out.writeInt(syncedCount)
        if (absoluteDiscount != null) {
            out.writeInt(1)
            out.writeFloat(absoluteDiscount!!)
        } else {
            out.writeInt(0)
        }
        out.writeString(vendorId)
        out.writeInt(stockAmount)
        out.writeFloat(originalPrice)
        out.writeString(sku)
        // Written with its length, so createStringArrayList can read it back.
        out.writeStringList(tags)
        out.writeString(description)
        // The count comes first, then each label writes itself, in the same order the reader's
        // repeat loop expects.
        out.writeInt(appliedCampaigns.size)
        appliedCampaigns.forEach {
            it.writeToParcel(out, flags)
        }
        if (characteristics != null) {
            out.writeInt(1)
            characteristics!!.writeToParcel(out, flags)
        } else {
            out.writeInt(0)
        }
        out.writeString(json)
        out.writeInt(activeCampaigns.size)
        activeCampaigns.forEach {
            it.writeToParcel(out, flags)
        }
        // Booleans travel as an int, 1 or 0, read back as a non-zero test.
        out.writeInt(if (promoted) 1 else 0)
        tracking.writeToParcel(out, flags)
        out.writeInt(imageUrls.size)
        imageUrls.forEach {
            it.writeToParcel(out, flags)
        }
        out.writeString(searchRequestId)
        // A present list takes two ints before its items: the 1 marker and then the size. This
        // keeps null apart from an empty list.
        if (activePromotions != null) {
            out.writeInt(1)
            activePromotions?.let {
                out.writeInt(it.size)
                it.forEach { promo ->
                    promo.writeToParcel(out, flags)
                }
            }
        } else {
            out.writeInt(0)
        }
    }

    /**
     * Arguments are positional and read in the order they were written. Reordering either the
     * constructor parameters or the writes breaks every field after the change.
     */
    class Creator : Parcelable.Creator<Product> {
        override fun createFromParcel(parcel: Parcel): Product {
            return Product(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString(),
                parcel.readFloat(),
                if (parcel.readInt() == 0) null else parcel.readFloat(),
                parcel.readFloat(),
                parcel.readFloat(),
                parcel.readFloat(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readFloat(),
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readFloat(),
                parcel.readString(),
                parcel.createStringArrayList()!!,
                parcel.readString(),
                mutableListOf<CampaignLabel>().also { list ->
                    repeat(parcel.readInt()) {
                        // repeat consumes the count the writer emitted, then one label per
                        // iteration.
                        list.add(CampaignLabel.CREATOR.createFromParcel(parcel))
                    }
                },
                if (parcel.readInt() == 0) null else ProductCharacteristics.CREATOR.createFromParcel(parcel),
                parcel.readString(),
                mutableListOf<Campaign>().also { list ->
                    repeat(parcel.readInt()) {
                        list.add(Campaign.CREATOR.createFromParcel(parcel))
                    }
                },
                parcel.readInt() != 0,
                ProductTracking.CREATOR.createFromParcel(parcel),
                mutableListOf<ImageUrl>().also { list ->
                    repeat(parcel.readInt()) {
                        list.add(ImageUrl.CREATOR.createFromParcel(parcel))
                    }
                },
                parcel.readString()!!,
                if (parcel.readInt() == 0) null else {
                    mutableListOf<ActivePromotions>().also { list ->
                        repeat(parcel.readInt()) {
                            list.add(ActivePromotions.CREATOR.createFromParcel(parcel))
                        }
                    }
                }
            )
        }

        /**
         * Required by Parcelable.Creator for typed arrays; the slots start as null.
         */
        override fun newArray(size: Int): Array<Product?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Product> = Creator()
    }
}
