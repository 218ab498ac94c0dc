/*
 * Rebuilds navigation arguments for a pickup-vendors campaign screen from a Bundle, requiring a
 * non-null UICampaign under the "uiCampaign" key and throwing if it is absent, null or of a type a
 * Bundle cannot carry.
 */
package campaign.search

import android.os.Bundle
import android.os.Parcelable
import com.velrerex.hs_core.model.ui_model.UICampaign
import java.io.Serializable

public data class PickupVendorsCampaignFragmentArgs(
        val uiCampaign: UICampaign
) : androidx.navigation.NavArgs {

    public companion object {
        @JvmStatic
        public fun fromBundle(bundle: Bundle): PickupVendorsCampaignFragmentArgs {
            // Sets the class loader so the Bundle can unparcel the campaign class.
            bundle.setClassLoader(PickupVendorsCampaignFragmentArgs::class.java.classLoader)
            val __uiCampaign : UICampaign?
            if (bundle.containsKey("uiCampaign")) {
                // The type is checked before reading; a type that is neither Parcelable nor
                // Serializable ends in UnsupportedOperationException.
                if (Parcelable::class.java.isAssignableFrom(UICampaign::class.java) ||
                        Serializable::class.java.isAssignableFrom(UICampaign::class.java)) {
                    __uiCampaign = bundle.get("uiCampaign") as UICampaign?
                } else {
                    throw UnsupportedOperationException(UICampaign::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__uiCampaign == null) {
                    throw IllegalArgumentException("Argument \"uiCampaign\" is marked as non-null " +
                            "but was passed a null value.")
                }
            } else {
                // A missing key and a stored null are both rejected, so the returned args always
                // hold a campaign.
                throw IllegalArgumentException("Required argument \"uiCampaign\" is missing and " +
                        "does not have an android:defaultValue")
            }
            return PickupVendorsCampaignFragmentArgs(__uiCampaign)
        }
    }
}
