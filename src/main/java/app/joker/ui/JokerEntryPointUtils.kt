package app.joker.ui

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import app.joker.entry.JokerEntryPoint
import app.joker2.VendorContentMeta
import com.velrerex.hs_core.utils.jsonhandler.toJsonOrNull

/**
 * Utility class for managing Joker entry point information in intents and bundles
 */
object JokerEntryPointUtils {

    /**
     * Extract entry point from an Intent
     */
    @JvmStatic
    fun getEntryPointFromIntent(intent: Intent): JokerEntryPoint? {
        // as? yields null when the extra is missing or holds a different type.
        return intent.getSerializableExtra("key_joker_entry_point") as? JokerEntryPoint
    }

    /**
     * Extract entry point from a Bundle
     */
    @JvmStatic
    fun getEntryPointFromBundle(bundle: Bundle): JokerEntryPoint? {
        return bundle.getSerializable("key_joker_entry_point") as? JokerEntryPoint
    }

    /**
     * Check if an intent contains a Joker entry point
     */
    @JvmStatic
    fun hasEntryPointInIntent(intent: Intent): Boolean {
        return getEntryPointFromIntent(intent) != null
    }

    /**
     * Check if a bundle contains a Joker entry point
     */
    @JvmStatic
    fun hasEntryPointInBundle(extras: Bundle?): Boolean {
        // This is true for any non-null value under the key, even one that is not a
        // JokerEntryPoint. A null bundle gives false.
        return extras?.getSerializable("key_joker_entry_point") != null
    }

    /**
     * Add entry point to an Intent
     */
    @JvmStatic
    fun putEntryPointInIntent(intent: Intent, entryPoint: JokerEntryPoint?, vendorContentMeta: VendorContentMeta? = null): Intent {
        // This also writes vendorContentMeta, serialized, under "jokerContent".
        // clearEntryPointFromActivity leaves that extra in place.
        return intent.putExtra("key_joker_entry_point", entryPoint)
            .putExtra("jokerContent", vendorContentMeta.toJsonOrNull() )
    }

    /**
     * Add entry point to a Bundle
     */
    @JvmStatic
    fun putEntryPointInBundle(bundle: Bundle, entryPoint: JokerEntryPoint?) {
        // A null entryPoint stores null, so hasEntryPointInBundle then reports false.
        bundle.putSerializable("key_joker_entry_point", entryPoint)
    }


    /**
     * Clear the entry point from an Activity's intent and set the intent again
     */
    @JvmStatic
    fun clearEntryPointFromActivity(activity: Activity) {
        val intent = activity.intent
        intent.removeExtra("key_joker_entry_point")
        activity.intent = intent
    }

    /**
     * Remove entry point from a Bundle
     */
    @JvmStatic
    fun removeEntryPointFromBundle(bundle: Bundle?) {
        bundle?.remove("key_joker_entry_point")
    }
}
