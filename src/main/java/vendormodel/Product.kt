/*
 * Listing-card product as Gson reads it from JSON and as a Parcelable carries it. The id, price
 * and SKU stay strings, so any arithmetic on the price needs parsing first.
 */
package vendormodel

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/** A product a vendor shows in its listing card. */
data class Product(
    @SerializedName("id") val id: String? = null,
    @SerializedName("name") val name: String? = null,
    @SerializedName("image_url") val imageUrl: String? = null,
    @SerializedName("price") val price: String? = null,
    @SerializedName("sku_id") val skuId: String? = null
) : Parcelable {

    override fun describeContents(): Int = 0

    /**
     * Five strings go in a fixed order (id, name, image URL, price, SKU), which createFromParcel
     * must mirror; any of them may be null.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(id)
        out.writeString(name)
        out.writeString(imageUrl)
        out.writeString(price)
        out.writeString(skuId)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Product> = object : Parcelable.Creator<Product> {
            override fun createFromParcel(parcel: Parcel): Product = Product(
                id = parcel.readString(),
                name = parcel.readString(),
                imageUrl = parcel.readString(),
                price = parcel.readString(),
                skuId = parcel.readString()
            )

            // Array factory used when Product arrays are unparcelled; its slots start null.
            override fun newArray(size: Int): Array<Product?> = arrayOfNulls(size)
        }
    }
}
