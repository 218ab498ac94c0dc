/*
 * Holds the one required campaign argument for a navigation destination and rebuilds it from a
 * Bundle. fromBundle reads the "uiCampaign" key and throws when the key is absent, when its value
 * is null, or when UICampaign is neither Parcelable nor Serializable.
 */
package app.campaign

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.velrerex.hs_core.model.ui_model.UICampaign
import java.io.Serializable

data class VendorsCampaignFragmentArgs(
    val uiCampaign: UICampaign
) : NavArgs {
    @Suppress("CanBeVal", "LocalVariableName")
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): VendorsCampaignFragmentArgs {
            // Setting the class loader before reading lets a parcelled UICampaign be unmarshalled
            // with this app's classes.
            bundle.classLoader = VendorsCampaignFragmentArgs::class.java.classLoader
            val __uiCampaign : UICampaign?
            if (bundle.containsKey("uiCampaign")) {
                // This checks the declared class, not the stored value, so the outcome is the same
                // on every call.
                if (Parcelable::class.java.isAssignableFrom(UICampaign::class.java) ||
                        Serializable::class.java.isAssignableFrom(UICampaign::class.java)) {
                    __uiCampaign = bundle.get("uiCampaign") as UICampaign?
                } else {
                    throw UnsupportedOperationException(UICampaign::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A key present with a null value is rejected just like a missing key.
                if (__uiCampaign == null) {
                    throw IllegalArgumentException("Argument \"uiCampaign\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"uiCampaign\" is missing and does not have an android:defaultValue")
            }
            return VendorsCampaignFragmentArgs(__uiCampaign)
        }
    }
}
