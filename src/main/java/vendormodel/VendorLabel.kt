/*
 * Vendor label read by Gson from text, text_color and background_color. The colours stay unparsed
 * strings as sent, so turning them into colour ints is left to whoever draws the label.
 */
package vendormodel

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/** A vendor's label as the vendor endpoint sends it: its text and colours. */
data class VendorLabel(
    @SerializedName("text") val text: String? = null,
    @SerializedName("text_color") val textColor: String? = null,
    @SerializedName("background_color") val backgroundColor: String? = null
) : Parcelable {

    override fun describeContents(): Int = 0

    /**
     * Writes the text, then the text colour, then the background colour, and createFromParcel
     * reads the same sequence. The two colour fields therefore cannot be swapped on one side only.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(text)
        out.writeString(textColor)
        out.writeString(backgroundColor)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<VendorLabel> = object : Parcelable.Creator<VendorLabel> {
            override fun createFromParcel(parcel: Parcel): VendorLabel = VendorLabel(
                text = parcel.readString(),
                textColor = parcel.readString(),
                backgroundColor = parcel.readString()
            )

            override fun newArray(size: Int): Array<VendorLabel?> = arrayOfNulls(size)
        }
    }
}
