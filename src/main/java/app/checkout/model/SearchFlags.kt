/*
 * Two booleans for search suggestions and autocomplete, compared and hashed by value and made
 * Parcelable for Android bundles and intents.
 */
package app.checkout.model

import android.os.Parcel
import android.os.Parcelable

class SearchFlags(val showSuggestions: Boolean, val enableAutocomplete: Boolean) : Parcelable {
    override fun describeContents() = 0

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SearchFlags) return false

        if (showSuggestions != other.showSuggestions) return false
        if (enableAutocomplete != other.enableAutocomplete) return false

        return true
    }

    override fun hashCode(): Int {
        // Combines the two bits into a hash, for example (true, true) gives 31 * 1 + 1 = 32, and
        // (true, false) gives 31.
        var result = if (showSuggestions) 1 else 0
        result = 31 * result + (if (enableAutocomplete) 1 else 0)
        return result
    }

    override fun toString(): String {
        return "SearchConfigurationsFlags(showSuggestions=$showSuggestions, enableAutocomplete=$enableAutocomplete)"
    }

    /**
     * Each boolean is written as 1 or 0, in field order; createFromParcel reads them back in that
     * same order.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(if (showSuggestions) 1 else 0)
        out.writeInt(if (enableAutocomplete) 1 else 0)
    }

    class SearchFlagsCreator : Parcelable.Creator<SearchFlags> {
        override fun newArray(size: Int): Array<SearchFlags?> = arrayOfNulls(size)

        override fun createFromParcel(parcel: Parcel): SearchFlags {
            // Any nonzero int reads back as true; arguments are read left to right, matching the
            // write order.
            return SearchFlags(parcel.readInt() != 0, parcel.readInt() != 0)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SearchFlags> = SearchFlagsCreator()
    }
}
