package preferences

import android.content.Context
import android.content.SharedPreferences
import com.google.gson.Gson
import com.google.gson.JsonParseException
import com.velrerex.dallevia.common.model.DalleviaDeliveryType
import com.velrerex.dallevia.common.model.DalleviaOrderDetailsData
import java.util.Date
import javax.inject.Inject

/**
 * What the Dallevia (pick-up and drop-off) feature remembers between launches: whether the user
 * has used it and seen its onboarding, the terms accepted per delivery type, and the last order
 * details, so the order form can be filled again.
 */
class FazaaPreferences(private val prefs: SharedPreferences, private val gson: Gson = Gson()) {

    @Inject
    constructor(context: Context) : this(context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE))

    fun hasUsedDallevia(): Boolean = prefs.getBoolean(KEY_USED, false)

    fun markDalleviaUsed() {
        prefs.edit().putBoolean(KEY_USED, true).apply()
    }

    /** Called once the launcher has loaded the feature config and opened the feature. */
    fun markLaunchComplete() {
        prefs.edit().putLong(KEY_LAST_LAUNCH, System.currentTimeMillis()).apply()
    }

    fun lastLaunchDate(): Date? = prefs.getLong(KEY_LAST_LAUNCH, NONE).takeIf { it != NONE }?.let(::Date)

    fun isOnboardingShown(): Boolean = prefs.getBoolean(KEY_ONBOARDING_SHOWN, false)

    fun setOnboardingShown(shown: Boolean) {
        prefs.edit().putBoolean(KEY_ONBOARDING_SHOWN, shown).apply()
    }

    /** The user accepts the terms of a delivery type when ordering with it. */
    fun saveTermsAcceptance(deliveryType: DalleviaDeliveryType, date: Date) {
        prefs.edit().putLong(termsKey(deliveryType), date.time).apply()
    }

    /** When the user last ordered (and so accepted the terms) with this delivery type; null if never. */
    fun lastOrderDate(deliveryType: DalleviaDeliveryType): Date? =
        prefs.getLong(termsKey(deliveryType), NONE).takeIf { it != NONE }?.let(::Date)

    fun saveOrderDetails(details: DalleviaOrderDetailsData) {
        prefs.edit().putString(KEY_ORDER_DETAILS, gson.toJson(details)).apply()
    }

    /** Null when nothing was saved or the saved text no longer parses. */
    fun savedOrderDetails(): DalleviaOrderDetailsData? {
        val json = prefs.getString(KEY_ORDER_DETAILS, null) ?: return null
        return try {
            gson.fromJson(json, DalleviaOrderDetailsData::class.java)
        } catch (e: JsonParseException) {
            null
        }
    }

    /** Forgets the saved order details (after an order is placed); usage and terms stay. */
    fun clear() {
        prefs.edit().remove(KEY_ORDER_DETAILS).apply()
    }

    private fun termsKey(deliveryType: DalleviaDeliveryType) = KEY_TERMS_PREFIX + deliveryType.name

    private companion object {
        const val FILE_NAME = "dallevia_preferences"
        const val KEY_USED = "dallevia_used"
        const val KEY_LAST_LAUNCH = "last_launch"
        const val KEY_ONBOARDING_SHOWN = "onboarding_shown"
        const val KEY_TERMS_PREFIX = "terms_accepted_"
        const val KEY_ORDER_DETAILS = "order_details"
        const val NONE = -1L
    }
}
