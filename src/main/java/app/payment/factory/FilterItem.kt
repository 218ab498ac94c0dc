/*
 * Holds one filter choice as a Parcelable value: an id, a title, an optional icon URL and a
 * selected flag. The companion turns a FilterOption into an item. CREATOR rebuilds an item from a
 * Parcel by reading fields in the order writeToParcel writes them: id, title, iconUrl, then
 * selected as an int. equals and hashCode use the same four fields, so items match by content.
 */
package app.payment.factory

import android.os.Parcel
import android.os.Parcelable
import filters.FilterOption
/**
 * Filter item.
 *
 * @param id - Filter item ID
 * @param title - Filter item title
 * @param iconUrl - Filter item icon URL
 * @param selected - is filter item selected
 */
class FilterItem(
    val id: String,
    val title: String,
    val iconUrl: String?,
    val selected: Boolean
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * This order must match createFromParcel exactly, and selected is stored as 1 or 0.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(id)
        out.writeString(title)
        out.writeString(iconUrl)
        out.writeInt(if (selected) 1 else 0)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FilterItem) return false
        if (id != other.id) return false
        if (title != other.title) return false
        if (iconUrl != other.iconUrl) return false
        if (selected != other.selected) return false
        return true
    }

    override fun hashCode(): Int {
        // Folds in the fields in the same order equals checks them, multiplying by 31 each step; a
        // null iconUrl adds 0.
        var result = id.hashCode()
        result = 31 * result + title.hashCode()
        result = 31 * result + (iconUrl?.hashCode() ?: 0)
        result = 31 * result + (if (selected) 1 else 0)
        return result
    }

    override fun toString(): String {
        return "FilterItemDTO(id=$id, title=$title, iconUrl=$iconUrl, selected=$selected)"
    }

    companion object FilterItemFactory {
        @JvmField
        val CREATOR: Parcelable.Creator<FilterItem?> = FilterItemCreator()

        /**
         * A null id becomes "-1" and a null name becomes an empty title; an id of 7 becomes "7".
         */
        fun fromUiFilter(uiFilter: FilterOption): FilterItem {
            return FilterItem(
                id = uiFilter.id?.toString() ?: "-1",
                title = uiFilter.name ?: "",
                iconUrl = uiFilter.iconUrl,
                selected = uiFilter.isSelected
            )
        }
    }

    /**
     * Filter item creator.
     */
    class FilterItemCreator internal constructor() : Parcelable.Creator<FilterItem?> {
        override fun createFromParcel(parcel: Parcel): FilterItem {
            // The !! on id and title throws if either slot holds null, and any nonzero int reads
            // back as selected.
            return FilterItem(parcel.readString()!!, parcel.readString()!!, parcel.readString(), parcel.readInt() != 0)
        }

        override fun newArray(size: Int): Array<FilterItem?> {
            return arrayOfNulls(size)
        }
    }
}
