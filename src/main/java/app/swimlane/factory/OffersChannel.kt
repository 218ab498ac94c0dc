/*
 * Routes method calls arriving on the hsf.BridgedOffersNativeBroadcaster channel to a native
 * offers screen. callMethod dispatches on the method name and casts the host Context to
 * OffersView, so screen actions are skipped for any other host. Vendor and product taps run in the
 * injected coroutine scope. Filter taps parse the cuisine list and open a filter sheet whose
 * choice goes back through the callback as JSON. Location taps dismiss the host and reply with
 * null. Unknown methods, non-map vendor arguments and product taps that can't be handled go to the
 * base class's handleMethod.
 */
package app.swimlane.factory

import android.content.Context
import app.payment.factory.FilterItem
import app.payment.factory.OfferProductItem
import app.payment.factory.OffersView
import app.tracking2.TrackerDto
import app.flutter.channel.ChannelBase
import com.google.gson.JsonParseException
import com.google.gson.annotations.SerializedName
import com.google.gson.reflect.TypeToken
import com.velrerex.hs_core.utils.jsonhandler.JsonInvoker
import com.velrerex.hs_core.utils.jsonhandler.toJsonOrNull
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import org.json.JSONArray
import org.json.JSONObject
import errors.ErrorReporter

class OffersChannel(
    errorReporter: ErrorReporter,
    private val coroutineScope: CoroutineScope,
) : ChannelBase(errorReporter) {

    override fun getChannelName(): String = "hsf.BridgedOffersNativeBroadcaster"

    override fun callMethod(
        methodName: String,
        arguments: Any?,
        callback: ChannelCallback?,
        host: Context?,
    ) {
        // Null when no host is given or the host is not an OffersView, and every later call
        // through it then does nothing.
        val offersHost = host as? OffersView
        when (methodName) {
            "didTapVendor" -> {
                if (arguments is Map<*, *>) {
                    coroutineScope.launch {
                        val id = arguments["id"] as? String
                        // Tracker parsing runs on IO and is awaited first. A missing or unparsable
                        // tracker gives an empty one, and navigation still happens.
                        val trackerDto = (arguments["tracker"] as? Map<*, *>)?.let {
                            fetchOffersTracker(it).await()
                        }
                        // A missing id becomes an empty string.
                        offersHost?.navigateToVendor(vendorId = id ?: "", tracker = trackerDto ?: TrackerDto())
                    }
                } else {
                    handleMethod(methodName, arguments)
                }
            }
            "didTapProductItem" -> {
                coroutineScope.launch {
                    // handled is true only when the arguments are a map and the host is an
                    // OffersView: run navigates and returns true. In every other case the
                    // comparison with true gives false.
                    val handled = arguments is Map<*, *> && offersHost?.run {
                        OfferProductItem(
                            vendorId = arguments["vendor_id"].toString(),
                            productId = arguments["product_item_id"].toString(),
                        ).also { navigateToProduct(it.vendorId, it.productId) }
                        true
                    } == true
                    if (handled.not())
                        handleMethod(methodName, arguments)
                }
            }
            "onTapMoreButton" -> {
                val payload = arguments as? Map<*, *>
                if (payload != null) {
                    val rawFilters = payload["cuisines"] as? List<Map<*, *>> ?: emptyList()
                    val filters = parseFilters(rawFilters)
                    // When no filter is marked selected, the branch returns without showing the
                    // sheet, so the callback is never answered.
                    val selected = filters.firstOrNull { it.selected } ?: return
                    offersHost?.showFilterSheet(
                        selected = selected,
                        items = filters,
                    ) { selectedFilter ->

                        runCatching {
                            // The filter chosen in the sheet is converted by fromFilter and sent
                            // back as JSON.
                            callback?.onSuccess(
                                FlutterFilterItem
                                    .fromFilter(selectedFilter)
                                    .toJsonOrNull()
                            )
                        }.onFailure {
                            "onFlutterToNative: ${it.message}"
                        }
                    }
                }
            }
            "didTapSelectLocation" -> {
                offersHost?.dismiss()
                // Replies with null after dismissing, even when the host is not an OffersView.
                callback?.onSuccess(null)
            }
            else -> handleMethod(methodName, arguments)
        }
    }

    private fun parseFilters(filtersDto: List<Map<*, *>>): List<FilterItem> {
        // The maps are written out as a JSON string so Gson can bind them to FilterItem. A
        // JsonParseException yields an empty list instead of propagating.
        val json = JSONArray(filtersDto).toString()
        val filters: List<FilterItem>? = try {
            JsonInvoker.gson().fromJson<List<FilterItem>>(json, FilterListType().type)
        } catch (e: JsonParseException) {
            null
        }
        return filters.orEmpty()
    }

    /**
     * Subclassing TypeToken keeps the generic List<FilterItem> type available at runtime for Gson.
     */
    private class FilterListType : TypeToken<List<FilterItem>>()

    private fun fetchOffersTracker(flutterDto: Map<*, *>): Deferred<TrackerDto?> {
        /**
         * Parsing runs on Dispatchers.IO in a scope created here, not the injected one, and the
         * caller awaits the result.
         */
        val coroutineScope: CoroutineScope = CoroutineScope(Dispatchers.IO)
        return coroutineScope.async {
            val json = JSONObject(flutterDto).toString()
            try {
                JsonInvoker.gson()
                    .fromJson(json, TrackerDto::class.java)
            } catch (e: JsonParseException) {
                null
            }
        }
    }

    data class FlutterFilterItem(
        val id: String,
        val title: String,
        @SerializedName("icon_url")
        val icon: String,
    ) {
        companion object {
            /**
             * For example, a filter with id -1, title All and a null iconUrl becomes id
             * filter_all_identifier, title All and an empty icon_url.
             */
            fun fromFilter(filter: FilterItem) =
                FlutterFilterItem(
                    if (filter.id == "-1") "filter_all_identifier" else filter.id,
                    filter.title,
                    filter.iconUrl.orEmpty()
                )
        }
    }

    interface Factory {
        /**
         * The scope given here is the one the vendor and product tap handlers launch in.
         */
        fun create(coroutineScope: CoroutineScope): OffersChannel
    }
}
