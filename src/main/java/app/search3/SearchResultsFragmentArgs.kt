/*
 * Carries the arguments of the search results destination and converts them to and from a Bundle,
 * using each property's name as its key. fromBundle requires resultsType, gtmId and searchQuery,
 * defaults searchType, and treats swimlaneData as optional. Support for the two custom types is
 * checked by reflection at runtime, so an unsupported type fails with
 * UnsupportedOperationException when a Bundle is built or read.
 */
package app.search3

import androidx.navigation.NavArgs
import android.os.Bundle
import android.os.Parcelable
import com.velrerex.ixsavia.feature.search.searchResults.SearchResultsType
import com.velrerex.ixsavia.feature.tracking.data.events.SwimlaneData
import java.io.Serializable

data class SearchResultsFragmentArgs(
	val resultsType: SearchResultsType,
	val gtmId: String,
	val searchQuery: String,
	val searchType: String,
	val swimlaneData: SwimlaneData?
) : NavArgs {
	fun toBundle(): Bundle {
		val result = Bundle()
		// Parcelable is tested first; an enum type is Serializable, so it takes the second branch.
		if (Parcelable::class.java.isAssignableFrom(SearchResultsType::class.java)) {
			result.putParcelable("resultsType", this.resultsType as Parcelable)
		} else if (Serializable::class.java.isAssignableFrom(SearchResultsType::class.java)) {
			result.putSerializable("resultsType", this.resultsType as Serializable)
		} else {
			throw UnsupportedOperationException(SearchResultsType::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
		}
		result.putString("gtmId", this.gtmId)
		result.putString("searchQuery", this.searchQuery)
		result.putString("searchType", this.searchType)
		// If neither interface matches, swimlaneData is left out of the Bundle without an error,
		// unlike resultsType. A null value still writes the key.
		if (Parcelable::class.java.isAssignableFrom(SwimlaneData::class.java)) {
			result.putParcelable("swimlaneData", this.swimlaneData as Parcelable?)
		} else if (Serializable::class.java.isAssignableFrom(SwimlaneData::class.java)) {
			result.putSerializable("swimlaneData", this.swimlaneData as Serializable?)
		}
		return result
	}

	companion object {
		@JvmStatic
		fun fromBundle(bundle: Bundle): SearchResultsFragmentArgs {
			// Before any value is read, the Bundle's class loader is set so it can unmarshal
			// Parcelable values of app classes.
			var __resultsType: SearchResultsType?
			bundle.setClassLoader(SearchResultsFragmentArgs::class.java.classLoader)
			if (bundle.containsKey("resultsType")) {
				if (Parcelable::class.java.isAssignableFrom(SearchResultsType::class.java) || Serializable::class.java.isAssignableFrom(SearchResultsType::class.java)) {
					// A present key holding null is rejected just like a missing key.
					__resultsType = bundle.get("resultsType") as SearchResultsType?
					if (__resultsType == null) {
						throw IllegalArgumentException("Argument \"resultsType\" is marked as non-null but was passed a null value.")
					}
				} else {
					throw UnsupportedOperationException(SearchResultsType::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
				}
			} else {
				throw IllegalArgumentException("Required argument \"resultsType\" is missing and does not have an android:defaultValue")
			}
			// gtmId and searchQuery follow the same rule: the key must exist and hold a non-null
			// String.
			var __gtmId: String?
			if (bundle.containsKey("gtmId")) {
				__gtmId = bundle.getString("gtmId")
				if (__gtmId == null) {
					throw IllegalArgumentException("Argument \"gtmId\" is marked as non-null but was passed a null value.")
				}
			} else {
				throw IllegalArgumentException("Required argument \"gtmId\" is missing and does not have an android:defaultValue")
			}
			var __searchQuery: String?
			if (bundle.containsKey("searchQuery")) {
				__searchQuery = bundle.getString("searchQuery")
				if (__searchQuery == null) {
					throw IllegalArgumentException("Argument \"searchQuery\" is marked as non-null but was passed a null value.")
				}
			} else {
				throw IllegalArgumentException("Required argument \"searchQuery\" is missing and does not have an android:defaultValue")
			}
			var __searchType: String?
			if (bundle.containsKey("searchType")) {
				__searchType = bundle.getString("searchType")
				if (__searchType == null) {
					throw IllegalArgumentException("Argument \"searchType\" is marked as non-null but was passed a null value.")
				}
			} else {
				// Only an absent key gets the default; a key holding null still throws above.
				__searchType = "manual_search"
			}
			var __swimlaneData: SwimlaneData?
			if (bundle.containsKey("swimlaneData")) {
				if (Parcelable::class.java.isAssignableFrom(SwimlaneData::class.java) || Serializable::class.java.isAssignableFrom(SwimlaneData::class.java)) {
					// Unlike the required arguments, a stored null is accepted here, so toBundle
					// with a null swimlaneData reads back as null.
					__swimlaneData = bundle.get("swimlaneData") as SwimlaneData?
				} else {
					throw UnsupportedOperationException(SwimlaneData::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
				}
			} else {
				__swimlaneData = null
			}
			return SearchResultsFragmentArgs(__resultsType, __gtmId, __searchQuery, __searchType, __swimlaneData)
		}
	}
}
