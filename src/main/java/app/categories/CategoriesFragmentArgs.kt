/*
 * Reads the two required string arguments of the categories screen out of a navigation Bundle.
 * fromBundle returns them as one value and throws IllegalArgumentException when either key is
 * absent or stored as null, so a caller never gets an object with a missing id.
 */
package app.categories

import android.os.Bundle
import androidx.navigation.NavArgs

data class CategoriesFragmentArgs(
    val categoryId: String,
    val gtmId: String
) : NavArgs {

    companion object {

        @JvmStatic
        fun fromBundle(bundle: Bundle): CategoriesFragmentArgs {
            bundle.classLoader = CategoriesFragmentArgs::class.java.classLoader
            val categoryId: String
            // containsKey tells an absent key apart from one stored with null, so each case gets
            // its own message.
            if (bundle.containsKey("categoryId")) {
                categoryId = bundle.getString("categoryId")
                    ?: throw IllegalArgumentException(
                        "Argument \"categoryId\" is marked as non-null but was passed a null value."
                    )
            } else {
                throw IllegalArgumentException(
                    "Required argument \"categoryId\" is missing and does not have an android:defaultValue"
                )
            }
            val gtmId: String
            if (bundle.containsKey("gtmId")) {
                gtmId = bundle.getString("gtmId")
                    ?: throw IllegalArgumentException(
                        "Argument \"gtmId\" is marked as non-null but was passed a null value."
                    )
            } else {
                throw IllegalArgumentException(
                    "Required argument \"gtmId\" is missing and does not have an android:defaultValue"
                )
            }
            // Reached only when both checks have passed.
            return CategoriesFragmentArgs(categoryId, gtmId)
        }
    }
}
