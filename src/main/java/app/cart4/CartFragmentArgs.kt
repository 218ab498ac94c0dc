/*
 * Carries the cart screen's two required navigation arguments, screen and screenType, and converts
 * them to and from a Bundle under the keys "screen" and "screenType". toBundle and fromBundle
 * mirror each other. Each value is stored as Parcelable or Serializable depending on which
 * interface its type implements, and any other type fails with UnsupportedOperationException.
 * fromBundle fails fast with IllegalArgumentException when a key is missing or holds null.
 */
package app.cart4

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.velrerex.ixsavia.feature.tracking.Screen
import com.velrerex.ixsavia.feature.tracking.ScreenType
import java.io.Serializable

data class CartFragmentArgs(
    val screen: Screen,
    val screenType: ScreenType
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is checked first, so a type implementing both interfaces is stored as
        // Parcelable.
        if (Parcelable::class.java.isAssignableFrom(Screen::class.java)) {
            result.putParcelable("screen", screen as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Screen::class.java)) {
            result.putSerializable("screen", screen as Serializable)
        } else {
            throw UnsupportedOperationException(Screen::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (Parcelable::class.java.isAssignableFrom(ScreenType::class.java)) {
            result.putParcelable("screenType", screenType as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ScreenType::class.java)) {
            result.putSerializable("screenType", screenType as Serializable)
        } else {
            throw UnsupportedOperationException(ScreenType::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CartFragmentArgs {
            // The class loader is set before any get so that the app's own Parcelable classes can
            // be unmarshalled from the Bundle.
            bundle.classLoader = CartFragmentArgs::class.java.classLoader
            val __screen : Screen
            // containsKey separates a missing key from a key holding null, so the two cases
            // produce different IllegalArgumentException messages.
            if (bundle.containsKey("screen")) {
                if (Parcelable::class.java.isAssignableFrom(Screen::class.java) ||
                        Serializable::class.java.isAssignableFrom(Screen::class.java)) {
                    // get returns null for an explicit null value, and the elvis operator turns
                    // that into an error because screen is non-null.
                    __screen = bundle.get("screen") as Screen?
                            ?: throw IllegalArgumentException("Argument \"screen\" is marked as non-null but was passed a null value.")
                } else {
                    throw UnsupportedOperationException(Screen::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"screen\" is missing and does not have an android:defaultValue")
            }
            val __screenType : ScreenType
            // Same sequence as screen: missing key, then unsupported type, then null value, each
            // raising its own exception.
            if (bundle.containsKey("screenType")) {
                if (Parcelable::class.java.isAssignableFrom(ScreenType::class.java) ||
                        Serializable::class.java.isAssignableFrom(ScreenType::class.java)) {
                    __screenType = bundle.get("screenType") as ScreenType?
                            ?: throw IllegalArgumentException("Argument \"screenType\" is marked as non-null but was passed a null value.")
                } else {
                    throw UnsupportedOperationException(ScreenType::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"screenType\" is missing and does not have an android:defaultValue")
            }
            return CartFragmentArgs(__screen, __screenType)
        }
    }
}
