/*
 * Sends analytics events to Perseus. Names rejected by the blacklist are dropped. For the rest,
 * the bundle is copied into a new map, and an eventAction plus source fields are added. The map is
 * then logged as JSON and passed to PerseusApp.execute. Each call builds its own map, so nothing
 * carries over between events except the fixed action table.
 */
package app.tracking3

import android.os.Bundle
import com.taltedex.perseus.PerseusApp
import com.google.gson.Gson
import analytics.AnalyticsLogger
import logging.HsLogger

class PerseusEventLogger(private val gson: Gson,
                         private val eventBlacklist: EventBlacklist,
                         private val hsLogger: HsLogger
): AnalyticsLogger {

    companion object {
        /**
         * Fixed eventAction values for names that do not follow the category_action pattern,
         * checked before the underscore split.
         */
        private val eventActionMap = hashMapOf(
            "add_to_cart" to "add_cart.clicked",
            "remove_from_cart" to "remove_cart.clicked",
            "begin_checkout" to "checkout.loaded",
            "ecommerce_purchase" to "transaction"
        )
    }

    override fun logEvent(eventName: String, bundle: Bundle) {
        // Checked first, so blocked events are neither converted nor logged.
        if (!eventBlacklist.isAllowed(eventName)) {
            return
        }

        val map = bundleToMap(bundle)
        val fullPerseusMap = putEventAction(map, eventName)
        val loggingMapAndEventName = logPerseusEvent(fullPerseusMap)

        PerseusApp.execute(loggingMapAndEventName)
    }

    private fun putEventAction(eventParamsMap: HashMap<String, Any?>,
                               eventName: String): HashMap<String, Any?> {
        if (eventActionMap.containsKey(eventName)) {
            eventParamsMap["eventAction"] = eventActionMap[eventName]
        } else if (eventName.contains('_', true)){
            // For example "menu_item_clicked" becomes "menu_item.clicked".
            eventParamsMap["eventAction"] = toCategoryAction(eventName)
        } else {
            eventParamsMap["eventAction"] = eventName
        }

        if (eventParamsMap.containsKey("perseusHitMatchId")) {
            val hitMatchId = eventParamsMap["perseusHitMatchId"]
            // Copied under a second key; the perseusHitMatchId entry stays in the map as well.
            eventParamsMap["hitMatchId"] = hitMatchId
        }

        eventParamsMap["perseusDataSource"] = "client"

        return eventParamsMap
    }

    private fun bundleToMap(bundle: Bundle): HashMap<String, Any?> {
        val map = HashMap<String, Any?>()
        for (key in bundle.keySet()) {
            map[key] = bundle[key]
        }

        return map
    }

    private fun toCategoryAction(eventName: String): String {
        // Splits at the last underscore, which is only reached when one exists, so the index is
        // never -1.
        val indexOfSplitter = eventName.lastIndexOf('_', ignoreCase = true)
        val category = eventName.substring(0, indexOfSplitter)
        val action = eventName.substring(indexOfSplitter + 1)

        return "$category.$action"
    }

    private fun logPerseusEvent(eventParamsMap: HashMap<String, Any?>): HashMap<String, Any?> {
        hsLogger.info("Logging Perseus event: ${gson.toJson(eventParamsMap)}")
        return eventParamsMap
    }
}
