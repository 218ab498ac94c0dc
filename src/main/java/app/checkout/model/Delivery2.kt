/*
 * Holds a delivery option's type, name and fee strings with styling hints. Gson reads it from JSON
 * by the snake_case field names, and it passes between Android components as a Parcelable.
 * writeToParcel and DeliveryCreator.createFromParcel must handle the fields in the same order,
 * with feeStyle preceded by an int flag.
 */
package app.checkout.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.velrerex.vendor.FeeStyle

/**
 * Contains delivery details.
 */

data class Delivery2(
    @field:SerializedName("type") val type: String = "",
    @field:SerializedName("name") val name: String = "",
    @field:SerializedName("fee") val fee: String = "",
    @field:SerializedName("original_fee")
    val originalFee: String? = null,

    @field:SerializedName("fee_indicator")
    val feeIndicator: String? = null,

    @field:SerializedName("fee_style")
    val feeStyle: FeeStyle? = FeeStyle.NORMAL,

    @field:SerializedName("reduced_delivery_fee")
    val reducedDeliveryFee: String? = null,
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.run {
            writeString(type)
            writeString(name)
            writeString(fee)
            writeString(originalFee)
            writeString(feeIndicator)
            // A 1 flag followed by the enum name marks a present style, and a lone 0 marks null,
            // so the reader takes the flag first and only then the name.
            feeStyle?.let {
                writeInt(1)
                writeString(feeStyle.name)
            } ?: writeInt(0)
            writeString(reducedDeliveryFee)
        }
    }

    override fun describeContents(): Int = 0

    override fun toString(): String {
        return "Delivery(type=$type, name=$name, fee=$fee, originalFee=$originalFee, feeIndicator=$feeIndicator, feeStyle=$feeStyle, reducedDeliveryFee=$reducedDeliveryFee)"
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Delivery2> = DeliveryCreator()
    }

    class DeliveryCreator : Parcelable.Creator<Delivery2> {
        /**
         * Reads fields in exactly the order writeToParcel wrote them; a 0 flag means no style name
         * follows.
         */
        override fun createFromParcel(parcel: Parcel) = Delivery2(
            type = parcel.readString(),
            name = parcel.readString(),
            fee = parcel.readString(),
            originalFee = parcel.readString(),
            feeIndicator = parcel.readString(),
            feeStyle = if (parcel.readInt() == 0) null else FeeStyle.valueOf(parcel.readString()),
            reducedDeliveryFee = parcel.readString(),
        )

        override fun newArray(size: Int): Array<Delivery2?> {
            return arrayOfNulls(size)
        }
    }
}
