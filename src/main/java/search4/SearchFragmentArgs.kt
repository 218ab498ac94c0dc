/*
 * Carries the search screen's navigation arguments and converts them to and from a Bundle under
 * fixed keys, so the keys written in toBundle must match the ones read in fromBundle. Every field
 * has a default, and a key missing from the bundle restores that default instead of failing. The
 * two custom types are stored as Parcelable or Serializable, chosen at runtime by checking which
 * interface their class implements.
 */
package search4

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.velrerex.ixsavia.feature.search.searchResults.SearchResultsType
import com.velrerex.ixsavia.feature.tracking.data.events.SwimlaneData
import java.io.Serializable

data class SearchFragmentArgs(
    val resultsType: SearchResultsType? = null,
    val gtmId: String? = null,
    val showKeyboard: Boolean = false,
    val swimlaneData: SwimlaneData? = null
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // If SearchResultsType implements neither interface, nothing is written for resultsType,
        // and fromBundle then reads it back as null.
        if (Parcelable::class.java.isAssignableFrom(SearchResultsType::class.java)) {
            result.putParcelable("resultsType", this.resultsType as Parcelable?)
        } else if (java.io.Serializable::class.java.isAssignableFrom(SearchResultsType::class.java)) {
            result.putSerializable("resultsType", this.resultsType as Serializable?)
        }
        result.putString("gtmId", this.gtmId)
        result.putBoolean("showKeyboard", this.showKeyboard)
        if (Parcelable::class.java.isAssignableFrom(SwimlaneData::class.java)) {
            result.putParcelable("swimlaneData", this.swimlaneData as Parcelable?)
        } else if (java.io.Serializable::class.java.isAssignableFrom(SwimlaneData::class.java)) {
            result.putSerializable("swimlaneData", this.swimlaneData as Serializable?)
        }
        return result
    }

    public companion object BundleParser {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SearchFragmentArgs {
            // Points the bundle at this class's loader so parcelled app types stored in it can be
            // rebuilt when they are read.
            bundle.classLoader = SearchFragmentArgs::class.java.classLoader
            val `__resultsType` : SearchResultsType?
            if (bundle.containsKey("resultsType")) {
                if (Parcelable::class.java.isAssignableFrom(SearchResultsType::class.java) ||
                    java.io.Serializable::class.java.isAssignableFrom(SearchResultsType::class.java)) {
                    // The cast accepts a stored null, but a value of another type under this key
                    // throws ClassCastException.
                    `__resultsType` = bundle.get("resultsType") as SearchResultsType?
                } else {
                    // Reached only when the key is present but the type is neither Parcelable nor
                    // Serializable.
                    throw UnsupportedOperationException(SearchResultsType::class.java.getName() +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                `__resultsType` = null
            }
            val `__gtmId` : String?
            if (bundle.containsKey("gtmId")) {
                `__gtmId` = bundle.getString("gtmId")
            } else {
                `__gtmId` = null
            }
            val `__showKeyboard` : Boolean
            // An absent key gives false, the same as the constructor default, so a bundle without
            // it round-trips to the same value.
            if (bundle.containsKey("showKeyboard")) {
                `__showKeyboard` = bundle.getBoolean("showKeyboard")
            } else {
                `__showKeyboard` = false
            }
            val `__swimlaneData` : SwimlaneData?
            if (bundle.containsKey("swimlaneData")) {
                if (Parcelable::class.java.isAssignableFrom(SwimlaneData::class.java) ||
                    java.io.Serializable::class.java.isAssignableFrom(SwimlaneData::class.java)) {
                    // Same rule as resultsType: null is allowed, and a value of the wrong type
                    // fails the cast.
                    `__swimlaneData` = bundle.get("swimlaneData") as SwimlaneData?
                } else {
                    throw UnsupportedOperationException(SwimlaneData::class.java.getName() +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                `__swimlaneData` = null
            }
            return SearchFragmentArgs(__resultsType, `__gtmId`, `__showKeyboard`, `__swimlaneData`)
        }
    }
}
