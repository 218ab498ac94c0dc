/*
 * Reads the one required navigation argument, a UICampaign stored under the key uiCampaign, from a
 * Bundle and wraps it in an args object. It throws rather than returning when the key is absent,
 * when the stored value is null, or when UICampaign can be neither parcelled nor serialized.
 */
package app.campaign2

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.velrerex.hs_core.model.ui_model.UICampaign
import java.io.Serializable

data class IxvoMexCampaignFragmentArgs(val uiCampaign: UICampaign) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): IxvoMexCampaignFragmentArgs {
            // Sets this class's loader so that Parcelable or Serializable values can be
            // unmarshalled from the bundle.
            bundle.setClassLoader(IxvoMexCampaignFragmentArgs::class.java.classLoader)
            
            val __uiCampaignKey = "uiCampaign"
            val uiCampaign: UICampaign? = if (bundle.containsKey(__uiCampaignKey)) {
                    // Checks the declared class, not the stored value, so the result is the same
                    // on every call.
                    if (Parcelable::class.java.isAssignableFrom(UICampaign::class.java) ||
                    Serializable::class.java.isAssignableFrom(UICampaign::class.java)) {
                                    bundle.get(__uiCampaignKey) as UICampaign?
                    } else {
                                    throw UnsupportedOperationException(UICampaign::class.java.name + 
                            " must implement Parcelable or Serializable or must be an Enum.")
                    }
            } else {
                    throw IllegalArgumentException("Required argument \"uiCampaign\" is missing and does not have an android:defaultValue")
            }
            // A present key that holds null gets past the checks above and is rejected here.
            if (uiCampaign == null) {
                    throw IllegalArgumentException("Argument \"uiCampaign\" is marked as non-null but was passed a null value.")
            }
            return IxvoMexCampaignFragmentArgs(
                    uiCampaign = uiCampaign
                    )
        }
    }
}
