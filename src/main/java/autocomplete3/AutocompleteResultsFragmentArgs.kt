/*
 * Carries the required searchQuery navigation argument to and from a Bundle under the
 * "searchQuery" key, which toBundle and fromBundle must keep identical.
 */
package autocomplete3

import android.os.Bundle
import androidx.navigation.NavArgs

data class AutocompleteResultsFragmentArgs(
    val searchQuery: String,
) : NavArgs {
    fun toBundle() = Bundle().apply {
        putString("searchQuery", this@AutocompleteResultsFragmentArgs.searchQuery)
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): AutocompleteResultsFragmentArgs {
            bundle.setClassLoader(AutocompleteResultsFragmentArgs::class.java.classLoader)
            // A missing key and a stored null both fail with IllegalArgumentException, so a
            // returned instance always holds a non-null query.
            val __searchQuery : String?
            if (bundle.containsKey("searchQuery")) {
                __searchQuery = bundle.getString("searchQuery")
                if (__searchQuery == null) {
                    throw IllegalArgumentException("Argument \"searchQuery\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"searchQuery\" is missing and does not have an android:defaultValue")
            }
            return AutocompleteResultsFragmentArgs(__searchQuery)
        }
    }
}
