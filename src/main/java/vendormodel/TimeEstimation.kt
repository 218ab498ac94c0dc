/*
 * Delivery time estimate from JSON, Parcelable for passing between components. Value, unit and the
 * min and max bounds are all strings and any may be null, so callers must check them before
 * showing a range.
 */
package vendormodel

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/** A vendor's delivery time estimate: a value, its unit and optional bounds. */
data class TimeEstimation(
    @SerializedName("value") val value: String? = null,
    @SerializedName("unit") val unit: String? = null,
    @SerializedName("min") val min: String? = null,
    @SerializedName("max") val max: String? = null
) : Parcelable {

    override fun describeContents(): Int = 0

    /**
     * The order value, unit, min, max is the parcel's layout and must match the reads in
     * createFromParcel.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(value)
        out.writeString(unit)
        out.writeString(min)
        out.writeString(max)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TimeEstimation> = object : Parcelable.Creator<TimeEstimation> {
            override fun createFromParcel(parcel: Parcel): TimeEstimation = TimeEstimation(
                value = parcel.readString(),
                unit = parcel.readString(),
                min = parcel.readString(),
                max = parcel.readString()
            )

            override fun newArray(size: Int): Array<TimeEstimation?> = arrayOfNulls(size)
        }
    }
}
