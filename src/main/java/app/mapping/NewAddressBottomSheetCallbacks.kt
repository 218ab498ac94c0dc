/*
 * Bundles four listeners for a new-address bottom sheet: the sheet callback, the confirm-location
 * click, the address-option click and the options switch toggle.
 */
package app.mapping

import android.view.View
import android.widget.CompoundButton
import com.google.android.material.bottomsheet.BottomSheetBehavior

class NewAddressBottomSheetCallbacks(
    val bottomSheetCallback: BottomSheetBehavior.BottomSheetCallback,
    val confirmLocationButtonClickListener: View.OnClickListener,
    val addressOptionCallback: View.OnClickListener,
    val addressOptionsSwitchCallback: CompoundButton.OnCheckedChangeListener
)
