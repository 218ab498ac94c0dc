package filters

import android.os.Parcel
import android.os.Parcelable

/**
 * A titled group of filter options shown together, such as the price categories of the sort and
 * filter sheet. [key] is the group's title as the server sends it.
 */
data class FilterGroup2(
    val key: String?,
    val options: List<FilterOption>
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(key)
        out.writeInt(options.size)
        options.forEach { out.writeParcelable(it, flags) }
    }

    class FilterGroup2Creator : Parcelable.Creator<FilterGroup2> {
        override fun createFromParcel(parcel: Parcel): FilterGroup2 = FilterGroup2(
            parcel.readString(),
            List(parcel.readInt()) {
                parcel.readParcelable<FilterOption>(FilterOption::class.java.classLoader)!!
            }
        )

        override fun newArray(size: Int): Array<FilterGroup2?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FilterGroup2> = FilterGroup2Creator()
    }
}
