/*
 * Holds one product suggestion that Gson fills from JSON keys and that can travel between Android
 * components as a Parcelable. writeToParcel writes the five fields in a fixed order, and
 * CREATOR.createFromParcel reads them back in that same order, handing the nested category to
 * CategoryInfo's own parcel methods. equals and hashCode cover all five fields, so two instances
 * with equal data match as map keys and set entries.
 */
package com.velrerex.android.web.v6.io.model

import com.google.gson.annotations.SerializedName
import android.os.Parcel
import android.os.Parcelable


class ProductSuggestion(
        @SerializedName("product_id")
        private var productId: Int,

        @SerializedName("product_name")
        private val productName: String,

        @SerializedName("product_price")
        private val productPrice: Float,

        @SerializedName("category_info")
        private val categoryInfo: CategoryInfo,

        @SerializedName("product_image_url")
        private val productImageUrl: String?

) : Parcelable {

    fun getCategoryInfo(): CategoryInfo {
        return categoryInfo
    }

    fun getProductId(): Int {
        return productId
    }

    fun getProductImageUrl(): String? {
        return productImageUrl
    }

    fun getProductName(): String {
        return productName
    }

    override fun describeContents(): Int {
        return 0
    }


    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            writeInt(productId)
            writeString(productName)
            writeFloat(productPrice)
            // The category is written inline, with no class header, so createFromParcel must read
            // it at exactly this position through CategoryInfo.CREATOR; moving a field on either
            // side shifts every later read.
            categoryInfo.writeToParcel(this, flags)
            writeString(productImageUrl)
        }
    }

    fun getProductPrice(): Float {
        return productPrice
    }

    companion object CREATOR : Parcelable.Creator<ProductSuggestion> {
        override fun createFromParcel(parcel: Parcel): ProductSuggestion {
            return ProductSuggestion(
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readFloat(),
                CategoryInfo.CREATOR.createFromParcel(parcel),
                parcel.readString()
            )
        }

        /**
         * Elements start as null and are filled by the Parcel machinery.
         */
        override fun newArray(size: Int): Array<ProductSuggestion?> {
            return arrayOfNulls(size)
        }
    }

    override fun toString(): String {
        return "ProductSuggestion(productId=$productId, productName=$productName, productPrice=$productPrice, categoryInfo=$categoryInfo, productImageUrl=$productImageUrl)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ProductSuggestion) return false

        if (productId != other.productId) return false
        if (productName != other.productName) return false
        if (productPrice != other.productPrice) return false
        if (categoryInfo != other.categoryInfo) return false
        if (productImageUrl != other.productImageUrl) return false

        return true
    }

    override fun hashCode(): Int {
        // Each step multiplies by 31 and adds the next field's hash; for productId 5 the second
        // line gives 155 plus the name's hash. A null image URL adds 0.
        var result = productId
        result = 31 * result + productName.hashCode()
        result = 31 * result + productPrice.hashCode()
        result = 31 * result + categoryInfo.hashCode()
        result = 31 * result + (productImageUrl?.hashCode() ?: 0)
        return result
    }


}
