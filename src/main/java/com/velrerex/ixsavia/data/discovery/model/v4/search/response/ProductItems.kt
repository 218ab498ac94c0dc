/*
 * Holds a list of ItemV4 entries for both Moshi JSON mapping and Android Parcel transfer.
 * writeToParcel writes the count and then each item, and the nested creator reads them back in
 * that same order, so the two sides must change together.
 */
package com.velrerex.ixsavia.data.discovery.model.v4.search.response

import android.os.Parcel
import android.os.Parcelable
import com.velrerex.ixsavia.data.discovery.model.v4.models.ItemV4
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ProductItems(
    val items: List<ItemV4>
):Parcelable {
    override fun describeContents() = 0
    override fun writeToParcel(out: Parcel, flags: Int) {
        // The size prefix tells createFromParcel how many items follow; an empty list writes only
        // the 0.
        out.writeInt(items.size)
        items.forEach { it.writeToParcel(out, flags) }
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<ProductItems> = ProductItemsCreator()

    }

    class ProductItemsCreator: Parcelable.Creator<ProductItems> {

        override fun createFromParcel(`in`: Parcel): ProductItems {
            val size = `in`.readInt()
            return ProductItems(
                items = ArrayList<ItemV4>(size).apply {
                    repeat(size) { add(ItemV4.CREATOR.createFromParcel(`in`)) }
                }
            )
        }

        override fun newArray(size: Int): Array<ProductItems?> = arrayOfNulls(size)

    }
}
