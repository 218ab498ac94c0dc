/*
 * Product data is parsed from JSON, with snake_case names for chain_id, image_urls, vendor_id,
 * stock_amount and attributes. It is also flattened into a Parcel by hand. writeToParcel and
 * CREATOR walk the same fixed field sequence. Each nested list is stored as a count followed by
 * each element's own parcel data, and read back through parcelize's parcelableCreator. Only
 * description and chainId may come back null.
 */
package com.velrerex.ixsavia.data.discovery.model.v4.models

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ProductV4(
        val id: String,
        val name: String,
        var description: String? = null,
        val price: Float,
        val originalPrice: Float = 0.0f,
        var tags: List<String> = emptyList(),

        @Json(name = "chain_id")
        val chainId: String?,
        @Json(name = "image_urls")
        val imageUrls: List<ImageUrlV4>,

        @Json(name = "vendor_id")
        var vendorId: String = "",
        @Json(name = "stock_amount")
        var stockAmount: Int = 0,
        @Json(name = "attributes")
        var attributes: List<AttributeV4>

) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(name)
        parcel.writeString(description)
        parcel.writeFloat(price)
        parcel.writeFloat(originalPrice)
        // An empty tags list round-trips as an empty list, which createStringArrayList returns
        // non-null.
        parcel.writeStringList(tags)
        parcel.writeString(chainId)
        // The count is written before the elements so the reader knows how many records follow. A
        // count of 0 reads back as an empty list.
        parcel.writeInt(imageUrls.size)
        imageUrls.forEach { it.writeToParcel(parcel, flags) }
        parcel.writeString(vendorId)
        parcel.writeInt(stockAmount)
        parcel.writeInt(attributes.size)
        attributes.forEach { it.writeToParcel(parcel, flags) }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ProductV4> {
            // The order is id, name, description, price, originalPrice, tags, chainId, image count
            // and items, vendorId, stockAmount, then attribute count and items. Any change on one
            // side shifts every later read.
            override fun createFromParcel(parcel: Parcel): ProductV4 {
                return ProductV4(
                        parcel.readString()!!,
                        parcel.readString()!!,
                        parcel.readString(),
                        parcel.readFloat(),
                        parcel.readFloat(),
                        parcel.createStringArrayList()!!,
                        parcel.readString(),
                        parcel.readInt().let { size ->
                            ArrayList<ImageUrlV4>(size).apply {
                                // A count of 3, for example, reads three consecutive ImageUrlV4
                                // records into the pre-sized list.
                                repeat(size) {
                                    add(parcelableCreator<ImageUrlV4>().createFromParcel(parcel))
                                }
                            }
                        },
                        parcel.readString()!!,
                        parcel.readInt(),
                        parcel.readInt().let { size ->
                            ArrayList<AttributeV4>(size).apply {
                                repeat(size) {
                                    // Attributes come last in the parcel, so nothing follows their
                                    // records.
                                    add(parcelableCreator<AttributeV4>().createFromParcel(parcel))
                                }
                            }
                        }
                )
            }

            override fun newArray(size: Int): Array<ProductV4?> {
                return arrayOfNulls(size)
            }
        }
    }
}
