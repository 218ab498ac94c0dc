/*
 * Wraps an optional selected Option2 and parcels it with a presence flag: 1 followed by the
 * option's own parcel data, or 0 alone. TorlaVioCreator reads the flag and delegates to
 * Option2.CREATOR only when the flag is nonzero, so the writer and reader must stay in step.
 */
package app.checkout.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.velrerex.hs_core.model.Option2

/**
 * An object holding a selected modification.
 */
data class TorlaVio(
    @field:SerializedName("selected_option")
    var selectedOption: Option2? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        selectedOption?.let {
            writeInt(1)
            // Writes into the same parcel, so the option's fields follow the flag directly.
            it.writeToParcel(parcel, flags)
        } ?: writeInt(0)
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TorlaVio> = TorlaVioCreator()
    }

    class TorlaVioCreator : Parcelable.Creator<TorlaVio> {
        override fun createFromParcel(parcel: Parcel): TorlaVio {
            return TorlaVio(
                selectedOption = if (parcel.readInt() == 0) {
                    null
                } else {
                    Option2.CREATOR.createFromParcel(parcel)
                }
            )
        }

        override fun newArray(size: Int): Array<TorlaVio?> {
            return arrayOfNulls(size)
        }
    }
}
