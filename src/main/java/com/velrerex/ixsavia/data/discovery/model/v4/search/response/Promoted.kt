/*
 * Holds the promoted products and their count for JSON mapping and Parcel transfer. writeToParcel
 * writes the product list first and the count second. PromotedCreator reads through the
 * ProductItems and PromotedCount creators in that same order, so swapping either side would
 * misread the parcel.
 */
package com.velrerex.ixsavia.data.discovery.model.v4.search.response

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Promoted(
    @Json(name = "products") val products: ProductItems,
    @Json(name = "item_counts") val itemCounts: PromotedCount
):Parcelable {
    override fun describeContents(): Int  = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Both nested objects write into the same Parcel with nothing between them, so their read
        // order alone separates them.
        products.writeToParcel(dest, flags)
        itemCounts.writeToParcel(dest, flags)
    }

    class PromotedCreator: Parcelable.Creator<Promoted> {
        override fun createFromParcel(source: Parcel): Promoted {
            return Promoted(
                    ProductItems.CREATOR.createFromParcel(source),
                    PromotedCount.CREATOR.createFromParcel(source)
            )
        }

        override fun newArray(size: Int): Array<Promoted?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Promoted> = PromotedCreator()
    }

}
