/*
 * Carries listing sort and filter data: exposed items, filter and sort option lists, an optional
 * price category group and an optional default sort key. Equality and hashing go through every
 * field, and the lists are compared element by element. Parcelling writes each list as a count
 * followed by its elements, then the price group behind a 0 or 1 presence marker, then the key
 * last. The creator reads everything back in exactly that sequence, so the two methods must change
 * together.
 */
package app.checkout.model

import android.os.Parcel
import android.os.Parcelable
import filters.CartItem2
import filters.FilterGroup2
import filters.FilterOption

class SortFilterOptions(
    val exposedOptions: List<CartItem2>,
    val filterOptions: List<FilterOption>,
    val sortOptions: List<FilterOption>,
    val priceCategory: FilterGroup2?,
    val defaultSortKey: String?
) : Parcelable {
    override fun describeContents() = 0

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SortFilterOptions) return false

        if (exposedOptions != other.exposedOptions) return false
        if (filterOptions != other.filterOptions) return false
        if (sortOptions != other.sortOptions) return false
        if (priceCategory != other.priceCategory) return false
        if (defaultSortKey != other.defaultSortKey) return false

        return true
    }

    override fun hashCode(): Int {
        var result = exposedOptions.hashCode()
        result = 31 * result + filterOptions.hashCode()
        result = 31 * result + sortOptions.hashCode()
        // A null price category or sort key adds 0 to the hash.
        result = 31 * result + (priceCategory?.hashCode() ?: 0)
        result = 31 * result + (defaultSortKey?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "SortFilterOptionsResult(exposedOptions=$exposedOptions, filterOptions=$filterOptions, sortOptions=$sortOptions" +
                ", priceCategory=$priceCategory, defaultSortKey=$defaultSortKey)"
    }


    override fun writeToParcel(out: Parcel, flags: Int) {
        // Each list gets a size prefix; writeParcelable also records each element's class name,
        // which readParcelable needs to rebuild it.
        out.writeInt(exposedOptions.size)
        exposedOptions.forEach { out.writeParcelable(it, flags) }
        out.writeInt(filterOptions.size)
        filterOptions.forEach { out.writeParcelable(it, flags) }
        out.writeInt(sortOptions.size)
        sortOptions.forEach { out.writeParcelable(it, flags) }
        // A presence marker comes first: 0 means no group follows, while 1 is followed by the
        // group's own fields, written directly with no class header.
        if (priceCategory == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            priceCategory.writeToParcel(out, flags)
        }
        out.writeString(defaultSortKey)
    }

    class SortFilterOptionsCreator : Parcelable.Creator<SortFilterOptions> {
        override fun newArray(size: Int): Array<SortFilterOptions?> = arrayOfNulls(size)

        override fun createFromParcel(parcel: Parcel): SortFilterOptions {
            val exposedListSize = parcel.readInt()
            // Makes the list the size of the count read, then reads that many elements with
            // CartItem2's class loader; !! throws if an element was written as null.
            val exposed = ArrayList<CartItem2>(exposedListSize).apply { repeat(exposedListSize) { add(parcel.readParcelable<CartItem2>(CartItem2::class.java.classLoader)!!) } }
            val filterListSize = parcel.readInt()
            // Filter and sort lists are read the same way, each with its own count and using
            // FilterOption's class loader.
            val filter = ArrayList<FilterOption>(filterListSize).apply { repeat(filterListSize) { add(parcel.readParcelable<FilterOption>(FilterOption::class.java.classLoader)!!) } }
            val sortListSize = parcel.readInt()
            val sort = ArrayList<FilterOption>(sortListSize).apply { repeat(sortListSize) { add(parcel.readParcelable<FilterOption>(FilterOption::class.java.classLoader)!!) } }
            // A zero marker gives null and reads nothing further; otherwise the group is rebuilt
            // through FilterGroup2.CREATOR, because it was written without a class name.
            val priceCat = parcel.readInt().takeIf { it != 0 }?.run { FilterGroup2.CREATOR.createFromParcel(parcel) }
            // The default sort key is read last and may come back null.
            val defSort = parcel.readString()
            return SortFilterOptions(
                exposed,
                filter,
                sort,
                priceCat,
                defSort
            )
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SortFilterOptions> = SortFilterOptionsCreator()
    }
}
