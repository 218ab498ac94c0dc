/*
 * Holds the navigation arguments for the autocomplete search screen and rebuilds them from a
 * Bundle through fromBundle. Each of the four keys is read only when present, and an absent key
 * falls back to the same default as the constructor, so an empty Bundle gives null for
 * resultsType, gtmId and swimlaneData and false for showKeyboard.
 */
package autocomplete3

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.velrerex.ixsavia.feature.search.searchResults.SearchResultsType
import com.velrerex.ixsavia.feature.tracking.data.events.SwimlaneData
import java.io.Serializable

data class AutocompleteSearchFragmentArgs(
    val resultsType: SearchResultsType? = null,
    val gtmId: String? = null,
    val showKeyboard: Boolean = false,
    val swimlaneData: SwimlaneData? = null,
) : NavArgs {

    companion object {

        @JvmStatic
        fun fromBundle(bundle: Bundle): AutocompleteSearchFragmentArgs {
            // The class loader is set before any value is read so that the Bundle can rebuild the
            // Parcelable or Serializable values stored under resultsType and swimlaneData with
            // this app's classes.
            bundle.setClassLoader(AutocompleteSearchFragmentArgs::class.java.getClassLoader())

            // Values are passed by position in constructor order. A key that is present but mapped
            // to null, such as gtmId stored as null, still yields null.
            return AutocompleteSearchFragmentArgs(
                if (bundle.containsKey("resultsType")) (if (Parcelable::class.java.isAssignableFrom(SearchResultsType::class.java) || Serializable::class.java.isAssignableFrom(
                        SearchResultsType::class.java
                    )
                ) bundle.get("resultsType") as SearchResultsType? else throw UnsupportedOperationException(
                    SearchResultsType::class.java.getName() + " must implement Parcelable or Serializable or must be an Enum."
                )) else null,
                if (bundle.containsKey("gtmId")) bundle.getString("gtmId") else null,
                if (bundle.containsKey("showKeyboard")) bundle.getBoolean("showKeyboard") else false,
                if (bundle.containsKey("swimlaneData")) (if (Parcelable::class.java.isAssignableFrom(
                        SwimlaneData::class.java
                    ) || Serializable::class.java.isAssignableFrom(SwimlaneData::class.java)
                ) bundle.get("swimlaneData") as SwimlaneData? else throw UnsupportedOperationException(
                    SwimlaneData::class.java.getName() + " must implement Parcelable or Serializable or must be an Enum."
                )) else null,
            )
        }
    }
}
