/*
 * Stores two checkout flags in a private SharedPreferences file named by the caller. Both read
 * true until written, and each setter writes only false. Through this class, a cleared flag
 * therefore stays false.
 */
package app.checkout2

import android.content.Context
import androidx.core.content.edit

internal class TooltipPreferences(context: Context, fileName: String) {
    private val prefs = context.getSharedPreferences(fileName, Context.MODE_PRIVATE)

    /**
     * With nothing stored, this reports the tooltip as already seen.
     */
    fun isOrderTypeTooltipSeen(): Boolean =
        prefs.getBoolean(KEY_ORDER_TYPE_TOOLTIP, true)

    fun isDeliveryOptionSheetAllowed(): Boolean =
        prefs.getBoolean(KEY_DELIVERY_OPTION_SHEET, true)

    fun disableDeliveryOptionSheet() {
        prefs.edit { putBoolean(KEY_DELIVERY_OPTION_SHEET, false) }
    }

    fun resetOrderTypeTooltipSeen() {
        prefs.edit { putBoolean(KEY_ORDER_TYPE_TOOLTIP, false) }
    }

    companion object {
        private const val KEY_ORDER_TYPE_TOOLTIP = "tooltip_order_type_seen"
        private const val KEY_DELIVERY_OPTION_SHEET = "sheet_delivery_option_allowed_to_show"
    }
}
