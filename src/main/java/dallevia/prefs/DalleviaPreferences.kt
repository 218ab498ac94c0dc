package dallevia.prefs

import android.content.Context
import com.velrerex.dallevia.common.model.DalleviaDeliveryType
import com.velrerex.dallevia.common.model.DalleviaOrderDetailsData
import com.velrerex.hs_core.utils.jsonhandler.fromJsonOrNull
import com.velrerex.hs_core.utils.jsonhandler.toJsonOrNull
import java.util.Date

/**
 * What the Dallevia flow keeps between visits: the cart being filled in (so that leaving the
 * screen does not lose it) and, per delivery type, when the user last placed an order.
 */
class DalleviaPreferences(context: Context, name: String) {

    private val prefs = context.applicationContext.getSharedPreferences(name, Context.MODE_PRIVATE)

    /** The saved cart, or null when there is none or it can't be read back. */
    fun savedOrderDetails(): DalleviaOrderDetailsData? =
        prefs.getString(KEY_ORDER_DETAILS, null).fromJsonOrNull(DalleviaOrderDetailsData::class.java)

    fun saveOrderDetails(details: DalleviaOrderDetailsData) {
        prefs.edit().putString(KEY_ORDER_DETAILS, details.toJsonOrNull()).apply()
    }

    /** The time of the last order placed with [deliveryType], or null when there was none. */
    fun lastOrderDate(deliveryType: DalleviaDeliveryType): Date? {
        val key = lastOrderKey(deliveryType)
        return if (prefs.contains(key)) Date(prefs.getLong(key, 0L)) else null
    }

    fun setLastOrderDate(deliveryType: DalleviaDeliveryType, date: Date) {
        prefs.edit().putLong(lastOrderKey(deliveryType), date.time).apply()
    }

    /** Drops the saved cart; the last order dates are kept. */
    fun clear() {
        prefs.edit().remove(KEY_ORDER_DETAILS).apply()
    }

    private fun lastOrderKey(deliveryType: DalleviaDeliveryType) = "last_order_date_${deliveryType.name}"

    private companion object {
        const val KEY_ORDER_DETAILS = "order_details"
    }
}
